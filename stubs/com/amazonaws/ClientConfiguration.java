// Stand-in for the AWS SDK for Java's ClientConfiguration, which is not fetched: only the members this project calls.
package com.amazonaws;

import lombok.ToString;

/**
 * Settings that a client is built with. Times are in milliseconds.
 */
@ToString
public class ClientConfiguration {
    private int connectionTimeout;
    private int socketTimeout;
    private String userAgentPrefix;

    public ClientConfiguration withConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    public ClientConfiguration withSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public ClientConfiguration withUserAgentPrefix(String userAgentPrefix) {
        this.userAgentPrefix = userAgentPrefix;
        return this;
    }
}
