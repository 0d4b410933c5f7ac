// Stand-in for the AWS SDK for Java's AmazonS3ClientBuilder, which is not fetched: only the members this project calls.
package com.amazonaws.services.s3;

import com.amazonaws.client.builder.AwsClientBuilder;

public final class AmazonS3ClientBuilder extends AwsClientBuilder<AmazonS3ClientBuilder, AmazonS3> {

    private AmazonS3ClientBuilder() {
        super(AmazonS3.class);
    }

    public static AmazonS3ClientBuilder standard() {
        return new AmazonS3ClientBuilder();
    }
}
