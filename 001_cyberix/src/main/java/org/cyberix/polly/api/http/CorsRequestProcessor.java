/*
 * Adds CORS response headers on demand for callers such as ApiErrorController, choosing the
 * configuration by matching the request path against Ant-style patterns from the supplied map.
 */
package org.cyberix.polly.api.http;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.AntPathMatcher;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.CorsConfigurationSource;
import org.springframework.web.cors.CorsUtils;
import org.springframework.web.cors.DefaultCorsProcessor;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;
import org.springframework.web.util.UrlPathHelper;

/** Process CORS requests */
public class CorsRequestProcessor {
	private final DefaultCorsProcessor corsProcessor = new DefaultCorsProcessor();
	private final CorsConfigurationSource configurationSource;

	public CorsRequestProcessor(Map<String, CorsConfiguration> corsConfigurations) {
		UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
		source.setCorsConfigurations(corsConfigurations);
		source.setPathMatcher(new AntPathMatcher());
		source.setUrlPathHelper(new UrlPathHelper());
		configurationSource = source;
	}

	public void processRequest(HttpServletRequest request, HttpServletResponse response) {
		// Preflight and same-origin requests are left alone; only actual cross-origin requests get
		// headers. If no pattern matches, the configuration is null and DefaultCorsProcessor
		// leaves the response unchanged.
		if (CorsUtils.isCorsRequest(request) && !CorsUtils.isPreFlightRequest(request)) {
			try {
				CorsConfiguration config = configurationSource.getCorsConfiguration(request);
				corsProcessor.processRequest(config, request, response);
			} catch (IOException e) {
				// The IOException is wrapped as unchecked so that callers such as error handlers
				// need not declare it.
				throw new RuntimeException("Failed to post process CORS request", e);
			}
		}
	}
}
