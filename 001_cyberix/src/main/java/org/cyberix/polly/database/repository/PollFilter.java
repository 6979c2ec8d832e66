/*
 * Holds poll search criteria: name text, allowed domains and languages, a category, and a sort
 * field with an order; builder defaults leave text empty, lists empty and the rest null.
 */
package org.cyberix.polly.database.repository;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import lombok.Builder;
import lombok.Data;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.PollCategory;

@Data
@Builder
public class PollFilter {
    @Builder.Default
    private String nameFilter = "";
    @Builder.Default
    private List<String> domainFilter = Collections.emptyList();
    @Builder.Default
    private List<Language> languageFilter = Collections.emptyList();
    @Builder.Default
    private PollCategory categoryFilter = null;
    @Builder.Default
    private SortField sortField = null;
    /**
     * A Boolean rather than a boolean, so an unset order stays null and is distinguishable from
     * both true and false.
     */
    @Builder.Default
    private Boolean order = null;

    public enum SortField {
        NAME, DOMAIN, LANGUAGE, UPDATED;

        /**
         * Matching ignores case, so "updated" gives UPDATED; an unknown name makes valueOf throw
         * IllegalArgumentException, and a null name throws NullPointerException.
         */
        public static SortField forName(String name) {
            return SortField.valueOf(name.toUpperCase(Locale.ROOT));
        }
    }
}
