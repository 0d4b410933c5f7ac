package com.amazonaws.iot.greengrass.streammanager.dao;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.datatype.jsr310.DecimalUtils;
import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Custom deserializer for {@link java.time.Instant} type.
 * This deserializer also accepts numbers in the old format, where the decimal has a negative scale,
 * and converts them into {@link java.time.Instant}.
 */
public class CustomInstantDeserializer extends StdDeserializer<Instant> {
    private static final Logger LOGGER = LogManager.getLogger(CustomInstantDeserializer.class);

    CustomInstantDeserializer() {
        this(null);
    }

    CustomInstantDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public Instant deserialize(final JsonParser jsonparser, final DeserializationContext context) throws IOException {
        // Only floating-point numbers can carry the old negative scale; integers, strings and
        // other tokens go to the standard Instant deserializer.
        if (jsonparser.currentTokenId() == JsonTokenId.ID_NUMBER_FLOAT) {
            return fromDecimal(context, jsonparser.getDecimalValue());
        } else {
            return InstantDeserializer.INSTANT.deserialize(jsonparser, context);
        }
    }

    /*
     * Converts a decimal into an Instant, fixing values written in the old format first.
     */
    private Instant fromDecimal(final DeserializationContext context, BigDecimal value) {
        // The unscaled digits stay and only the sign of the scale flips, e.g. 1234 x 10^2 (123400)
        // becomes 1234 x 10^-2, that is 12.34 seconds.
        if (value.scale() < 0) {
            // Old format: flip the negative scale to the matching positive one
            BigDecimal newDec = value.movePointLeft(-2 * value.scale());
            LOGGER.warn("Timestamp's value detected with the old format. Fixed value from {}({} x 10^-({})) to {}({} x 10^-({}))",
                    value, value.unscaledValue(), value.scale(), newDec, newDec.unscaledValue(), newDec.scale());
            return fromDecimal(newDec);
        }
        return fromDecimal(value);
    }

    private Instant fromDecimal(BigDecimal value) {
        // The integer part becomes epoch seconds and the fraction becomes nanoseconds, e.g. 12.34
        // gives 12 s and 340000000 ns.
        return DecimalUtils.extractSecondsAndNanos(value, Instant::ofEpochSecond);
    }
}
