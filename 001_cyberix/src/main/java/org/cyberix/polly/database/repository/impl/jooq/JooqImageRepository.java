/*
 * Stores and loads poll images with jOOQ, keeping link metadata in one table and image bytes as
 * chunk rows in another. persist syncs a poll's image set. Changed links take their metadata and
 * content from the file cache, unchanged links must already exist for the poll, and inside one
 * transaction every other image row of the poll is deleted before the changed images are inserted
 * with their chunks. Reads return either a link by id or a lazy iterator over the stored chunks.
 * attach returns a copy bound to an outside context with a chosen propagation.
 */
package org.cyberix.polly.database.repository.impl.jooq;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.cyberix.poll.generated.tables.ImageChunks;
import org.cyberix.poll.generated.tables.ImageLinks;
import org.cyberix.poll.generated.tables.records.ImageLinksRecord;
import org.cyberix.polly.cache.FileCache;
import org.cyberix.polly.cache.FileDescriptor;
import org.cyberix.polly.cache.Metadata;
import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.exception.DataException;
import org.cyberix.polly.database.exception.ImageNotFoundException;
import org.cyberix.polly.database.repository.ChunkIterator;
import org.cyberix.polly.database.repository.ImageRepository;
import org.cyberix.polly.database.repository.Precondition;
import org.cyberix.polly.model.ImageLink;
import org.cyberix.polly.model.MimeType;
import org.cyberix.polly.model.Poll;
import org.jetbrains.annotations.NotNull;
import org.jooq.Cursor;
import org.jooq.DSLContext;
import org.jooq.Record1;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(false)
public class JooqImageRepository extends JooqManagedRepository implements ImageRepository {

	private static final Logger log = LoggerFactory.getLogger(JooqImageRepository.class);

	private static final ImageLinks IMAGES = ImageLinks.IMAGE_LINKS;
	private static final ImageChunks CHUNKS = ImageChunks.IMAGE_CHUNKS;

	private final FileCache imageCache;
	private final Chunker chunker;

	public JooqImageRepository(DSLContext context, FileCache imageCache, Chunker chunker) {
		super(context);
		this.imageCache = imageCache;
		this.chunker = chunker;
	}

	@Override
	public void persist(Collection<ImageLink> links, Poll poll) {
		// Opened cache streams are gathered here so that the finally block can close them whether
		// the transaction succeeds or fails.
		Map<ImageLink, InputStream> changedImages = new HashMap<>();
		List<Integer> unchangedImages = new ArrayList<>();

		try {

			for (ImageLink link : links) {
				if (link.isChanged()) {
					String imageUuid = link.getImageUuid();
					// A changed link must carry an image UUID; a null fails with a
					// NullPointerException, which the catch below wraps in a DataException.
					FileDescriptor descriptor = imageCache.get(Objects.requireNonNull(imageUuid));
					Metadata metadata = descriptor.getMetadata();

					// MIME type and size come from the cached file's metadata, while poll id and
					// timestamp come from the poll.
					link.setPollId(poll.getId());
					link.setMimeType(metadata.getMimeType());
					link.setSize(metadata.getSize());
					link.setUpdated(poll.getUpdated());

					changedImages.put(link, descriptor.getContent());
				} else {
					unchangedImages.add(link.getId());
				}
			}

			startTransaction(txContext -> {
				// Checks that every unchanged id belongs to this poll, for example unchanged [4,
				// 7] with only [4] found throws "Image(s) not found: [7]" inside the transaction.
				List<Integer> foundImages = txContext.select(IMAGES.ID)
					.from(IMAGES)
					.where(IMAGES.ID.in(unchangedImages).and(IMAGES.POLL_ID.eq(poll.getId())))
					.fetch(IMAGES.ID);

				if (foundImages.size() != unchangedImages.size()) {
					ArrayList<Integer> notFound = new ArrayList<>(unchangedImages);
					notFound.removeAll(foundImages);
					throw new DataException("Image(s) not found: " + notFound);
				}

				// Removes the poll's rows that are not kept as unchanged; changed images are not
				// updated in place but reinserted below with new ids.
				txContext.deleteFrom(IMAGES)
					.where(IMAGES.POLL_ID.eq(poll.getId())
						.and(IMAGES.ID.notIn(unchangedImages)))
					.execute();

				// Inserts run after the delete, so new rows cannot fall under its notIn filter.
				changedImages.forEach((link, content) -> persistImage(link, content, txContext));
			});

		} catch (Exception e) {
			// A DataException reaching here is rethrown as is, and any other exception is wrapped
			// with a generic message.
			if (e instanceof DataException) {
				throw (DataException) e;
			}
			throw new DataException("Failed to persist images", e);
		} finally {
			for (InputStream imageStream : changedImages.values()) {
				try {
					imageStream.close();
				} catch (IOException e) {
					log.error("Failed to close cached file stream", e);
				}
			}
		}
	}

