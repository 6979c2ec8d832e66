/*
 * Caches polls by id as Optional values in front of JooqPollRepository, so find also remembers ids
 * that have no poll. After the parent succeeds, create and edit write the new poll into the cache
 * and delete evicts it.
 */
package org.cyberix.polly.database.repository.impl.jooq.cache;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.benmanes.caffeine.cache.Cache;

import java.util.Optional;

import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.exception.PollNotFoundException;
import org.cyberix.polly.database.repository.impl.jooq.JooqImageRepository;
import org.cyberix.polly.database.repository.impl.jooq.JooqPollRepository;
import org.cyberix.polly.model.Poll;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(true)
public class CachedJooqPollRepository extends JooqPollRepository {

  /**
   * An empty Optional marks an id that find looked up and did not find; it stays until create,
   * edit or delete replaces or removes it.
   */
  private final Cache<Integer, Optional<Poll>> byId;

  public CachedJooqPollRepository(DSLContext context,
                                  ObjectMapper jsonMapper,
                                  JooqImageRepository imageRepository,
                                  RepositoryCacheManager manager
  ) {
    super(context, jsonMapper, imageRepository);
    this.byId = manager.getCache("id");
  }

  @Override
  @NotNull
  public Poll get(int id) {
    // If the parent throws, nothing is cached. If find already cached an empty Optional for this
    // id, PollNotFoundException is thrown without querying.
    return byId.get(id, (pollId) -> Optional.of(super.get(pollId)))
        .orElseThrow(() -> new PollNotFoundException(id));
  }

  @Override
  @NotNull
  public Optional<Poll> find(int id) {
    return byId.get(id, super::find);
  }

  @Override
  public void create(@NotNull Poll poll) {
    super.create(poll);
    byId.put(poll.getId(), Optional.of(poll));
  }

  @Override
  public synchronized void edit(int id, @NotNull Poll poll) {
    super.edit(id, poll);
    // The poll is stored under the id argument, the same key that get and find look up.
    byId.put(id, Optional.of(poll));
  }

  @Override
  public void delete(int id) {
    super.delete(id);
    // The entry is evicted rather than set to an empty Optional, so the next get or find queries
    // the database again.
    byId.invalidate(id);
  }

}
