/*
 * Checked exception built from a message alone or a message with its cause, both passed to
 * Exception unchanged.
 */
package com.amazonaws.iot.greengrass.streammanager.exceptions;

/**
 * Raised by an export destination.
 */
public class ExportDestinationException extends Exception {

    public ExportDestinationException(String message) {
        super(message);
    }

    public ExportDestinationException(String message, Throwable cause) {
        super(message, cause);
    }
}
