/*
 * Groups two builder-made settings objects, the AWS region with its FIPS flag and the exporter's
 * client socket timeout; AWSClientFactory takes one of each.
 */
package com.amazonaws.iot.greengrass.streammanager.common;

import lombok.Builder;
import lombok.Getter;

/**
 * Settings that the export side reads.
 */
public class Config {

    @Getter
    @Builder
    public static class AWSConfig {
        private final String region;
        private final boolean fipsEnabled;
    }

    @Getter
    @Builder
    public static class ExporterConfig {
        /**
         * In milliseconds.
         */
        private final int clientSocketTimeout;
    }
}
