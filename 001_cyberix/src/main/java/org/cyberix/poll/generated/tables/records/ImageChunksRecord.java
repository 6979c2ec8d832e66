/*
 * Holds one row of image_chunks as a mutable jOOQ record with three slots: id, image_id and the
 * byte array content. The named setters write slots 0 to 2 through set, and the getters cast what
 * get returns back to the column type. The positional Record3 members valueN, componentN and
 * values forward to those accessors, so named and positional access reach the same storage.
 * Setters return the record itself so calls can be chained before the record is stored or used in
 * a query.
 */
package org.cyberix.poll.generated.tables.records;

import org.cyberix.poll.generated.tables.ImageChunks;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record3;
import org.jooq.Row3;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Extending UpdatableRecordImpl ties the record to its table and primary key; Record3 fixes the
 * column types in order Integer, Integer, byte[].
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ImageChunksRecord extends UpdatableRecordImpl<ImageChunksRecord> implements Record3<Integer, Integer, byte[]> {

	private static final long serialVersionUID = 641189542;

	/**
	 * Setter for <code>image_chunks.id</code>.
	 */
	public ImageChunksRecord setId(Integer value) {
		set(0, value);
		return this;
	}

	/**
	 * Getter for <code>image_chunks.id</code>.
	 */
	public Integer getId() {
		return (Integer) get(0);
	}

	/**
	 * Setter for <code>image_chunks.image_id</code>.
	 */
	public ImageChunksRecord setImageId(Integer value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>image_chunks.image_id</code>.
	 */
	public Integer getImageId() {
		return (Integer) get(1);
	}

	/**
	 * Setter for <code>image_chunks.content</code>.
	 */
	public ImageChunksRecord setContent(byte... value) {
		set(2, value);
		// Because the parameter is varargs, calling setContent() with no arguments stores an empty
		// array rather than null, while an explicit null array stores null.
		return this;
	}

	/**
	 * Getter for <code>image_chunks.content</code>.
	 */
	public byte[] getContent() {
		return (byte[]) get(2);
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
	// Record3 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row3<Integer, Integer, byte[]> fieldsRow() {
		return (Row3) super.fieldsRow();
	}

	@Override
	public Row3<Integer, Integer, byte[]> valuesRow() {
		return (Row3) super.valuesRow();
	}

	@Override
	public Field<Integer> field1() {
		// Returns the column of the shared, unaliased IMAGE_CHUNKS instance, so position 1 lines
		// up with slot 0 used by setId and getId.
		return ImageChunks.IMAGE_CHUNKS.ID;
	}

	@Override
	public Field<Integer> field2() {
		return ImageChunks.IMAGE_CHUNKS.IMAGE_ID;
	}

	@Override
	public Field<byte[]> field3() {
		return ImageChunks.IMAGE_CHUNKS.CONTENT;
	}

	@Override
	public Integer component1() {
		return getId();
	}

	@Override
	public Integer component2() {
		return getImageId();
	}

	@Override
	public byte[] component3() {
		return getContent();
	}

	@Override
	public Integer value1() {
		return getId();
	}

	@Override
	public Integer value2() {
		return getImageId();
	}

	@Override
	public byte[] value3() {
		return getContent();
	}

	@Override
	public ImageChunksRecord value1(Integer value) {
		setId(value);
		return this;
	}

	@Override
	public ImageChunksRecord value2(Integer value) {
		setImageId(value);
		return this;
	}

	@Override
	public ImageChunksRecord value3(byte... value) {
		setContent(value);
		return this;
	}

	@Override
	public ImageChunksRecord values(Integer value1, Integer value2, byte[] value3) {
		// Writes the three values in column order through value1 to value3, so each lands in the
		// same slot its named setter uses.
		value1(value1);
		value2(value2);
		value3(value3);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ImageChunksRecord
	 */
	public ImageChunksRecord() {
		super(ImageChunks.IMAGE_CHUNKS);
	}

	/**
	 * Create a detached, initialised ImageChunksRecord
	 */
	public ImageChunksRecord(Integer id, Integer imageId, byte[] content) {
		// Each value goes through set just as the setters do, at indexes 0, 1 and 2 in the same
		// order as field1 to field3.
		super(ImageChunks.IMAGE_CHUNKS);

		set(0, id);
		set(1, imageId);
		set(2, content);
	}
}
