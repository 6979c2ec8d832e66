/*
 * Holds a multi-choice answer as the question id plus a list of chosen option ids, and lets
 * validators work through it option by option via expand. Equality and hashing cover both the id
 * and the list, in the canEqual style so that subclasses can opt out.
 */
package org.cyberix.polly.model.answer.impl;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.stream.Collectors;

import org.cyberix.polly.model.answer.MultiOptionAnswer;
import org.cyberix.polly.model.answer.OptionAnswer;
import org.jetbrains.annotations.NotNull;

/**
 * Simple answer in the form of a list of options.
 */
public class MultiOptionAnswerImpl implements MultiOptionAnswer {
    private final int id;
    
    /**
     * Kept as passed in, not copied; getOptionIds hands out this same list.
     */
    private final List<Integer> optionIds;
    
    /**
     * A full-featured constructor that initializes all fields.
     *
     * @param id The ID of the question to which the answer refers.
     * @param optionIds List of options.
     */
    public MultiOptionAnswerImpl(int id, @JsonProperty("value") @NotNull List<Integer> optionIds) {
        this.id = id;
        this.optionIds = optionIds;
    }
    
    @Override
    @NotNull
    public List<OptionAnswer> expand() {
        // Builds one small OptionAnswer per list entry, in list order, keeping duplicates and null
        // entries; each one reports this answer's question id. For ids [3, 5] the result has two
        // items whose getOptionId gives 3 and 5.
        return optionIds.stream()
                .<OptionAnswer>map(optionId -> new OptionAnswer() {
                    @Override
                    public Integer getOptionId() {
                        return optionId;
                    }
                    
                    @Override
                    public int getId() {
                        return id;
                    }
                    
                    @Override
                    public boolean hasValue() {
                        return optionId != null;
                    }
                }).collect(Collectors.toList());
    }
    
    /**
     * Gets the ID of the question to which the answer refers.
     *
     * @return The ID of the question to which the answer refers.
     */
    @Override
    public int getId() {
        return id;
    }
    
    @Override
    public boolean hasValue() {
        // True for any non-empty list, even one that holds only null entries, whose expanded items
        // would each report no value.
        return !optionIds.isEmpty();
    }
    
    public List<Integer> getOptionIds() {
        return optionIds;
    }
    
    @Override
    public String toString() {
        return "MultiOptionAnswerImpl(id=" + getId() + ", optionIds=" + getOptionIds() + ")";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MultiOptionAnswerImpl)) return false;
        final MultiOptionAnswerImpl other = (MultiOptionAnswerImpl) o;
        // Lets a subclass that narrows canEqual refuse equality in both directions, so equals
        // stays symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        final Object optionIds = this.getOptionIds();
        final Object otherOptionIds = other.getOptionIds();
        if (optionIds == null ? otherOptionIds != null : !optionIds.equals(otherOptionIds)) return false;
        return true;
    }
    
    protected boolean canEqual(final Object other) {
        return other instanceof MultiOptionAnswerImpl;
    }
    
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: id 2 with an empty list (list hash 1) gives 1*59+2 = 61, then 61*59+1 = 3600;
        // 43 is used when the list is null.
        result = result * PRIME + this.getId();
        final Object optionIds = this.getOptionIds();
        result = result * PRIME + (optionIds == null ? 43 : optionIds.hashCode());
        return result;
    }
}
