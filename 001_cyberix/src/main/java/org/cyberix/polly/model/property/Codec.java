package org.cyberix.polly.model.property;

import java.util.function.Function;

/**
 * A codec for converting property values to and from a string.
 *
 * @param <T> The type of the value being converted.
 */
public final class Codec<T> {
    /**
     * Both functions are fixed at construction; extend builds a new codec instead of changing this
     * one.
     */
    private final Function<String, T> reader;
    private final Function<T, String> writer;
    
    /**
     * Full-featured constructor that initializes all fields.
     *
     * @param reader Value reading function.
     * @param writer Value write function.
     */
    public Codec(Function<String, T> reader, Function<T, String> writer) {
        this.reader = reader;
        this.writer = writer;
    }
    
    /**
     * Gets the value reading function.
     *
     * @return The value reading function.
     */
    public Function<String, T> getReader() {
        return reader;
    }
    
    /**
     * Gets a value write function.
     *
     * @return The value write function.
     */
    public Function<T, String> getWriter() {
        return writer;
    }
    
    /**
     * Extends the codec to produce a codec from a different type.
     * The original codec must be based on string format, while the new codec's
     * write and read functions are attached to the original ones.
     *
     * @param reader Extended reading function.
     * @param writer Extended write function.
     * @param <U> New type of codec.
     * @return New codec on a different type.
     */
    public <U> Codec<U> extend(Function<T, U> reader, Function<U, T> writer) {
        // Reading runs this reader, then the new one; writing runs the new writer, then this one.
        // For Codecs.INTEGER, "42" goes through identity and parseInt to 42, and 42 goes through
        // valueOf and identity to "42".
        return new Codec<>(this.reader.andThen(reader), this.writer.compose(writer));
    }
}
