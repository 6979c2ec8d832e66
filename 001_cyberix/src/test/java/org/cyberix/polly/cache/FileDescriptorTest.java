/*
 * Checks that a FileDescriptor from FileCache refuses deletion while a content stream is open,
 * even after one stream was closed twice and another getContent call failed on an interrupted
 * thread. If the double close released more than one hold, the delete inside the try block would
 * succeed. If the failed open left a hold behind, the final delete would be refused.
 */
package org.cyberix.polly.cache;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.github.benmanes.caffeine.cache.CaffeineSpec;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Path;

import org.apache.commons.lang3.concurrent.ConcurrentRuntimeException;
import org.cyberix.polly.model.MimeType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A cached file in use is not deleted, whatever happened to the streams opened before. */
class FileDescriptorTest {

    @TempDir
    Path storage;

    @Test
    void fileInUseStaysAfterDoubleCloseOrInterruptedOpen() throws Exception {
        FileCache cache = new FileCache(CaffeineSpec.parse(""), storage.toString(), 10);
        FileDescriptor descriptor = cache.get(cache.put(new ByteArrayInputStream(new byte[]{1}),
                new Metadata(MimeType.parse("image/png"), 1)));

        InputStream closedTwice = descriptor.getContent();
        closedTwice.close();
        closedTwice.close();
        // With the interrupt flag set, getContent fails with ConcurrentRuntimeException instead of
        // returning a stream.
        Thread.currentThread().interrupt();
        assertThatThrownBy(descriptor::getContent).isInstanceOf(ConcurrentRuntimeException.class);

        try (InputStream open = descriptor.getContent()) {
            assertThat(descriptor.delete()).isFalse();
        }
        assertThat(descriptor.delete()).isTrue();
    }
}
