/*
 * Presents data as a read-only list in one of two modes, chosen by the constructor and recorded in
 * variant. Mode 0 turns a flat index into a group number and a position inside that group, using a
 * table of cumulative end offsets. Mode 1 wraps a list of strings and runs a callback on every
 * 256th element read. The fields are reused by both modes, so each method switches on variant
 * before casting them.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;

public final class CountingList extends kotlin.collections.AbstractList {
    public final int variant;
    public final Object backing;
    public final Object groupsOrCallback;
    /**
     * In mode 0 this is the fixed list size; in mode 1 it counts get calls. An int overflow still
     * keeps the every-256th rhythm, since 2^32 is a multiple of 256.
     */
    public int sizeOrCount;

    public CountingList(List items, kotlin.jvm.functions.Function0 onBatch) {
        super();
        this.variant = 1;
        this.backing = items;
        this.groupsOrCallback = onBatch;
    }

    /**
     * Expects offsets to be ascending cumulative end offsets, with one groups entry per offset
     * whose first value is the group number.
     */
    public CountingList(le.v_2 total, int[] offsets, ArrayList groups) {
        super();
        this.variant = 0;
        this.backing = offsets;
        this.groupsOrCallback = groups;
        // The cast to int truncates whatever total.g holds.
        this.sizeOrCount = (int) total.g;
    }

    @Override
    public final int getSize() {
        switch (this.variant) {
            case 0:
                return this.sizeOrCount;
            default:
                return ((List) this.backing).size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                // Rejects other types before the inherited scan, so a wrongly typed argument gives
                // false.
                if (!(obj instanceof PdfMatchRef)) {
                    return false;
                }
                return super.contains((PdfMatchRef) obj);
            default:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
        }
    }

    @Override
    public final Object get(int index) {
        int start = 0;
        switch (this.variant) {
            case 0:
                int[] offsets = (int[]) this.backing;
                // Checks against the stored size, not the offset table, so indices past the size
                // are refused even if the table covers them.
                if (index < 0 || index >= this.sizeOrCount) {
                    throw new IndexOutOfBoundsException(String.valueOf(index));
                }
                // Binary search for the first group whose end offset lies past the index.
                int high = offsets.length - 1;
                int low = 0;
                while (low < high) {
                    // The unsigned shift halves the sum without overflowing to a negative value.
                    int mid = (low + high) >>> 1;
                    if (offsets[mid] <= index) {
                        low = mid + 1;
                    } else {
                        high = mid;
                    }
                }
                // Example: offsets {3,5,9} and index 4 end the search with low 1, so the group
                // comes from groups entry 1.
                int group = ((Number) ((kotlin.Pair) ((ArrayList) this.groupsOrCallback).get(low)).getFirst()).intValue();
                if (low != 0) {
                    // In the example start is offsets[0] = 3, so the position within the group is
                    // 4 - 3 = 1; the first group starts at 0.
                    start = offsets[low - 1];
                }
                return new PdfMatchRef(group, index - start);
            default:
                // Notifies the callback on every 256th read.
                int calls = this.sizeOrCount;
                this.sizeOrCount = calls + 1;
                // The counter is read before it is incremented, so the callback fires on the 1st,
                // 257th, 513th read and so on.
                if ((calls & 255) == 0) {
                    ((kotlin.jvm.functions.Function0) this.groupsOrCallback).invoke();
                }
                return (String) ((List) this.backing).get(index);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.variant) {
            case 0:
                if (!(obj instanceof PdfMatchRef)) {
                    return -1;
                }
                // As in contains, a non-matching type returns -1 without scanning.
                return super.indexOf((PdfMatchRef) obj);
            default:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.variant) {
            case 0:
                if (!(obj instanceof PdfMatchRef)) {
                    return -1;
                }
                return super.lastIndexOf((PdfMatchRef) obj);
            default:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
        }
    }
}
