/*
 * Drives the respondent pages under /polly/poll with java.net.http clients, each given its own
 * CookieManager, so every client keeps a separate server session like a separate browser.
 * createPoll stores a poll with one question of each of the seven types, after putting its four
 * images into the upload cache. link signs a JWT with id, user and redirect claims. /poll/index
 * takes that JWT as its token and starts the session that /poll/submit and /poll/redirect then
 * use, so each client must fetch index before submitting or redirecting. Errors are checked by the
 * code text in the returned page body.
 */
package org.cyberix.polly.controller;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThat;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.cyberix.polly.cache.FileCache;
import org.cyberix.polly.cache.Metadata;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.jsp.JspFunctions;
import org.cyberix.polly.model.MimeType;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.poll.PollFactory;
import org.cyberix.polly.service.JwtService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

/** The respondent's pages over real HTTP, one browser (cookie jar) per respondent. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PageTest {

    /**
     * The redirect already has a query string, so the server appends its own token with '&', as
     * the redirect test asserts.
     */
    private static final String REDIRECT = "https://example.org/done?x=1";
    /**
     * Ids 1 to 7 match the questions in the order createPoll lists them. Question 1 (radio) gets
     * only a custom text, question 3 (check) gets two options plus a custom text, and question 4
     * (rate) gets 3, which lies between the rate values 1 and 5 even though no option has that
     * value.
     */
    private static final String ANSWERS = "[{\"id\":1,\"text\":\"mine\"},{\"id\":2,\"value\":2},"
            + "{\"id\":3,\"value\":[1,2],\"text\":\"more\"},{\"id\":4,\"value\":3},{\"id\":5,\"text\":\"hi\"},"
            + "{\"id\":6,\"value\":1},{\"id\":7,\"value\":[2]}]";

    @LocalServerPort
    private int port;
    @Autowired
    private JwtService jwtService;
    @Autowired
    private PollFactory pollFactory;
    @Autowired
    private PollRepository pollRepository;
    @Autowired
    private StatRepository statRepository;
    @Autowired
    private FileCache imageCache;
    @Autowired
    private ObjectMapper jsonMapper;

    @Test
    void indexShowsEveryQuestionType() throws Exception {
        // Read back from the repository, so the JSON compared is the poll as stored, with its ids
        // and timestamp.
        Poll poll = pollRepository.get(createPoll());

        String page = get(browser(), "/poll/index?token=" + link(poll.getId(), "ann"));

        // The whole poll is embedded in the page as JSON escaped for a JavaScript string, and
        // every question text is rendered.
        assertThat(page).contains(JspFunctions.escapeJs(jsonMapper.writeValueAsString(poll)));
        poll.getQuestions().forEach(question -> assertThat(page).contains(question.getText()));
    }

    @Test
    void submitSavesOnceAndRejectsOutdatedOrBadAnswers() throws Exception {
        // Ann and Bob open the poll before it is edited; Cid opens it only afterwards, so his
        // session sees the new version and his bad answer reaches answer validation instead of the
        // outdated check.
        int id = createPoll();
        HttpClient ann = browser();
        HttpClient bob = browser();
        HttpClient cid = browser();
        get(ann, "/poll/index?token=" + link(id, "ann"));
        get(bob, "/poll/index?token=" + link(id, "bob"));

        // hasPolled confirms the save, and a second submit from the same session is refused as
        // already answered.
        assertThat(submit(ann, ANSWERS)).contains("answers have been saved");
        assertThat(statRepository.hasPolled(PollSession.builder().pollId(id).user("ann").build())).isTrue();
        assertThat(submit(ann, ANSWERS)).contains("already answered");

        Poll old = pollRepository.get(id);
        // a second later: the MySQL driver sends MariaDB whole seconds only
        pollRepository.edit(id, new Poll(id, old.getName(), old.getDomain(), old.getLanguage(), old.getCategory(),
                old.getQuestions(), "Changed", old.getUpdated().plusSeconds(1)));
        // Bob's session holds the version from before the edit, whose timestamp is now older than
        // the stored one, so his answers are refused.
        assertThat(submit(bob, ANSWERS)).contains("poll has changed");

        get(cid, "/poll/index?token=" + link(id, "cid"));
        // Question 1 is the radio with two options, so option value 9 fails validation and the
        // page shows ANSWER_FORMAT_ERROR.
        assertThat(submit(cid, "[{\"id\":1,\"value\":9}]")).contains("ANSWER_FORMAT_ERROR");
    }

    @Test
    void redirectOnlyAfterSubmitWithSignedToken() throws Exception {
        int id = createPoll();
        HttpClient ann = browser();
        get(ann, "/poll/index?token=" + link(id, "ann"));
        // Before any submit the session is not allowed to follow the redirect.
        assertThat(get(ann, "/poll/redirect")).contains("REDIRECT_FORBIDDEN");

        get(ann, "/poll/index?token=" + link(id, "ann"));
        submit(ann, ANSWERS);
        // Sent directly because HttpClient does not follow redirects by default, so the 302 and
        // its Location header can be inspected.
        HttpResponse<String> response = send(ann, request("/poll/redirect").build());

        assertThat(response.statusCode()).isEqualTo(302);
        String location = response.headers().firstValue("Location").orElseThrow();
        assertThat(location).startsWith(REDIRECT + "&token=");
        // The 6 in the offset skips the characters of "token=". decode verifies the signature with
        // the server's key, and the claims show the poll id and the user carried over from the
        // link, with a real lifetime.
        DecodedJWT token = jwtService.decode(location.substring(location.indexOf("token=") + 6));
        assertThat(token.getClaim("id").asInt()).isEqualTo(id);
        assertThat(token.getClaim("user").asString()).isEqualTo("ann");
        assertThat(token.getExpiresAt()).isAfter(token.getIssuedAt());
    }

    @Test
    void demoShowsPollWithoutToken() throws Exception {
        int id = createPoll();
        HttpClient ann = browser();

        // The demo page needs no token: a stored poll is shown by id, with the demo flag set in
        // the script.
        assertThat(get(ann, "/poll/demo?id=" + id)).contains("Image check?", "var demo = true;");
        // A poll can also be previewed from inline JSON that lacks a name and domain.
        assertThat(get(ann, "/poll/demo?poll=" + URLEncoder.encode(
                "{\"language\":\"en\",\"category\":\"portal\",\"questions\":[{\"type\":\"text\",\"text\":\"Demo?\"}]}",
                UTF_8))).contains("Demo?");
        // %7B%7D is an encoded "{}", which lacks required fields, so the error page carries the
        // parse message.
        assertThat(get(ann, "/poll/demo?poll=%7B%7D")).contains("INTERNAL_SERVER_ERROR", "Missing field");
        // another error shows no message of the one before
        assertThat(get(ann, "/poll/demo?id=none")).contains("INTERNAL_SERVER_ERROR").doesNotContain("Missing field");
    }

    @Test
    void errorPageShowsCode() throws Exception {
        // Signed with a different HMAC key, so the server must reject it despite well-formed
        // claims.
        String forged = JWT.create().withClaim("id", 1).withClaim("user", "ann").withClaim("redirect", REDIRECT)
                .sign(Algorithm.HMAC256("not the secret"));

        // No token parameter, a badly signed token and an unknown poll id each give their own
        // error code on the page.
        assertThat(get(browser(), "/poll/index")).contains("QUERY_PARAMETER_ERROR");
        assertThat(get(browser(), "/poll/index?token=" + forged)).contains("INVALID_TOKEN");
        assertThat(get(browser(), "/poll/index?token=" + link(Integer.MAX_VALUE, "ann"))).contains("POLL_NOT_FOUND");
    }

    /** Stores a poll of every question type, its images put in the upload cache first. */
    private int createPoll() throws Exception {
        // Four separate cache entries, each three bytes with matching metadata length; the keys
        // returned by put are what the image options name as imageUuid.
        String[] images = new String[4];
        for (int i = 0; i < images.length; i++) {
            images[i] = imageCache.put(new ByteArrayInputStream(new byte[]{1, 2, 3}),
                    new Metadata(MimeType.parse("image/png"), 3));
        }
        // The dashless UUID keeps poll names unique across runs.
        Poll poll = pollFactory.fromJson(String.format("{\"name\":\"Page test %s\",\"domain\":\"example.org\","
                + "\"language\":\"en\",\"category\":\"portal\",\"greeting\":\"Hello\",\"questions\":["
                + "{\"type\":\"radio\",\"text\":\"Radio?\",\"options\":[\"a\",\"b\"],\"custom\":true,\"required\":true},"
                + "{\"type\":\"select\",\"text\":\"Select?\",\"options\":[\"a\",\"b\"]},"
                + "{\"type\":\"check\",\"text\":\"Check?\",\"options\":[\"a\",\"b\"],\"custom\":true},"
                + "{\"type\":\"rate\",\"text\":\"Rate?\",\"options\":[{\"value\":1,\"text\":\"low\"},{\"value\":5}]},"
                + "{\"type\":\"text\",\"text\":\"Text?\"},"
                + "{\"type\":\"image_radio\",\"text\":\"Image radio?\",\"options\":[{\"imageUuid\":\"%s\"},{\"imageUuid\":\"%s\"}]},"
                + "{\"type\":\"image_check\",\"text\":\"Image check?\",\"options\":[{\"imageUuid\":\"%s\"},{\"imageUuid\":\"%s\"}]}]}",
                UUID.randomUUID().toString().replace("-", ""), images[0], images[1], images[2], images[3]));
        pollRepository.create(poll);
        return poll.getId();
    }

    private String link(int pollId, String user) {
        return jwtService.sign(JWT.create().withClaim("id", pollId).withClaim("user", user).withClaim("redirect", REDIRECT));
    }

    /**
     * A fresh CookieManager per client isolates session cookies between respondents.
     */
    private HttpClient browser() {
        return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    private HttpRequest.Builder request(String path) {
        // Every path is prefixed with the server's /polly context path on the random port.
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/polly" + path));
    }

    private HttpResponse<String> send(HttpClient client, HttpRequest request) throws Exception {
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    private String get(HttpClient client, String path) throws Exception {
        return send(client, request(path).build()).body();
    }

    /**
     * Posts the answers as a single form-encoded result field, the same way the page form submits
     * them.
     */
    private String submit(HttpClient client, String result) throws Exception {
        return send(client, request("/poll/submit").header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("result=" + URLEncoder.encode(result, UTF_8))).build()).body();
    }
}