	private void persistImage(ImageLink link, InputStream content, DSLContext context) {
		// The writer's chunk size is stored on the link row next to the image metadata.
		ChunkIterator streamChunker = chunker.newStreamChunker(content);
		ImageLinksRecord imageRecord = context.insertInto(IMAGES)
			.set(IMAGES.POLL_ID, link.getPollId())
			.set(IMAGES.MIME_TYPE, link.getMimeType().toString())
			.set(IMAGES.SIZE, link.getSize())
			.set(IMAGES.CHUNK_SIZE, streamChunker.getChunkSize())
			.set(IMAGES.UPDATED, Timestamp.from(link.getUpdated()))
			.returning(IMAGES.ID)
			.fetchOne();

		// The link takes the generated id so that callers see the persisted identity.
		link.setPersisted(imageRecord.getId());

		// Each chunk becomes its own row keyed by the new image id, inserted in stream order.
		while (streamChunker.hasNext()) {
			byte[] chunk = streamChunker.next();
			context.insertInto(CHUNKS)
				.set(CHUNKS.IMAGE_ID, imageRecord.getId())
				.set(CHUNKS.CONTENT, chunk)
				.execute();
		}
	}

	@Override
	@NotNull
	public ImageLink getLink(int id) {
		return getContext().selectFrom(IMAGES)
			.where(IMAGES.ID.eq(id))
			.fetchOptional()
			.map(this::linkFromRecord)
			.orElseThrow(() -> new ImageNotFoundException(id));
	}

	@Override
	@NotNull
	public ChunkIterator getContent(int id) {
		// fetchSize(1) with fetchLazy hints that the driver should pull chunk rows one at a time
		// instead of loading the whole image into memory.
		Cursor<Record1<byte[]>> cursor = getContext().select(CHUNKS.CONTENT)
			.from(CHUNKS)
			.where(CHUNKS.IMAGE_ID.eq(id))
			.fetchSize(1)
			.fetchLazy();

		// An image without any chunk rows is treated as missing; otherwise the open cursor passes
		// to the returned iterator, whose close() releases it.
		if (!cursor.hasNext()) {
			throw new ImageNotFoundException(id);
		}

		return chunker.newCursorIterator(cursor);
	}

	@Override
	@NotNull
	protected JooqImageRepository attach(@NotNull DSLContext externalContext, @NotNull Propagation propagation) {
		Precondition.notNull(externalContext, "External attachable context");
		Precondition.notNull(propagation, "Transaction propagation");
		// The copy shares the cache and chunker but runs its queries on the external context.
		JooqImageRepository attached = new JooqImageRepository(externalContext, imageCache, chunker);
		attached.setPropagation(propagation);
		return attached;
	}

	@NotNull
	private ImageLink linkFromRecord(@NotNull ImageLinksRecord record) {
		return ImageLink.persisted(
			record.getId(),
			record.getPollId(),
			MimeType.parse(record.getMimeType()),
			record.getSize(),
			record.getUpdated().toInstant()
		);
	}
}
