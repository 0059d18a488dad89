/*
 * A single comparator whose ordering depends on mode: chart items by sort key, gradient stops by
 * position, chart faces by wire flag or by depth, and part entries by part.
 */
package ooxml;

import java.util.Comparator;
import pptx.ChartItem;
import pptx.PptxGradientStop;
import sh.h_2;

public final class KeyedComparator implements Comparator {
    public final int mode;

    public KeyedComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                return h_2.n(((ChartItem) o).sortKey(), ((ChartItem) o1).sortKey());
            case 1: {
                Integer num = ((PptxGradientStop) o).position;
                // A stop with no position sorts as though it sat at 0, so it ties with an explicit
                // 0.
                Integer position = num != null ? num.intValue() : 0;
                Integer num2 = ((PptxGradientStop) o1).position;
                return h_2.n(position, num2 != null ? num2.intValue() : 0);
            }
            case 2:
                // Faces without the wire flag map to 0 and with it to 1, so each argument's flag
                // sets its key.
                return h_2.n(((ChartFace) o).wire ? 1 : 0, ((ChartFace) o1).wire ? 1 : 0);
            case 3:
                // Deepest faces first.
                return h_2.n(((ChartFace) o1).depth, ((ChartFace) o).depth);
            default:
                return h_2.n(((PartEntry) o).part, ((PartEntry) o1).part);
        }
    }
}
