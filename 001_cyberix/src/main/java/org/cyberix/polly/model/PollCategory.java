/*
 * Poll categories; forName finds a constant by case-insensitive name and returns null if none
 * matches, while getName gives the lowercase form, so "wifi_cab" maps to WIFI_CAB and back.
 */
package org.cyberix.polly.model;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

public enum PollCategory {

    PORTAL, WIFI_CAB, ELVIS;

    private static final Map<String, PollCategory> BY_NAME =
            Stream.of(values()).collect(Collectors.toMap(Enum::name, Function.identity()));

    @Nullable
    public static PollCategory forName(String name) {
        return BY_NAME.get(name.toUpperCase(Locale.ROOT));
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

}
