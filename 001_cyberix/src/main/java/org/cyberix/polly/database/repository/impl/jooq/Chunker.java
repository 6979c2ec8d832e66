/*
 * Builds the two chunk iterators that move image bytes between the database and Java code. One
 * splits an InputStream into byte arrays for writing, and the other yields one byte array per row
 * of a lazy jOOQ cursor for reading. Both chunk sizes come from optional memory-size properties
 * and fall back to 128000 bytes when a property is unset. Each iterator closes its own stream or
 * cursor when it is closed.
 */
package org.cyberix.polly.database.repository.impl.jooq;

import com.typesafe.config.ConfigMemorySize;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import org.cyberix.polly.database.repository.ChunkIterator;
import org.jetbrains.annotations.Nullable;
import org.jooq.Cursor;
import org.jooq.Record1;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class Chunker {

	private static final Logger log = LoggerFactory.getLogger(
			Chunker.class);

	private static final int DEFAULT_CHUNK_SIZE = 128000;

	private final int readChunkSize;
	private final int writeChunkSize;

	public Chunker(
			@Value("${database.resources.readChunkSize:#{null}}")
			ConfigMemorySize readChunkSize,
			@Value("${database.resources.writeChunkSize:#{null}}")
				ConfigMemorySize writeChunkSize) {
		// An unset property arrives as null and becomes 128000; a size above Integer.MAX_VALUE
		// bytes makes Math.toIntExact throw an ArithmeticException, so construction fails.
		this.readChunkSize = toBytes(readChunkSize);
		this.writeChunkSize = toBytes(writeChunkSize);

		log.info("Set read chunk size to {} bytes", this.readChunkSize);
		log.info("Set write chunk size to {} bytes", this.writeChunkSize);
	}

	ChunkIterator newStreamChunker(InputStream stream) {
		return new StreamChunkIterator(writeChunkSize, stream);
	}

	/**
	 * The read size is only reported through getChunkSize; the length of each returned chunk is
	 * set by the stored row, not by this value.
	 */
	ChunkIterator newCursorIterator(Cursor<Record1<byte[]>> cursor) {
		return new CursorChunkIterator(readChunkSize, cursor);
	}

	private int toBytes(@Nullable ConfigMemorySize size) {
		return Optional.ofNullable(size)
				.map(ConfigMemorySize::toBytes)
				.map(Math::toIntExact)
				.orElse(DEFAULT_CHUNK_SIZE);
	}

	private static final class StreamChunkIterator implements ChunkIterator {
		private final int chunkSize;
		private final InputStream stream;

		StreamChunkIterator(int chunkSize, InputStream stream) {
			this.chunkSize = chunkSize;
			this.stream = stream;
		}

		@Override
		public boolean hasNext() {
			try {
				// More data is reported only while the stream estimates that bytes can be read
				// without blocking; an IOException becomes an unchecked exception.
				return stream.available() > 0;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public byte[] next() {
			if (hasNext()) {
				try {
					// The chunk never exceeds the bytes that are available, so with a chunk size
					// of 128000 and 300000 bytes available the calls yield 128000, 128000 and then
					// 44000 bytes.
					byte[] chunk = new byte[Math.min(chunkSize,
							stream.available())];
					int read = stream.read(chunk, 0, chunk.length);
					// The assertion runs only when the JVM has assertions enabled.
					assert chunk.length == read : "Expected chunk size " + chunk.length
						+ " but read " + read;
					return chunk;
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}

			throw new IllegalStateException("Stream has been fully read");
		}

		@Override
		public int getChunkSize() {
			return chunkSize;
		}

		@Override
		public void close() throws Exception {
			stream.close();
		}
	}

	private static final class CursorChunkIterator implements ChunkIterator {

		private final int chunkSize;
		private final Cursor<Record1<byte[]>> cursor;

		private CursorChunkIterator(int chunkSize,
				Cursor<Record1<byte[]>> cursor) {
			this.chunkSize = chunkSize;
			this.cursor = cursor;
		}

		@Override
		public boolean hasNext() {
			return cursor.hasNext();
		}

		@Override
		public byte[] next() {
			// Guards against reading after close(); otherwise each call returns the CONTENT bytes
			// of the next cursor row.
			if (cursor.isClosed()) {
				throw new IllegalStateException("Cannot iterate over closed " +
						"cursor");
			}

			return cursor.fetchNext().value1();
		}

		@Override
		public int getChunkSize() {
			return chunkSize;
		}

		@Override
		public void close() throws Exception {
			cursor.close();
		}
	}

}
