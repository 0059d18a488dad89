/*
 * Orders elements by a key that depends on the mode fixed at construction. Mode 0 compares
 * PptxElementSource order values, 1 compares gradient stop positions, 2 compares Face wire flags,
 * 3 compares Face depth in reverse, and any other mode compares ImageRef part. Both arguments are
 * cast to the type their mode expects, so a mixed list throws ClassCastException.
 */
package ooxml;

import app.document5.DocumentUtils;
import pptx.PptxElementSource;
import pptx.PptxGradientStop;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int mode;

    public KeyComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return DocumentUtils.compareNullable(((PptxElementSource) obj).getOrder(), ((PptxElementSource) obj2).getOrder());
            case 1:
                Integer num = ((PptxGradientStop) obj).position;
                // A stop with no position is treated as position 0, so two stops without positions
                // compare equal.
                int intValue = num != null ? num.intValue() : 0;
                Integer num2 = ((PptxGradientStop) obj2).position;
                return DocumentUtils.compareNullable(intValue, num2 != null ? num2.intValue() : 0);
            case 2:
                // The wire flags are mapped to 0 and 1 so that the booleans can be compared as
                // numbers.
                return DocumentUtils.compareNullable(((Face) obj).wire ? 1 : 0, ((Face) obj2).wire ? 1 : 0);
            case 3:
                // descending by depth
                return DocumentUtils.compareNullable(((Face) obj2).depth, ((Face) obj).depth);
            default:
                return DocumentUtils.compareNullable(((ImageRef) obj).part, ((ImageRef) obj2).part);
        }
    }
}
