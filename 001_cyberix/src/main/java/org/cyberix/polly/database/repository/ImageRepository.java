/*
 * Stores image links attached to a poll, looks up a single link by id, and exposes an image's
 * bytes as a closeable stream of chunks.
 */
package org.cyberix.polly.database.repository;

import java.util.Collection;

import org.cyberix.polly.database.exception.ImageNotFoundException;
import org.cyberix.polly.model.ImageLink;
import org.cyberix.polly.model.Poll;
import org.jetbrains.annotations.NotNull;

public interface ImageRepository {
    void persist(Collection<ImageLink> imageLinks, Poll poll);

    /**
     * A missing id is reported by the exception, never by returning null.
     */
    @NotNull
    ImageLink getLink(int id) throws ImageNotFoundException;

    @NotNull
    ChunkIterator getContent(int id);
}
