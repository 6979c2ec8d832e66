package org.cyberix.polly.controller;

/**
 * Empty marker whose package PageErrorController uses to scope its exception handling.
 */
public interface PageController {

}
