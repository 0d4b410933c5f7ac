/*
 * Checks the builder's default for the oldest sequence number, -1 when unset, and that an explicit
 * 42 is kept.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DeleteMessagesEventDataTest {
    @Test
    void oldestSequenceNumberDefaultsToMinusOne() {
        // Setting only the reason still leaves the number at -1.
        DeleteMessagesEventData event = DeleteMessagesEventData.builder().deleteReason("exported").build();
        assertEquals(-1L, event.getOldestSequenceNumber());
        assertEquals(42L, DeleteMessagesEventData.builder().oldestSequenceNumber(42L).build()
                .getOldestSequenceNumber());
    }
}
