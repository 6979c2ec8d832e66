/*
 * Round-trips one question of each of the seven types through the application's ObjectMapper, as
 * stored in the polls.questions column. It checks that deserialisation restores each question's
 * type and flags and builds every option as the class its question type names. Writing the
 * read-back list again must reproduce the original JSON exactly, so any field lost or renamed on
 * the way shows up as a mismatch.
 */
package org.cyberix.polly.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.cyberix.polly.config.ApplicationConfig;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.junit.jupiter.api.Test;

class QuestionDeserializerTest {

    /**
     * Built by calling the configuration method directly, so the test runs without a Spring
     * context.
     */
    private final ObjectMapper jsonMapper = new ApplicationConfig().objectMapper();

    @Test
    void storedQuestionsReadBackWithEveryTypeAndOption() throws Exception {
        // the polls.questions column as JooqPollRepository writes and reads it
        List<Question> questions = List.of(
                new Question(1, QuestionType.RADIO, "radio", List.of(new TextOption(1, "a"), new TextOption(2, "b")), true, true),
                new Question(2, QuestionType.SELECT, "select", List.of(new TextOption(1, "a"), new TextOption(2, "b")), false, false),
                new Question(3, QuestionType.CHECK, "check", List.of(new TextOption(1, "a"), new TextOption(2, "b")), true, false),
                new Question(4, QuestionType.RATE, "rate", List.of(new RateOption(2, 1, null), new RateOption(1, 10, "Top")), false, true),
                new Question(5, QuestionType.TEXT, "text", List.of(), false, false),
                new Question(6, QuestionType.IMAGE_RADIO, "image radio", List.of(new ImageOption(1, 10, null, "x"), new ImageOption(2, 11, null, null)), false, false),
                new Question(7, QuestionType.IMAGE_CHECK, "image check", List.of(new ImageOption(1, 12, null, null), new ImageOption(2, 13, null, "y")), false, true));
        String json = jsonMapper.writeValueAsString(questions);

        List<Question> read = jsonMapper.readValue(json, new TypeReference<List<Question>>() {});

        // every field written is read back: writing again gives the same JSON
        assertEquals(json, jsonMapper.writeValueAsString(read));
        // Beyond the JSON comparison, the type, custom and required flags must match. Each
        // option's runtime class must equal the class returned by QuestionType.getOptionType, so a
        // radio cannot come back with rate options.
        for (int i = 0; i < questions.size(); i++) {
            Question question = read.get(i);
            assertEquals(questions.get(i).getType(), question.getType());
            assertEquals(questions.get(i).isCustom(), question.isCustom());
            assertEquals(questions.get(i).isRequired(), question.isRequired());
            for (int j = 0; j < question.getOptions().size(); j++) {
                assertEquals(question.getType().getOptionType(), question.getOptions().get(j).getClass());
            }
        }
        assertEquals("b", ((TextOption) read.get(2).getOptions().get(1)).getText());
        RateOption top = (RateOption) read.get(3).getOptions().get(1);
        // Option order is kept rather than sorted by id: index 1 of the rate question is the
        // option written second, with id 1, value 10 and text Top.
        assertEquals(List.of(1, 10, "Top"), List.of(top.getId(), top.getValue(), top.getText()));
        // A null option text survives as null and is not turned into an empty string.
        assertNull(((RateOption) read.get(3).getOptions().get(0)).getText());
        ImageOption image = (ImageOption) read.get(6).getOptions().get(1);
        assertEquals(List.of(2, 13, "y"), List.of(image.getId(), image.getImageId(), image.getText()));
        // The text question's empty option list comes back empty.
        assertEquals(0, read.get(4).getOptions().size());
    }
}
