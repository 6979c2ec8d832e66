package org.cyberix.polly.model.property;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

/**
 * A set of {@link Property} values, accessible by key, each with its own validator and {@link Codec}.
 *
 * @see Property
 * @see Codec
 * @see Codecs
 */
public class Properties {
    /**
     * The property has no value.
     */
    public static final Object NULL = new Object();
    
    /**
     * Property value map.
     */
    private final Map<Property<?>, Object> properties;
    
    public Properties(Map<Property<?>, Object> properties) {
        Objects.requireNonNull(properties);
        // Given entries override the defaults, and every property with a non-null default is
        // always present as a key.
        this.properties = completeDefaults(properties);
    }
    
    @SuppressWarnings("unchecked")
    @NotNull
    public <V> V get(Property<V> property) {
        // The cast is unchecked and holds only while each stored value matches its property's
        // type.
        return (V) properties.get(Objects.requireNonNull(property));
    }
    
    public boolean isEmpty() {
        // Defaults count, so this is false whenever any property has a non-null default.
        return properties.isEmpty();
    }
    
    public Map<Property<?>, Object> toMap() {
        // Returns the internal map without copying.
        return properties;
    }
    
    /**
     * Builds a map of all non-null default values, overridden by the given values.
     */
    private Map<Property<?>, Object> completeDefaults(Map<Property<?>, Object> properties) {
        Map<Property<?>, Object> defaults = Property.all().stream()
                .filter(property -> Objects.nonNull(property.getDefaultValue()))
                .collect(Collectors.toMap(Function.identity(), Property::getDefaultValue));
        defaults.putAll(properties);
        return defaults;
    }
}
