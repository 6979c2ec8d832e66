/*
 * Contract for beans that take their settings from stored properties and name which properties
 * trigger a reconfigure.
 */
package org.cyberix.polly.config.bean;

import java.util.Collection;

import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;

public interface Configurable {

    void configure(Properties properties);


    Collection<Property<?>> getDependencies();
}
