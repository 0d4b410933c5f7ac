// Stand-in for the AWS SDK for Java's AWSIoTSiteWiseClientBuilder, which is not fetched: only the members this project calls.
package com.amazonaws.services.iotsitewise;

import com.amazonaws.client.builder.AwsClientBuilder;

public final class AWSIoTSiteWiseClientBuilder extends AwsClientBuilder<AWSIoTSiteWiseClientBuilder, AWSIoTSiteWise> {

    private AWSIoTSiteWiseClientBuilder() {
        super(AWSIoTSiteWise.class);
    }

    public static AWSIoTSiteWiseClientBuilder standard() {
        return new AWSIoTSiteWiseClientBuilder();
    }
}
