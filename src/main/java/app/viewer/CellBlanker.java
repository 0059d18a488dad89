/*
 * Blanks the cells of a row whose indices fall in the inclusive range start..end, clipped to the
 * row's last index, and always reports itself ready.
 */
package app.viewer;

import java.util.List;

public final class CellBlanker implements SlideResolver {
    public final int start;
    public final int end;

    public CellBlanker(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final List filter(List list) {
        le.k_2.g(list, "row");
        List mutable = null;
        // Example: start 1, end 5 and row [a, '', b] give max 2. Index 1 is already empty and is
        // skipped, and index 2 is blanked. An empty row gives max -1, so the loop never runs.
        int max = Math.min(end, list.size() - 1);
        int index = start;
        if (index <= max) {
            while (true) {
                if (((CharSequence) list.get(index)).length() != 0) {
                    // The list from vd.o_2.q1 is taken only at the first non-empty cell, so a row
                    // needing no change comes back as the same object.
                    if (mutable == null) {
                        mutable = vd.o_2.q1(list);
                    }
                    mutable.set(index, "");
                }
                if (index == max) {
                    break;
                }
                index++;
            }
        }
        return mutable == null ? list : mutable;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
