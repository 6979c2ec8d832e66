/*
 * Holds one stat_session row as a jOOQ updatable record with four positional values: id, user,
 * poll_id and timestamp. The typed setters and getters read and write slots 0 to 3 through set and
 * get. Every Record4 accessor (fieldN, componentN, valueN, values) routes back to those same
 * methods, so the slot order is the contract all members share. key() exposes the primary key as a
 * one-column record. A new record starts detached from any database configuration.
 */
package org.cyberix.poll.generated.tables.records;

import java.sql.Timestamp;

import org.cyberix.poll.generated.tables.StatSession;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

/**
 *
 * Таблица со статистикой опроса.
 * 
 */
public class StatSessionRecord extends UpdatableRecordImpl<StatSessionRecord> implements Record4<Integer, String, Integer, Timestamp> {

    /**
     * Serialization version for this record class; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -266292308;

    /**
     * Setter for <code>stat_session.id</code>.
     * 
     */
    public StatSessionRecord setId(Integer value) {
        set(0, value);
        // Returning the record lets setters chain, e.g. new
        // StatSessionRecord().setUser(u).setPollId(7).
        return this;
    }

    /**
     * Getter for <code>stat_session.id</code>.
     * 
     */
    public Integer getId() {
        // The cast assumes slot 0 of StatSession.STAT_SESSION is an Integer column; if the indexes
        // here and the table's field order diverge, the getters fail with ClassCastException.
        return (Integer) get(0);
    }

    /**
     * Setter for <code>stat_session.user</code>.
     * 
     */
    public StatSessionRecord setUser(String value) {
        set(1, value);
        return this;
    }

    /**
     * Getter for <code>stat_session.user</code>.
     * 
     */
    public String getUser() {
        return (String) get(1);
    }

    /**
     * Setter for <code>stat_session.poll_id</code>.
     * 
     */
    public StatSessionRecord setPollId(Integer value) {
        set(2, value);
        return this;
    }

    /**
     * Getter for <code>stat_session.poll_id</code>.
     * 
     */
    public Integer getPollId() {
        return (Integer) get(2);
    }

    /**
     * Setter for <code>stat_session.timestamp</code>.
     * 
     */
    public StatSessionRecord setTimestamp(Timestamp value) {
        set(3, value);
        return this;
    }

    /**
     * Getter for <code>stat_session.timestamp</code>.
     * 
     */
    public Timestamp getTimestamp() {
        return (Timestamp) get(3);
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
    // Record4 type implementation
    // -------------------------------------------------------------------------

    @Override
    public Row4<Integer, String, Integer, Timestamp> fieldsRow() {
        // Row of the four column definitions, typed in the same order as the slots the accessors
        // use.
        return (Row4) super.fieldsRow();
    }

    @Override
    public Row4<Integer, String, Integer, Timestamp> valuesRow() {
        // Row of the record's values instead of its column definitions, with the same positional
        // typing.
        return (Row4) super.valuesRow();
    }

    /**
     * field1 to field4 return the table's column constants directly, so they do not depend on the
     * contents of any record.
     */
    public Field<Integer> field1() {
        return StatSession.STAT_SESSION.ID;
    }

    public Field<String> field2() {
        return StatSession.STAT_SESSION.USER;
    }

    public Field<Integer> field3() {
        return StatSession.STAT_SESSION.POLL_ID;
    }

    public Field<Timestamp> field4() {
        return StatSession.STAT_SESSION.TIMESTAMP;
    }

    /**
     * componentN and valueN are aliases for the getters; their numbering starts at 1 while the
     * slots start at 0, so component1 and value1 both read slot 0.
     */
    @Override
    public Integer component1() {
        return getId();
    }

    @Override
    public String component2() {
        return getUser();
    }

    @Override
    public Integer component3() {
        return getPollId();
    }

    @Override
    public Timestamp component4() {
        return getTimestamp();
    }

    @Override
    public Integer value1() {
        return getId();
    }

    @Override
    public String value2() {
        return getUser();
    }

    @Override
    public Integer value3() {
        return getPollId();
    }

    @Override
    public Timestamp value4() {
        return getTimestamp();
    }

    /**
     * The one-argument valueN overloads delegate to the typed setters and return this so they can
     * be chained.
     */
    @Override
    public StatSessionRecord value1(Integer value) {
        setId(value);
        return this;
    }

    @Override
    public StatSessionRecord value2(String value) {
        setUser(value);
        return this;
    }

    @Override
    public StatSessionRecord value3(Integer value) {
        setPollId(value);
        return this;
    }

    @Override
    public StatSessionRecord value4(Timestamp value) {
        setTimestamp(value);
        return this;
    }

    /**
     * Assigns all four slots in order through value1 to value4; a null argument is stored as null,
     * not skipped.
     */
    @Override
    public StatSessionRecord values(Integer value1, String value2, Integer value3, Timestamp value4) {
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached StatSessionRecord
     */
    public StatSessionRecord() {
        // Binds the record to the STAT_SESSION table so that indexes and fields resolve against
        // its columns; every slot starts empty.
        super(StatSession.STAT_SESSION);
    }

    /**
     * Create a detached, initialised StatSessionRecord
     */
    public StatSessionRecord(Integer id, String user, Integer pollId, Timestamp timestamp) {
        // Same table binding, then fills slots 0 to 3 in constructor-argument order by calling set
        // directly rather than the typed setters.
        super(StatSession.STAT_SESSION);

        set(0, id);
        set(1, user);
        set(2, pollId);
        set(3, timestamp);
    }
}
