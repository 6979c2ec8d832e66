/*
 * Exports a poll's per-session statistics as a downloadable CSV file. getCsv loads the poll and
 * takes its session summary iterator from StatRepository. CsvWriter writes that into a file-backed
 * Resource, which is returned as an attachment named after the poll. Storage and file errors
 * raised here go to this controller's own handler, which Spring prefers over the
 * ApiErrorController advice for those types.
 */
package org.cyberix.polly.api.http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.Endpoints;
import org.cyberix.polly.database.exception.DataException;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.statistics.SessionStatistics;
import org.cyberix.polly.service.CsvWriter;
import org.cyberix.polly.util.DeleteAfterReadResourceDecorator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves statistics files
 */
@Controller
public class ApiStatController {
	private static final Logger log = LoggerFactory.getLogger(ApiStatController.class);
	private final StatRepository statRepository;
	private final PollRepository pollRepository;
	private final CsvWriter csvWriter;

	public ApiStatController(StatRepository statRepository, PollRepository pollRepository, CsvWriter csvWriter) {
		this.statRepository = statRepository;
		this.pollRepository = pollRepository;
		this.csvWriter = csvWriter;
	}

	/** Generate CSV report */
	@GetMapping(Endpoints.API_STAT_CSV_BY_ID)
	@ResponseBody
	public ResponseEntity<Resource> getCsv(@PathVariable("id") int id) throws IOException {
		Poll poll = pollRepository.get(id);
		Iterator<SessionStatistics> iterator = statRepository.getSessionSummary(id, poll);
		// The resource must be backed by a file, because getFile() below supplies the
		// Content-Length.
		Resource resource = csvWriter.write(poll, iterator);
		// A poll named Survey produces the file name Survey.csv.
		String reportName = poll.getName() + ".csv";

		// Spring encodes the UTF-8 file name in the extended filename* form, so non-ASCII poll
		// names survive in the header.
		return ResponseEntity.ok()
				.contentType(new MediaType("text", "csv"))
				.header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.attachment()
						.filename(reportName, StandardCharsets.UTF_8).build().toString())
				.header(HttpHeaders.CONTENT_LENGTH, String.valueOf(resource.getFile().length()))
				.body(new DeleteAfterReadResourceDecorator(resource));
	}

	/** Respond with an internal server error for file and storage errors; token errors go to ApiErrorController (401) */
	@ExceptionHandler({IOException.class, DataException.class})
	public ResponseEntity<String> handleException(Exception e) {
		log.error("Unhandled exception caught", e);
		String message = e.getMessage();
		// isEmpty treats null and empty alike: a null message gives "Internal server error", while
		// "disk full" gives "Internal server error: disk full".
		String details = StringUtils.isEmpty(message) ? "" : ": " + message;
		return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Internal server error" + details);
	}
}
