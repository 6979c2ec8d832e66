/*
 * Static argument checks that throw IllegalArgumentException with a message built from the
 * argument name; the pagination classes call them in their constructors.
 */
package org.cyberix.polly.database.repository;

import org.apache.commons.lang3.StringUtils;

public final class Precondition {
    /**
     * The value is compared with an Integer zero, so it suits Integer arguments such as the
     * pagination offsets and amounts.
     */
    public static <T extends Number & Comparable> void notNegative(T value, String argumentName) {
        check(value.compareTo(0) >= 0, argumentName + " must not be negative");
    }

    public static <T extends Number & Comparable> void positive(T value, String argumentName) {
        check(value.compareTo(0) > 0, argumentName + " must be positive");
    }

    public static void notNull(Object value, String argumentName) {
        check(value != null, argumentName + " must not be null");
    }

    public static void notEmpty(String string, String argumentName) {
        // StringUtils.isEmpty treats both null and "" as empty, while a blank string such as " "
        // passes.
        check(!StringUtils.isEmpty(string), argumentName + " must not be empty");
    }

    public static void check(boolean condition, String errorMessage) {
        if (!condition)
            throw new IllegalArgumentException(errorMessage);
    }

    /**
     * Throws even if invoked by reflection, so the holder can never be instantiated.
     */
    private Precondition() {
        throw new UnsupportedOperationException();
    }
}
