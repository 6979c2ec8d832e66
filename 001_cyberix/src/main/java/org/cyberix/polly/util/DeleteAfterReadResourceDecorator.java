/*
 * Wraps a file-backed resource as a one-shot input stream resource whose stream deletes the
 * underlying file when it is closed.
 */
package org.cyberix.polly.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.springframework.core.io.InputStreamResource;
import org.springframework.core.io.Resource;

public class DeleteAfterReadResourceDecorator extends InputStreamResource {
    public DeleteAfterReadResourceDecorator(Resource resource) throws IOException {
        super(new FileInputStream(resource.getFile()) {
            @Override
            public void close() throws IOException {
                // Closing first releases the file handle before the file is deleted.
                super.close();
                Files.delete(resource.getFile().toPath());
            }
        });
    }
}
