/*
 * Pins how the custom Instant serializer and deserializer behave on an annotated field: each
 * helper wraps a value in a one-field JSON object and runs it through a shared ObjectMapper with
 * no modules. Writing yields whole epoch seconds; reading accepts decimal seconds, the exponent
 * form, integers and ISO strings, and rejects other text.
 */
package com.amazonaws.iot.greengrass.streammanager.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;

import org.junit.jupiter.api.Test;

class CustomInstantTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static class Stamped {
        @JsonSerialize(using = CustomInstantSerializer.class)
        @JsonDeserialize(using = CustomInstantDeserializer.class)
        public Instant time;
    }

    private static String write(Instant time) throws JsonProcessingException {
        Stamped stamped = new Stamped();
        stamped.time = time;
        return MAPPER.writeValueAsString(stamped);
    }

    private static Instant read(String time) throws JsonProcessingException {
        return MAPPER.readValue("{\"time\":" + time + "}", Stamped.class).time;
    }

    @Test
    void writesWholeEpochSecondsFlooringTheFraction() throws Exception {
        assertEquals("{\"time\":12}", write(Instant.ofEpochSecond(12, 340_000_000)));
        // -500 ms floors to -1, not 0, so the fraction is dropped toward negative infinity rather
        // than toward zero.
        assertEquals("{\"time\":-1}", write(Instant.ofEpochMilli(-500)));
    }

    @Test
    void readsDecimalsAndFixesTheOldFormat() throws Exception {
        Instant expected = Instant.ofEpochSecond(12, 340_000_000);
        assertEquals(expected, read("12.34"));
        // 1234E+2 as a plain number is 123400, yet it must read as 12.34 seconds, the same instant
        // as the line above.
        assertEquals(expected, read("1234E+2"));
    }

    @Test
    void readsIntegersAndStringsThroughTheStandardDeserializer() throws Exception {
        assertEquals(Instant.ofEpochSecond(1234), read("1234"));
        assertEquals(Instant.parse("2026-12-17T10:15:30Z"), read("\"2026-12-17T10:15:30Z\""));
        assertThrows(JsonProcessingException.class, () -> read("\"yesterday\""));
    }
}
