/*
 * Holds the metadata keys the client sends, here the ASCII auth token key.
 */
package org.cyberix.polly.client;

import io.grpc.Metadata;

public final class HeaderKeys {

    private HeaderKeys() {
        throw new UnsupportedOperationException();
    }

    /** Auth token */
    public static final Metadata.Key<String> TOKEN = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
}
