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
     * Falls back only when get returns null; a PropertyNotFoundException from get still
     * propagates.
     */
    default <V> V getOrDefault(Property<V> property, V defaultValue) {
        return ObjectUtils.defaultIfNull(get(property), defaultValue);
    }

    Properties getAll();
}
