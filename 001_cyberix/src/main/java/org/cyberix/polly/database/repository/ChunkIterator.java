/*
 * Streams binary content as successive byte arrays; being AutoCloseable, it suits
 * try-with-resources.
 */
package org.cyberix.polly.database.repository;

import java.util.Iterator;

public interface ChunkIterator extends Iterator<byte[]>, AutoCloseable {
    int getChunkSize();

    @Override
    void close() throws Exception;
}
