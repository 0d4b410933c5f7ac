/*
 * Checks ExportDefinitionDaoV1 three ways: a Jackson round trip through JSON, construction from a
 * null definition, and the builder. The round trip checks the version and key both in the raw JSON
 * tree and on the object read back, then checks that every destination list keeps its null,
 * emptiness or element count and types.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.amazonaws.greengrass.streammanager.model.export.ExportDefinition;
import com.amazonaws.greengrass.streammanager.model.export.IoTAnalyticsConfig;
import com.amazonaws.greengrass.streammanager.model.export.KinesisConfig;
import com.amazonaws.greengrass.streammanager.model.export.S3ExportTaskExecutorConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExportDefinitionDaoV1Test {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void roundTripsThroughJsonWithVersionAndKey() throws Exception {
        // The five lists differ in shape (null, two, one, empty, one), so swapping lists or
        // turning null into empty would fail an assertion below.
        ExportDefinition definition = new ExportDefinition(null,
                List.of(new IoTAnalyticsConfig(), new IoTAnalyticsConfig()), List.of(new KinesisConfig()),
                List.of(), List.of(new S3ExportTaskExecutorConfig()));
        String json = MAPPER.writeValueAsString(new ExportDefinitionDaoV1(definition));
        // Reading the tree first checks the stored field names and values, not just what the
        // getters return after deserializing.
        JsonNode tree = MAPPER.readTree(json);
        assertEquals(1, tree.get("version").asInt());
        assertEquals("export.definition", tree.get("key").asText());

        ExportDefinitionDaoV1 back = MAPPER.readValue(json, ExportDefinitionDaoV1.class);
        assertEquals(1, back.getVersion());
        assertEquals("export.definition", back.getKey());
        ExportDefinition read = back.getExportDefinition();
        assertNull(read.getHttp());
        assertEquals(List.of(IoTAnalyticsConfig.class, IoTAnalyticsConfig.class),
                read.getIotAnalytics().stream().map(Object::getClass).toList());
        assertEquals(List.of(KinesisConfig.class), read.getKinesis().stream().map(Object::getClass).toList());
        assertEquals(List.of(), read.getIotSitewise());
        assertEquals(List.of(S3ExportTaskExecutorConfig.class),
                read.getS3TaskExecutor().stream().map(Object::getClass).toList());
    }

    @Test
    void noDefinitionLeavesTheListsNull() {
        // A null definition still gives back a non-null ExportDefinition, whose Kinesis and S3
        // lists are null.
        ExportDefinition read = new ExportDefinitionDaoV1(null).getExportDefinition();
        assertNull(read.getKinesis());
        assertNull(read.getS3TaskExecutor());
    }

    @Test
    void builtDaoCarriesItsVersion() {
        List<KinesisConfig> kinesis = List.of(new KinesisConfig());
        // The builder takes the lists directly, sets version 1 and hands an equal Kinesis list to
        // the definition.
        ExportDefinitionDaoV1 built = ExportDefinitionDaoV1.builder().kinesis(kinesis).build();
        assertEquals(1, built.getVersion());
        assertEquals(kinesis, built.getExportDefinition().getKinesis());
    }
}
