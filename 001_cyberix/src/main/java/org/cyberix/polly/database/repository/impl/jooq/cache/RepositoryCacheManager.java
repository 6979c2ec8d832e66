/*
 * Hands out Caffeine caches to the repositories, all built from one spec read from the
 * database.cache property. Each cache is registered under its name together with the class that
 * asked for it. So getCache("id") from the image repository and from the poll repository gives two
 * caches, while a repeated call from the same class returns the first one. invalidateAll clears
 * every registered cache.
 */
package org.cyberix.polly.database.repository.impl.jooq.cache;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.CaffeineSpec;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.polly.config.database.ConditionalOnCache;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(true)
public class RepositoryCacheManager {

  private static final Logger log = LoggerFactory.getLogger(RepositoryCacheManager.class);

  private final Map<Pair<String, Class<?>>, Cache<?, ?>> registry = new HashMap<>();

  private final Caffeine<Object, Object> cacheBuilder;

  public RepositoryCacheManager(@Value("${database.cache}") CaffeineSpec cacheSpec) {
    // One builder serves every cache, so all of them get the same size and expiry settings.
    this.cacheBuilder = Caffeine.from(cacheSpec);

    log.info("Database cache manager configuration: " + cacheSpec.toParsableString());
  }

  @SuppressWarnings("unchecked")
  public <K, V> Cache<K, V> getCache(String name) {
    // The owner is read here, directly in getCache, so the stack depth in obtainCacheOwner points
    // at getCache's caller; moving the call into the lambda would add frames and pick the wrong
    // class.
    return (Cache<K, V>) registry.computeIfAbsent(
        Pair.of(name, obtainCacheOwner()),
        c -> cacheBuilder.build()
    );
  }

  public void invalidateAll() {
    registry.values().forEach(Cache::invalidateAll);
  }

  // Class that called getCache: the frames are getStackTrace, obtainCacheOwner, getCache, caller
  @Nullable
  private static Class<?> obtainCacheOwner() {
    try {
      return Class.forName(
          Thread.currentThread()
              .getStackTrace()[3]
              .getClassName()
      );
    } catch (ClassNotFoundException ignored) {
      return null;
    }
  }

}
