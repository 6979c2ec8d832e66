/*
 * Static helpers for JSP expressions: a blank-aware string default, a null-safe boolean default
 * and ECMAScript escaping; the private constructor throws, so the class is never instantiated.
 */
package org.cyberix.polly.jsp;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;

public final class JspFunctions {
    
    public static String defaultString(String value, String defaultValue) {
        // Whitespace-only input counts as missing: defaultString("  ", "x") returns "x", while " a
        // " returns "a".
        return StringUtils.defaultString(StringUtils.trimToNull(value), defaultValue);
    }
    
    public static boolean defaultBoolean(Boolean value, boolean defaultValue) {
        return Optional.ofNullable(value).orElse(defaultValue);
    }
    
    public static String escapeJs(String value) {
        return StringEscapeUtils.escapeEcmaScript(value);
    }
    
    private JspFunctions() {
        throw new UnsupportedOperationException();
    }
    
}
