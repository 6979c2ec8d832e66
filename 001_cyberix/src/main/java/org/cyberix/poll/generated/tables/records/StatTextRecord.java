/*
 * Holds one stat_text row as a jOOQ updatable record with five positional values: id, session_id,
 * poll_id, question_id and the answer text. The typed setters and getters read and write slots 0
 * to 4. Every Record5 accessor (fieldN, componentN, valueN, values) routes back to them, so the
 * slot order is the contract all members share. The row links a text answer to a session, a poll
 * and a question by their integer ids. key() exposes the primary key as a one-column record, and
 * new records start detached from any database configuration.
 */
package org.cyberix.poll.generated.tables.records;

import org.cyberix.poll.generated.tables.StatText;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 *
 * Статистика по текстовым ответам.
 * 
 */
public class StatTextRecord extends UpdatableRecordImpl<StatTextRecord> implements Record5<Integer, Integer, Integer, Integer, String> {

    /**
     * Serialization version for this record class; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 113845772;

    /**
     * Setter for <code>stat_text.id</code>.
     * 
     */
    public StatTextRecord setId(Integer value) {
        set(0, value);
        // Returning the record lets setters chain, e.g. new
        // StatTextRecord().setSessionId(s).setQuestionId(q).setText(t).
        return this;
    }

    /**
     * Getter for <code>stat_text.id</code>.
     * 
     */
    public Integer getId() {
        // The cast assumes slot 0 of StatText.STAT_TEXT is an Integer column; if the indexes here
        // and the table's field order diverge, the getters fail with ClassCastException.
        return (Integer) get(0);
    }

    /**
     * Setter for <code>stat_text.session_id</code>.
     * 
     */
    public StatTextRecord setSessionId(Integer value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for <code>stat_text.session_id</code>.
     * 
     */
    public Integer getSessionId() {
        return (Integer) get(1);
    }

    /**
     * Setter for <code>stat_text.poll_id</code>.
     * 
     */
    public StatTextRecord setPollId(Integer value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for <code>stat_text.poll_id</code>.
     * 
     */
    public Integer getPollId() {
        return (Integer) get(2);
    }

    /**
     * Setter for <code>stat_text.question_id</code>.
     * 
     */
    public StatTextRecord setQuestionId(Integer value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for <code>stat_text.question_id</code>.
     * 
     */
    public Integer getQuestionId() {
        return (Integer) get(3);
    }

    /**
     * Setter for <code>stat_text.text</code>.
     * Текст ответа.
     * 
     */
    public StatTextRecord setText(String value) {
        set(4, value);
        // The text is stored as given; this setter applies no length limit or trimming.
        return this;
    }

    /**
     * Getter for <code>stat_text.text</code>.
     * Текст ответа.
     * 
     */
    public String getText() {
        // Slot 4 is the only String slot; slots 0 to 3 are all Integer, so swapping two id indexes
        // would not fail on a cast and would silently mix up ids.
        return (String) get(4);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Integer> key() {
        // The unchecked raw cast narrows the parent's key to a single Integer column; nothing is
        // verified at this point, so a mismatch would only appear when the key value is read.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record5 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row5<Integer, Integer, Integer, Integer, String> fieldsRow() {
        // Row of the five column definitions, typed in the same order as the slots the accessors
        // use.
        return (Row5) super.fieldsRow();
    }

    @Override
    public Row5<Integer, Integer, Integer, Integer, String> valuesRow() {
        // Row of the record's values instead of its column definitions, with the same positional
        // typing.
        return (Row5) super.valuesRow();
    }

    /**
     * field1 to field5 return the table's column constants directly, so they do not depend on the
     * contents of any record.
     */
    public Field<Integer> field1() {
        return StatText.STAT_TEXT.ID;
    }

    public Field<Integer> field2() {
        return StatText.STAT_TEXT.SESSION_ID;
    }

    public Field<Integer> field3() {
        return StatText.STAT_TEXT.POLL_ID;
    }

    public Field<Integer> field4() {
        return StatText.STAT_TEXT.QUESTION_ID;
    }

    public Field<String> field5() {
        return StatText.STAT_TEXT.TEXT;
    }

    /**
     * componentN and valueN are aliases for the getters; their numbering starts at 1 while the
     * slots start at 0, so component2 reads slot 1, session_id.
     */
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
    public String component5() {
        return getText();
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
    public String value5() {
        return getText();
    }

    /**
     * The one-argument valueN overloads delegate to the typed setters and return this so they can
     * be chained.
     */
    @Override
    public StatTextRecord value1(Integer value) {
        setId(value);
        return this;
    }

    @Override
    public StatTextRecord value2(Integer value) {
        setSessionId(value);
        return this;
    }

    @Override
    public StatTextRecord value3(Integer value) {
        setPollId(value);
        return this;
    }

    @Override
    public StatTextRecord value4(Integer value) {
        setQuestionId(value);
        return this;
    }

    @Override
    public StatTextRecord value5(String value) {
        setText(value);
        return this;
    }

    /**
     * Assigns all five slots in order through value1 to value5; a null argument is stored as null,
     * not skipped.
     */
    @Override
    public StatTextRecord values(Integer value1, Integer value2, Integer value3, Integer value4, String value5) {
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
     * Create a detached StatTextRecord
     */
    public StatTextRecord() {
        // Binds the record to the STAT_TEXT table so that indexes and fields resolve against its
        // columns; every slot starts empty.
        super(StatText.STAT_TEXT);
    }

    /**
     * Create a detached, initialised StatTextRecord
     */
    public StatTextRecord(Integer id, Integer sessionId, Integer pollId, Integer questionId, String text) {
        // Same table binding, then fills slots 0 to 4 in constructor-argument order by calling set
        // directly rather than the typed setters.
        super(StatText.STAT_TEXT);

        set(0, id);
        set(1, sessionId);
        set(2, pollId);
        set(3, questionId);
        set(4, text);
    }
}
