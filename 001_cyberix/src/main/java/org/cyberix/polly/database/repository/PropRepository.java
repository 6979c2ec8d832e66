/*
 * Stores properties in bulk and reads them one at a time or all together. getOrDefault wraps get,
 * so callers can supply a fallback instead of handling PropertyNotFoundException.
 */
package org.cyberix.polly.database.repository;

import org.apache.commons.lang3.ObjectUtils;
import org.cyberix.polly.database.exception.PropertyNotFoundException;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.jetbrains.annotations.NotNull;

public interface PropRepository {
    void set(Properties properties);

    <V> @NotNull V get(Property<V> property) throws PropertyNotFoundException;

    /**
     * Falls back when the property is not stored or get returns null.
     */
    default <V> V getOrDefault(Property<V> property, V defaultValue) {
        try {
            // defaultIfNull catches a null from get despite its @NotNull contract.
            return ObjectUtils.defaultIfNull(get(property), defaultValue);
        } catch (PropertyNotFoundException e) {
            return defaultValue;
        }
    }

    Properties getAll();
}
