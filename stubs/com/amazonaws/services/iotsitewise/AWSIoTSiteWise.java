// Stand-in for the AWS SDK for Java's AWSIoTSiteWise client, which is not fetched: this project calls none of its members.
package com.amazonaws.services.iotsitewise;

public interface AWSIoTSiteWise {
}
