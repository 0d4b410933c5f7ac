/*
 * Version-1 stored form of an export definition, holding its five destination-config lists and
 * converting to and from the ExportDefinition model. Lombok @Data adds accessors, equals and
 * hashCode, and @Builder fills the five-list constructor, which takes the lists in declared field
 * order.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import com.amazonaws.greengrass.streammanager.model.export.ExportDefinition;
import com.amazonaws.greengrass.streammanager.model.export.HTTPConfig;
import com.amazonaws.greengrass.streammanager.model.export.IoTAnalyticsConfig;
import com.amazonaws.greengrass.streammanager.model.export.IoTSiteWiseConfig;
import com.amazonaws.greengrass.streammanager.model.export.KinesisConfig;
import com.amazonaws.greengrass.streammanager.model.export.S3ExportTaskExecutorConfig;
import com.amazonaws.iot.greengrass.streammanager.dao.VersionedDao;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ExportDefinitionDaoV1 extends VersionedDao {

    /**
     * Every constructor hands this version and key to the VersionedDao parent.
     */
    private static final int VERSION = 1;
    private static final String KEY = "export.definition";

    private List<HTTPConfig> http;
    private List<KinesisConfig> kinesis;
    private List<IoTAnalyticsConfig> iotAnalytics;
    private List<IoTSiteWiseConfig> iotSitewise;
    private List<S3ExportTaskExecutorConfig> s3TasksExecutor;

    /**
     * Leaves every list null; Jackson can use this no-argument form to create the object before
     * setting fields.
     */
    public ExportDefinitionDaoV1() {
        super(VERSION, KEY);
    }

    public ExportDefinitionDaoV1(List<HTTPConfig> http,
                                 List<KinesisConfig> kinesis,
                                 List<IoTAnalyticsConfig> iotAnalytics,
                                 List<IoTSiteWiseConfig> iotSitewise,
                                 List<S3ExportTaskExecutorConfig> s3TasksExecutor) {
        super(VERSION, KEY);
        this.http = http;
        this.kinesis = kinesis;
        this.iotAnalytics = iotAnalytics;
        this.iotSitewise = iotSitewise;
        this.s3TasksExecutor = s3TasksExecutor;
    }

    /**
     * A null definition leaves all five lists null, and getExportDefinition then returns a
     * definition with null lists.
     */
    @JsonIgnore
    public ExportDefinitionDaoV1(ExportDefinition def) {
        super(VERSION, KEY);
        if (def != null) {
            this.http = def.getHttp();
            this.kinesis = def.getKinesis();
            this.iotAnalytics = def.getIotAnalytics();
            this.iotSitewise = def.getIotSitewise();
            this.s3TasksExecutor = def.getS3TaskExecutor();
        }
    }

    @JsonIgnore
    public ExportDefinition getExportDefinition() {
        return new ExportDefinition(http, iotAnalytics, kinesis, iotSitewise, s3TasksExecutor);
    }
}
