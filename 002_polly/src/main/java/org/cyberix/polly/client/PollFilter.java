/*
 * Collects search criteria for polls through chained setters, starting from values that set no
 * restriction: an empty name, empty domain and language sets, NULL_CATEGORY, NULL_SORT and an
 * undefined order. Domain and language calls add to the existing sets, while name, category, sort
 * and order replace the previous value. Null inputs map to those neutral defaults, so every getter
 * returns a non-null value that PollClient copies straight into a request.
 */
package org.cyberix.polly.client;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.grpc.Bool;
import org.cyberix.polly.grpc.LanguageProto;
import org.cyberix.polly.grpc.PollCategoryProto;
import org.cyberix.polly.grpc.SortFieldProto;
import org.jetbrains.annotations.NotNull;

public class PollFilter {

    private String nameFilter;

    private Set<String> domainsFilter;

    private Set<LanguageProto> languagesFilter;

    private PollCategoryProto categoryFilter;

    private SortFieldProto sortField;

    private Bool order;

    public PollFilter() {
        this.nameFilter = "";
        this.domainsFilter = new HashSet<>();
        this.languagesFilter = new HashSet<>();
        this.categoryFilter = PollCategoryProto.NULL_CATEGORY;
        this.sortField = SortFieldProto.NULL_SORT;
        // The default Bool has its defined flag false, so no ordering direction is sent until
        // order is called.
        this.order = Bool.getDefaultInstance();
    }

    /** filter by name with regex expression */
    public PollFilter matchingName(String nameRegex) {
        // A null regex becomes an empty string, the same value as no name filter.
        this.nameFilter = StringUtils.defaultString(nameRegex);
        return this;
    }

    public PollFilter withDomain(String domain) {
        return withDomains(Collections.singletonList(domain));
    }

    /** filter by specific domains */
    public PollFilter withDomains(Collection<String> domains) {
        // Each domain is trimmed, and blank or null entries are dropped; duplicates collapse in
        // the set. For example, [" news ", "  ", "news"] adds only "news".
        this.domainsFilter.addAll(domains.stream()
                                         .map(StringUtils::trimToNull)
                                         .filter(Objects::nonNull)
                                         .collect(Collectors.toSet()));
        return this;
    }

    public PollFilter withLanguage(LanguageProto language) {
        return withLanguages(Collections.singletonList(language));
    }

    /** filter by specific languages */
    public PollFilter withLanguages(Collection<LanguageProto> languages) {
        // Null entries are dropped, so withLanguage(null) leaves the set unchanged.
        this.languagesFilter.addAll(languages.stream().filter(Objects::nonNull).collect(Collectors.toSet()));
        return this;
    }

    /** filter for polls of specific category */
    public PollFilter ofCategory(PollCategoryProto category) {
        this.categoryFilter = Optional.ofNullable(category).orElse(PollCategoryProto.NULL_CATEGORY);
        return this;
    }

    /** sorting (no sorting by default) */
    public PollFilter sorting(SortFieldProto sort) {
        this.sortField = Optional.ofNullable(sort).orElse(SortFieldProto.NULL_SORT);
        return this;
    }

    /** ordering direction */
    public PollFilter order(boolean asc) {
        // order(false) still sends defined true with boolean false, which is not the same as never
        // calling order.
        this.order = Bool.newBuilder()
                         .setBoolean(asc)
                         .setDefined(true)
                         .build();
        return this;
    }

    @NotNull
    public String getNameFilter() {
        return nameFilter;
    }

    @NotNull
    public Set<String> getDomainsFilter() {
        // Returns the live set, so changes made to it change this filter too.
        return domainsFilter;
    }

    @NotNull
    public Set<LanguageProto> getLanguagesFilter() {
        return languagesFilter;
    }

    @NotNull
    public PollCategoryProto getCategoryFilter() {
        return categoryFilter;
    }

    @NotNull
    public SortFieldProto getSortField() {
        return sortField;
    }

    @NotNull
    public Bool getOrder() {
        return order;
    }
}
