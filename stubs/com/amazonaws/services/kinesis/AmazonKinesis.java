// Stand-in for the AWS SDK for Java's AmazonKinesis client, which is not fetched: this project calls none of its members.
package com.amazonaws.services.kinesis;

public interface AmazonKinesis {
}
