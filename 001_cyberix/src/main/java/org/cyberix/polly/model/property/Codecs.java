package org.cyberix.polly.model.property;

import java.util.function.Function;

/**
 * Набор встроенных кодеков.
 *
 * @see Codec
 */
public final class Codecs {
    /**
     * Кодек для значений строкового типа.
     */
    public static final Codec<String> STRING = new Codec<>(Function.identity(), Function.identity());
    
    /**
     * Кодек для значений целочисленного типа.
     */
    public static final Codec<Integer> INTEGER = STRING.extend(Integer::parseInt, String::valueOf);
    
    /**
     * Утильный класс, не подлежит инстанцированию.
     */
    private Codecs() {
        // Throws even when reached by reflection; the class only holds shared codecs such as
        // STRING and INTEGER.
        throw new UnsupportedOperationException();
    }
}
