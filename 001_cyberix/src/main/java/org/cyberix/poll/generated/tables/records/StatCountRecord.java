/*
 * Holds one row of stat_count as a mutable jOOQ record with three Integer slots: poll_id,
 * question_id and count. Setters write slots 0 to 2 through set and return the record for
 * chaining, and getters cast the result of get back to Integer. The positional Record3 members
 * forward to those accessors. Unlike the other records shown here, its primary key is read as two
 * values.
 */
package org.cyberix.poll.generated.tables.records;

import org.cyberix.poll.generated.tables.StatCount;
import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record3;
import org.jooq.Row3;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Кеш со статистикой, считаем количество ответов на каждый вопрос некоторого опроса
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class StatCountRecord extends UpdatableRecordImpl<StatCountRecord> implements Record3<Integer, Integer, Integer> {

	private static final long serialVersionUID = 1832398242;

	/**
	 * Setter for <code>stat_count.poll_id</code>.
	 */
	public StatCountRecord setPollId(Integer value) {
		set(0, value);
		return this;
	}

	/**
	 * Getter for <code>stat_count.poll_id</code>.
	 */
	public Integer getPollId() {
		return (Integer) get(0);
	}

	/**
	 * Setter for <code>stat_count.question_id</code>.
	 */
	public StatCountRecord setQuestionId(Integer value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>stat_count.question_id</code>.
	 */
	public Integer getQuestionId() {
		return (Integer) get(1);
	}

	/**
	 * Setter for <code>stat_count.count</code>.
	 */
	public StatCountRecord setCount(Integer value) {
		set(2, value);
		return this;
	}

	/**
	 * Getter for <code>stat_count.count</code>.
	 */
	public Integer getCount() {
		// The Integer is null until it is set or loaded, so adding to it through unboxing needs a
		// null check first.
		return (Integer) get(2);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record2<Integer, Integer> key() {
		// The cast to a two-value key means the primary key spans two columns, so a row is
		// identified by a pair of values rather than by one id.
		return (Record2) super.key();
	}

	// -------------------------------------------------------------------------
	// Record3 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row3<Integer, Integer, Integer> fieldsRow() {
		return (Row3) super.fieldsRow();
	}

	@Override
	public Row3<Integer, Integer, Integer> valuesRow() {
		return (Row3) super.valuesRow();
	}

	@Override
	public Field<Integer> field1() {
		// The field order poll_id, question_id, count matches slots 0, 1 and 2 used by the named
		// accessors.
		return StatCount.STAT_COUNT.POLL_ID;
	}

	@Override
	public Field<Integer> field2() {
		return StatCount.STAT_COUNT.QUESTION_ID;
	}

	@Override
	public Field<Integer> field3() {
		return StatCount.STAT_COUNT.COUNT;
	}

	@Override
	public Integer component1() {
		return getPollId();
	}

	@Override
	public Integer component2() {
		return getQuestionId();
	}

	@Override
	public Integer component3() {
		return getCount();
	}

	@Override
	public Integer value1() {
		return getPollId();
	}

	@Override
	public Integer value2() {
		return getQuestionId();
	}

	@Override
	public Integer value3() {
		return getCount();
	}

	@Override
	public StatCountRecord value1(Integer value) {
		setPollId(value);
		return this;
	}

	@Override
	public StatCountRecord value2(Integer value) {
		setQuestionId(value);
		return this;
	}

	@Override
	public StatCountRecord value3(Integer value) {
		setCount(value);
		return this;
	}

	@Override
	public StatCountRecord values(Integer value1, Integer value2, Integer value3) {
		// All three parameters are Integer, so passing question and poll in swapped order compiles
		// but writes each value to the other column.
		value1(value1);
		value2(value2);
		value3(value3);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached StatCountRecord
	 */
	public StatCountRecord() {
		super(StatCount.STAT_COUNT);
	}

	/**
	 * Create a detached, initialised StatCountRecord
	 */
	public StatCountRecord(Integer pollId, Integer questionId, Integer count) {
		// Sets the three slots in column order through set, giving the same state as calling
		// values with the same arguments.
		super(StatCount.STAT_COUNT);

		set(0, pollId);
		set(1, questionId);
		set(2, count);
	}
}
