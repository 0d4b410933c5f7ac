/*
 * Holds one list per destination kind in final fields, set by the all-args constructor in
 * declaration order: HTTP, IoT Analytics, Kinesis, SiteWise, S3; any list may be null.
 */
package com.amazonaws.greengrass.streammanager.model.export;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The destinations that a stream's messages are exported to.
 */
@Getter
@AllArgsConstructor
public class ExportDefinition {
    private final List<HTTPConfig> http;
    private final List<IoTAnalyticsConfig> iotAnalytics;
    private final List<KinesisConfig> kinesis;
    private final List<IoTSiteWiseConfig> iotSitewise;
    private final List<S3ExportTaskExecutorConfig> s3TaskExecutor;
}
