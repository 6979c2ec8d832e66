/*
 * Starts the whole server on random ports and drives its gRPC services through the client library.
 * connect() builds a fresh client for each test, with a token signed by the server's own
 * JwtService and strict version checking on, and close() shuts it afterwards. Tests create polls
 * through gRPC, upload images over HTTP with the same kind of token, and write answers straight
 * into the repositories through ResultParser. They then check what the client reads back: paging,
 * sorting, property limits, statistics and authentication failures. Poll names carry a random UUID
 * so they never hit the unique poll key.
 */
package org.cyberix.polly.api.grpc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.cyberix.polly.api.grpc.interceptor.ServerCallInterceptor;
import org.cyberix.polly.client.HeaderKeys;
import org.cyberix.polly.client.PollBuilder;
import org.cyberix.polly.client.PollFilter;
import org.cyberix.polly.client.PollyClient;
import org.cyberix.polly.client.PollyClientFactory;
import org.cyberix.polly.client.option.ImageOption;
import org.cyberix.polly.client.option.RateOption;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.grpc.ImageOptionList;
import org.cyberix.polly.grpc.ImageOptionProto;
import org.cyberix.polly.grpc.InternalServiceGrpc;
import org.cyberix.polly.grpc.LanguageProto;
import org.cyberix.polly.grpc.OptionList;
import org.cyberix.polly.grpc.PollCategoryProto;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.grpc.PropertyProto;
import org.cyberix.polly.grpc.QuestionProto;
import org.cyberix.polly.grpc.QuestionStatisticsProto;
import org.cyberix.polly.grpc.QuestionTypeProto;
import org.cyberix.polly.grpc.RateOptionList;
import org.cyberix.polly.grpc.RateOptionProto;
import org.cyberix.polly.grpc.SortFieldProto;
import org.cyberix.polly.grpc.TextAnswerProto;
import org.cyberix.polly.grpc.TextOptionList;
import org.cyberix.polly.grpc.TextOptionProto;
import org.cyberix.polly.grpc.Version;
import org.cyberix.polly.json.ResultParser;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.service.JwtService;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lognet.springboot.grpc.context.LocalRunningGrpcPort;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

