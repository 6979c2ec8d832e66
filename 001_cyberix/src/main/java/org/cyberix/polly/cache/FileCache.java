/*
 * Keeps uploaded content as files in one storage directory and tracks each file by a random UUID
 * in a Caffeine cache whose eviction policy comes from configuration. put writes the stream to
 * disk before the entry becomes visible, and get returns the FileDescriptor that readers open. Any
 * removal from the cache, whether by eviction, invalidation or shutdown, goes through the removal
 * listener, which deletes the file. A file held open by a reader can't be deleted yet, so its
 * deletion is retried every second on the single cleaner thread that also drives Caffeine's timed
 * expiry.
 */
package org.cyberix.polly.cache;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.CaffeineSpec;
import com.github.benmanes.caffeine.cache.RemovalCause;
import com.github.benmanes.caffeine.cache.Scheduler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PreDestroy;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FileCache {

	private static final Logger log = LoggerFactory.getLogger(FileCache.class);

	/**
	 * This is the wait before trying again to delete a file whose descriptor lock is held by an
	 * open reader.
	 */
	private static final int DELETE_FILE_RETRY_DELAY_MS = 1000; // milliseconds

	private final Cache<String, FileDescriptor> cache;

	private final File rootStorage;

	/**
	 * All descriptors share this limiter, so it caps how many cached files are open for reading at
	 * once across every entry.
	 */
	private final Semaphore concurrentAccessLimiter;

	private final Stats stats = new Stats();

	/**
	 * One thread serves both Caffeine's expiry scheduling and the delayed deletion retries.
	 */
	private final ScheduledExecutorService scheduledCleaner = new ScheduledThreadPoolExecutor(1);

	/**
	 * Without the maxOpenFiles property the limit is Integer.MAX_VALUE, which in effect leaves
	 * reads unlimited.
	 */
	public FileCache(
			@Value("${images.cache}") CaffeineSpec cacheSpec,
			@Value("${images.cache.storagePath}") String cacheDir,
			@Value("${images.cache.maxOpenFiles:#{T(java.lang.Integer).MAX_VALUE}}") Integer maxOpenFiles)
	throws IOException {
		this.cache = Caffeine.from(cacheSpec)
				.removalListener((key, value, cause) -> delete((FileDescriptor) value, cause))
				// The listener runs in the thread that removes, so shutdown() deletes before the
				// cleaner stops.
				.executor(Runnable::run)
				.scheduler(Scheduler.forScheduledExecutorService(scheduledCleaner))
				.build();
		this.rootStorage = createStorage(cacheDir);
		// The semaphore is fair, so readers waiting for a permit receive one in the order they
		// asked.
		this.concurrentAccessLimiter = new Semaphore(maxOpenFiles, true);
	}

	@NotNull
	public String put(@NotNull InputStream content, @NotNull Metadata metadata)
	throws IOException {
		final String entryId = UUID.randomUUID().toString();
		final File file = createFile(entryId, metadata);
		final FileDescriptor descriptor =
				new FileDescriptor(entryId, file, metadata, concurrentAccessLimiter, stats);

		// The entry is added to the cache only after the write succeeds, so get never hands out a
		// half-written file. On failure the partial file is removed and the caller gets an
		// IOException.
		try {
			descriptor.writeContent(content);

		} catch (Exception e) {
			descriptor.delete();
			throw new IOException("Failed to write content into cache", e);

		} finally {
			// The caller's stream is closed whether the write succeeds or fails.
			content.close();
		}

		cache.put(entryId, descriptor);
		stats.onCreated(descriptor);

		return entryId;
	}

	@NotNull
	public FileDescriptor get(@NotNull String entryId) {
		// An id that expired, was evicted, was deleted or was never issued ends in the same
		// NoSuchElementException.
		return Optional.ofNullable(cache.getIfPresent(entryId))
				.orElseThrow(() -> new NoSuchElementException(
						"Entry with id " + entryId + " not found in cache"));
	}

	public void delete(@NotNull String entryId) {
		// Invalidation triggers the removal listener, which tries to delete the file in this same
		// thread.
		cache.invalidate(entryId);
	}

	public Stats getStats() {
		return stats;
	}

	@NotNull
	private File createStorage(String cacheDir) throws IOException {
		cacheDir = StringUtils.appendIfMissing(cacheDir, File.separator);
		final File file = new File(cacheDir);
		// The directory is wiped at startup, so files from an earlier run never remain, and it is
		// removed again when the JVM exits.
		FileUtils.deleteQuietly(file);
		FileUtils.forceMkdir(file);
		FileUtils.forceDeleteOnExit(file);

		return file;
	}

	private File createFile(String entryId, @NotNull Metadata metadata) {
		// With a wildcard subtype the file has no extension. Otherwise a subtype of "png" gives
		// the name "<uuid>.png".
		if (metadata.getMimeType().isWildcardSubtype()) {
			return new File(rootStorage, entryId);
		}

		return new File(rootStorage, entryId + "." + metadata.getMimeType().getSubtype());
	}

	private void delete(FileDescriptor descriptor, RemovalCause cause) {
		try {
			// descriptor.delete() returns false only while a reader holds the file lock. In that
			// case the same call is rescheduled, and it repeats every second until the reader
			// closes its stream. Stats change only once the file is actually gone.
			if (!descriptor.delete()) {
				log.debug("Unable to delete locked file with id {}, scheduling delayed removal",
						descriptor.getId());
				scheduledCleaner.schedule(() -> delete(descriptor, cause),
						DELETE_FILE_RETRY_DELAY_MS, TimeUnit.MILLISECONDS);

			} else {
				stats.onRemoved(descriptor, cause);
			}
		} catch (IOException e) {
			// The removal listener can't throw checked exceptions, so the IOException is wrapped
			// in an unchecked one.
			throw new RuntimeException(
					"Failed to delete cache file with id " + descriptor.getId(), e);
		}
	}

	@PreDestroy
	public void shutdown() {
		// Entries are invalidated before the cleaner stops. The removal listener runs in this
		// thread, so files not in use are deleted here, and retries for the others are scheduled
		// while the cleaner still accepts tasks.
		cache.invalidateAll();
		scheduledCleaner.shutdown();
	}

	/**
	 * These counters are thread-safe and shared by the cache and every descriptor. toJson reports
	 * their values at the time of the call.
	 */
	public static final class Stats {

		private final AtomicInteger currentSize = new AtomicInteger();
		private final AtomicInteger totalCreated = new AtomicInteger();
		private final AtomicInteger totalRemoved = new AtomicInteger();
		private final AtomicInteger totalEvicted = new AtomicInteger();
		private final AtomicInteger totalRemovedUnused = new AtomicInteger();
		/**
		 * Counts the streams open right now, because it goes up on open and down on close.
		 */
		private final AtomicInteger totalOpenedFiles = new AtomicInteger();

		void onCreated(FileDescriptor descriptor) {
			totalCreated.incrementAndGet();
			currentSize.incrementAndGet();

			log.debug("Put entry with id {} into cache", descriptor.getId());
		}

		void onRemoved(FileDescriptor descriptor, RemovalCause cause) {
			final String id = descriptor.getId();
			// Removal by the cache's own policy, such as size or expiry, is split by whether
			// anyone ever opened the content. Explicit invalidation counts as plain removal.
			if (cause.wasEvicted()) {
				if (!descriptor.wasRead()) {
					totalRemovedUnused.incrementAndGet();
					log.warn("Entry with id {} was evicted from cache without being read", id);

				} else {
					totalEvicted.incrementAndGet();
					log.debug("Entry with id {} was evicted from cache", id);
				}

			} else {
				totalRemoved.incrementAndGet();
				log.debug("Entry with id {} was removed", id);
			}

			// currentSize goes down for every cause, which matches the single increment in
			// onCreated.
			currentSize.decrementAndGet();
		}

		void onFileOpened(FileDescriptor descriptor) {
			totalOpenedFiles.incrementAndGet();
		}

		void onFileClosed(FileDescriptor descriptor) {
			totalOpenedFiles.decrementAndGet();
		}

		public String toJson() {
			return new ToStringBuilder(this, ToStringStyle.JSON_STYLE)
					.append("currentSize", currentSize)
					.append("totalCreated", totalCreated)
					.append("totalRemoved", totalRemoved)
					.append("totalEvicted", totalEvicted)
					.append("totalRemovedUnused", totalRemovedUnused)
					.append("totalOpenedFiles", totalOpenedFiles)
					.toString();
		}
	}

}
