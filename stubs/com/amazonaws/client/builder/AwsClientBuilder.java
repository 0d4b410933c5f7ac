// Stand-in for the AWS SDK for Java's AwsClientBuilder, which is not fetched: only the members this project calls.
package com.amazonaws.client.builder;

import com.amazonaws.ClientConfiguration;

import java.lang.reflect.Proxy;

import lombok.AllArgsConstructor;
import lombok.ToString;

/**
 * Base of the client builders. A built client sends nothing anywhere: it keeps the client configuration and the
 * endpoint it was given, and its toString() shows them.
 *
 * @param <Subclass>    the builder itself, returned by the with-methods
 * @param <TypeToBuild> the client interface
 */
public abstract class AwsClientBuilder<Subclass extends AwsClientBuilder<Subclass, TypeToBuild>, TypeToBuild> {
    private final Class<TypeToBuild> clientType;
    private ClientConfiguration clientConfiguration;
    private EndpointConfiguration endpointConfiguration;

    protected AwsClientBuilder(Class<TypeToBuild> clientType) {
        this.clientType = clientType;
    }

    public Subclass withClientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
        return self();
    }

    public Subclass withEndpointConfiguration(EndpointConfiguration endpointConfiguration) {
        this.endpointConfiguration = endpointConfiguration;
        return self();
    }

    public TypeToBuild build() {
        final String description = clientType.getSimpleName() + "(clientConfiguration=" + clientConfiguration
                + ", endpoint=" + (endpointConfiguration == null ? "standard endpoint of the region"
                : endpointConfiguration) + ")";
        return clientType.cast(Proxy.newProxyInstance(clientType.getClassLoader(), new Class<?>[] {clientType},
                (proxy, method, args) -> switch (method.getName()) {
                    case "toString" -> description;
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "equals" -> proxy == args[0];
                    default -> throw new UnsupportedOperationException(method.getName());
                }));
    }

    @SuppressWarnings("unchecked")
    private Subclass self() {
        return (Subclass) this;
    }

    /**
     * The endpoint a client connects to, and the region its requests are signed for.
     */
    @ToString
    @AllArgsConstructor
    public static class EndpointConfiguration {
        private final String serviceEndpoint;
        private final String signingRegion;
    }
}
