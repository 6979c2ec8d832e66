/*
 * Static factories for PropertyValidator lambdas: a lower-bound check and a pass-through, in a
 * class that cannot be instantiated.
 */
package org.cyberix.polly.model.property.validation;

import org.cyberix.polly.exception.PropertyException;

public final class Validators {
    /**
     * Passes values where compareTo(bound) >= 0, so ge(5) returns 5 and 7 unchanged but throws
     * PropertyException for 4.
     */
    public static <T extends Number & Comparable> PropertyValidator<T> ge(T bound) {
        return value -> {
            if (value.compareTo(bound) >= 0) {
                return value;
            }
            throw new PropertyException(
                    "Property value constraint violated: value must be greater than or equal to " + bound +
                            ", but got " + value
            );
        };
    }

    public static <T> PropertyValidator<T> none() {
        return value -> value;
    }

    /**
     * Throws even if reached through reflection.
     */
    private Validators() {
        throw new UnsupportedOperationException();
    }
}
