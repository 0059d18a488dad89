/*
 * Immutable bundle of input constraints and display settings for one field. The no-argument
 * constructor sets the range, decimals, prefix and suffix to null and both flags to false, and
 * passes fixed shared values for the choices and labels.
 */
package app.document3;

import java.util.List;
import java.util.Map;

public final class FieldOptions {
    public final List choices;
    public final Double minValue;
    public final Double maxValue;
    public final Integer decimals;
    public final String prefix;
    public final String suffix;
    public final boolean required;
    public final Map labels;
    public final boolean hidden;

    public FieldOptions() {
        this(ld.v_2.h, null, null, null, null, null, false, ld.w_2.h, false);
    }

    public FieldOptions(List choices, Double minValue, Double maxValue, Integer decimals, String prefix, String suffix, boolean required, Map labels, boolean hidden) {
        this.choices = choices;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.decimals = decimals;
        this.prefix = prefix;
        this.suffix = suffix;
        this.required = required;
        this.labels = labels;
        this.hidden = hidden;
    }
}
