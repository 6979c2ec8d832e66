/*
 * Builds an index from each property to the beans that list it as a dependency, then pushes the
 * stored properties into those beans: once at construction for every property, and later whenever
 * reconfigureBeans is called with changed properties. Affected beans are collected into a set, so
 * a bean tied to several changed properties is configured once. The repository is read only when
 * some bean is affected. A failing bean is logged and skipped so the rest still run, and the
 * method is synchronized so concurrent calls never interleave.
 */
package org.cyberix.polly.config.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cyberix.polly.database.repository.PropRepository;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BeanConfigurator {

    private static final Logger log = LoggerFactory.getLogger(BeanConfigurator.class);

    /**
     * A bean appears in the list of every property it depends on; properties no bean depends on
     * have no entry.
     */
    private final Map<Property<?>, List<Configurable>> beans;
    private final PropRepository propRepository;


    public BeanConfigurator(List<Configurable> beans, PropRepository propRepository) {
        this.propRepository = propRepository;

        this.beans = new HashMap<>();

        beans.forEach(bean -> bean.getDependencies()
                .forEach(property -> this.beans
                        .computeIfAbsent(property, p -> new ArrayList<>())
                        .add(bean)));

        log.info("Reconfiguring beans on startup");
        // Runs with all properties so each bean gets its initial settings before the component is
        // handed out.
        reconfigureBeans(Property.all());
    }


    public synchronized void reconfigureBeans(Collection<Property<?>> properties) {
        Set<Configurable> toConfigure = new HashSet<>();
        properties.forEach(property ->
                toConfigure.addAll(beans.getOrDefault(property, Collections.emptyList())));

        if (!toConfigure.isEmpty()) {
            Properties props = propRepository.getAll();

            for (Configurable bean : toConfigure) {
                String beanName = bean.getClass().getName();
                try {
                    bean.configure(props);
                    log.info("Bean " + beanName + " reconfigured");
                } catch (Exception e) {
                    log.error("Failed to reconfigure bean " + beanName, e);
                }
            }
        }
    }
}
