/*
 * Holds the connection settings and one header interceptor carrying the auth token, and builds
 * clients from them. Each newPollClient, newStatisticsClient and newPropertyClient call opens a
 * separate channel, while newClient opens one channel that all its sub-clients share. Every
 * channel gets the same interceptor and negotiation type. With strictVersion, construction
 * contacts the server and throws VersionMismatchException unless the server's version equals the
 * one in the client's manifest.
 */
package org.cyberix.polly.client;

import io.grpc.ClientInterceptor;
import io.grpc.netty.NegotiationType;

import java.io.IOException;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import org.cyberix.polly.exception.VersionMismatchException;
import org.cyberix.polly.grpc.Version;
import org.cyberix.polly.util.VersionUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PollyClientFactory {

    private final String host;

    private final int port;

    private final ClientCallInterceptor interceptor;

    private final boolean transportSecurity;

    public PollyClientFactory(@NotNull String host, int port, @Nullable String token) {
        // Defaults to strict version checking; the next constructor in turn defaults to plaintext.
        this(host, port, token, true);
    }

    public PollyClientFactory(@NotNull String host, int port, @Nullable String token, boolean strictVersion) {
        this(host, port, token, strictVersion, false);
    }

    /** With transportSecurity, the channels use TLS; otherwise they are plaintext */
    public PollyClientFactory(@NotNull String host, int port, @Nullable String token, boolean strictVersion,
                              boolean transportSecurity) {
        this.host = host;
        this.port = port;
        // These fields must be set before checkVersion runs, because the temporary InternalClient
        // it opens reads the interceptor and negotiation type from this partly built factory.
        this.transportSecurity = transportSecurity;
        this.interceptor = new ClientCallInterceptor();
        this.interceptor.putHeader(HeaderKeys.TOKEN, token);
        if (strictVersion) {
            checkVersion();
        }
    }

    public PollClient newPollClient() {
        return new PollClient(host, port, this);
    }

    public StatisticsClient newStatisticsClient() {
        return new StatisticsClient(host, port, this);
    }

    public PropertyClient newPropertyClient() {
        return new PropertyClient(host, port, this);
    }

    public PollyClient newClient() {
        return new PollyClient(host, port, this);
    }

    private void checkVersion() throws VersionMismatchException {
        Version clientVersion;
        try {
            clientVersion = VersionUtils.getFromManifest("Api-Version");
        } catch (ParseException | IOException e) {
            throw new VersionMismatchException("Failed to read client version", e);
        }
        Version serverVersion;
        // try-with-resources closes the temporary client, which owns its channel and so shuts it
        // down. Any failure, including a gRPC error, is wrapped as a version mismatch.
        try (var client = new InternalClient(host, port, this)) {
            serverVersion = client.getVersion();
        } catch (Exception e) {
            throw new VersionMismatchException("Failed to obtain server version", e);
        }
        if (!VersionUtils.equals(clientVersion, serverVersion)) {
            throw new VersionMismatchException(clientVersion, serverVersion);
        }
    }

    List<ClientInterceptor> getInterceptors() {
        return Collections.singletonList(interceptor);
    }

    NegotiationType getNegotiationType() {
        return transportSecurity ? NegotiationType.TLS : NegotiationType.PLAINTEXT;
    }
}
