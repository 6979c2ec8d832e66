/*
 * Serves a demo rendering of a poll through the same index view that real respondents get. The
 * poll is either a stored one chosen by numeric id or one built from JSON sent in the request.
 * Both handlers funnel into preparePage, which sets up image access for the poll in the session,
 * serializes the poll to JSON for the page, sets the session locale from the poll language and
 * flags the session as demo mode.
 */
package org.cyberix.polly.controller;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpSession;

import org.cyberix.polly.Endpoints;
import org.cyberix.polly.ModelAttr;
import org.cyberix.polly.ViewPage;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.poll.PollFactory;
import org.cyberix.polly.poll.PollValidationException;
import org.cyberix.polly.session.SessionAttrs;
import org.cyberix.polly.session.SessionScopeImageAccessContext;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PageDemoController {

    private static final Logger log = LoggerFactory.getLogger(PageDemoController.class);

    private final PollRepository pollRepository;
    private final PollFactory pollFactory;
    private final ObjectMapper jsonMapper;


    public PageDemoController(PollRepository pollRepository, PollFactory pollFactory, ObjectMapper jsonMapper) {
        this.pollRepository = pollRepository;
        this.pollFactory = pollFactory;
        this.jsonMapper = jsonMapper;
    }


    /**
     * Spring picks this overload when the request has an id parameter and the other when it has a
     * poll parameter.
     */
    @GetMapping(value = Endpoints.POLL_DEMO, params = "id")
    public ModelAndView pageDemo(@RequestParam("id") int pollId, HttpSession session) throws JsonProcessingException {
        return preparePage(pollRepository.get(pollId), session);
    }

    @GetMapping(value = Endpoints.POLL_DEMO, params = "poll")
    public ModelAndView pageDemo(@RequestParam("poll") String pollJson, HttpSession session) throws JsonProcessingException {
        try {
            return preparePage(pollFactory.fromJson(pollJson), session);
        } catch (PollValidationException e) {
            // An invalid poll definition is rethrown as PollStateException, so the page error
            // handler renders it with its message and the internal server error code.
            throw new PollStateException(e.getMessage(), ErrorCode.INTERNAL_SERVER_ERROR);
        }
    }

    @NotNull
    private ModelAndView preparePage(Poll poll, HttpSession session) throws JsonProcessingException {
        SessionScopeImageAccessContext.provideImageAccess(poll, session);

        // A JsonProcessingException here falls through to the general error handler, which shows
        // an internal server error page.
        String pollJson = jsonMapper.writeValueAsString(poll);
        String language = poll.getLanguage().getTag();

        SessionAttrs.LOCALE.set(poll.getLanguage().getTag(), session);
        // The demo flag stays in the session after this request; nothing in this class clears it.
        SessionAttrs.DEMO_MODE.set(true, session);

        log.debug("Return demo for poll: {}", poll);

        return new ModelAndView(ViewPage.INDEX).addObject(ModelAttr.LOCALE, language).addObject(ModelAttr.POLL_JSON, pollJson);
    }
}
