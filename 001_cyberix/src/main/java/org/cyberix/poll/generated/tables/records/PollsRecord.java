/*
 * Holds one row of polls as a mutable jOOQ record with eight slots: id, then the six string
 * columns name, domain, lang, category, questions and greeting, then an updated timestamp. Named
 * setters write slots 0 to 7 through set and return the record for chaining. Getters cast what get
 * returns back to the column type. The positional Record8 members fieldN, valueN, componentN and
 * values all forward to these accessors, so reads and writes by name or by position reach the same
 * storage.
 */
package org.cyberix.poll.generated.tables.records;

import java.sql.Timestamp;

import org.cyberix.poll.generated.tables.Polls;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Список опросов, созданных для домена
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PollsRecord extends UpdatableRecordImpl<PollsRecord> implements Record8<Integer, String, String, String, String, String, String, Timestamp> {

	private static final long serialVersionUID = 1620536201;

	/**
	 * Setter for <code>polls.id</code>.
	 */
	public PollsRecord setId(Integer value) {
		set(0, value);
		return this;
	}

	/**
	 * Getter for <code>polls.id</code>.
	 */
	public Integer getId() {
		return (Integer) get(0);
	}

	/**
	 * Setter for <code>polls.name</code>.
	 */
	public PollsRecord setName(String value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>polls.name</code>.
	 */
	public String getName() {
		// Returns null while slot 1 is unset, so code reading a fresh record cannot assume a name
		// is present.
		return (String) get(1);
	}

	/**
	 * Setter for <code>polls.domain</code>.
	 */
	public PollsRecord setDomain(String value) {
		set(2, value);
		return this;
	}

	/**
	 * Getter for <code>polls.domain</code>.
	 */
	public String getDomain() {
		return (String) get(2);
	}

	/**
	 * Setter for <code>polls.lang</code>.
	 */
	public PollsRecord setLang(String value) {
		set(3, value);
		return this;
	}

	/**
	 * Getter for <code>polls.lang</code>.
	 */
	public String getLang() {
		return (String) get(3);
	}

	/**
	 * Setter for <code>polls.category</code>.
	 */
	public PollsRecord setCategory(String value) {
		set(4, value);
		return this;
	}

	/**
	 * Getter for <code>polls.category</code>.
	 */
	public String getCategory() {
		return (String) get(4);
	}

	/**
	 * Setter for <code>polls.questions</code>.
	 */
	public PollsRecord setQuestions(String value) {
		set(5, value);
		return this;
	}

	/**
	 * Getter for <code>polls.questions</code>.
	 */
	public String getQuestions() {
		// The questions column is kept as one String; this record neither parses nor checks its
		// contents.
		return (String) get(5);
	}

	/**
	 * Setter for <code>polls.greeting</code>.
	 */
	public PollsRecord setGreeting(String value) {
		set(6, value);
		return this;
	}

	/**
	 * Getter for <code>polls.greeting</code>.
	 */
	public String getGreeting() {
		return (String) get(6);
	}

	/**
	 * Setter for <code>polls.updated</code>.
	 */
	public PollsRecord setUpdated(Timestamp value) {
		set(7, value);
		return this;
	}

	/**
	 * Getter for <code>polls.updated</code>.
	 */
	public Timestamp getUpdated() {
		return (Timestamp) get(7);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Integer> key() {
		// The cast to a one-value key record matches a single-column primary key; super.key()
		// takes its value from the record's current key column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record8 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row8<Integer, String, String, String, String, String, String, Timestamp> fieldsRow() {
		// A Row8 of the column fields in declaration order, which is also the order used by values
		// and by the initialising constructor.
		return (Row8) super.fieldsRow();
	}

	@Override
	public Row8<Integer, String, String, String, String, String, String, Timestamp> valuesRow() {
		return (Row8) super.valuesRow();
	}

	@Override
	public Field<Integer> field1() {
		// Uses the columns of the shared POLLS instance, so position 1 is id, 2 is name and so on
		// through 8 for updated, matching slots 0 to 7.
		return Polls.POLLS.ID;
	}

	@Override
	public Field<String> field2() {
		return Polls.POLLS.NAME;
	}

	@Override
	public Field<String> field3() {
		return Polls.POLLS.DOMAIN;
	}

	@Override
	public Field<String> field4() {
		return Polls.POLLS.LANG;
	}

	@Override
	public Field<String> field5() {
		return Polls.POLLS.CATEGORY;
	}

	@Override
	public Field<String> field6() {
		return Polls.POLLS.QUESTIONS;
	}

	@Override
	public Field<String> field7() {
		return Polls.POLLS.GREETING;
	}

	@Override
	public Field<Timestamp> field8() {
		return Polls.POLLS.UPDATED;
	}

	@Override
	public Integer component1() {
		return getId();
	}

	@Override
	public String component2() {
		// componentN mirrors valueN so the record can be taken apart by position; for example,
		// component7 yields the greeting.
		return getName();
	}

	@Override
	public String component3() {
		return getDomain();
	}

	@Override
	public String component4() {
		return getLang();
	}

	@Override
	public String component5() {
		return getCategory();
	}

	@Override
	public String component6() {
		return getQuestions();
	}

	@Override
	public String component7() {
		return getGreeting();
	}

	@Override
	public Timestamp component8() {
		return getUpdated();
	}

	@Override
	public Integer value1() {
		return getId();
	}

	@Override
	public String value2() {
		return getName();
	}

	@Override
	public String value3() {
		return getDomain();
	}

	@Override
	public String value4() {
		return getLang();
	}

	@Override
	public String value5() {
		return getCategory();
	}

	@Override
	public String value6() {
		return getQuestions();
	}

	@Override
	public String value7() {
		return getGreeting();
	}

	@Override
	public Timestamp value8() {
		return getUpdated();
	}

	@Override
	public PollsRecord value1(Integer value) {
		setId(value);
		return this;
	}

	@Override
	public PollsRecord value2(String value) {
		setName(value);
		return this;
	}

	@Override
	public PollsRecord value3(String value) {
		setDomain(value);
		return this;
	}

	@Override
	public PollsRecord value4(String value) {
		setLang(value);
		return this;
	}

	@Override
	public PollsRecord value5(String value) {
		setCategory(value);
		return this;
	}

	@Override
	public PollsRecord value6(String value) {
		setQuestions(value);
		return this;
	}

	@Override
	public PollsRecord value7(String value) {
		setGreeting(value);
		return this;
	}

	@Override
	public PollsRecord value8(Timestamp value) {
		// Updated changes only when a caller sets it; the record never stamps the current time by
		// itself.
		setUpdated(value);
		return this;
	}

	@Override
	public PollsRecord values(Integer value1, String value2, String value3, String value4, String value5, String value6, String value7, Timestamp value8) {
		// Six of the eight parameters are String, so swapping, for example, domain and lang still
		// compiles and silently stores each in the other's column; keep the argument order name,
		// domain, lang, category, questions, greeting.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PollsRecord
	 */
	public PollsRecord() {
		super(Polls.POLLS);
	}

	/**
	 * Create a detached, initialised PollsRecord
	 */
	public PollsRecord(Integer id, String name, String domain, String lang, String category, String questions, String greeting, Timestamp updated) {
		// Writes each argument to its slot in column order through set, the same call the setters
		// use, so a record built this way matches one filled by values.
		super(Polls.POLLS);

		set(0, id);
		set(1, name);
		set(2, domain);
		set(3, lang);
		set(4, category);
		set(5, questions);
		set(6, greeting);
		set(7, updated);
	}
}
