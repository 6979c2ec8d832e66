/*
 * Static helpers that read required or optional fields from an org.json JSONObject and report
 * problems as JSONException with the field name in the message. getEnum builds on getString, so
 * enum fields follow the same trimming and missing-field rule.
 */
package org.cyberix.polly.json;

import java.util.Optional;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static final String EMPTY = "{}";

    @NotNull
    public static String getString(String name, JSONObject json) throws JSONException {
        // optString with a null default returns null for an absent key, and trimToNull also maps
        // empty or whitespace-only text to null. So a value of "  " is reported as missing, and
        // any value returned is trimmed.
        return Optional.ofNullable(json.optString(name, null))
                .map(StringUtils::trimToNull)
                .orElseThrow(() -> new JSONException("Missing field \"" + name + "\""));
    }

    public static int getInt(String name, JSONObject json) throws JSONException {
        // Checking has first lets a missing key and a non-integer value produce different
        // messages.
        if (!json.has(name)) {
            throw new JSONException("Missing field \"" + name + "\"");
        }

        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw new JSONException("Field \"" + name + "\" must be a valid integer");
        }
    }

    @Nullable
    public static Integer getIntDefault(String name, @Nullable Integer defaultValue, JSONObject json) {
        // A present but non-integer value lets the JSONException from getInt propagate with
        // org.json's own message, not the field-specific one used above.
        if (json.has(name)) {
            return json.getInt(name);
        }

        return defaultValue;
    }

    @NotNull
    public static <T extends Enum> T getEnum(String name,
                                             JSONObject json,
                                             Function<String, T> producer,
                                             Function<String, String> errorMessageProducer) throws JSONException {
        String enumAlias = JsonUtils.getString(name, json);
        try {
            // A null result is turned into an exception, so a null return and any exception from
            // producer both end in the same JSONException from errorMessageProducer. The original
            // cause is not attached.
            return Optional.ofNullable(producer.apply(enumAlias)).orElseThrow(NullPointerException::new);
        } catch (Exception e) {
            throw new JSONException(errorMessageProducer.apply(enumAlias));
        }
    }

    /**
     * The throwing private constructor blocks instantiation, including through reflection.
     */
    private JsonUtils() {
        throw new UnsupportedOperationException();
    }
}
