/*
 * Adds a fixed set of extra headers to every gRPC call made through a channel, and logs the
 * traffic around those calls. Headers are collected once through putHeader into a shared Metadata.
 * interceptCall wraps each new call so that start merges those headers into the call's own headers
 * before the call begins. It also wraps the response listener to trace replies and to log closes
 * that are not OK. Outgoing messages are traced in sendMessage, which lists only the header keys.
 */
package org.cyberix.polly.client;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ClientCallInterceptor implements ClientInterceptor {

    private final Logger logger = LoggerFactory.getLogger(ClientCallInterceptor.class);

    /**
     * Shared by every call this interceptor wraps. gRPC Metadata keeps several values per key, so
     * putting the same key twice sends both values.
     */
    private final Metadata extraHeaders = new Metadata();

    public <T> ClientCallInterceptor putHeader(Metadata.Key<T> key, T value) {
        // A null value is skipped, so a factory built without a token sends no token header at
        // all.
        if (value != null) {
            extraHeaders.put(key, value);
            // header values may carry credentials, so only the key is logged
            logger.debug("Put extra header: {}", key.name());
        }
        return this;
    }

    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
            MethodDescriptor<ReqT, RespT> method,
            CallOptions options,
            Channel channel
    ) {
        return new ForwardingClientCall.SimpleForwardingClientCall<>(channel.newCall(method, options)) {

            @Override
            public void sendMessage(ReqT message) {
                logger.trace("Sending GRPC message request\n" +
                             "> Method: {}\n" +
                             "> Headers: {}\n" +
                             "> Message: \n{}",
                             method.getFullMethodName(),
                             extraHeaders.keys(),
                             message);
                super.sendMessage(message);
            }

            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                // The merge has to happen before super.start, because the headers go to the
                // transport when the call starts.
                headers.merge(extraHeaders);
                ClientCall.Listener<RespT> listener = new ForwardingClientCallListener<>() {

                    @Override
                    protected Listener<RespT> delegate() {
                        return responseListener;
                    }

                    @Override
                    public void onMessage(RespT message) {
                        logger.trace("Received GRPC message response\n" +
                                     "> Method: {}\n" +
                                     "> Message: \n{}",
                                     method.getFullMethodName(), message);
                        super.onMessage(message);
                    }

                    @Override
                    public void onClose(Status status, Metadata trailers) {
                        // Only failures are logged; a normal OK close passes straight through to
                        // the caller's listener.
                        if (!status.isOk()) {
                            logger.error("GRPC call failed with status: " + status);
                        }
                        super.onClose(status, trailers);
                    }
                };
                super.start(listener, headers);
            }
        };
    }
}
