/*
 * Turns exceptions thrown by controllers in the PageController package into the error view. A
 * PollStateException keeps its own code and message; any other exception becomes an internal
 * server error with its stack trace logged. In both cases preparePage stores the code in the
 * session and removes the poll session attribute before building the view.
 */
package org.cyberix.polly.controller;

import java.util.Objects;

import javax.servlet.http.HttpSession;

import org.cyberix.polly.Endpoints;
import org.cyberix.polly.ModelAttr;
import org.cyberix.polly.ViewPage;
import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.ExceptionMapping;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.session.SessionAttrs;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.ModelAndView;

@ControllerAdvice(basePackageClasses = PageController.class)
public class PageErrorController {

    private static final Logger log = LoggerFactory.getLogger(PageErrorController.class);

    @ExceptionHandler(PollStateException.class)
    public ModelAndView handlePollStateException(PollStateException e, HttpSession session) {
        // Only the code and message are logged here, without a stack trace.
        log.error(e.getCode() + ": " + e.getMessage());
        return preparePage(e.getCode(), session).addObject("errorMessage", e.getMessage());
    }

    @ExceptionHandler(Exception.class)
    @ExceptionMapping(Endpoints.POLL_GROUP)
    public ModelAndView handleWebException(Exception e, HttpSession session) {
        log.error("Unhandled exception caught", e);
        return preparePage(ErrorCode.INTERNAL_SERVER_ERROR, session);
    }


    private ModelAndView preparePage(ErrorCode code, HttpSession session) {
        // requireNonNull fails before any session attribute changes if an exception carried no
        // code.
        SessionAttrs.ERROR.set(Objects.requireNonNull(code), session);
        SessionAttrs.POLL_SESSION.remove(session);
        return new ModelAndView(ViewPage.ERROR)
                .addObject(ModelAttr.ERROR_CODE, code);
    }
}
