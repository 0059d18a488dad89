/*
 * Function object that tests an index against the owning WorksheetHandler's limit and calls the
 * handler's budget check before every comparison. The kind picks the input: 0 is an Integer column
 * index, 1 is a CellAddress whose row is tested, and any other kind is an Integer row index.
 */
package xlsx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Checks the handler's budget, then whether an index has reached the handler's limit. */
public final class ThresholdPredicate implements Function1 {
    public final int kind; public final WorksheetHandler owner;

    public ThresholdPredicate(WorksheetHandler wh, int kind) {
        this.kind = kind; this.owner = wh;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean reached;
        boolean reached2;
        switch (kind) {
            case 0:
                int colIndex = (Integer) obj;
                WorksheetHandler wh = this.owner;
                wh.budget.check(false);
                // The comparison is inclusive: with limit 100, index 100 returns true and 99
                // returns false.
                reached = colIndex >= wh.limit;
                return Boolean.valueOf(reached);
            case 1:
                CellAddress address = (CellAddress) obj;
                // A null address throws before the budget check runs.
                Intrinsics.checkNotNullParameter(address, "it");
                WorksheetHandler wh2 = this.owner;
                wh2.budget.check(false);
                reached2 = address.row >= wh2.limit;
                return Boolean.valueOf(reached2);
            default:
                int rowIndex = (Integer) obj;
                WorksheetHandler wh3 = this.owner;
                wh3.budget.check(false);
                reached2 = rowIndex >= wh3.limit;
                return Boolean.valueOf(reached2);
        }
    }
}
