/*
 * Holds the oldest sequence number, reason, destination and destination context for a message
 * deletion, created through Lombok's builder.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import com.amazonaws.iot.greengrass.streammanager.export.destination.Destination;
import com.amazonaws.iot.greengrass.streammanager.export.destination.DestinationContext;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class DeleteMessagesEventData {
    /**
     * Defaults to -1 when the builder never sets it.
     */
    @Builder.Default
    private Long oldestSequenceNumber = -1L;
    private final String deleteReason;
    private final DestinationContext destinationContext;
    private final Destination destination;
}
