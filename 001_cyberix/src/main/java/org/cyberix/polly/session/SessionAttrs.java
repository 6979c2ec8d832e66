/*
 * Holds typed keys for the attributes the poll flow keeps in the HTTP session. Each Attribute
 * pairs a name with its value type, so reads and writes of that attribute go through one place.
 * The class has no instances, and because Attribute's constructor is private, only SessionAttrs
 * can create keys.
 */
package org.cyberix.polly.session;

import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpSession;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.model.PollSession;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Poll session attributes and getters/setters
 */
public final class SessionAttrs {

    public static final Attribute<PollSession> POLL_SESSION =
            new Attribute<>("pollSession");

    public static final Attribute<String> LOCALE =
            new Attribute<>("locale");

    public static final Attribute<String> PROXY =
            new Attribute<>("proxy");

    public static final Attribute<ErrorCode> ERROR =
            new Attribute<>("error");

    public static final Attribute<DecodedJWT> TOKEN =
            new Attribute<>("token");

    public static final Attribute<Boolean> DEMO_MODE =
            new Attribute<>("demoMode");

    /**
     * IDs of poll images which are available for request
     *
     * @see SessionScopeImageAccessContext
     */
    public static final Attribute<List<Integer>> POLL_IMAGES =
            new Attribute<>("pollImages");

    private SessionAttrs() {
        throw new UnsupportedOperationException();
    }

    @Value
    @RequiredArgsConstructor(access = AccessLevel.PRIVATE)
    public static class Attribute<T> {

        String name;

        @NotNull
        public T get(@NotNull final HttpSession session) {
            // Unlike getNullable, an absent attribute raises a NullPointerException that names the
            // attribute.
            return Optional.ofNullable(getNullable(session))
                    .orElseThrow(() -> new NullPointerException(
                            "Attribute \"" + name + "\" not found in session"));
        }

        @SuppressWarnings("unchecked")
        public T getNullable(@NotNull final HttpSession session) {
            // The cast is unchecked, so a value of another type stored under this name surfaces as
            // a ClassCastException where the caller uses it.
            return (T) session.getAttribute(name);
        }

        public void set(@Nullable final T value, @NotNull final HttpSession session) {
            // Under the servlet API, setting null has the same effect as removing the attribute.
            session.setAttribute(name, value);
        }

        public void remove(@NotNull final HttpSession session) {
            session.removeAttribute(name);
        }

    }

}
