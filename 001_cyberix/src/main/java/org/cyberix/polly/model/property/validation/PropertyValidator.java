/*
 * Single-method contract that receives a property value and returns the value to use.
 */
package org.cyberix.polly.model.property.validation;

@FunctionalInterface
public interface PropertyValidator<V> {
    V validate(V value);
}
