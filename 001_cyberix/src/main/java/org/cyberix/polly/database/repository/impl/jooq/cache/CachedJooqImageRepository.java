/*
 * Caches image links by id in front of JooqImageRepository. A cache miss is loaded through the
 * parent's getLink, and persist drops every cached link of a poll once that poll's links are
 * written. The cache is obtained from RepositoryCacheManager under the name "id" and is also keyed
 * by this class, so it is separate from the poll repository's "id" cache. A read-write lock orders
 * the two paths: getLink loads under the read lock, while persist scans and removes entries under
 * the write lock. Copies made by attach get the same manager and lock, and their getCache call
 * returns the cache already registered, so every copy shares one cache.
 */
package org.cyberix.polly.database.repository.impl.jooq.cache;

import com.github.benmanes.caffeine.cache.Cache;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.cyberix.polly.cache.FileCache;
import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.repository.Precondition;
import org.cyberix.polly.database.repository.impl.jooq.Chunker;
import org.cyberix.polly.database.repository.impl.jooq.JooqImageRepository;
import org.cyberix.polly.database.repository.impl.jooq.Propagation;
import org.cyberix.polly.model.ImageLink;
import org.cyberix.polly.model.Poll;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(true)
public class CachedJooqImageRepository extends JooqImageRepository {

  private final FileCache imageCache;
  private final Chunker chunker;
  private final Cache<Integer, ImageLink> byId;

  private final RepositoryCacheManager manager;
  private final ReentrantReadWriteLock cacheLock;

  @Autowired
  public CachedJooqImageRepository(DSLContext context,
                                   FileCache imageCache,
                                   Chunker chunker,
                                   RepositoryCacheManager manager
  ) {
    // A fresh lock is made only here; attached copies reuse it through the private constructor.
    this(context, imageCache, chunker, manager, new ReentrantReadWriteLock());
  }

  private CachedJooqImageRepository(DSLContext context,
                                    FileCache imageCache,
                                    Chunker chunker,
                                    RepositoryCacheManager manager,
                                    ReentrantReadWriteLock cacheLock
  ) {
    super(context, imageCache, chunker);

    this.imageCache = imageCache;
    this.chunker = chunker;

    this.manager = manager;
    this.byId = manager.getCache("id");
    this.cacheLock = cacheLock;
  }

  @Override
  public void persist(Collection<ImageLink> links, Poll poll) {
    super.persist(links, poll);
    // Removal runs after the parent's write. The write lock waits for getLink calls already
    // loading under the read lock, and it stops new ones from adding entries while the scan and
    // removal run.
    cacheLock.writeLock().lock();
    try {
      List<Integer> toRemove = byId.asMap().entrySet().stream()
          .filter(e ->
              e.getValue().getPollId() == poll.getId()
          ).map(Map.Entry::getKey)
          .collect(Collectors.toList());
      byId.invalidateAll(toRemove);
    } finally {
      cacheLock.writeLock().unlock();
    }
  }

  @Override
  @NotNull
  public ImageLink getLink(int id) {
    cacheLock.readLock().lock();
    try {
      // On a miss, Caffeine calls the parent's getLink with the id and stores the result; if that
      // call throws, nothing is stored and the exception reaches the caller.
      return byId.get(id, super::getLink
      );
    } finally {
      cacheLock.readLock().unlock();
    }
  }

  @NotNull
  @Override
  protected JooqImageRepository attach(@NotNull DSLContext externalContext, @NotNull Propagation propagation) {
    Precondition.notNull(externalContext, "External attachable context");
    Precondition.notNull(propagation, "Transaction propagation");

    CachedJooqImageRepository attached =
        new CachedJooqImageRepository(externalContext, imageCache, chunker, manager, cacheLock);
    attached.setPropagation(propagation);
    return attached;
  }
}
