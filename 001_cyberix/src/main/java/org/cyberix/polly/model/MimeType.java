/*
 * Value type for a MIME type made of a base type and a subtype, checked against patterns on
 * construction and compared by both parts. parse splits a "type/subtype" string, includes performs
 * subtype wildcard matching, and toMediaType converts to Spring's MediaType through the joined
 * string.
 */
package org.cyberix.polly.model;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.jetbrains.annotations.NotNull;
import org.springframework.http.MediaType;

/**
 * <p>A type of media, such as video, audio, or text. For example: text/html
 */
public final class MimeType {

    /**
     * Only lowercase ASCII letters, so a base type can never be the wildcard.
     */
    private static final Pattern BASE_TYPE_PATTERN = Pattern.compile("[a-z]+");

    /**
     * Lowercase letters, digits, '-', '+' and '.', or a lone '*': "svg+xml" passes, "x*" fails.
     */
    private static final Pattern SUBTYPE_PATTERN = Pattern.compile("[a-z0-9\\-+.]+|\\*");

    private static final String WILDCARD = "*";

    private final String baseType;

    private final String subtype;

    public MimeType(String baseType, String subtype) {
        // The patterns are checked against the raw input, so "Image" is rejected here, before any
        // lowercasing.
        if (!BASE_TYPE_PATTERN.matcher(baseType).matches()) {
            throw new IllegalArgumentException("Illegal base type: " + baseType);
        }
        if (!SUBTYPE_PATTERN.matcher(subtype).matches()) {
            throw new IllegalArgumentException("Illegal subtype: " + subtype);
        }

        this.baseType = baseType.toLowerCase(Locale.ROOT);
        this.subtype = subtype.toLowerCase(Locale.ROOT);
    }

    public static MimeType parse(String typeString) {
        // StringUtils.split drops empty tokens: "image/png" gives [image, png], "a/b/c" ignores
        // "c", a string without '/' makes split[1] throw ArrayIndexOutOfBoundsException, and null
        // input throws NullPointerException.
        final String[] split = StringUtils.split(typeString, "/");
        return new MimeType(split[0], split[1]);
    }

    public String getBaseType() {
        return baseType;
    }

    public String getSubtype() {
        return subtype;
    }

    public boolean isWildcardSubtype() {
        return subtype.equals(WILDCARD);
    }

    public boolean isConcrete() {
        return !isWildcardSubtype();
    }

    /**
     * <p>Returns a string representation of this media type by joining the base type and the sub type.</p>
     *
     * @return string representation of this media type
     */
    public String getValue() {
        return baseType + "/" + subtype;
    }

    public boolean includes(MimeType other) {
        if (!baseType.equals(other.baseType)) {
            return false;
        }
        if (isWildcardSubtype()) {
            // wildcard includes all types with the same base type
            return true;
        }
        return subtype.equals(other.subtype);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MimeType other = (MimeType) obj;
        return new EqualsBuilder()
                .append(baseType, other.baseType)
                .append(subtype, other.subtype)
                .build();
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, keeping the two consistent.
        return Objects.hash(baseType, subtype);
    }

    @NotNull
    public MediaType toMediaType() {
        return MediaType.valueOf(getValue());
    }

    @Override
    public String toString() {
        return getValue();
    }

}
