package org.cyberix.polly.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class ReflectionUtils {

    /**
     * Collects the values of the static fields of source whose declared type is type or a subtype
     * of it, keyed by keyMapper, in the order reflection lists the fields.
     */
    public static <T, K> Map<K, T> collectStaticFields(Class<?> source, Class<T> type, Function<T, K> keyMapper) {
        Map<K, T> values = new LinkedHashMap<>();
        for (Field field : source.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && type.isAssignableFrom(field.getType())) {
                try {
                    T value = type.cast(field.get(null));
                    values.put(keyMapper.apply(value), value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read static field " + field, e);
                }
            }
        }
        return values;
    }

    private ReflectionUtils() {
        throw new UnsupportedOperationException();
    }
}
