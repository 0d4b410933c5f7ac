/*
 * Checked exception that carries only a message, with no cause.
 */
package com.amazonaws.iot.greengrass.streammanager.exceptions;

public class BadRequestException extends Exception {

    public BadRequestException(String msg) {
        super(msg);
    }
}
