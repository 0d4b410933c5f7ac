// Stand-in for the AWS SDK for Java's AmazonKinesisClientBuilder, which is not fetched: only the members this project calls.
package com.amazonaws.services.kinesis;

import com.amazonaws.client.builder.AwsClientBuilder;

public final class AmazonKinesisClientBuilder extends AwsClientBuilder<AmazonKinesisClientBuilder, AmazonKinesis> {

    private AmazonKinesisClientBuilder() {
        super(AmazonKinesis.class);
    }

    public static AmazonKinesisClientBuilder standard() {
        return new AmazonKinesisClientBuilder();
    }
}
