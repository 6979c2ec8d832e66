/*
 * Reports an absent property, either quoting the property's name or carrying a message the caller
 * supplies.
 */
package org.cyberix.polly.database.exception;

import org.cyberix.polly.model.property.Property;

public class PropertyNotFoundException extends DataException {
    /**
     * The property must be non-null, because its name is read directly.
     */
    public PropertyNotFoundException(Property<?> property) {
        super("Property \"" + property.getName() + "\" not found");
    }

    public PropertyNotFoundException(String message) {
        super(message);
    }
}
