// Stand-in for the AWS SDK for Java's AmazonS3 client, which is not fetched: this project calls none of its members.
package com.amazonaws.services.s3;

public interface AmazonS3 {
}
