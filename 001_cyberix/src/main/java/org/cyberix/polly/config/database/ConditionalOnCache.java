/*
 * Marks a type or bean method to be registered only when the database cache setting equals the
 * given value, as checked by RepositoryCacheCondition; ENABLED and DISABLED are readable names for
 * that value.
 */
package org.cyberix.polly.config.database;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Conditional(RepositoryCacheCondition.class)
public @interface ConditionalOnCache {

    boolean ENABLED = true;

    boolean DISABLED = false;


    boolean value();
}
