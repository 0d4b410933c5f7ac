/*
 * Rejected update, reported as a BadRequestException carrying only a message.
 */
package com.amazonaws.iot.greengrass.streammanager.exceptions;

public class UpdateNotAllowedException extends BadRequestException {

    public UpdateNotAllowedException(String msg) {
        super(msg);
    }
}
