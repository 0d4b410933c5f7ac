// Stand-in for the AWS SDK for Java's AWSIoTAnalyticsClientBuilder, which is not fetched: only the members this project calls.
package com.amazonaws.services.iotanalytics;

import com.amazonaws.client.builder.AwsClientBuilder;

public final class AWSIoTAnalyticsClientBuilder extends AwsClientBuilder<AWSIoTAnalyticsClientBuilder, AWSIoTAnalytics> {

    private AWSIoTAnalyticsClientBuilder() {
        super(AWSIoTAnalytics.class);
    }

    public static AWSIoTAnalyticsClientBuilder standard() {
        return new AWSIoTAnalyticsClientBuilder();
    }
}
