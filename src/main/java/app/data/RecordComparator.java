/*
 * Orders records by one timestamp chosen by kind: 0 sorts VideoEntry by opened descending; other
 * kinds sort FileBookmark by createdAt ascending.
 */
package app.data;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                // Swapped arguments reverse the order.
                return kotlin.comparisons.ComparisonsKt.compareValues(((VideoEntry) b).opened, ((VideoEntry) a).opened);
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((FileBookmark) a).createdAt, ((FileBookmark) b).createdAt);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((FileBookmark) a).createdAt, ((FileBookmark) b).createdAt);
        }
    }
}
