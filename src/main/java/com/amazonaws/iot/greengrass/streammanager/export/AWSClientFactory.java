package com.amazonaws.iot.greengrass.streammanager.export;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.iot.greengrass.streammanager.common.Config;
import com.amazonaws.services.iotanalytics.AWSIoTAnalytics;
import com.amazonaws.services.iotanalytics.AWSIoTAnalyticsClientBuilder;
import com.amazonaws.services.iotsitewise.AWSIoTSiteWise;
import com.amazonaws.services.iotsitewise.AWSIoTSiteWiseClientBuilder;
import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.AmazonKinesisClientBuilder;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Wrapper class for creating export destination AWS SDK clients.
 *
 * All clients share one configuration that uses the exporter's socket timeout as connection and socket timeout
 * and adds the stream manager user agent prefix.
 */
public class AWSClientFactory {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Used only in the upper-bound calculation below. The client configuration does not set a
     * retry count.
     */
    private static final int DEFAULT_MAX_RETRY = 3; //Default num of retry on the client
    private static final int DEFAULT_BASE_DELAY_MS = 500; //Base delay between retries
    // Pad some buffer on top of total expected executions to avoid a
    // flow where export task fails on a timeout even if all executions completed under expected timeout.
    private static final int PADDING_MS = 5000;
    /**
     * %s takes the region, which is also passed as the signing region of the endpoint.
     */
    private static final String KINESIS_FIPS_FMT = "https://kinesis-fips.%s.amazonaws.com";
    private static final String S3_FIPS_FMT = "https://s3-fips.%s.amazonaws.com";

    private final Config.AWSConfig awsConfig;
    private final Config.ExporterConfig exporterConfig;
    private final ClientConfiguration clientConfig;

    // Stream Manager client version sent in the user agent
    private static final String CLIENT_VERSION = "v1.1.0";
    /**
     * The trailing "; " separates this prefix from the rest of the user agent.
     */
    public static final String USER_AGENT_PREFIX = "AWSGreengrass-StreamManager " + CLIENT_VERSION + "; ";

    public AWSClientFactory(final Config.AWSConfig awsConfig, final Config.ExporterConfig exporterConfig) {
        this.awsConfig = awsConfig;
        this.exporterConfig = exporterConfig;
        // The socket timeout is read once here and serves as both connection and socket timeout.
        // Every client this factory builds shares this one configuration.
        this.clientConfig = new ClientConfiguration()
                .withConnectionTimeout(exporterConfig.getClientSocketTimeout())
                .withSocketTimeout(exporterConfig.getClientSocketTimeout())
                .withUserAgentPrefix(USER_AGENT_PREFIX);
    }

    /**
     * Create Iot Analytics client. FIPS is not supported, so the standard endpoint is always used.
     *
     * @return IoT Analytics SDK client
     */
    public AWSIoTAnalytics createIotAnalyticsClient() {
        // Only a warning is logged. No endpoint override is set, so the builder's standard
        // endpoint is used.
        if (awsConfig.isFipsEnabled()) {
            LOGGER.warn("IOT Analytics does not support FIPS, It will still use non FIPS endpoint if export is enabled");
        }
        return AWSIoTAnalyticsClientBuilder.standard()
                .withClientConfiguration(this.clientConfig).build();
    }

    /**
     * Create IoT Sitewise client. FIPS is not supported, so the standard endpoint is always used.
     *
     * @return IoT Sitewise SDK client
     */
    public AWSIoTSiteWise createIotSitewiseClient() {
        if (awsConfig.isFipsEnabled()) {
            LOGGER.warn("IOT SiteWise does not support FIPS, It will still use non FIPS endpoint if export is enabled");
        }
        return AWSIoTSiteWiseClientBuilder.standard()
                .withClientConfiguration(this.clientConfig).build();
    }

    /**
     * Create kinesis client. Defaults with FIPS endpoint if enabled.
     *
     * @return Kinesis SDK client
     */
    public AmazonKinesis createAWSKinesisClient() {
        if (awsConfig.isFipsEnabled()) {
            LOGGER.info("Using FIPS endpoint for kinesis, if export is enabled");
            // The second argument is the signing region and must match the region in the FIPS
            // host.
            final AwsClientBuilder.EndpointConfiguration endpointConfig =
                    new AwsClientBuilder.EndpointConfiguration(String.format(KINESIS_FIPS_FMT, this.awsConfig.getRegion()),
                            this.awsConfig.getRegion());
            return AmazonKinesisClientBuilder.standard()
                    .withClientConfiguration(clientConfig)
                    .withEndpointConfiguration(endpointConfig)
                    .build();
        } else {
            return AmazonKinesisClientBuilder.standard()
                    .withClientConfiguration(clientConfig)
                    .build();
        }
    }

    /**
     * Create S3 client. Defaults with FIPS endpoint if enabled.
     *
     * @return S3 SDK client
     */
    public AmazonS3 createS3Client() {
        if (awsConfig.isFipsEnabled()) {
            LOGGER.info("Using FIPS endpoint for S3, if export is enabled");
            final AwsClientBuilder.EndpointConfiguration endpointConfig =
                    new AwsClientBuilder.EndpointConfiguration(String.format(S3_FIPS_FMT, this.awsConfig.getRegion()),
                            this.awsConfig.getRegion());
            return AmazonS3ClientBuilder.standard()
                    .withClientConfiguration(clientConfig)
                    .withEndpointConfiguration(endpointConfig)
                    .build();
        } else {
            return AmazonS3ClientBuilder.standard()
                    .withClientConfiguration(clientConfig)
                    .build();
        }
    }

    /**
     * Calculate the maximum amount of time (in millis) for total upload execution.
     * The number includes the socket timeout of every execution, a fixed allowance for retry back-off and PADDING_MS.
     *
     * @param socketTimeoutInMillis The base socket timeout per upload (in millis).
     * @return the maximum amount of time (in millis) for total upload execution.
     */
    public static Duration calculateAwsUploadExecutionTimeUpperBound(int socketTimeoutInMillis) {
        //One logical unit of work means DEFAULT_MAX_RETRY + 1 executions
        int totalSocketTimeout = socketTimeoutInMillis + socketTimeoutInMillis * DEFAULT_MAX_RETRY;
        // Allowance of seven base delays for the retry back-off
        int totalBackOffMsAsBuffer = DEFAULT_BASE_DELAY_MS * 7;
        // Example with a 10000 ms socket timeout: 10000 + 30000 = 40000, plus 3500 back-off, plus
        // 5000 padding, gives 48500 ms.
        return Duration.ofMillis(totalSocketTimeout + totalBackOffMsAsBuffer + PADDING_MS);
    }
}
