/*
 * Feeds JSON answer arrays to ResultParser against one fixed seven-question poll. Each valid case
 * checks the typed Answer it builds and the order of the answers; each invalid case checks the
 * message of the AnswerValidationException it raises. Only question 1 (radio) is required, and
 * only question 2 (check) allows custom text.
 */
package org.cyberix.polly.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.cyberix.polly.config.ApplicationConfig;
import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollCategory;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.answer.Answer;
import org.cyberix.polly.model.answer.impl.MultiOptionAnswerImpl;
import org.cyberix.polly.model.answer.impl.SingleOptionAnswer;
import org.cyberix.polly.model.answer.impl.SingleTextAnswer;
import org.cyberix.polly.model.answer.impl.TextAndMultiOptionAnswer;
import org.cyberix.polly.model.answer.impl.TextAndSingleOptionAnswer;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.junit.jupiter.api.Test;

class ResultParserTest {

    /**
     * Text options with ids 1 to 3, shared by the radio, check and select questions, so option id
     * 4 never exists for them.
     */
    private static final List<Option> TEXTS = List.of(new TextOption(1, "a"), new TextOption(2, "b"), new TextOption(3, "c"));
    /**
     * Image options have ids 1 and 2 but refer to stored images 10 and 11; answers name the option
     * ids.
     */
    private static final List<Option> IMAGES = List.of(new ImageOption(1, 10, null, null), new ImageOption(2, 11, null, "x"));

    private final ResultParser parser = new ResultParser(new ApplicationConfig().objectMapper());

    /**
     * The last two Question arguments are custom and required, so question 1 is required without
     * custom text and question 2 allows custom text without being required.
     */
    private final Poll poll = new Poll("Poll", "", Language.ENGLISH, PollCategory.PORTAL, List.of(
            new Question(1, QuestionType.RADIO, "radio", TEXTS, false, true),
            new Question(2, QuestionType.CHECK, "check", TEXTS, true, false),
            new Question(3, QuestionType.RATE, "rate", List.of(new RateOption(1, 1, null), new RateOption(2, 5, null)), false, false),
            new Question(4, QuestionType.TEXT, "text", List.of(), false, false),
            new Question(5, QuestionType.SELECT, "select", TEXTS, false, false),
            new Question(6, QuestionType.IMAGE_RADIO, "image radio", IMAGES, false, false),
            new Question(7, QuestionType.IMAGE_CHECK, "image check", IMAGES, false, false)
    ), "");

    @Test
    void parsesEveryAnswerType() {
        // Answers are given out of question order, and question 5 has an answer with no value.
        List<Answer> answers = parser.parse("[{\"id\":7,\"value\":[1,2]},{\"id\":1,\"value\":2},"
                + "{\"id\":2,\"value\":[1,3],\"text\":\"other\"},{\"id\":3,\"value\":5},{\"id\":4,\"text\":\"hello\"},"
                + "{\"id\":5},{\"id\":6,\"value\":2}]", poll);

        // the blank answer to optional question 5 is dropped, the rest come sorted by question
        assertEquals(List.of(1, 2, 3, 4, 6, 7), answers.stream().map(Answer::getId).collect(Collectors.toList()));
        // A radio answer is a TextAndSingleOptionAnswer even without custom text allowed; its text
        // stays null.
        TextAndSingleOptionAnswer radio = (TextAndSingleOptionAnswer) answers.get(0);
        assertEquals(2, radio.getOptionId());
        assertNull(radio.getText());
        TextAndMultiOptionAnswer check = (TextAndMultiOptionAnswer) answers.get(1);
        assertEquals(List.of(1, 3), check.getOptionIds());
        assertEquals("other", check.getText());
        // For the rate question the answer holds the chosen value, 5, and not the id of the option
        // carrying it, which is 2.
        assertEquals(5, ((SingleOptionAnswer) answers.get(2)).getOptionId());
        assertEquals("hello", ((SingleTextAnswer) answers.get(3)).getText());
        assertEquals(2, ((SingleOptionAnswer) answers.get(4)).getOptionId());
        assertEquals(List.of(1, 2), ((MultiOptionAnswerImpl) answers.get(5)).getOptionIds());
    }

    @Test
    void rejectsBadAnswers() {
        // Missing required question 1 is reported by the list of required ids.
        rejects("required question(s): [1]", "[{\"id\":4,\"text\":\"hello\"}]");
        // An answer to required question 1 with no value counts as no answer.
        rejects("Required question 1 does not have any answer", "[{\"id\":1}]");
        // Most later cases also answer question 1, so the required check passes and the error
        // under test is the one raised.
        rejects("No such question with id 9", "[{\"id\":1,\"value\":1},{\"id\":9,\"value\":1}]");
        // Option 4 is past the three radio options.
        rejects("No such option id 4", "[{\"id\":1,\"value\":4}]");
        // For a multi-option answer the unknown ids are reported as a list.
        rejects("No such options [4]", "[{\"id\":1,\"value\":1},{\"id\":7,\"value\":[1,4]}]");
        rejects("Duplicate answer with id 5", "[{\"id\":1,\"value\":1},{\"id\":5,\"value\":1},{\"id\":5,\"value\":2}]");
        // Question 1 does not allow custom text, so a text next to its value is refused.
        rejects("Unexpected custom answer", "[{\"id\":1,\"value\":1,\"text\":\"mine\"}]");
        // A 256-character custom text is over the maximum length.
        rejects("Maximum text length", "[{\"id\":1,\"value\":1},{\"id\":2,\"value\":[],\"text\":\"" + "x".repeat(256) + "\"}]");
        // Rate values run from 1 to 5, so 6 is out of range.
        rejects("out of range", "[{\"id\":1,\"value\":1},{\"id\":3,\"value\":6}]");
        // A select answer carrying text fails as a parse error, unlike the radio's custom-text
        // error above.
        rejects("Failed to parse answer", "[{\"id\":1,\"value\":1},{\"id\":5,\"value\":1,\"text\":\"mine\"}]");
    }

    /**
     * Only checks that the message contains the fragment, so extra detail in the message does not
     * break the test; the full message is printed when the check fails.
     */
    private void rejects(String message, String json) {
        String actual = assertThrows(AnswerValidationException.class, () -> parser.parse(json, poll)).getMessage();
        assertTrue(actual.contains(message), actual);
    }
}
