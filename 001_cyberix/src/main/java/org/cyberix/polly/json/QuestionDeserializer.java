/*
 * Jackson deserializer that rebuilds a Question from a JSON tree with id, type, text, options,
 * custom and required fields. It takes the id from the JSON rather than numbering by position. It
 * picks the concrete Option class for the elements from the question type's getOptionType and
 * hands each element to the codec for that class.
 */
package org.cyberix.polly.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.option.Option;
import org.jetbrains.annotations.NotNull;

public class QuestionDeserializer extends JsonDeserializer<Question> {

    @Override
    public Question deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        ObjectCodec codec = jsonParser.getCodec();
        JsonNode root = codec.readTree(jsonParser);

        // All six fields are expected to be present: JsonNode.get returns null for an absent
        // field, and calling asInt, asText or asBoolean on that result throws.
        int id = root.get("id").asInt();
        QuestionType type = QuestionType.forName(root.get("type").asText());
        String text = root.get("text").asText();
        List<Option> options = parseOptions(root, type, codec);
        boolean custom = root.get("custom").asBoolean();
        boolean required = root.get("required").asBoolean();

        return new Question(id, type, text, options, custom, required);
    }

    @NotNull
    private List<Option> parseOptions(JsonNode root, QuestionType type, ObjectCodec codec) {
        Class<? extends Option> optionType = type.getOptionType();
        // Types with no option class get an empty list, and their "options" field is never read.
        if (optionType != null) {
            List<Option> options = new ArrayList<>();
            root.get("options").forEach(node -> {
                try {
                    // JsonProcessingException is checked, and the forEach lambda cannot throw it,
                    // so it is wrapped in an unchecked RuntimeException that escapes deserialize.
                    options.add(codec.treeToValue(node, optionType));
                } catch (JsonProcessingException e) {
                    throw new RuntimeException(e);
                }
            });
            return options;
        }
        return Collections.emptyList();
    }
}
