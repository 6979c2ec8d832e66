/*
 * Puts uploaded images into a file cache and streams stored images back from the repository over
 * HTTP. upload checks the declared type and size before caching and returns the new cache id.
 * download looks up the stored link, and sendImage answers conditional requests with 304 or writes
 * the headers and then the content chunk by chunk. downloadInternal puts a session check in front
 * of download.
 */
package org.cyberix.polly.api.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.time.StopWatch;
import org.cyberix.polly.Endpoints;
import org.cyberix.polly.cache.FileCache;
import org.cyberix.polly.cache.Metadata;
import org.cyberix.polly.database.exception.ImageNotFoundException;
import org.cyberix.polly.database.repository.ChunkIterator;
import org.cyberix.polly.database.repository.ImageRepository;
import org.cyberix.polly.model.ImageLink;
import org.cyberix.polly.model.MimeType;
import org.cyberix.polly.service.ImageValidationService;
import org.cyberix.polly.session.SessionScopeImageAccessContext;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.CacheControl;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.context.request.ServletWebRequest;
import org.springframework.web.multipart.MultipartFile;

/** Serve images from the public API */
@Controller
public class ApiImageController {
	private static final Logger log = LoggerFactory.getLogger(ApiImageController.class);
	private final ImageRepository imageRepository;
	private final FileCache imageCache;
	private final ImageValidationService imageValidator;

	public ApiImageController(ImageRepository imageRepository, FileCache imageCache,
	                          ImageValidationService imageValidator) {
		this.imageRepository = imageRepository;
		this.imageCache = imageCache;
		this.imageValidator = imageValidator;
	}

	@PostMapping(value = Endpoints.API_IMAGE, produces = "application/json;charset=UTF-8")
	public ResponseEntity<String> upload(@RequestParam("file") MultipartFile file) throws IOException {
		StopWatch stopWatch = StopWatch.createStarted();

		// The MIME type and size come from the multipart part's declared values, so validation
		// runs on them before any content is read into the cache.
		MimeType mimeType = MimeType.parse(file.getContentType());
		Metadata metadata = new Metadata(mimeType, file.getSize());

		imageValidator.validate(metadata);

		String imageId = imageCache.put(file.getInputStream(), metadata);
		log.debug("File uploaded into cache with id {} in {} ms", imageId, stopWatch.getTime(TimeUnit.MILLISECONDS));

		// The body is a single-field JSON object, e.g. id "42" gives {"id":"42"}.
		String response = new JSONObject().put("id", imageId).toString();
		return ResponseEntity.ok(response);
	}

	@GetMapping(Endpoints.API_IMAGE_BY_ID)
	public void download(@PathVariable("id") int id, ServletWebRequest request, HttpServletResponse response) {
		try {
			sendImage(imageRepository.getLink(id), request, response);
		} catch (ImageNotFoundException e) {
			log.warn("Image not found with id {}", id);
			// Only ImageNotFoundException becomes a 404 with an empty body; other failures from
			// getLink propagate to ApiErrorController.
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	@GetMapping(Endpoints.API_IMAGE_INTERNAL_BY_ID)
	public void downloadInternal(@PathVariable("id") int id, ServletWebRequest request, HttpServletResponse response, HttpSession session) {
		// Only ids recorded in the caller's HTTP session are served here; any other id gets 403
		// with no repository lookup.
		if (!SessionScopeImageAccessContext.isAccessibleImage(id, session)) {
			log.warn("Attempting to access image with id {} that is not contained in session", id);
			response.setStatus(HttpServletResponse.SC_FORBIDDEN);
		} else {
			download(id, request, response);
		}
	}

	/** Respond with the image itself */
	private void sendImage(@NotNull ImageLink imageLink, ServletWebRequest request, HttpServletResponse response) {
		StopWatch stopWatch = StopWatch.createStarted();

		// checkNotModified compares the update time with If-Modified-Since and sets the 304 status
		// itself when nothing changed, so returning without a body is enough.
		if (request.checkNotModified(imageLink.getUpdated().toEpochMilli())) {
			log.debug("Image with id {} is cached by the client", imageLink.getId());
			return;
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setLastModified(imageLink.getUpdated());
		headers.setContentType(imageLink.getMimeType().toMediaType());
		headers.setContentLength(imageLink.getSize());
		// A one-second max-age makes clients revalidate almost at once, which lands in the 304
		// branch above while the image is unchanged.
		headers.setCacheControl(CacheControl.maxAge(1, TimeUnit.SECONDS));

		// The headers must be copied before the first write commits the response; only the first
		// value of each header is kept.
		headers.toSingleValueMap().forEach(response::setHeader);

		// try-with-resources closes both the servlet stream and the chunk iterator, even when a
		// write fails.
		try (ServletOutputStream outputStream = response.getOutputStream();
		     ChunkIterator iterator = imageRepository.getContent(imageLink.getId())) {
			int chunkCounter = 0;
			long byteCounter = 0;
			while (iterator.hasNext()) {
				byte[] chunk = iterator.next();
				outputStream.write(chunk);
				log.debug("Send chunk {} of {} bytes for image with id {} after {} ms",
						++chunkCounter, chunk.length, imageLink.getId(),
						stopWatch.getTime(TimeUnit.MILLISECONDS));
				byteCounter += chunk.length;
			}

			// This runs only when assertions are enabled; the total must equal the size already
			// announced in Content-Length.
			assert byteCounter == imageLink.getSize();
			log.debug("Image with id {} sent in {} ms (total chunks: {})",
					imageLink.getId(), stopWatch.getTime(TimeUnit.MILLISECONDS), chunkCounter);
		} catch (Exception e) {
			// Headers and perhaps part of the body are already sent, so the failure can only be
			// logged, not turned into an error status.
			log.error("Sending image with id {} failed", imageLink.getId(), e);
		}
	}

	@GetMapping(value = Endpoints.API_IMAGE_CACHE_STATS, produces = "application/json;charset=UTF-8")
	public ResponseEntity<String> getCacheStats() {
		return ResponseEntity.ok(imageCache.getStats().toJson());
	}
}
