/*
 * Rewrites regex matches into CSS calc expressions that multiply the number in group 1 by a custom
 * property named after the unit in group 2. It keeps a running growth total in field g of a shared
 * reference, which can be reset or set through the other variant.
 */
package app.viewer;

import java.util.Locale;

public final class CssCalcFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final le.v_2 $totalSaving;

    /**
     * Stores the given value into the shared counter, for example to reset it before a rewrite
     * pass.
     */
    private final Object invoke(long j) {
        this.$totalSaving.g = j;
        return ud.o_2.a;
    }

    public CssCalcFunction(le.v_2 longRef, int variant) {
        this.variant = variant;
        this.$totalSaving = longRef;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                kotlin.text.MatchResult regexMatch = (kotlin.text.MatchResult) p1;
                String unit = (String) ((java.util.List) regexMatch.getGroupValues()).get(2);
                String replacement;
                // An empty unit keeps the matched text unchanged and leaves the counter untouched.
                if (unit.length() == 0) {
                    replacement = regexMatch.getValue();
                } else {
                    String lowerUnit = unit.toLowerCase(Locale.ROOT);
                    // For example, group 1 "12" and group 2 "PX" give "calc(var(--ufo-px) * 12)".
                    replacement = "calc(var(--ufo-" + lowerUnit + ") * " + ((java.util.List) regexMatch.getGroupValues()).get(1) + ")";
                    // The rewritten text may grow by at most 8 MiB in total
                    if ((this.$totalSaving.g += (long) (replacement.length() - regexMatch.getValue().length())) > 8388608L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return replacement;
            default:
                // Any variant other than 0 expects a Long.
                return invoke(((Long) p1).longValue());
        }
    }
}
