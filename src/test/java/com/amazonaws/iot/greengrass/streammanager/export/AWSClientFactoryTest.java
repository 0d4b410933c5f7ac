/*
 * Checks the clients AWSClientFactory builds through their toString, which shows the client
 * configuration and endpoint each was built with, and checks the upload time bound. Both client
 * tests use region eu-west-1 and a 10000 ms socket timeout, varying only the FIPS flag.
 */
package com.amazonaws.iot.greengrass.streammanager.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.amazonaws.iot.greengrass.streammanager.common.Config;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class AWSClientFactoryTest {

    private static AWSClientFactory factory(boolean fipsEnabled) {
        return new AWSClientFactory(Config.AWSConfig.builder().region("eu-west-1").fipsEnabled(fipsEnabled).build(),
                Config.ExporterConfig.builder().clientSocketTimeout(10000).build());
    }

    @Test
    void fipsPutsOnlyKinesisAndS3OnTheRegionsFipsEndpoint() {
        AWSClientFactory factory = factory(true);
        String kinesis = factory.createAWSKinesisClient().toString();
        assertTrue(kinesis.contains("serviceEndpoint=https://kinesis-fips.eu-west-1.amazonaws.com, "
                + "signingRegion=eu-west-1"), kinesis);
        // The one timeout setting fills both the connection and socket timeouts, and the user
        // agent prefix is the factory's constant.
        assertTrue(kinesis.contains("connectionTimeout=10000, socketTimeout=10000, userAgentPrefix="
                + AWSClientFactory.USER_AGENT_PREFIX), kinesis);
        assertTrue(factory.createS3Client().toString().contains("https://s3-fips.eu-west-1.amazonaws.com"));
        // FIPS leaves these two clients on the default endpoint: with no endpoint set, the
        // description says standard endpoint of the region.
        assertTrue(factory.createIotAnalyticsClient().toString().contains("standard endpoint"));
        assertTrue(factory.createIotSitewiseClient().toString().contains("standard endpoint"));
    }

    @Test
    void withoutFipsNoEndpointIsSet() {
        AWSClientFactory factory = factory(false);
        assertFalse(factory.createAWSKinesisClient().toString().contains("serviceEndpoint"));
        assertFalse(factory.createS3Client().toString().contains("serviceEndpoint"));
    }

    @Test
    void uploadUpperBoundCoversEveryTryBackOffAndPadding() {
        // For a 10000 ms socket timeout the bound is 48500 ms.
        assertEquals(Duration.ofMillis(48500), AWSClientFactory.calculateAwsUploadExecutionTimeUpperBound(10000));
    }
}
