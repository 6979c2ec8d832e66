/*
 * Stores application properties as name/value text rows in the Properties table through jOOQ,
 * turning typed values into text and back with each Property's own write and read. set replaces
 * the given properties in one transaction, get reads one value and fails when its row is absent,
 * and getAll rebuilds a Properties object from every row, looking names up with Property.forName.
 */
package org.cyberix.polly.database.repository.impl.jooq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.poll.generated.tables.Properties;
import org.cyberix.poll.generated.tables.records.PropertiesRecord;
import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.exception.PropertyNotFoundException;
import org.cyberix.polly.database.exception.PropertyValueException;
import org.cyberix.polly.database.repository.Precondition;
import org.cyberix.polly.database.repository.PropRepository;
import org.cyberix.polly.exception.PropertyException;
import org.cyberix.polly.model.property.Property;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.springframework.stereotype.Component;

/**
 * {@link JooqPropRepository} is an implementation of {@link PropRepository},
 * which is used for managing program properties of the application itself in
 * the database
 */
@Component
@ConditionalOnCache(false)
public class JooqPropRepository extends JooqManagedRepository implements PropRepository {

	private final static Properties PROPERTIES = Properties.PROPERTIES;

	public JooqPropRepository(DSLContext context) {
		super(context);
	}

	@Override
	public void set(org.cyberix.polly.model.property.Properties properties) {
		Precondition.notNull(properties, "Properties");

		startTransaction(txContext -> {
			Map<Property<?>, Object> props = properties.toMap();

			// Removing every name in the map first lets the plain batch insert act as an
			// overwrite; both statements run on the same transaction context.
			txContext
					.deleteFrom(PROPERTIES)
					.where(PROPERTIES.NAME.in(props.entrySet().stream()
							.map(p -> p.getKey().getName())
							.collect(Collectors.toList()))
					)
					.execute();

			List<PropertiesRecord> toInsert = new ArrayList<>();
			props.forEach((property, value) -> {
				// The NULL marker is compared by reference, so only that exact object is skipped,
				// which leaves that property deleted with no row.
				if (value != org.cyberix.polly.model.property.Properties.NULL) {
					toInsert.add(new PropertiesRecord(property.getName(), writeUnchecked(property, value)));
				}
			});

			txContext.batchInsert(toInsert).execute();
		});
	}

	@Override
	public @NotNull <V> V get(Property<V> property) {
		Precondition.notNull(property, "Property");

		// An empty result throws PropertyNotFoundException; value1 is the single selected VALUE
		// column.
		String rawValue = getContext()
				.select(PROPERTIES.VALUE)
				.from(PROPERTIES)
				.where(PROPERTIES.NAME.eq(property.getName()))
				.fetchOptional()
				.orElseThrow(() -> new PropertyNotFoundException(property))
				.value1();

		return property.read(rawValue);
	}

	@Override
	public org.cyberix.polly.model.property.Properties getAll() {
		// Collectors.toMap throws IllegalStateException if two rows resolve to the same property
		// key.
		return new org.cyberix.polly.model.property.Properties(getContext()
				.selectFrom(PROPERTIES)
				.fetch()
				.stream()
				.map(this::resolveProperty)
				.collect(Collectors.toMap(Pair::getKey, Pair::getValue))
		);
	}

	private <V> String writeUnchecked(Property<V> property, Object value) {
		// The cast is unchecked, so a value of the wrong type only fails inside write, and that
		// failure is wrapped here with the property name.
		try {
			@SuppressWarnings("unchecked")
			V typedValue = (V) value;
			return property.write(typedValue);
		} catch (Exception e) {
			throw new PropertyValueException("Failed to write value of property \"" + property.getName() + "\"", e);
		}
	}

	private Pair<Property<?>, Object> resolveProperty(PropertiesRecord record) {
		String name = record.getName();
		String value = record.getValue();

		Property<Object> property;
		// forName reports an unknown name by IllegalArgumentException, which is turned into
		// PropertyNotFoundException carrying its message.
		try {
			@SuppressWarnings("unchecked")
			Property<Object> typedProperty = (Property<Object>) Property.forName(name);
			property = typedProperty;
		} catch (IllegalArgumentException e) {
			throw new PropertyNotFoundException(e.getMessage());
		}

		// Only a PropertyException from read is wrapped; other runtime exceptions pass through
		// unchanged.
		try {
			return Pair.of(property, property.read(value));
		} catch (PropertyException e) {
			throw new PropertyValueException("Failed to resolve value of property \"" + name + "\": " + e.getMessage(), e);
		}
	}
}
