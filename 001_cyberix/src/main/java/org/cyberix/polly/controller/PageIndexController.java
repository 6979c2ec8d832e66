/*
 * Renders the poll page for the poll bound to the current session. It looks up the poll by the
 * session's poll id, records the poll's update time on the session and marks the poll as loaded,
 * then sets image access and the locale. If statistics show this session has already answered, it
 * redirects to the submit page instead of showing the poll again; otherwise it returns the index
 * view with the language tag and the poll as JSON.
 */
package org.cyberix.polly.controller;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Optional;

import javax.servlet.http.HttpSession;

import org.cyberix.polly.Endpoints;
import org.cyberix.polly.ModelAttr;
import org.cyberix.polly.ViewPage;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.session.SessionAttrs;
import org.cyberix.polly.session.SessionScopeImageAccessContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PageIndexController {

    private static final Logger log = LoggerFactory.getLogger(PageIndexController.class);

    private final PollRepository pollRepository;
    private final StatRepository statRepository;
    private final ObjectMapper jsonMapper;


    public PageIndexController(PollRepository pollRepository, StatRepository statRepository, ObjectMapper jsonMapper) {
        this.pollRepository = pollRepository;
        this.statRepository = statRepository;
        this.jsonMapper = jsonMapper;
    }


    @RequestMapping(Endpoints.POLL_INDEX)
    public ModelAndView pageIndex(HttpSession session) throws IOException {
        // A poll session must already be in the HTTP session; this method never creates one.
        PollSession pollSession = SessionAttrs.POLL_SESSION.get(session);

        Optional<Poll> optPoll = pollRepository.find(pollSession.getPollId());
        if (!optPoll.isPresent()) {
            throw new PollStateException(ErrorCode.POLL_NOT_FOUND);
        }

        Poll poll = optPoll.get();
        // The submit handler compares against this time, so a poll edited after this load makes
        // the next submit return RETRY instead of saving.
        pollSession.setUpdated(poll.getUpdated());
        // getSubmit sends the user back to this page unless this flag is set.
        pollSession.setPollLoaded(true);

        SessionScopeImageAccessContext.provideImageAccess(poll, session);
        SessionAttrs.LOCALE.set(poll.getLanguage().getTag(), session);

        // The check runs after the session updates, so a repeat visit still refreshes the update
        // time and loaded flag before redirecting.
        if (statRepository.hasPolled(pollSession)) {
            return new ModelAndView(ViewPage.REDIRECT_SUBMIT);
        }

        String pollJson = jsonMapper.writeValueAsString(poll);
        String language = poll.getLanguage().getTag();

        log.info("Return index for session: {}", pollSession);

        return new ModelAndView(ViewPage.INDEX).addObject(ModelAttr.LOCALE, language).addObject(ModelAttr.POLL_JSON, pollJson);
    }
}
