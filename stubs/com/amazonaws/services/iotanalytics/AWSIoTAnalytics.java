// Stand-in for the AWS SDK for Java's AWSIoTAnalytics client, which is not fetched: this project calls none of its members.
package com.amazonaws.services.iotanalytics;

public interface AWSIoTAnalytics {
}
