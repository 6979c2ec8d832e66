/*
 * Caches, per user and poll, whether the user has already answered, in front of
 * JooqStatRepository. save marks the pair as answered after the parent stores the answers,
 * hasPolled loads a missing pair through the parent, and reset evicts every pair of the given
 * poll.
 */
package org.cyberix.polly.database.repository.impl.jooq.cache;

import com.github.benmanes.caffeine.cache.Cache;

import java.util.Collection;

import lombok.Data;
import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.repository.impl.jooq.JooqStatRepository;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.model.answer.Answer;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(true)
public class CachedJooqStatRepository extends JooqStatRepository {
  private final Cache<CacheKey, Boolean> bySession;

  public CachedJooqStatRepository(DSLContext context, RepositoryCacheManager manager) {
    super(context);
    bySession = manager.getCache("session");
  }

  @Override
  public void save(@NotNull Collection<Answer> answers, @NotNull PollSession session) {
    super.save(answers, session);
    bySession.put(CacheKey.forSession(session), true);
  }

  @Override
  public synchronized void reset(int pollId) {
    super.reset(pollId);
    // Evicts from the cache while iterating its concurrent map view and leaves keys of other polls
    // in place; for example, reset(5) removes the keys (u1, 5) and (u2, 5) but keeps (u1, 6).
    bySession.asMap().forEach((key, polled) -> {
      if (key.getPollId() == pollId) {
        bySession.invalidate(key);
      }
    });
  }

  @Override
  public boolean hasPolled(@NotNull PollSession session) {
    return bySession.get(CacheKey.forSession(session), key
        -> super.hasPolled(session)
    );
  }

  @Data
  private static final class CacheKey {

    private final String user;
    private final Integer pollId;

    static CacheKey forSession(@NotNull PollSession session) {
      return new CacheKey(session.getUser(), session.getPollId());
    }

  }
}
