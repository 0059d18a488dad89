/*
 * Comparator whose sortKey chooses both element type and order: 0 compares FileBookmark createdAt
 * with the arguments swapped, 1 compares OrderedKind ordinals ascending, and any other key
 * compares ViewerSaveReceipt receiptId ascending.
 */
package app.viewer3;

import app.data.FileBookmark;
import app.document5.DocumentUtils;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortKey) {
            case 0: {
                // Newest first.
                return DocumentUtils.compare(((FileBookmark) right).createdAt, ((FileBookmark) left).createdAt);
            }
            case 1: {
                return DocumentUtils.compare(((OrderedKind) left).ordinal(), ((OrderedKind) right).ordinal());
            }
        }
        // Elements of the wrong type for the key fail the cast with ClassCastException.
        return DocumentUtils.compare(((ViewerSaveReceipt) left).receiptId, ((ViewerSaveReceipt) right).receiptId);
    }
}
