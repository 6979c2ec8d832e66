/*
 * Tests PollFactory's JSON parsing against limits from a Properties map: at most two questions, at
 * most three options and a rate spread of 5, set again before each test. The helpers build poll
 * JSON as plain strings. rejects expects fromJson to throw PollValidationException with a message
 * containing a given fragment, so the tests fix the message wording as well as the limits. A later
 * configure call in the same test applies to the next poll parsed.
 */
package org.cyberix.polly.poll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.cyberix.polly.json.JsonPollParser;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.cyberix.polly.proto.ProtoPollParser;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PollFactoryTest {

    /**
     * JUnit creates a new test instance for each method by default, and configure runs before each
     * one, so limits changed in one test do not carry into another.
     */
    private final PollFactory factory = new PollFactory(new JsonPollParser(), new ProtoPollParser());

    @BeforeEach
    void configure() {
        // The explicit type witness lets Map.of mix keys of different Property types with Object
        // values.
        factory.configure(new Properties(Map.<Property<?>, Object>of(
                Property.MAX_QUESTIONS, 2, Property.MAX_OPTIONS, 3, Property.MAX_RATE_DIFF, 5)));
    }

    @Test
    void limitsComeFromConfiguration() {
        String q = question("radio", false, "\"a\",\"b\",\"c\"");
        // Two questions meet the limit of 2 exactly, three exceed it, and an empty list falls
        // below the minimum of one.
        assertEquals(2, factory.fromJson(poll(q, q)).getQuestions().size());
        rejects("no more than 2 question", poll(q, q, q));
        rejects("at least 1 question", poll());
        // Four options against the limit of 3.
        rejects("no more than 3 option", poll(question("check", false, "\"a\",\"b\",\"c\",\"d\"")));

        // a reconfiguration takes effect for the next poll
        factory.configure(new Properties(Map.<Property<?>, Object>of(Property.MAX_QUESTIONS, 3)));
        // The new map sets only MAX_QUESTIONS, so three questions now pass where they failed
        // before.
        assertEquals(3, factory.fromJson(poll(q, q, q)).getQuestions().size());
    }

    @Test
    void optionCountsAndDuplicates() {
        // a custom answer stands for the second option, but only where the type allows one
        factory.fromJson(poll(question("radio", true, "\"a\"")));
        // With one option and no custom answer there are too few options, and for select the
        // custom flag does not count as the second option.
        rejects("must contain at least 2 options", poll(question("radio", false, "\"a\"")));
        rejects("must contain at least 2 options", poll(question("select", true, "\"a\"")));
        // The repeated "a" fails, while "a" and "A" on the next line pass, so duplicates are
        // matched case-sensitively.
        rejects("Duplicate option \"a\"", poll(question("check", false, "\"a\",\"b\",\"a\"")));
        factory.fromJson(poll(question("select", false, "\"a\",\"A\"")));
    }

    @Test
    void rateBounds() {
        // The bounds may be given high first; 5 and 1 are accepted under MAX_RATE_DIFF of 5.
        factory.fromJson(poll(rate("{\"value\":5,\"text\":\"High\"},{\"value\":1,\"text\":\"Low\"}")));
        // Bounds 1 and 6 are rejected under the same limit.
        rejects("Maximum difference between boundary values is 5", poll(rate("{\"value\":1},{\"value\":6}")));
        rejects("must have different values", poll(rate("{\"value\":3},{\"value\":3}")));
        rejects("only 2 options expected", poll(rate("{\"value\":1},{\"value\":2},{\"value\":3}")));
        // Rate aliases, unlike options, are compared ignoring case: "Low" and "low" collide.
        rejects("aliases must be different", poll(rate("{\"value\":1,\"text\":\"Low\"},{\"value\":2,\"text\":\"low\"}")));
    }

    private void rejects(String message, String json) {
        // Only a fragment of the message is checked, and the full message becomes the assertion's
        // failure text.
        String actual = assertThrows(PollValidationException.class, () -> factory.fromJson(json)).getMessage();
        assertTrue(actual.contains(message), actual);
    }

    private static String rate(String options) {
        return question("rate", false, options);
    }

    private static String question(String type, boolean custom, String options) {
        // custom is spliced in as an unquoted JSON boolean, and options is a raw fragment placed
        // inside the array brackets.
        return "{\"type\":\"" + type + "\",\"text\":\"Q\",\"custom\":" + custom + ",\"options\":[" + options + "]}";
    }

    private static String poll(String... questions) {
        // Name, language and category are fixed, so only the questions vary between cases.
        return "{\"name\":\"Poll\",\"language\":\"en\",\"category\":\"portal\",\"questions\":["
                + String.join(",", questions) + "]}";
    }
}
