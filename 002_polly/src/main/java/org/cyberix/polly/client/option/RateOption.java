package org.cyberix.polly.client.option;

import org.jetbrains.annotations.Nullable;

/** Bound of a rate question's scale */
public class RateOption {

    private final int value;

    private final String alias;

    public RateOption(int value) {
        this(value, null);
    }

    /**
     * @param value rate value
     * @param alias text shown for the value
     */
    public RateOption(int value, @Nullable String alias) {
        this.value = value;
        this.alias = alias;
    }

    public int getValue() {
        return value;
    }

    @Nullable
    public String getAlias() {
        return alias;
    }
}
