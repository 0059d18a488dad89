/*
 * Filters a row of String cells, dropping those whose position falls in an inclusive range, and
 * always reports itself as not ready.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RowSkipFilter implements SlideResolver {
    public final int start;
    public final int end;

    public RowSkipFilter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    // Drops the cells whose index lies in [start, end]; a row left empty becomes a single empty cell.
    @Override
    public final List filter(List row) {
        le.k_2.g(row, "row");
        int size = row.size();
        int start = this.start;
        // When the row has no cell at index start, the same list instance is returned unfiltered;
        // with start 3, a three-cell row comes back as is.
        if (size <= start) {
            return row;
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = row.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int i2 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            // Each element is cast to String, so a cell of another type throws ClassCastException.
            String str = (String) obj;
            // With start 1 and end 2, the row [a, b, c, d] keeps a and d.
            if (!(i <= this.end && start <= i)) {
                arrayList.add(obj);
            }
            i = i2;
        }
        if (arrayList.isEmpty()) {
            return o7.s_2.w("");
        }
        return arrayList;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