/** The gRPC services through the client library, with its strict version check, against the running server. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GrpcClientTest {

    /**
     * The gRPC starter fills this with the port the server actually bound.
     */
    @LocalRunningGrpcPort
    private int grpcPort;
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JwtService jwtService;
    @Autowired
    private PollRepository pollRepository;
    @Autowired
    private StatRepository statRepository;
    @Autowired
    private ResultParser resultParser;

    private PollyClient client;

    @BeforeEach
    void connect() {
        // The final true enables the strict version check, so every test begins only after that
        // check has passed; the token is signed from an empty JWT builder.
        client = new PollyClientFactory("localhost", grpcPort, jwtService.sign(JWT.create()), true).newClient();
    }

    @AfterEach
    void close() {
        client.close();
    }

    @Test
    void managesPolls() throws Exception {
        var polls = client.getPollClient();
        String name = "Grpc test " + UUID.randomUUID();
        byte[] png = png();
        // Each uploadId call posts the PNG and returns the cache id the server assigned. Four
        // separate uploads feed the two image questions, and only the first option has a text.
        int id = polls.create(everyType(name, List.of(new ImageOption(uploadId(png), "first"),
                new ImageOption(uploadId(png), null)), List.of(new ImageOption(uploadId(png), null),
                new ImageOption(uploadId(png), null))));

        PollProto poll = polls.get(id);
        assertThat(poll.getName()).isEqualTo(name);
        // Questions keep the order the builder added them in: RADIO is index 0 and IMAGE_RADIO
        // index 5, which is why getQuestions(5) below reaches the first image question.
        assertThat(poll.getQuestionsList()).extracting(QuestionProto::getType)
                .containsExactly(QuestionTypeProto.RADIO, QuestionTypeProto.SELECT, QuestionTypeProto.CHECK,
                        QuestionTypeProto.RATE, QuestionTypeProto.TEXT, QuestionTypeProto.IMAGE_RADIO,
                        QuestionTypeProto.IMAGE_CHECK);
        var image = poll.getQuestions(5).getOptions().getImageOptions().getOptions(0);
        assertThat(image.getText()).isEqualTo("first");
        // After create, the option carries a stored image id instead of the upload id, and
        // fetching that id over HTTP returns exactly the uploaded bytes.
        assertThat(rest.getForObject("/api/img/" + image.getImageId() + "?token=" + token(), byte[].class))
                .isEqualTo(png);

        PollBuilder second = PollBuilder.newPoll(name + " b", "grpc.example.org", LanguageProto.EN, PollCategoryProto.PORTAL)
                .addTextQuestion("Text?", true);
        int secondId = polls.create(second);
        // The Russian poll shares domain and category, so only the language filter below keeps it
        // out. That is why the total is 2, not 3.
        int russianId = polls.create(PollBuilder.newPoll(name + " c", "grpc.example.org", LanguageProto.RU,
                PollCategoryProto.PORTAL).addTextQuestion("Text?", true));
        assertThat(polls.getAll(List.of(id, secondId))).extracting(PollProto::getId).containsExactlyInAnyOrder(id, secondId);
        // One unknown id makes the whole getAll call fail, and the message lists just the ids that
        // were missing.
        assertThatThrownBy(() -> polls.getAll(List.of(id, Integer.MAX_VALUE)))
                .hasMessageContaining("Polls not found by ids: [" + Integer.MAX_VALUE + "]");
        var filter = new PollFilter().matchingName("^" + name).withDomain("example.org").withLanguage(LanguageProto.EN)
                .ofCategory(PollCategoryProto.PORTAL).sorting(SortFieldProto.NAME).order(false);
        // With order(false) the name sort lists "name b" before "name", i.e. secondId then id.
        // Page (1, 1) therefore yields the second item, id, while the total still counts both.
        var page = polls.find(filter, 1, 1);
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getPollsList()).extracting(PollProto::getId).containsExactly(id);
        assertThat(polls.find(filter).getPollsList()).extracting(PollProto::getId).containsExactly(secondId, id);

        // One stored answer (question 1, option 1) makes the summary count one respondent, so the
        // two edits below can show whether statistics survive.
        statRepository.save(resultParser.parse("[{\"id\":1,\"value\":1}]", pollRepository.get(id)),
                PollSession.builder().pollId(id).user("ann").build());
        // stored() turns the fetched image options back into references to stored image ids, so
        // the edit needs no fresh uploads. The false flag keeps collected answers, as the total of
        // 1 confirms.
        polls.edit(id, everyType(name, stored(poll, 5), stored(poll, 6)).setGreeting("Edited"), false);
        assertThat(polls.get(id).getGreeting()).isEqualTo("Edited");
        assertThat(client.getStatisticsClient().getSummary(id).getTotalPolled()).isEqualTo(1);
        // The same edit with true clears the stored answers, so the total drops to zero.
        polls.edit(id, everyType(name, stored(poll, 5), stored(poll, 6)), true);
        assertThat(client.getStatisticsClient().getSummary(id).getTotalPolled()).isZero();

        // Re-creating the same builder clashes with the existing poll's name, domain and language,
        // and the message shows the language in lower case.
        assertThatThrownBy(() -> polls.create(second)).hasMessageContaining("Poll already exists with name = \""
                + name + " b\", domain = \"grpc.example.org\", language = \"en\"");
        for (int pollId : List.of(id, secondId, russianId)) {
            polls.delete(pollId);
        }
        assertThatThrownBy(() -> polls.get(id)).hasMessageContaining("Poll not found by id: " + id);
    }

    @Test
    void propertiesReconfigurePollValidation() {
        var properties = client.getPropertyClient();
        var polls = client.getPollClient();
        PollBuilder twoQuestions = PollBuilder.newPoll("Grpc test " + UUID.randomUUID(), "example.org",
                LanguageProto.EN, PollCategoryProto.PORTAL).addTextQuestion("One?", true).addTextQuestion("Two?", true);
        try {
            properties.set(Map.of("options.max", "4"));
            properties.set(Map.of("questions.max", "1"));
            assertThat(properties.getAll().stream().collect(Collectors.toMap(PropertyProto::getName, PropertyProto::getValue)))
                    .containsEntry("questions.max", "1").containsEntry("options.max", "4");
            assertThatThrownBy(() -> polls.create(twoQuestions)).hasMessageContaining("no more than 1 question(s)");
        } finally {
            // blank values remove the stored ones, back to the defaults
            properties.set(Map.of("questions.max", "", "options.max", ""));
        }
        // The two-question poll is accepted once the blank values have removed the limit, which
        // proves the reset worked; it is deleted straight away.
        polls.delete(polls.create(twoQuestions));

        assertThatThrownBy(() -> properties.set(Map.of("no.such", "1"))).hasMessageContaining("Unknown property name");
        // questions.max has a lower bound of 1, so zero is refused with that bound in the message.
        assertThatThrownBy(() -> properties.set(Map.of("questions.max", "0")))
                .hasMessageContaining("greater than or equal to 1, but got 0");
    }

    @Test
    void statisticsOfStoredAnswers() {
        var stats = client.getStatisticsClient();
        int id = client.getPollClient().create(PollBuilder.newPoll("Grpc test " + UUID.randomUUID(), "example.org",
                LanguageProto.EN, PollCategoryProto.PORTAL).addTextQuestion("Text?", false)
                .addRadioQuestion("Radio?", List.of("a", "b"), false, true));
        var poll = pollRepository.get(id);
        // Three respondents write t1 to t3 for question 1. Users 1 and 2 pick option 1 and user 3
        // picks option 2, which gives the option counts {1=2, 2=1} checked below.
        for (int i = 1; i <= 3; i++) {
            statRepository.save(resultParser.parse("[{\"id\":1,\"text\":\"t" + i + "\"},{\"id\":2,\"value\":"
                    + (i == 3 ? 2 : 1) + "}]", poll), PollSession.builder().pollId(id).user("user" + i).build());
        }

        var summary = stats.getSummary(id);
        assertThat(summary.getTotalPolled()).isEqualTo(3);
        var byQuestion = summary.getQuestionsList().stream().collect(Collectors.toMap(QuestionStatisticsProto::getQuestionId, q -> q));
        assertThat(byQuestion.get(1).getTextAnswers()).isEqualTo(3);
        assertThat(byQuestion.get(2).getOptionAnswersMap()).isEqualTo(Map.of(1, 2, 2, 1));
        assertThat(byQuestion.get(2).getTotalAnswered()).isEqualTo(3);

        // Offset 1 with limit 5 skips t1 and returns the two answers that remain.
        assertThat(stats.getTextAnswersOffset(id, 1, 1, 5)).containsExactly("t2", "t3");
        // Seek paging with true from id 0 gives t1 and t2, and from t2's id gives t3. With false
        // from t3's id it returns the two earlier answers, listed as t1 then t2.
        var firstTwo = stats.getTextAnswersSeek(id, 1, 0, 2, true);
        assertThat(firstTwo).extracting(TextAnswerProto::getText).containsExactly("t1", "t2");
        var last = stats.getTextAnswersSeek(id, 1, firstTwo.get(1).getId(), 2, true);
        assertThat(last).extracting(TextAnswerProto::getText).containsExactly("t3");
        assertThat(stats.getTextAnswersSeek(id, 1, last.get(0).getId(), 2, false))
                .extracting(TextAnswerProto::getText).containsExactly("t1", "t2");

        assertThat(stats.hasPolled(id, "user1")).isTrue();
        assertThat(stats.hasPolled(id, "nobody")).isFalse();
        // reset empties both the respondent count and the per-question entries, but the poll
        // itself stays until it is deleted.
        stats.reset(id);
        assertThat(stats.getSummary(id).getTotalPolled()).isZero();
        assertThat(stats.getSummary(id).getQuestionsList()).isEmpty();
        client.getPollClient().delete(id);
    }

    @Test
    void versionHealthAndToken() throws Exception {
        // connect() passed the strict version check
        assertThat(client.healthCheck(null)).isTrue();
        // Binding port 0 and then closing the socket leaves a port with nothing listening. The
        // health check against it reports false within five seconds rather than throwing.
        int freePort;
        try (var socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        try (var down = new PollyClientFactory("localhost", freePort, token(), false).newClient()) {
            assertThat(down.healthCheck(Duration.ofSeconds(5))).isFalse();
        }
        // A JWT signed with a different HMAC key and a missing token must both be refused with
        // UNAUTHENTICATED; these clients are built with the flag false.
        String foreign = JWT.create().sign(Algorithm.HMAC256("another secret"));
        for (String token : new String[] {null, foreign}) {
            try (var stranger = new PollyClientFactory("localhost", grpcPort, token, false).newClient()) {
                assertThatThrownBy(() -> stranger.getPollClient().get(1)).isInstanceOfSatisfying(StatusRuntimeException.class,
                        e -> assertThat(e.getStatus().getCode()).isEqualTo(Status.Code.UNAUTHENTICATED));
            }
        }
    }

    @Test
    void optionListMergesIntoNestedBuilders() {
        // Merging one OptionList into another must append to the list inside the already-started
        // nested builder, and this is checked for each of the text, rate and image kinds.
        var text = OptionList.newBuilder();
        text.getTextOptionsBuilder().addOptions(TextOptionProto.newBuilder().setText("a"));
        text.mergeFrom(OptionList.newBuilder().setTextOptions(TextOptionList.newBuilder()
                .addOptions(TextOptionProto.newBuilder().setText("b"))).build());
        assertThat(text.build().getTextOptions().getOptionsList()).extracting(TextOptionProto::getText)
                .containsExactly("a", "b");
        var rate = OptionList.newBuilder();
        rate.getRateOptionsBuilder().addOptions(RateOptionProto.newBuilder().setValue(1));
        rate.mergeFrom(OptionList.newBuilder().setRateOptions(RateOptionList.newBuilder()
                .addOptions(RateOptionProto.newBuilder().setValue(5))).build());
        assertThat(rate.build().getRateOptions().getOptionsList()).extracting(RateOptionProto::getValue)
                .containsExactly(1, 5);
        var image = OptionList.newBuilder();
        image.getImageOptionsBuilder().addOptions(ImageOptionProto.newBuilder().setImageId(1));
        image.mergeFrom(OptionList.newBuilder().setImageOptions(ImageOptionList.newBuilder()
                .addOptions(ImageOptionProto.newBuilder().setImageId(2))).build());
        assertThat(image.build().getImageOptions().getOptionsList()).extracting(ImageOptionProto::getImageId)
                .containsExactly(1, 2);
    }

    @Test
    @SuppressWarnings("unchecked")
    void interceptorStartsEachCallOnce() {
        // A mocked call for GetVersion plus a valid token header lets the interceptor run without
        // a network.
        ServerCall<org.cyberix.polly.grpc.Void, Version> call = mock(ServerCall.class);
        when(call.getMethodDescriptor()).thenReturn(InternalServiceGrpc.getGetVersionMethod());
        Metadata metadata = new Metadata();
        metadata.put(HeaderKeys.TOKEN, token());
        AtomicInteger started = new AtomicInteger();

        // The handler lambda counts how many times the interceptor starts the call.
        new ServerCallInterceptor(jwtService).interceptCall(call, metadata, (startedCall, headers) -> {
            started.incrementAndGet();
            return new ServerCall.Listener<>() {};
        });

        // The call must start exactly once; a second start of the same call would leave the count
        // at 2.
        assertThat(started).hasValue(1);
    }

    /**
     * Builds one question of each of the seven types in a fixed order. The image questions take
     * their options from the caller, so the same shape serves create (upload ids) and edit (stored
     * image ids).
     */
    private static PollBuilder everyType(String name, List<ImageOption> radioImages, List<ImageOption> checkImages) {
        return PollBuilder.newPoll(name, "grpc.example.org", LanguageProto.EN, PollCategoryProto.PORTAL)
                .addRadioQuestion("Radio?", List.of("a", "b"), true, true)
                .addSelectQuestion("Select?", List.of("a", "b"), false)
                .addCheckQuestion("Check?", List.of("a", "b"), true, false)
                .addRateQuestion("Rate?", new RateOption(1, "low"), new RateOption(5), false)
                .addTextQuestion("Text?", false)
                .addImageRadioQuestion("Image radio?", radioImages, false)
                .addImageCheckQuestion("Image check?", checkImages, false);
    }

    /**
     * Reads the image options at the given question index and rebuilds them from their stored
     * image ids and texts.
     */
    private static List<ImageOption> stored(PollProto poll, int question) {
        return poll.getQuestions(question).getOptions().getImageOptions().getOptionsList().stream()
                .map(option -> new ImageOption(option.getImageId(), option.getText())).collect(Collectors.toList());
    }

    private String uploadId(byte[] png) {
        HttpHeaders part = new HttpHeaders();
        part.setContentType(MediaType.IMAGE_PNG);
        part.setContentDispositionFormData("file", "upload.png");
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new HttpEntity<>(png, part));
        // Posts a multipart form with one PNG part named file and returns the id field of the JSON
        // reply.
        return new JSONObject(rest.postForObject("/api/img?token=" + token(), form, String.class)).getString("id");
    }

    /**
     * A fresh token on each call, signed from an empty JWT builder by the server's own JwtService.
     * The same kind of token serves the HTTP uploads and image fetches.
     */
    private String token() {
        return jwtService.sign(JWT.create());
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4x4 RGB image left at its default pixels gives small, repeatable PNG bytes for the
        // round-trip comparison.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
