/*
 * Spring Boot condition behind ConditionalOnCache. It reads the annotation's required value and
 * matches when it equals the boolean setting database.cache.enabled from the environment. The
 * setting is looked up once per condition instance and then reused from a field, and the outcome
 * message names the property for condition reports.
 */
package org.cyberix.polly.config.database;

import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionOutcome;
import org.springframework.boot.autoconfigure.condition.SpringBootCondition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.PropertyResolver;
import org.springframework.core.type.AnnotatedTypeMetadata;

@Order(Ordered.HIGHEST_PRECEDENCE + 40)
public class RepositoryCacheCondition extends SpringBootCondition {

    private static final Logger log = LoggerFactory.getLogger(RepositoryCacheCondition.class);

    private static final String PROPERTY_NAME = "database.cache.enabled";

    /**
     * Null until the first lookup; afterwards it holds the resolved value, so later environment
     * changes are not seen by this instance.
     */
    private Boolean cacheEnabled;


    @Override
    public ConditionOutcome getMatchOutcome(ConditionContext context, AnnotatedTypeMetadata metadata) {
        Map<String, Object> attributes = metadata.getAnnotationAttributes(ConditionalOnCache.class.getName());

        // The annotation's value has no default, so a ConditionalOnCache usage always supplies it.
        boolean requiresEnabled = (boolean) attributes.get("value");

        if (requiresEnabled == isCacheEnabled(context.getEnvironment())) {
            return ConditionOutcome.match("Matches because property " + PROPERTY_NAME + " is " + requiresEnabled);
        }
        return ConditionOutcome.noMatch("Does not match because property " + PROPERTY_NAME + " is not " + requiresEnabled);
    }

    private boolean isCacheEnabled(PropertyResolver propertyResolver) {
        if (cacheEnabled != null) {
            return cacheEnabled;
        }
        Boolean enabledProperty = propertyResolver.getProperty(PROPERTY_NAME, Boolean.class);
        // An absent setting resolves to null and converts to false, so the cache counts as
        // disabled: with no property set, ConditionalOnCache(DISABLED) matches and
        // ConditionalOnCache(ENABLED) does not.
        cacheEnabled = BooleanUtils.toBoolean(enabledProperty);
        return cacheEnabled;
    }
}
