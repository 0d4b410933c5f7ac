package com.amazonaws.iot.greengrass.streammanager.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.datatype.jsr310.DecimalUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Custom serializer for {@link java.time.Instant} type.
 * This serializer will convert {@link java.time.Instant} into JSON in the form of number of seconds,
 * written without a fractional part.
 */
public class CustomInstantSerializer extends StdSerializer<Instant> {
    private static final Logger LOGGER = LogManager.getLogger(CustomInstantSerializer.class);

    CustomInstantSerializer() {
        this(null);
    }

    CustomInstantSerializer(Class<Instant> t) {
        super(t);
    }

    @Override
    public void serialize(final Instant value, final JsonGenerator generator, final SerializerProvider provider)
            throws IOException {
        // Nanos are passed as 0, so any sub-second part is dropped. getEpochSecond floors, so an
        // instant of -0.5 s is written as -1.
        BigDecimal decimal = DecimalUtils.toBigDecimal(value.getEpochSecond(), 0);
        // Drop the zero fraction digits so the number is written without a scale
        BigDecimal newDec = decimal.setScale(0, BigDecimal.ROUND_UNNECESSARY);
        LOGGER.trace("Timestamp's value being truncated to avoid scale in Big decimal. Fixed value from " +
                "{}({} x 10^-({})) to {}({} x 10^-({}))",
                decimal, decimal.unscaledValue(), decimal.scale(), newDec, newDec.unscaledValue(), newDec.scale());
        // ROUND_UNNECESSARY above cannot throw because the fraction is always zero, so the value
        // goes out as a plain integer.
        generator.writeNumber(newDec);
    }
}
