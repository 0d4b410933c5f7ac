/*
 * Export-destination exception that also records the last skipped sequence number and a
 * destination export state, with or without a cause; Lombok @Getter generates accessors for both
 * fields.
 */
package com.amazonaws.iot.greengrass.streammanager.exceptions;

import lombok.Getter;

@Getter
public class SkipMessageExportException extends ExportDestinationException {
    /**
     * Boxed, so it may be null; both constructors store it and the state array as passed, without
     * checks.
     */
    final Long lastSkippedSequenceNumber;
    final byte[] destinationExportState;

    public SkipMessageExportException(String message, Long lastSkippedSequenceNumber,
                                      byte[] destinationExportState) {
        super(message);
        this.lastSkippedSequenceNumber = lastSkippedSequenceNumber;
        this.destinationExportState = destinationExportState;
    }

    public SkipMessageExportException(String message,
                                      Throwable cause,
                                      Long lastSkippedSequenceNumber,
                                      byte[] destinationExportState) {
        super(message, cause);
        this.lastSkippedSequenceNumber = lastSkippedSequenceNumber;
        this.destinationExportState = destinationExportState;
    }
}
