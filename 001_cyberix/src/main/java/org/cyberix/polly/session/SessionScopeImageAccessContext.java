package org.cyberix.polly.session;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.option.ImageOption;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This service provides session scope access to poll images.
 * All images which can be accessed are accumulated into session attribute
 * {@link SessionAttrs#POLL_IMAGES} and checked when a client requests an image.
 */
public final class SessionScopeImageAccessContext {

    private static final Logger log = LoggerFactory.getLogger(SessionScopeImageAccessContext.class);

    /**
     * Collect all images which appeared on poll and provide access to them.
     * Poll session HTTP object is required to put the image IDs into session attribute.
     *
     * @param poll    poll
     * @param session current poll session HTTP object
     */
    public static void provideImageAccess(final @NotNull Poll poll,
                                          final @NotNull HttpSession session) {
        // Replaces any earlier list, so images from a poll set up earlier in the same session stop
        // being accessible.
        List<Integer> imageIds = collectQuestionOptionImages(poll);
        SessionAttrs.POLL_IMAGES.set(imageIds, session);
        log.debug("Provide session scope access for images: {}, poll id: {}", imageIds, poll.getId());
    }

    /**
     * Check if image with provided id is present in collection {@link #collectQuestionOptionImages(Poll)}
     * for the poll in the session scope.
     *
     * @param imageId image ID
     * @param session current poll session HTTP object
     * @return {@code true} if the image IDs stored in the session contain the provided id,
     * {@code false} otherwise or if no image IDs are stored
     */
    public static boolean isAccessibleImage(final int imageId, final @NotNull HttpSession session) {
        List<Integer> imageIds = SessionAttrs.POLL_IMAGES.getNullable(session);
        // Without a stored list, access is denied. contains() compares the boxed imageId by
        // equals.
        return imageIds != null && imageIds.contains(imageId);
    }

    @NotNull
    private static List<Integer> collectQuestionOptionImages(@NotNull Poll poll) {
        // Only question types whose hasImages() is true contribute. Every option of such a
        // question must be an ImageOption, otherwise the cast throws ClassCastException. Duplicate
        // image ids are kept.
        return poll.getQuestions().stream()
                .filter(question -> question.getType().hasImages())
                .flatMap(question -> question.getOptions().stream())
                .map(ImageOption.class::cast)
                .map(ImageOption::getImageId)
                .collect(Collectors.toList());
    }

    /**
     * Throws so that reflection cannot create an instance either.
     */
    private SessionScopeImageAccessContext() {
        throw new UnsupportedOperationException();
    }

}
