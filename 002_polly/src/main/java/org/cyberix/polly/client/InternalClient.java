/*
 * Talks to Polly's internal service through a blocking stub, either on its own channel or on a
 * channel shared with other clients. getVersion asks the server for its version. healthCheck
 * reuses that call with a deadline to decide whether the server answers.
 */
package org.cyberix.polly.client;

import io.grpc.Deadline;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.cyberix.polly.grpc.InternalServiceGrpc;
import org.cyberix.polly.grpc.Version;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class InternalClient extends GrpcClient {

    private final Logger logger = LoggerFactory.getLogger(InternalClient.class);

    private static final Duration HEALTH_CHECK_TIMEOUT = Duration.ofSeconds(5);

    private final InternalServiceGrpc.InternalServiceBlockingStub stub;

    InternalClient(String host, int port, PollyClientFactory factory) {
        super(host, port, factory);
        this.stub = InternalServiceGrpc.newBlockingStub(channel);
    }

    InternalClient(ManagedChannel channel, PollyClientFactory factory) {
        super(channel, factory);
        this.stub = InternalServiceGrpc.newBlockingStub(channel);
    }

    /** Check if Polly available */
    boolean healthCheck(@Nullable Duration timeout) {
        try {
            // A null timeout falls back to five seconds, so healthCheck(null) gives the call a
            // 5000 ms deadline.
            var deadlineTimeout = Optional.ofNullable(timeout).orElse(HEALTH_CHECK_TIMEOUT);
            getVersion(Deadline.after(deadlineTimeout.toMillis(), TimeUnit.MILLISECONDS));
            return true;
        } catch (StatusRuntimeException e) {
            var code = e.getStatus().getCode();
            // Only deadline and unavailable codes count as unhealthy; any other failure code, such
            // as a rejected token, is rethrown to the caller.
            if (code.equals(Status.Code.DEADLINE_EXCEEDED) || code.equals(Status.Code.UNAVAILABLE)) {
                logger.error("Health check failed with {}, Polly is unavailable", code);
                return false;
            } else {
                throw e;
            }
        }
    }

    /** Get Polly version */
    @NotNull
    Version getVersion() {
        // Passes a null deadline, which gRPC treats as no deadline, so this call can wait without
        // limit.
        return getVersion(null);
    }

    @NotNull
    private Version getVersion(@Nullable Deadline deadline) {
        return stub.withDeadline(deadline).getVersion(org.cyberix.polly.grpc.Void.getDefaultInstance());
    }
}
