/*
 * Handles the end of a poll: taking answers, showing the submit status page and sending the user
 * on when done. postSubmit works under a lock on the session's PollSession; it reports COMPLETED
 * if answers already exist, RETRY if the poll changed since it was loaded, and otherwise parses,
 * validates and saves the result and reports SUCCESS. getSubmit returns to the index unless the
 * poll was loaded and answered. finalRedirect builds the redirect target, ends the HTTP session
 * and redirects, but only once answers are stored. Every status is rendered through preparePage.
 */
package org.cyberix.polly.controller;

import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.cyberix.polly.Endpoints;
import org.cyberix.polly.ModelAttr;
import org.cyberix.polly.ViewPage;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.json.ResultParser;
import org.cyberix.polly.model.CompletionStatus;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.model.answer.Answer;
import org.cyberix.polly.session.RedirectDecorator;
import org.cyberix.polly.session.SessionAttrs;
import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PageSubmitController {

    private static final Logger log = LoggerFactory.getLogger(PageSubmitController.class);

    private final PollRepository pollRepository;
    private final StatRepository statRepository;
    private final ResultParser resultParser;
    private final RedirectDecorator redirectDecorator;


    public PageSubmitController(
            PollRepository pollRepository,
            StatRepository statRepository,
            ResultParser resultParser,
            RedirectDecorator redirectDecorator) {
        this.pollRepository = pollRepository;
        this.statRepository = statRepository;
        this.resultParser = resultParser;
        this.redirectDecorator = redirectDecorator;
    }


    @PostMapping(Endpoints.POLL_SUBMIT)
    public ModelAndView postSubmit(HttpSession session, HttpServletRequest request) {
        PollSession pollSession = SessionAttrs.POLL_SESSION.get(session);
        // The answered check and the save both happen inside this lock, so two posts on the same
        // PollSession instance cannot both store answers.
        synchronized (pollSession) {
            if (statRepository.hasPolled(pollSession)) {
                pollSession.setCompletionStatus(CompletionStatus.COMPLETED);
                return preparePage(pollSession);
            }

            Optional<Poll> optPoll = pollRepository.find(pollSession.getPollId());
            if (!optPoll.isPresent()) {
                throw new PollStateException(ErrorCode.POLL_NOT_FOUND);
            }
            Poll poll = optPoll.get();

            // Example: the index page stored update time T1, the poll was then edited at a later
            // T2; T2 is after T1, so the answers are not saved and RETRY is shown.
            if (poll.getUpdated().isAfter(pollSession.getUpdated())) {
                pollSession.setCompletionStatus(CompletionStatus.RETRY);
                return preparePage(pollSession);
            }

            String result = request.getParameter("result");

            try {
                List<Answer> answers = resultParser.parse(result, poll);
                statRepository.save(answers, pollSession);

            } catch (AnswerValidationException | JSONException e) {
                log.error("Answer parsing and validation error", e);
                throw new PollStateException(ErrorCode.ANSWER_FORMAT_ERROR);
            }

            log.info("Poll results submitted for session: {}", pollSession);

            pollSession.setCompletionStatus(CompletionStatus.SUCCESS);
        }

        // Rendered outside the lock; the status it reads was set inside it.
        return preparePage(pollSession);
    }

    @GetMapping(Endpoints.POLL_SUBMIT)
    public ModelAndView getSubmit(HttpSession session) {
        PollSession pollSession = SessionAttrs.POLL_SESSION.get(session);

        // Either condition alone redirects: a session that never loaded the poll, or one with no
        // stored answers yet.
        if (!pollSession.isPollLoaded() || !statRepository.hasPolled(pollSession)) {
            return new ModelAndView(ViewPage.REDIRECT_INDEX);
        }

        // A status already set by postSubmit is kept; a plain revisit with answers stored shows
        // COMPLETED.
        if (pollSession.getCompletionStatus() == null) {
            pollSession.setCompletionStatus(CompletionStatus.COMPLETED);
        }

        return preparePage(pollSession);
    }

    @GetMapping(Endpoints.POLL_REDIRECT)
    public ModelAndView finalRedirect(HttpSession session) {
        PollSession pollSession = SessionAttrs.POLL_SESSION.get(session);

        // Redirecting is allowed only after answers are stored for this session.
        if (!statRepository.hasPolled(pollSession)) {
            throw new PollStateException(ErrorCode.REDIRECT_FORBIDDEN);
        }

        String redirect = redirectDecorator.decorate(pollSession);

        log.info("Poll finished for session: {}, redirecting to: {}", pollSession, redirect);

        // Invalidated only after the redirect target is built, since the poll session is gone
        // afterwards.
        session.invalidate();

        return new ModelAndView(ViewPage.REDIRECT_PREFIX + redirect);
    }

    private ModelAndView preparePage(PollSession session) {
        // Every caller sets the completion status first, so getStatus is never called on null.
        return new ModelAndView(ViewPage.SUBMIT).addObject(ModelAttr.STATUS, session.getCompletionStatus().getStatus());
    }
}
