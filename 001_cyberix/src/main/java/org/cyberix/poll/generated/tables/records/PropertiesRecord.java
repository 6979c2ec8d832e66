/*
 * Holds one row of the properties table as a jOOQ updatable record, with the name at index 0 and
 * the value at index 1. Every accessor goes through get or set at those two indexes, from the
 * named getters and setters to the Record2 value, component and values methods. field1 and field2
 * point at the NAME and VALUE columns of Properties.PROPERTIES, so the column order and the
 * indexes must stay in step. Both constructors bind the record to that table.
 */
package org.cyberix.poll.generated.tables.records;

import org.cyberix.poll.generated.tables.Properties;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record2;
import org.jooq.Row2;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * A row of properties holds name and value at indexes 0 and 1.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PropertiesRecord extends UpdatableRecordImpl<PropertiesRecord> implements Record2<String, String> {

	private static final long serialVersionUID = -1259874302;

	/**
	 * Setter for <code>properties.name</code>.
	 */
	public PropertiesRecord setName(String value) {
		set(0, value);
		// Returning the same record lets calls chain, which values() relies on when it sets both
		// fields in turn.
		return this;
	}

	/**
	 * Getter for <code>properties.name</code>.
	 */
	public String getName() {
		return (String) get(0);
	}

	/**
	 * Setter for <code>properties.value</code>.
	 */
	public PropertiesRecord setValue(String value) {
		set(1, value);
		return this;
	}

	/**
	 * Getter for <code>properties.value</code>.
	 */
	public String getValue() {
		return (String) get(1);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<String> key() {
		// The cast narrows jOOQ's untyped key to one String column, so it only fits while the
		// table's primary key is a single String column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record2 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row2<String, String> fieldsRow() {
		// These unchecked casts to the two-String row shape assume the table has exactly these two
		// String columns in this order; fieldsRow gives the column definitions and valuesRow the
		// current values.
		return (Row2) super.fieldsRow();
	}

	@Override
	public Row2<String, String> valuesRow() {
		return (Row2) super.valuesRow();
	}

	@Override
	public Field<String> field1() {
		return Properties.PROPERTIES.NAME;
	}

	@Override
	public Field<String> field2() {
		return Properties.PROPERTIES.VALUE;
	}

	@Override
	public String component1() {
		return getName();
	}

	@Override
	public String component2() {
		return getValue();
	}

	@Override
	public String value1() {
		return getName();
	}

	@Override
	public String value2() {
		return getValue();
	}

	@Override
	public PropertiesRecord value1(String value) {
		setName(value);
		return this;
	}

	@Override
	public PropertiesRecord value2(String value) {
		setValue(value);
		return this;
	}

	@Override
	public PropertiesRecord values(String value1, String value2) {
		// Sets the name first and then the value, each through the same index-0 and index-1
		// setters that the named methods use.
		value1(value1);
		value2(value2);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PropertiesRecord
	 */
	public PropertiesRecord() {
		// Binding to PROPERTIES gives the record its field list and primary key. No values are set
		// yet.
		super(Properties.PROPERTIES);
	}

	/**
	 * Create a detached, initialised PropertiesRecord
	 */
	public PropertiesRecord(String name, String value) {
		// Calls set directly rather than the chaining setters. The effect is the same: both fields
		// are stored and marked as changed.
		super(Properties.PROPERTIES);

		set(0, name);
		set(1, value);
	}
}
