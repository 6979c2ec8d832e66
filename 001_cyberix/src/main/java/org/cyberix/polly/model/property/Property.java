package org.cyberix.polly.model.property;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Value;

import org.cyberix.polly.exception.PropertyException;
import org.cyberix.polly.model.property.validation.PropertyValidator;
import org.cyberix.polly.model.property.validation.Validators;
import org.cyberix.polly.util.ReflectionUtils;
import org.jetbrains.annotations.Nullable;

/**
 * Settings property.
 *
 * @param <V> Type of property value.
 */
@Value
@SuppressWarnings("unused")
public class Property<V> {
    /**
     * Maximum number of questions in a survey.
     */
    public static final Property<Integer> MAX_QUESTIONS = new Property<>("questions.max",
            10, Integer.class, Codecs.INTEGER, Validators.ge(1));
    
    /**
     * Maximum number of answer options for tests with predetermined answers.
     */
    public static final Property<Integer> MAX_OPTIONS = new Property<>("options.max",
            5, Integer.class, Codecs.INTEGER, Validators.ge(2));
    
    /**
     * Maximum distance for rating tests.
     */
    public static final Property<Integer> MAX_RATE_DIFF = new Property<>("rate.diff.max",
            10, Integer.class, Codecs.INTEGER, Validators.ge(1));
    
    /**
     * Map of names to constants that determine the permissible types of properties.
     */
    private static final Map<String, Property> ALL_BY_NAME =
            ReflectionUtils.collectStaticFields(Property.class, Property.class,
                    Property::getName);
    
    /**
     * Property name.
     */
    String name;
    
    /**
     * The default value of the property.
     */
    @Nullable V defaultValue;
    
    /**
     * Type of property value.
     */
    Class<V> type;
    
    /**
     * A codec for converting values to and from a string.
     */
    Codec<V> codec;
    
    /**
     * A function used to check the validity of property values.
     */
    PropertyValidator<V> validator;
    
    /**
     * Only the constants above call this. ALL_BY_NAME must stay declared after them, because
     * static fields initialise in textual order and later constants would still be null when it is
     * built.
     */
    private Property(String name, @Nullable V defaultValue, Class<V> type,
            Codec<V> codec, PropertyValidator<V> validator) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
        this.codec = codec;
        this.validator = validator;
        // A default rejected by its own validator fails the static initialiser, so the class
        // cannot load; a null default skips the check.
        if (defaultValue != null) {
            validator.validate(defaultValue);
        }
    }
    
    public static Property<Object> forName(String name) {
        // Unknown names throw IllegalArgumentException instead of returning null.
        return Optional.ofNullable(ALL_BY_NAME.get(name)).orElseThrow(() ->
                new IllegalArgumentException("Unknown property name \"" + name + "\"")
        );
    }
    
    public static Collection<Property<?>> all() {
        // Returns a fresh list on each call, in the map's iteration order.
        return ALL_BY_NAME.values().stream().map(p -> (Property<?>) p)
                .collect(Collectors.toList());
    }
    
    /**
     * Reads the property value from a string, using a codec, and validates it.
     *
     * @param raw The raw value of the property.
     * @return The value of the property.
     * @throws PropertyException If the property value is invalid.
     */
    public V read(String raw) throws PropertyException {
        V value;
        try {
            // Any reader failure, such as NumberFormatException for "abc" with INTEGER, is wrapped
            // with the property name and type.
            value = codec.getReader().apply(raw);
        } catch (Exception e) {
            throw new PropertyException("Failed to read value \"" + raw
                    + "\" as property \"" + name + "\" of type " + type.getName(), e);
        }
        // Validation sits outside the try, so its exceptions are not rewrapped; the validated
        // value is returned.
        return validator.validate(value);
    }
    
    /**
     * Converts a property value to a string using a codec.
     *
     * @param value The property value.
     * @throws PropertyException If the property value is invalid.
     */
    public String write(V value) throws PropertyException {
        // The value is validated before encoding, so a rejected value never becomes a string.
        validator.validate(value);
        try {
            return codec.getWriter().apply(value);
        } catch (Exception e) {
            throw new PropertyException("Failed to write value \"" + value
                    + "\" as property \"" + name + "\" of type " + type.getName(), e);
        }
    }
    
    @Override
    public String toString() {
        // This replaces the all-fields form, so messages and logs show only the name.
        return name;
    }
}
