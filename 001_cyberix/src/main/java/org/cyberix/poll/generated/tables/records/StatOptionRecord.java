/*
 * Holds one row of stat_option as a mutable jOOQ record with five Integer slots: id, session_id,
 * poll_id, question_id and option_id. Named setters write slots 0 to 4 through set and return the
 * record for chaining, and getters cast the result of get to Integer. The Record5 members fieldN,
 * valueN, componentN and values all forward to these accessors, so positional and named access
 * share one storage.
 */
package org.cyberix.poll.generated.tables.records;

import org.cyberix.poll.generated.tables.StatOption;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Ответы на вопросы с ответом в виде ссылки на сущность в таблице опции
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class StatOptionRecord extends UpdatableRecordImpl<StatOptionRecord> implements
		Record5<Integer, Integer, Integer, Integer, Integer> {

	private static final long serialVersionUID = -1917084285;

	/**
	 * Setter for <code>stat_option.id</code>.
	 */
	public StatOptionRecord setId(Integer value) {
		set(0, value);
		return this;
	}

	/**
	 * Getter for <code>stat_option.id</code>.
	 */
	public Integer getId() {
		// This is null until an id is set or loaded, so unboxing it early throws a
		// NullPointerException.
		return (Integer) get(0);
	}

	/**
	 * Setter for <code>stat_option.session_id</code>.
	 */
	public StatOptionRecord setSessionId(Integer value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>stat_option.session_id</code>.
	 */
	public Integer getSessionId() {
		return (Integer) get(1);
	}

	/**
	 * Setter for <code>stat_option.poll_id</code>.
	 */
	public StatOptionRecord setPollId(Integer value) {
		set(2, value);
		return this;
	}

	/**
	 * Getter for <code>stat_option.poll_id</code>.
	 */
	public Integer getPollId() {
		return (Integer) get(2);
	}

	/**
	 * Setter for <code>stat_option.question_id</code>.
	 */
	public StatOptionRecord setQuestionId(Integer value) {
		set(3, value);
		return this;
	}

	/**
	 * Getter for <code>stat_option.question_id</code>.
	 */
	public Integer getQuestionId() {
		return (Integer) get(3);
	}

	/**
	 * Setter for <code>stat_option.option_id</code>.
	 */
	public StatOptionRecord setOptionId(Integer value) {
		set(4, value);
		return this;
	}

	/**
	 * Getter for <code>stat_option.option_id</code>.
	 */
	public Integer getOptionId() {
		// option_id is a plain Integer here; this record does not check it against any other row.
		return (Integer) get(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Integer> key() {
		// The cast to a one-value key record matches a single-column primary key, unlike the
		// two-value key of the count record.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row5<Integer, Integer, Integer, Integer, Integer> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	@Override
	public Row5<Integer, Integer, Integer, Integer, Integer> valuesRow() {
		return (Row5) super.valuesRow();
	}

	@Override
	public Field<Integer> field1() {
		// Positions 1 to 5 map to id, session_id, poll_id, question_id and option_id, the same
		// order as slots 0 to 4.
		return StatOption.STAT_OPTION.ID;
	}

	@Override
	public Field<Integer> field2() {
		return StatOption.STAT_OPTION.SESSION_ID;
	}

	@Override
	public Field<Integer> field3() {
		return StatOption.STAT_OPTION.POLL_ID;
	}

	@Override
	public Field<Integer> field4() {
		return StatOption.STAT_OPTION.QUESTION_ID;
	}

	@Override
	public Field<Integer> field5() {
		return StatOption.STAT_OPTION.OPTION_ID;
	}

	// componentN and valueN return the same values; for example, component4 and value4 both give
	// question_id.
	@Override
	public Integer component1() {
		return getId();
	}

	@Override
	public Integer component2() {
		return getSessionId();
	}

	@Override
	public Integer component3() {
		return getPollId();
	}

	@Override
	public Integer component4() {
		return getQuestionId();
	}

	@Override
	public Integer component5() {
		return getOptionId();
	}

	@Override
	public Integer value1() {
		return getId();
	}

	@Override
	public Integer value2() {
		return getSessionId();
	}

	@Override
	public Integer value3() {
		return getPollId();
	}

	@Override
	public Integer value4() {
		return getQuestionId();
	}

	@Override
	public Integer value5() {
		return getOptionId();
	}

	@Override
	public StatOptionRecord value1(Integer value) {
		setId(value);
		return this;
	}

	@Override
	public StatOptionRecord value2(Integer value) {
		setSessionId(value);
		return this;
	}

	@Override
	public StatOptionRecord value3(Integer value) {
		setPollId(value);
		return this;
	}

	@Override
	public StatOptionRecord value4(Integer value) {
		setQuestionId(value);
		return this;
	}

	@Override
	public StatOptionRecord value5(Integer value) {
		setOptionId(value);
		return this;
	}

	@Override
	public StatOptionRecord values(Integer value1, Integer value2, Integer value3, Integer value4, Integer value5) {
		// Every parameter is Integer, so the compiler cannot catch misordered ids; for example,
		// values(null, 7, 3, 12, 40) sets session 7, poll 3, question 12 and option 40, and leaves
		// id null.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached StatOptionRecord
	 */
	public StatOptionRecord() {
		super(StatOption.STAT_OPTION);
	}

	/**
	 * Create a detached, initialised StatOptionRecord
	 */
	public StatOptionRecord(Integer id, Integer sessionId, Integer pollId, Integer questionId, Integer optionId) {
		// Fills the five slots in column order through set, the same path the setters take.
		super(StatOption.STAT_OPTION);

		set(0, id);
		set(1, sessionId);
		set(2, pollId);
		set(3, questionId);
		set(4, optionId);
	}
}
