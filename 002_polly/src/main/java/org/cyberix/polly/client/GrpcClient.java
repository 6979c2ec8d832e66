package org.cyberix.polly.client;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyChannelBuilder;

import org.cyberix.polly.grpc.PollId;
import org.cyberix.polly.grpc.StatusResponse;
import org.jetbrains.annotations.NotNull;

abstract class GrpcClient implements AutoCloseable {

    protected final ManagedChannel channel;

    protected final PollyClientFactory factory;

    private final boolean sharedChannel;

    /**
     * Create client only for given service
     *
     * @param host    Polly server host
     * @param port    Polly server port
     * @param factory client factory instance
     */
    GrpcClient(String host, int port, PollyClientFactory factory) {
        this.channel = NettyChannelBuilder.forAddress(host, port)
                                          .intercept(factory.getInterceptors())
                                          .negotiationType(factory.getNegotiationType())
                                          .build();
        this.factory = factory;
        this.sharedChannel = false;
    }

    /** Construct this client, using shared channel */
    GrpcClient(ManagedChannel channel, PollyClientFactory factory) {
        this.channel = channel;
        this.factory = factory;
        this.sharedChannel = true;
    }

    /** Create grpc request object wrapping given id */
    @NotNull
    protected PollId createIdRequest(int id) {
        return PollId.newBuilder().setId(id).build();
    }

    /** Check Polly's status response */
    protected void checkStatus(@NotNull StatusResponse status) {
        if (!status.getSuccess())
            throw new StatusRuntimeException(Status.INTERNAL.withDescription(status.getMessage()));
    }

    @Override
    public void close() {
        if (!sharedChannel) {
            this.channel.shutdown();
        }
    }
}
