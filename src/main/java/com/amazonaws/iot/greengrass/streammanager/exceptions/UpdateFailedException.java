/*
 * Checked exception that carries only a message, for failed updates.
 */
package com.amazonaws.iot.greengrass.streammanager.exceptions;

public class UpdateFailedException extends Exception {

    public UpdateFailedException(String msg) {
        super(msg);
    }
}
