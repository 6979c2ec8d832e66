package org.cyberix.polly.database.repository.impl.jooq.cache;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.auth0.jwt.JWT;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import org.cyberix.polly.database.exception.PollNotFoundException;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollCategory;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.service.JwtService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/** The server in repository cache mode, with its own context and image folder (FileCache empties it on start). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "database.cache.enabled=true", "images.cache.storagePath=${java.io.tmpdir}/polly-cache-test-images"})
class CacheModeTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JwtService jwtService;
    @Autowired
    private PollRepository pollRepository;
    @Autowired
    private RepositoryCacheManager cacheManager;

    @Test
    void servesPollThroughCachedRepositories() {
        assertThat(pollRepository).isInstanceOf(CachedJooqPollRepository.class);
        // Made a while before it is stored, as a poll parsed by a slow request
        Poll poll = new Poll(0, "Cache test " + UUID.randomUUID(), "example.org", Language.ENGLISH, PollCategory.PORTAL,
                List.of(new Question(1, QuestionType.TEXT, "Cached?", List.of(), false, false)), "",
                Instant.now().minusSeconds(2));
        pollRepository.create(poll);

        assertThat(rest.getForObject("/api/stat/csv/" + poll.getId() + "?token=" + jwtService.sign(JWT.create()),
                String.class)).isEqualTo("Timestamp;Cached?" + System.lineSeparator());

        // Read back from the database, the poll is no newer than the cached one a respondent saw
        cacheManager.invalidateAll();
        assertThat(pollRepository.get(poll.getId()).getUpdated()).isBeforeOrEqualTo(poll.getUpdated());
        // A miss cached by find still reads as a missing poll
        assertThat(pollRepository.find(Integer.MAX_VALUE)).isEmpty();
        assertThatThrownBy(() -> pollRepository.get(Integer.MAX_VALUE)).isInstanceOf(PollNotFoundException.class);
    }
}
