/*
 * Static helpers that check URL syntax, parse integers with a caller-chosen exception, and format
 * instants as local date-time text.
 */
package org.cyberix.polly.util;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

public final class Utils {

    private static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");

    public static boolean isValidUrl(String url) {
        try {
            // The URL constructor rejects unknown protocols, and toURI adds stricter URI syntax
            // checks.
            new URL(url).toURI();
            return true;
        } catch (MalformedURLException | URISyntaxException e) {
            return false;
        }
    }

    public static <X extends Throwable> int parseInt(String s, Supplier<? extends X> ex)
            throws X {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Empty, null, non-numeric or out-of-int-range input all end up here.
            throw ex.get();
        }
    }

    public static String formatInstant(Instant instant) {
        // Uses the JVM's default time zone, so output varies between machines.
        return LocalDateTime.ofInstant(instant, ZoneOffset.systemDefault()).format(DATE_FORMATTER);
    }

    private Utils() {
        throw new UnsupportedOperationException();
    }
}
