package org.cyberix.polly.api.http;

/**
 * Marker type for the package of the HTTP API controllers
 */
public interface ApiController {}
