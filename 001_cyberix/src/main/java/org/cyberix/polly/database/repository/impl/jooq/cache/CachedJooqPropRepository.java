/*
 * Caches property values in front of JooqPropRepository: get loads a missing property through the
 * parent, and set evicts every property it wrote so the next get reads the stored value.
 */
package org.cyberix.polly.database.repository.impl.jooq.cache;

import com.github.benmanes.caffeine.cache.Cache;

import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.repository.impl.jooq.JooqPropRepository;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(true)
public class CachedJooqPropRepository extends JooqPropRepository {

  private final Cache<Property<?>, Object> byProp;

  public CachedJooqPropRepository(DSLContext context, RepositoryCacheManager manager) {
    super(context);
    this.byProp = manager.getCache("properties");
  }

  @Override
  public void set(Properties properties) {
    super.set(properties);
    properties.toMap().forEach((property, value) -> byProp.invalidate(property));
  }

  @Override
  @NotNull
  public <V> V get(Property<V> property) {
    // One cache holds values of all property types, so the value is cast back to V unchecked; the
    // cast relies on each entry having been loaded by the parent's get for that same property.
    return (V) byProp.get(property, super::get);
  }
}
