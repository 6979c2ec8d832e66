/*
 * Jackson serializer that writes each Instant as a single JSON string value, whose text is
 * produced by Utils.formatInstant.
 */
package org.cyberix.polly.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.Instant;

import org.cyberix.polly.util.Utils;

public class InstantSerializer extends JsonSerializer<Instant> {

    @Override
    public void serialize(Instant instant, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeString(Utils.formatInstant(instant));
    }
}
