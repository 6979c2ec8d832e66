/*
 * Holds one row of image_links as a mutable jOOQ record with six slots: id, poll_id, mime_type,
 * size, chunk_size and updated. Each named setter writes its slot index through set, and each
 * getter casts the value read by get back to the column type. The positional Record6 members all
 * delegate to these accessors. Slot numbers 0 to 5 must stay aligned with field1 to field6 and
 * with the table's column order, or a getter's cast would meet a value of another type.
 */
package org.cyberix.poll.generated.tables.records;

import java.sql.Timestamp;

import org.cyberix.poll.generated.tables.ImageLinks;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record6 fixes the types in column order: Integer, Integer, String, Long, Integer, Timestamp;
 * size is the only Long column.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ImageLinksRecord extends UpdatableRecordImpl<ImageLinksRecord> implements Record6<Integer, Integer, String, Long, Integer, Timestamp> {

	private static final long serialVersionUID = -419545142;

	/**
	 * Setter for <code>image_links.id</code>.
	 */
	public ImageLinksRecord setId(Integer value) {
		set(0, value);
		return this;
	}

	/**
	 * Getter for <code>image_links.id</code>.
	 */
	public Integer getId() {
		// An unset slot reads as null, so unboxing getId() into an int throws a
		// NullPointerException while the record has no id yet.
		return (Integer) get(0);
	}

	/**
	 * Setter for <code>image_links.poll_id</code>.
	 */
	public ImageLinksRecord setPollId(Integer value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>image_links.poll_id</code>.
	 */
	public Integer getPollId() {
		return (Integer) get(1);
	}

	/**
	 * Setter for <code>image_links.mime_type</code>.
	 */
	public ImageLinksRecord setMimeType(String value) {
		set(2, value);
		return this;
	}

	/**
	 * Getter for <code>image_links.mime_type</code>.
	 */
	public String getMimeType() {
		return (String) get(2);
	}

	/**
	 * Setter for <code>image_links.size</code>.
	 */
	public ImageLinksRecord setSize(Long value) {
		set(3, value);
		// Size is held as a Long while chunk_size is an Integer, so a size above Integer.MAX_VALUE
		// fits here but would not fit in setChunkSize.
		return this;
	}

	/**
	 * Getter for <code>image_links.size</code>.
	 */
	public Long getSize() {
		return (Long) get(3);
	}

	/**
	 * Setter for <code>image_links.chunk_size</code>.
	 */
	public ImageLinksRecord setChunkSize(Integer value) {
		set(4, value);
		return this;
	}

	/**
	 * Getter for <code>image_links.chunk_size</code>.
	 */
	public Integer getChunkSize() {
		return (Integer) get(4);
	}

	/**
	 * Setter for <code>image_links.updated</code>.
	 */
	public ImageLinksRecord setUpdated(Timestamp value) {
		set(5, value);
		// Nothing in this class fills updated on its own; it changes only when a caller passes a
		// Timestamp here or through value6 or values.
		return this;
	}

	/**
	 * Getter for <code>image_links.updated</code>.
	 */
	public Timestamp getUpdated() {
		return (Timestamp) get(5);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Integer> key() {
		// The cast to a one-value key record matches a single-column primary key; super.key()
		// reads the current value of that key column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record6 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row6<Integer, Integer, String, Long, Integer, Timestamp> fieldsRow() {
		return (Row6) super.fieldsRow();
	}

	@Override
	public Row6<Integer, Integer, String, Long, Integer, Timestamp> valuesRow() {
		return (Row6) super.valuesRow();
	}

	@Override
	public Field<Integer> field1() {
		// Points at the column of the shared IMAGE_LINKS instance, not at any alias a query used,
		// so field1 is always the id column.
		return ImageLinks.IMAGE_LINKS.ID;
	}

	@Override
	public Field<Integer> field2() {
		return ImageLinks.IMAGE_LINKS.POLL_ID;
	}

	@Override
	public Field<String> field3() {
		return ImageLinks.IMAGE_LINKS.MIME_TYPE;
	}

	@Override
	public Field<Long> field4() {
		return ImageLinks.IMAGE_LINKS.SIZE;
	}

	@Override
	public Field<Integer> field5() {
		return ImageLinks.IMAGE_LINKS.CHUNK_SIZE;
	}

	@Override
	public Field<Timestamp> field6() {
		return ImageLinks.IMAGE_LINKS.UPDATED;
	}

	@Override
	public Integer component1() {
		return getId();
	}

	@Override
	public Integer component2() {
		return getPollId();
	}

	@Override
	public String component3() {
		return getMimeType();
	}

	@Override
	public Long component4() {
		return getSize();
	}

	@Override
	public Integer component5() {
		return getChunkSize();
	}

	@Override
	public Timestamp component6() {
		return getUpdated();
	}

	@Override
	public Integer value1() {
		return getId();
	}

	@Override
	public Integer value2() {
		return getPollId();
	}

	@Override
	public String value3() {
		return getMimeType();
	}

	@Override
	public Long value4() {
		return getSize();
	}

	@Override
	public Integer value5() {
		return getChunkSize();
	}

	@Override
	public Timestamp value6() {
		return getUpdated();
	}

	@Override
	public ImageLinksRecord value1(Integer value) {
		setId(value);
		return this;
	}

	@Override
	public ImageLinksRecord value2(Integer value) {
		setPollId(value);
		return this;
	}

	@Override
	public ImageLinksRecord value3(String value) {
		setMimeType(value);
		return this;
	}

	@Override
	public ImageLinksRecord value4(Long value) {
		setSize(value);
		return this;
	}

	@Override
	public ImageLinksRecord value5(Integer value) {
		setChunkSize(value);
		return this;
	}

	@Override
	public ImageLinksRecord value6(Timestamp value) {
		setUpdated(value);
		return this;
	}

	@Override
	public ImageLinksRecord values(Integer value1, Integer value2, String value3, Long value4, Integer value5, Timestamp value6) {
		// Applies the six values in column order; pollId, chunkSize and id are all Integer, so
		// swapping pollId and chunkSize compiles silently and stores each in the other column.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ImageLinksRecord
	 */
	public ImageLinksRecord() {
		super(ImageLinks.IMAGE_LINKS);
	}

	/**
	 * Create a detached, initialised ImageLinksRecord
	 */
	public ImageLinksRecord(Integer id, Integer pollId, String mimeType, Long size, Integer chunkSize, Timestamp updated) {
		// Binds the record to IMAGE_LINKS and then writes slots 0 to 5 in the same order that the
		// values method uses.
		super(ImageLinks.IMAGE_LINKS);

		set(0, id);
		set(1, pollId);
		set(2, mimeType);
		set(3, size);
		set(4, chunkSize);
		set(5, updated);
	}
}
