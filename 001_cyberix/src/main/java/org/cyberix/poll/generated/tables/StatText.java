package org.cyberix.poll.generated.tables;

import java.util.Arrays;
import java.util.List;

import org.cyberix.poll.generated.DefaultSchema;
import org.cyberix.poll.generated.tables.records.StatTextRecord;
import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Name;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.Internal;
import org.jooq.impl.TableImpl;

/**
 * Ответы на вопросы с текстовыми ответами
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class StatText extends TableImpl<StatTextRecord> {

	// Changing this value makes previously serialized StatText instances unreadable.
	private static final long serialVersionUID = -806944910;

	/**
	 * The reference instance of <code>stat_text</code>
	 */
	public static final StatText STAT_TEXT = new StatText();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<StatTextRecord> getRecordType() {
		return StatTextRecord.class;
	}

	/**
	 * The column <code>stat_text.id</code>.
	 */
	public final TableField<StatTextRecord, Integer> ID = createField("id", org.jooq.impl.SQLDataType.INTEGER.nullable(false).identity(true), this, "");

	/**
	 * The column <code>stat_text.session_id</code>.
	 */
	public final TableField<StatTextRecord, Integer> SESSION_ID = createField("session_id", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>stat_text.poll_id</code>.
	 */
	public final TableField<StatTextRecord, Integer> POLL_ID = createField("poll_id", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>stat_text.question_id</code>.
	 */
	public final TableField<StatTextRecord, Integer> QUESTION_ID = createField("question_id", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>stat_text.text</code>.
	 */
	public final TableField<StatTextRecord, String> TEXT = createField("text", org.jooq.impl.SQLDataType.VARCHAR(255).nullable(false), this, "");

	/**
	 * Create a <code>stat_text</code> table reference
	 */
	public StatText() {
		// Unaliased reference: with no aliased table, SQL uses the plain name stat_text.
		this(DSL.name("stat_text"), null);
	}

	/**
	 * Create an aliased <code>stat_text</code> table reference
	 */
	public StatText(String alias) {
		// Aliased forms point back at STAT_TEXT, so queries render stat_text under the given alias
		// and reuse its column definitions.
		this(DSL.name(alias), STAT_TEXT);
	}

	/**
	 * Create an aliased <code>stat_text</code> table reference
	 */
	public StatText(Name alias) {
		this(alias, STAT_TEXT);
	}

	private StatText(Name alias, Table<StatTextRecord> aliased) {
		this(alias, aliased, null);
	}

	// All constructors end here. The parameters array is always null because no caller passes one.
	private StatText(Name alias, Table<StatTextRecord> aliased, Field<?>[] parameters) {
		super(alias, null, aliased, parameters, DSL.comment(""));
	}

	/**
	 * Get the schema of this table
	 */
	public Schema getSchema() {
		return DefaultSchema.DEFAULT_SCHEMA;
	}

	/**
	 * {@inheritDoc}
	 */
	public Identity<StatTextRecord, Integer> getIdentity() {
		// The identity is id, so the database supplies it on insert and jOOQ can read it back
		// after store().
		return Internal.createIdentity(STAT_TEXT, STAT_TEXT.ID);
	}

	/**
	 * {@inheritDoc}
	 */
	public UniqueKey<StatTextRecord> getPrimaryKey() {
		// The primary key is the single id column. getKeys repeats the same key, so a change here
		// must be made there too.
		return Internal.createUniqueKey(STAT_TEXT, "CONSTRAINT_8", STAT_TEXT.ID);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<UniqueKey<StatTextRecord>> getKeys() {
		return Arrays.<UniqueKey<StatTextRecord>>asList(
			Internal.createUniqueKey(STAT_TEXT, "CONSTRAINT_8", STAT_TEXT.ID)
		);
	}

	/**
	 * {@inheritDoc}
	 */
	public StatText as(String alias) {
		// as() aliases this instance, so aliasing an alias nests the reference rather than
		// replacing the name.
		return new StatText(DSL.name(alias), this);
	}

	/**
	 * {@inheritDoc}
	 */
	public StatText as(Name alias) {
		return new StatText(alias, this);
	}

	/**
	 * Rename this table
	 */
	public StatText rename(String name) {
		// rename() passes no aliased table, so the result is a plain reference under the new name,
		// not an alias of stat_text.
		return new StatText(DSL.name(name), null);
	}

	/**
	 * Rename this table
	 */
	public StatText rename(Name name) {
		return new StatText(name, null);
	}
}
