package org.cyberix.polly.service;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.time.StopWatch;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.statistics.SessionStatistics;
import org.cyberix.polly.util.Utils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.stereotype.Component;

/**
 * CSV writer implementation
 */
@Component
public class CsvWriter {

    private static final Logger log = LoggerFactory.getLogger(CsvWriter.class);

    private static final String COLUMN_SEPARATOR = ";";

    private static final String ANSWER_SEPARATOR = ",";

    /**
     * Create CSV in a temporary directory and write header first, then iteratively write the lines
     * for each poll session provided by the iterator.
     *
     * @param poll     poll
     * @param iterator poll statistics iterator
     * @return resource
     * @throws IOException because file IO is performed internally
     */
    @NotNull
    public Resource write(Poll poll, Iterator<SessionStatistics> iterator) throws IOException {

        StopWatch sw = StopWatch.createStarted();

        // The merge function throws IllegalStateException if two questions share an id, so a poll
        // with duplicate question ids fails before any file is created. The map keeps the
        // questions' order, the order of the header's columns.
        Map<Integer, Question> questionsById = poll.getQuestions().stream()
                .collect(Collectors.toMap(Question::getId, Function.identity(), (first, second) -> {
                    throw new IllegalStateException("Duplicate question id " + first.getId());
                }, LinkedHashMap::new));

        // The poll name, its path separators replaced, becomes part of the temp file prefix.
        // Nothing here deletes the file, so the returned resource can still be read after this
        // method returns.
        Path path = Files.createTempFile("poll_" + poll.getName().replaceAll("[/\\\\]", "_"), ".csv");
        int lineCounter = 0;
        // Try-with-resources flushes and closes the writer before the resource is returned, so
        // readers see the complete file.
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
            writer.write(createHeader(poll));
            // The iterator can only be consumed once. The line counter counts session rows and
            // excludes the header.
            while (iterator.hasNext()) {
                SessionStatistics stats = iterator.next();
                writer.write(createLine(stats, questionsById));
                lineCounter++;
            }
        }

        log.info("CSV report generated for poll id {} with {} lines in {} ms",
                poll.getId(), lineCounter, sw.getTime(TimeUnit.MILLISECONDS));

        return new UrlResource(path.toUri());
    }

    @NotNull
    private String createHeader(@NotNull final Poll poll) {
        // A question text containing ";", a quote or a line break is quoted.
        String columns = poll.getQuestions().stream()
                .map(question -> escape(question.getText(), COLUMN_SEPARATOR))
                .collect(Collectors.joining(COLUMN_SEPARATOR));
        // The leading "Timestamp" column matches the timestamp that createLine writes first in
        // every data row.
        return "Timestamp" + COLUMN_SEPARATOR + columns + System.lineSeparator();
    }

    @NotNull
    private String createLine(@NotNull final SessionStatistics statistics, final Map<Integer, Question> questionsById) {
        List<String> columns = new ArrayList<>();
        columns.add(Utils.formatInstant(statistics.getTimestamp()));
        // Every question id adds exactly one column, even without an answer. This keeps each row's
        // column count at one plus the number of questions.
        questionsById.keySet().forEach(id -> {
            List<String> answers = statistics.getAnswers().get(id);
            // Missing answers give an empty cell. Multiple answers share one cell, e.g. ["a","b"]
            // becomes "a,b", each answer quoted if it holds ",", a quote or a line break. A cell
            // holding ";", a quote or a line break is quoted.
            String line = Optional.ofNullable(answers)
                    .map(list -> list.size() == 1 ? list.get(0) : list.stream()
                            .map(answer -> escape(answer, ANSWER_SEPARATOR))
                            .collect(Collectors.joining(ANSWER_SEPARATOR)))
                    .orElse("");
            columns.add(escape(line, COLUMN_SEPARATOR));
        });
        // Example row: "<timestamp>;a,b;;c" for three questions where the second has no answer.
        return columns.stream().collect(Collectors.joining(COLUMN_SEPARATOR)) + System.lineSeparator();
    }

    /** Quote a value holding the separator, a quote or a line break, doubling its quotes */
    @NotNull
    private static String escape(@NotNull String value, String separator) {
        if (value.contains(separator) || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

}
