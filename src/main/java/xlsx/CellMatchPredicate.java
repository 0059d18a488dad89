/*
 * Function object over a cell Marker that wildcard-matches a fixed text against text cells. Mode 0
 * returns the match result and any other mode returns its inverse.
 */
package xlsx;

import app.formula.ValueHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0: true for text cells the pattern matches. Other modes: the negation. */
public final class CellMatchPredicate implements Function1 {
    public final int mode; public final ValueHolder ops; public final String text;

    public CellMatchPredicate(ValueHolder valueHolder, String text, int mode) {
        this.mode = mode; this.ops = valueHolder; this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (mode) {
            case 0:
                Marker marker = (Marker) obj;
                // A null cell throws here, before any type check.
                Intrinsics.checkNotNullParameter(marker, "cell");
                // Non-text cells never match in this mode, so they yield false.
                matches = false;
                if (marker instanceof TextValue) {
                    if (ops.matchesWildcard(text, ((TextValue) marker).value)) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            default:
                Marker marker2 = (Marker) obj;
                Intrinsics.checkNotNullParameter(marker2, "cell");
                // Starting from true lets non-text cells pass the inverted test; only text cells
                // that match the pattern yield false.
                matches = true;
                if (marker2 instanceof TextValue) {
                    if (ops.matchesWildcard(text, ((TextValue) marker2).value)) {
                        matches = false;
                    }
                }
                return Boolean.valueOf(matches);
        }
    }
}
