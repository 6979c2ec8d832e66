/*
 * Turns exceptions from the HTTP controllers in ApiController's package into plain-text error
 * responses. Poll-state and query-parameter errors become 401, while image validation errors and
 * all others become 500, each with the exception message as the body. Spring picks the handler
 * whose exception type is closest, so the generic handler only gets what the others do not match.
 */
package org.cyberix.polly.api.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.cyberix.polly.Endpoints;
import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.ExceptionMapping;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.exception.QueryParameterException;
import org.cyberix.polly.service.ImageValidationService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

/** Handle general errors from API */
@ControllerAdvice(basePackageClasses = ApiController.class)
public class ApiErrorController {
	private static final Logger log = LoggerFactory.getLogger(ApiErrorController.class);
	private CorsRequestProcessor corsProcessor;

	public ApiErrorController(CorsRequestProcessor corsProcessor) {
		this.corsProcessor = corsProcessor;
	}

	@ExceptionHandler({PollStateException.class, QueryParameterException.class})
	public ResponseEntity handleUnauthorized(Exception e) {
		String message;
		if (e instanceof PollStateException) {
			ErrorCode code = ((PollStateException) e).getCode();
			log.warn("Handled exception from the HTTP API: {} - {}", code, e.getMessage());
			// The body text comes from the ErrorCode's toString(message), not from the raw
			// message.
			message = code.toString(e.getMessage());
		} else {
			log.warn("Handled exception from the HTTP API: {}", e.getMessage());
			message = e.getMessage();
		}
		return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(message);
	}

	/** Handle image validation exception */
	@ExceptionHandler(ImageValidationService.ImageValidationException.class)
	public ResponseEntity handleValidationException(ImageValidationService.ImageValidationException e) {
		log.error("Handled exception from the HTTP API: {}", e.getMessage());
		return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(e.getMessage());
	}

	/** Handle most common exception */
	@ExceptionHandler
	public ResponseEntity handleApiException(Exception e) {
		// No exception types are listed, so Spring takes the type from the parameter, and this
		// handles any Exception that no more specific handler matches.
		log.error("Handled exception from the HTTP API", e);
		return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(e.getMessage());
	}

	/** Handle tricky exception deep inside Spring */
	@ExceptionMapping(Endpoints.API_GROUP)
	public ResponseEntity handleInternalException(Exception e, HttpServletRequest request,
			HttpServletResponse response) {
		log.error("Handled internal exception from the HTTP API", e);
		// Adds CORS response headers before the 500 is returned, so a cross-origin browser client
		// can read the error body.
		corsProcessor.processRequest(request, response);
		return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(e.getMessage());
	}
}
