/*
 * Exercises the image upload and download, cache statistics, CSV report and token check of a
 * running server through TestRestTemplate on a random port. Each authorised call carries a JWT
 * with no claims, freshly signed by JwtService. Polls are built from JSON by PollFactory and
 * stored by PollRepository. Uploads go through a multipart helper, and the upload counter is read
 * before and after, so assertions depend only on the difference. The internal image path is
 * reached by taking the session cookie that /poll/index sets when it opens a signed poll link.
 */
package org.cyberix.polly.api.http;

import static org.assertj.core.api.Assertions.assertThat;

import com.auth0.jwt.JWT;
import com.typesafe.config.ConfigMemorySize;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.json.ResultParser;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.poll.PollFactory;
import org.cyberix.polly.service.JwtService;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;

/** The HTTP API over real HTTP: images, their cache statistics, the CSV report and the token check. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApiTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JwtService jwtService;
    @Autowired
    private PollFactory pollFactory;
    @Autowired
    private PollRepository pollRepository;
    @Autowired
    private StatRepository statRepository;
    @Autowired
    private ResultParser resultParser;
    /**
     * The configured upload limit, read as a ConfigMemorySize, so the oversize case tracks the
     * configuration instead of a fixed number.
     */
    @Value("${images.maxSize}")
    private ConfigMemorySize maxSize;

    @Test
    void uploadChecksTypeAndSizeAndCountsImage() throws Exception {
        // A baseline read first, because the absolute totalCreated depends on whatever was
        // uploaded before; only the increase is asserted.
        int created = stats().getInt("totalCreated");

        ResponseEntity<String> upload = upload(png(), "image/png");

        assertThat(upload.getStatusCode()).isEqualTo(HttpStatus.OK);
        // The returned id is the upload reference that a poll option later names as imageUuid.
        assertThat(new JSONObject(upload.getBody()).getString("id")).isNotBlank();
        assertThat(stats().getInt("totalCreated")).isEqualTo(created + 1);
        // A disallowed MIME type is rejected with this exact body, whatever the bytes are.
        assertThat(upload("text".getBytes(), "text/plain").getBody())
                .isEqualTo("Image MIME type text/plain is not allowed");
        // The array is all zeros: only its length, one byte past the limit, matters for triggering
        // the size check.
        ResponseEntity<String> tooBig = upload(new byte[(int) maxSize.toBytes() + 1], "image/png");
        assertThat(tooBig.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(tooBig.getBody()).startsWith("Maximum allowed image size exceeded");
        // Still created + 1: neither the wrong-type nor the oversized upload added to the counter.
        assertThat(stats().getInt("totalCreated")).isEqualTo(created + 1);
    }

    @Test
    void storedImageDownloadsOnlyWhereAllowed() throws Exception {
        byte[] png = png();
        // The same PNG is uploaded twice and yields two ids, one per image_radio option; creating
        // the poll turns these upload ids into stored image ids, read back through
        // ImageOption.getImageId.
        Poll poll = createPoll(String.format("{\"type\":\"image_radio\",\"text\":\"Image?\",\"options\":"
                + "[{\"imageUuid\":\"%s\"},{\"imageUuid\":\"%s\"}]}", uploadId(png), uploadId(png)));
        int imageId = ((ImageOption) poll.getQuestions().get(0).getOptions().get(0)).getImageId();

        // A token-authorised download must return the exact uploaded bytes and report them as PNG.
        ResponseEntity<byte[]> image = rest.getForEntity("/api/img/" + imageId + "?token=" + token(), byte[].class);
        assertThat(image.getBody()).isEqualTo(png);
        assertThat(image.getHeaders().getContentType()).isEqualTo(MediaType.IMAGE_PNG);
        HttpHeaders cached = new HttpHeaders();
        // Sending back the Last-Modified value as If-Modified-Since must give 304 with no body,
        // which is the client cache path.
        cached.setIfModifiedSince(image.getHeaders().getLastModified());
        assertThat(rest.exchange("/api/img/" + imageId + "?token=" + token(), HttpMethod.GET,
                new HttpEntity<>(cached), byte[].class).getStatusCode()).isEqualTo(HttpStatus.NOT_MODIFIED);
        // Integer.MAX_VALUE is used as an image id no stored image is expected to have, giving
        // 404.
        assertThat(rest.getForEntity("/api/img/" + Integer.MAX_VALUE + "?token=" + token(), byte[].class)
                .getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);

        // Without a session that opened this poll, the internal path refuses with 403 even though
        // the image exists.
        assertThat(rest.getForEntity("/api/img/internal/" + imageId, byte[].class).getStatusCode())
                .isEqualTo(HttpStatus.FORBIDDEN);
        // The respondent's session holds access to the images of the poll its link opened
        String link = jwtService.sign(JWT.create().withClaim("id", poll.getId()).withClaim("user", "ann")
                .withClaim("redirect", "https://example.org/"));
        // Only the name=value part before the first ';' of the first Set-Cookie header is kept,
        // dropping attributes such as Path, so it can be sent back as a Cookie header.
        HttpHeaders session = new HttpHeaders();
        session.add(HttpHeaders.COOKIE, rest.getForEntity("/poll/index?token=" + link, String.class)
                .getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0]);
        ResponseEntity<byte[]> internal = rest.exchange("/api/img/internal/" + imageId, HttpMethod.GET,
                new HttpEntity<>(session), byte[].class);
        // With that session cookie, the internal path serves the same bytes without any token.
        assertThat(internal.getBody()).isEqualTo(png);
    }

    @Test
    void csvHasQuestionHeaderAndRowPerSession() {
        // Question ids follow the order here, so answers below refer to the text question as 1 and
        // the select question as 2.
        Poll poll = createPoll("{\"type\":\"text\",\"text\":\"Name?\"}",
                "{\"type\":\"select\",\"text\":\"Colour?\",\"options\":[\"red\",\"green\"]}");
        // The third user name holds a ';', a '"' and a line break to exercise CSV quoting;
        // JSONObject.quote turns it into a valid JSON string literal for the answer text.
        for (String user : List.of("Ann", "Bob", "Cid; \"C\"\nDoe")) {
            // Results are stored directly through the repository, bypassing /poll/submit; the user
            // name is both the session user and the text answer to question 1.
            statRepository.save(resultParser.parse("[{\"id\":1,\"text\":" + JSONObject.quote(user) + "},{\"id\":2,\"value\":1}]", poll),
                    PollSession.builder().pollId(poll.getId()).user(user).build());
        }

        String csv = rest.getForObject("/api/stat/csv/" + poll.getId() + "?token=" + token(), String.class);

        // lines() also splits inside the quoted field, so the count is 1 header + 3 rows + 1 extra
        // line from the embedded break = 5.
        List<String> lines = csv.lines().toList();
        assertThat(lines).hasSize(5);
        // The header is a Timestamp column followed by each question text in order, separated by
        // ';'.
        assertThat(lines.get(0)).isEqualTo("Timestamp;Name?;Colour?");
        // a text with the column separator, a quote or a line break is quoted
        assertThat(csv).contains(";Ann;", ";Bob;", ";\"Cid; \"\"C\"\"\nDoe\";");
    }

    @Test
    void missingOrBadTokenGives401() {
        // No token at all gives 401.
        assertThat(rest.getForEntity("/api/stat/csv/1", String.class).getStatusCode())
                .isEqualTo(HttpStatus.UNAUTHORIZED);
        // A token that is not a valid JWT also gives 401.
        assertThat(rest.getForEntity("/api/cache/stats?token=bad", String.class).getStatusCode())
                .isEqualTo(HttpStatus.UNAUTHORIZED);
    }

    /**
     * A random UUID makes the poll name unique on every call, so repeated runs against the same
     * database do not collide; the question JSON strings are joined into the questions array.
     */
    private Poll createPoll(String... questions) {
        Poll poll = pollFactory.fromJson("{\"name\":\"Api test/" + UUID.randomUUID() + "\",\"domain\":\"example.org\","
                + "\"language\":\"en\",\"category\":\"portal\",\"questions\":[" + String.join(",", questions) + "]}");
        pollRepository.create(poll);
        return poll;
    }

    /**
     * Builds one multipart part named file, with the given content type and the filename upload,
     * and posts it with a fresh token; the raw response is returned so callers can inspect
     * rejections.
     */
    private ResponseEntity<String> upload(byte[] content, String type) {
        HttpHeaders part = new HttpHeaders();
        part.setContentType(MediaType.parseMediaType(type));
        part.setContentDispositionFormData("file", "upload");
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new HttpEntity<>(content, part));
        return rest.postForEntity("/api/img?token=" + token(), form, String.class);
    }

    /**
     * Assumes the upload succeeds; a rejected upload's plain-text body is not JSON, so new
     * JSONObject throws.
     */
    private String uploadId(byte[] png) {
        return new JSONObject(upload(png, "image/png").getBody()).getString("id");
    }

    private JSONObject stats() {
        return new JSONObject(rest.getForObject("/api/cache/stats?token=" + token(), String.class));
    }

    /**
     * A JWT with no claims, signed by the server's own service, is enough for these API endpoints.
     */
    private String token() {
        return jwtService.sign(JWT.create());
    }

    /**
     * A real 4×4 RGB image encoded by ImageIO, so the server receives valid PNG bytes rather than
     * an arbitrary array.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
