/*
 * Bundles the poll, property, statistics and internal clients on one channel built with the
 * factory's interceptors and negotiation type. Each sub-client uses the shared-channel
 * constructor, so closing any one of them leaves the channel open. Only close here shuts the
 * channel down, after which new calls through any of the four clients fail.
 */
package org.cyberix.polly.client;

import io.grpc.ManagedChannel;
import io.grpc.netty.NettyChannelBuilder;

import java.time.Duration;

import org.jetbrains.annotations.Nullable;

public class PollyClient implements AutoCloseable {

    private final PollClient pollClient;

    private final PropertyClient propertyClient;

    private final StatisticsClient statisticsClient;

    private final InternalClient internalClient;

    private final ManagedChannel channel;

    /** Create client for all Polly services. Shouldn't be instantiated directly */
    PollyClient(String host, int port, PollyClientFactory factory) {
        this.channel = NettyChannelBuilder.forAddress(host, port)
                                          .intercept(factory.getInterceptors())
                                          .negotiationType(factory.getNegotiationType())
                                          .build();
        this.pollClient = new PollClient(channel, factory);
        this.propertyClient = new PropertyClient(channel, factory);
        this.statisticsClient = new StatisticsClient(channel, factory);
        this.internalClient = new InternalClient(channel, factory);
    }

    public PollClient getPollClient() {
        return pollClient;
    }

    public PropertyClient getPropertyClient() {
        return propertyClient;
    }

    public StatisticsClient getStatisticsClient() {
        return statisticsClient;
    }

    public boolean healthCheck(@Nullable Duration timeout) {
        // Exposes only the internal client's health check; a null timeout uses its five-second
        // default.
        return internalClient.healthCheck(timeout);
    }

    @Override
    public void close() {
        this.channel.shutdown();
    }
}
