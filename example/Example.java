// Uses each item of README.md's list as a caller would; README.md says how to start it.
import com.amazonaws.greengrass.streammanager.model.export.ExportDefinition;
import com.amazonaws.greengrass.streammanager.model.export.KinesisConfig;
import com.amazonaws.greengrass.streammanager.model.export.S3ExportTaskExecutorConfig;
import com.amazonaws.iot.greengrass.streammanager.common.Config;
import com.amazonaws.iot.greengrass.streammanager.dao.CustomInstantDeserializer;
import com.amazonaws.iot.greengrass.streammanager.dao.CustomInstantSerializer;
import com.amazonaws.iot.greengrass.streammanager.exceptions.BadRequestException;
import com.amazonaws.iot.greengrass.streammanager.exceptions.SkipMessageExportException;
import com.amazonaws.iot.greengrass.streammanager.exceptions.UpdateFailedException;
import com.amazonaws.iot.greengrass.streammanager.exceptions.UpdateNotAllowedException;
import com.amazonaws.iot.greengrass.streammanager.export.AWSClientFactory;
import com.amazonaws.iot.greengrass.streammanager.export.DeleteMessagesEventData;
import com.amazonaws.iot.greengrass.streammanager.export.ExportDefinitionDaoV1;
import com.amazonaws.iot.greengrass.streammanager.export.destination.Destination;
import com.amazonaws.iot.greengrass.streammanager.export.destination.DestinationContext;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;
import java.util.List;

public class Example {

    /**
     * Jackson finds the public field and, because of these annotations, converts the Instant with
     * the custom serializer and deserializer; the ObjectMapper below registers no modules.
     */
    public static class Reading {
        @JsonSerialize(using = CustomInstantSerializer.class)
        @JsonDeserialize(using = CustomInstantDeserializer.class)
        public Instant time;
    }

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Reading reading = new Reading();
        // The .750 fraction shows the write dropping it: the Instant tests expect whole epoch
        // seconds, floored.
        reading.time = Instant.parse("2026-12-17T10:15:30.750Z");
        System.out.println("1. " + reading.time + " writes as " + mapper.writeValueAsString(reading));
        // Each string is pasted raw into {"time":...}: an integer reads as epoch seconds, the
        // quoted one as an ISO-8601 instant, and 1234E+2 as 12.34 seconds, not 123400.
        for (String time : List.of("1766000000", "\"2026-12-17T10:15:30Z\"", "1234E+2")) {
            System.out.println("2. " + time + " reads as "
                    + mapper.readValue("{\"time\":" + time + "}", Reading.class).time);
        }

        // Null lists survive the JSON round trip as null, while each one-element list comes back
        // with one config, so the sizes printed are 1 and 1.
        ExportDefinitionDaoV1 dao = new ExportDefinitionDaoV1(new ExportDefinition(null, null,
                List.of(new KinesisConfig()), null, List.of(new S3ExportTaskExecutorConfig())));
        String json = mapper.writeValueAsString(dao);
        // The JSON carries version 1 and key export.definition besides the definition, and reading
        // it back restores both.
        ExportDefinitionDaoV1 back = mapper.readValue(json, ExportDefinitionDaoV1.class);
        ExportDefinition definition = back.getExportDefinition();
        System.out.println("3. " + json + " reads back as version " + back.getVersion() + ", key " + back.getKey()
                + ", " + definition.getKinesis().size() + " Kinesis and " + definition.getS3TaskExecutor().size()
                + " S3 config");

        // With FIPS on, per the factory tests, Kinesis and S3 clients get the region's FIPS
        // endpoint and the other two keep the standard one; the 10000 ms becomes both connection
        // and socket timeout.
        AWSClientFactory factory = new AWSClientFactory(
                Config.AWSConfig.builder().region("us-west-2").fipsEnabled(true).build(),
                Config.ExporterConfig.builder().clientSocketTimeout(10000).build());
        // A built client's toString shows its client configuration and endpoint; any other method
        // call throws UnsupportedOperationException.
        for (Object client : List.of(factory.createIotAnalyticsClient(), factory.createIotSitewiseClient(),
                factory.createAWSKinesisClient(), factory.createS3Client())) {
            System.out.println("4. " + client);
        }
        // The tests expect 48500 ms for 10000, which Duration prints as PT48.5S.
        System.out.println("5. upload time bound for a 10000 ms socket timeout: "
                + AWSClientFactory.calculateAwsUploadExecutionTimeUpperBound(10000));

        // Destination declares no methods, so only toString is overridden, for the printout.
        Destination destination = new Destination() {
            @Override
            public String toString() {
                return "the example's destination";
            }
        };
        // Left unset, the oldest sequence number would be -1.
        DeleteMessagesEventData event = DeleteMessagesEventData.builder().destination(destination)
                .destinationContext(new DestinationContext()).deleteReason("exported")
                .oldestSequenceNumber(42L).build();
        System.out.println("6. delete messages from " + event.getOldestSequenceNumber() + " on "
                + event.getDestination() + ", reason: " + event.getDeleteReason());

        // Each error is thrown and taken by the first catch whose type it matches; one matching
        // none would leave main, which declares throws Exception.
        for (Exception error : List.of(new UpdateNotAllowedException("the stream's name cannot change"),
                new SkipMessageExportException("message too large", 41L, new byte[0]),
                new UpdateFailedException("the definition was not saved"))) {
            try {
                throw error;
            } catch (BadRequestException e) {
                System.out.println("7. bad request: " + e.getMessage());
            } catch (SkipMessageExportException e) {
                System.out.println("7. skipped up to " + e.getLastSkippedSequenceNumber() + ": " + e.getMessage());
            } catch (UpdateFailedException e) {
                System.out.println("7. update failed: " + e.getMessage());
            }
        }
    }
}
