/*
 * Guards one cached file so reading and deleting never overlap. Each reader stream holds a
 * one-permit fair lock from getContent until close, and delete goes ahead only if it can take that
 * lock without waiting. Each reader also takes a permit from the cache-wide limiter. lock()
 * acquires both permits and unlock() returns both together.
 */
package org.cyberix.polly.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Semaphore;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.concurrent.ConcurrentRuntimeException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileDescriptor {

	private static final Logger log = LoggerFactory.getLogger(FileDescriptor.class);

	private final String id;

	private final File file;

	private final Metadata metadata;

	private final Semaphore concurrentAccessLimiter;

	/**
	 * The single permit means one open reader per file at a time, and delete fails while that
	 * reader is open.
	 */
	private final Semaphore fileLock = new Semaphore(1, true);

	private final FileCache.Stats stats;

	/**
	 * Set on every read attempt, even one that later fails. Stats uses it to count entries evicted
	 * before anyone read them.
	 */
	private boolean accessed = false;

	FileDescriptor(
			String id, File file, Metadata metadata,
			Semaphore concurrentAccessLimiter, FileCache.Stats stats) {
		this.id = id;
		this.file = file;
		this.metadata = metadata;
		this.concurrentAccessLimiter = concurrentAccessLimiter;
		this.stats = stats;
	}

	public InputStream getContent() throws IOException {
		// The permits are taken before the stream opens. If opening throws, for example because
		// the file is gone, they are returned at once, since no stream exists to return them on
		// close.
		lock();
		try {
			return new FileDescriptorInputStream(file);

		} catch (Exception e) {
			unlock();
			throw e;
		}
	}

	public Metadata getMetadata() {
		return metadata;
	}

	void writeContent(InputStream content) throws IOException {
		try (final OutputStream output = new FileOutputStream(file)) {
			IOUtils.copy(content, output);
		}
	}

	boolean delete() throws IOException {
		// tryAcquire never waits, so the removal listener is never blocked behind a reader. A
		// false result tells FileCache to try again later.
		final boolean lockReceived = fileLock.tryAcquire();
		if (lockReceived) {
			try {
				FileUtils.forceDelete(file);

			} finally {
				fileLock.release();
			}
		}

		return lockReceived;
	}

	File getFile() {
		return file;
	}

	String getId() {
		return id;
	}

	boolean wasRead() {
		return accessed;
	}

	private void lock() {
		log.trace("Grab descriptor lock for file with id {}", id);

		accessed = true;
		boolean lockAcquired = false;
		try {
			// The file lock is taken first and then a global permit. If the wait for the global
			// permit is interrupted, the file lock already held is given back.
			fileLock.acquire();
			lockAcquired = true;
			concurrentAccessLimiter.acquire();

		} catch (InterruptedException e) {
			if (lockAcquired) {
				fileLock.release();
			}
			throw new ConcurrentRuntimeException("Interrupted while waiting for FileDescriptor", e);
		}
	}

	private void unlock() {
		log.trace("Release descriptor lock for file with id {}", id);

		// Permits are released in reverse order of acquisition.
		concurrentAccessLimiter.release();
		fileLock.release();
	}

	private class FileDescriptorInputStream extends FileInputStream {

		private boolean closed = false;

		FileDescriptorInputStream(File file) throws FileNotFoundException {
			super(file);
			stats.onFileOpened(FileDescriptor.this);
		}

		@Override
		public void close() throws IOException {
			// Only the first close gives the permits back.
			if (closed) {
				return;
			}
			closed = true;
			try {
				super.close();
			} finally {
				// unlock runs in finally, so both permits come back even if closing the underlying
				// file throws.
				unlock();
				stats.onFileClosed(FileDescriptor.this);
			}
		}
	}

}
