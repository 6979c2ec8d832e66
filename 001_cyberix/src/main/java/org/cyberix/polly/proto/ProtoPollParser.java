/*
 * Turns an incoming gRPC poll message into a Poll model and checks required fields along the way.
 * parse reads the top-level fields through ProtoUtils, which throws ProtoException for blank
 * strings and for unset or unknown enums, then hands the question list to parseQuestions. For each
 * question, parseOptions reads only the option list that matches the question's type. Questions
 * and options get 1-based ids from their position in the incoming lists. An id or update time in
 * the message is not read; the greeting is only trimmed, so it may be empty.
 */
package org.cyberix.polly.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.grpc.ImageOptionProto;
import org.cyberix.polly.grpc.OptionList;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.grpc.QuestionProto;
import org.cyberix.polly.grpc.RateOptionProto;
import org.cyberix.polly.grpc.TextOptionProto;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollCategory;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.cyberix.polly.poll.PollParser;
import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;

@Component
public class ProtoPollParser implements PollParser<PollProto> {
  @Override
  public Poll parse(PollProto source) {
    var name = ProtoUtils.getString("name", source.getName());
    var domain = ProtoUtils.getString("domain", source.getDomain());
    // The greeting is optional: it is trimmed but never rejected, so a missing greeting becomes an
    // empty string rather than an error.
    var greeting = source.getGreeting().trim();
    // getEnum lowercases the proto constant name before passing it to the lookup. An unset value,
    // an unrecognized number, or a lookup that returns null or throws all become a ProtoException
    // carrying this message.
    var language = ProtoUtils.getEnum(
        source.getLanguage(),
        Language::forTag,
        languageTag -> "Unsupported language: " + languageTag);
    var category = ProtoUtils.getEnum(
        source.getCategory(),
        PollCategory::forName,
        categoryName -> "Unknown poll category: " + categoryName);
    var questions = parseQuestions(source);
    return new Poll(name, domain, language, category, questions, greeting);
  }

  @NotNull
  private List<Question> parseQuestions(PollProto source) {
    var questions = new ArrayList<Question>();
    for (var questionProto : source.getQuestionsList()) {
      var type = ProtoUtils.getEnum(
          questionProto.getType(),
          QuestionType::forName,
          typeName -> "Unknown question type: " + typeName);
      var text = ProtoUtils.getString("text", questionProto.getText());
      var required = questionProto.getRequired();
      // Options are parsed only for types that carry them; for any other type, options present in
      // the message are ignored.
      var options = type.hasOptions() ? parseOptions(questionProto, type) : Collections.<Option>emptyList();
      // The custom flag is kept only if the type allows a custom option, so custom = true on a
      // type without one is stored as false.
      var custom = type.hasCustomOption() && questionProto.getCustom();
      // The id is the position in the list, so the first question gets 1 and the third gets 3.
      questions.add(new Question(questions.size() + 1, type, text, options, custom, required));
    }
    return questions;
  }

  @NotNull
  private List<Option> parseOptions(QuestionProto source, QuestionType type) {
    // The message has separate text, rate and image lists; only the one matching the question type
    // is read, and the others are ignored.
    var optionList = source.getOptions();
    var options = new ArrayList<Option>();
    // A type that reaches here without a matching case falls through and returns an empty list.
    switch (type) {
      case RADIO:
      case CHECK:
      case SELECT:
        for (var option : optionList.getTextOptions().getOptionsList()) {
          var id = options.size() + 1;
          options.add(new TextOption(id, ProtoUtils.getString("text", option.getText())));
        }
        break;
      case RATE:
        for (var option : optionList.getRateOptions().getOptionsList()) {
          // Integer.MIN_VALUE marks a missing value here instead of 0, so 0 is a valid rating
          // value.
          var val = ProtoUtils.getInt("value", option.getValue(), Integer.MIN_VALUE);
          var txt = StringUtils.trimToNull(option.getText());
          options.add(new RateOption(options.size() + 1, val, txt));
        }
        // Sorting happens after the ids are assigned, so ids keep the input order. For example,
        // values 5, 1, 3 get ids 1, 2, 3 and end up ordered as value 1 (id 2), value 3 (id 3),
        // value 5 (id 1).
        options.sort(Comparator.comparingInt(option -> ((RateOption) option).getValue()));
        break;
      case IMAGE_RADIO:
      case IMAGE_CHECK:
        for (var option : optionList.getImageOptions().getOptionsList()) {
          var id = options.size() + 1;
          // An image id of 0 becomes null through getNullable, and a blank UUID or blank text
          // becomes null, so an option may carry only some of these fields.
          options.add(new ImageOption(id,
              ProtoUtils.getNullable(option.getImageId()),
              StringUtils.trimToNull(option.getImageUuid()),
              StringUtils.trimToNull(option.getText())));
        }
        break;
    }
    return options;
  }
}
