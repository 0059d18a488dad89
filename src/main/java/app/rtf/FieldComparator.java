/*
 * Comparator whose kind, fixed at construction, picks both the element type and the key to order
 * by; every branch passes its two keys to ra.d_2.i. Elements of any other type throw
 * ClassCastException.
 */
package app.rtf;

import java.util.Comparator;
import java.util.List;

public final class FieldComparator implements Comparator {

    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                // Elements are lists with at least two entries; entry 1 is passed with "Section"
                // to te.n_2.c1 and the result is parsed as an int, so a non-numeric result throws
                // NumberFormatException.
                return ra.d_2.i(Integer.parseInt(te.n_2.c1("Section", (String) ((List) o1).get(1))), Integer.parseInt(te.n_2.c1("Section", (String) ((List) o2).get(1))));
            case 1:
                {
                    return ra.d_2.i(((CellData)o1).index, ((CellData)o2).index);
                }
            case 2: 
                {
                    // Orders ranges by their start only; ranges with the same start compare by
                    // that start alone.
                    return ra.d_2.i(((kotlin.ranges.IntRange)o1).getFirst(), ((kotlin.ranges.IntRange)o2).getFirst());
                }
            case 3:
                {
                    return ra.d_2.i(((ZipAbortResult)o1).index, ((ZipAbortResult)o2).index);
                }
            case 4:
                {
                    // Pair keys are unboxed Integers, so a null first value throws
                    // NullPointerException.
                    return ra.d_2.i((Integer)((kotlin.Pair)o1).getFirst(), (Integer)((kotlin.Pair)o2).getFirst());
                }
            case 5:
                {
                    return ra.d_2.i(((kotlin.ranges.IntRange)o1).getFirst(), ((kotlin.ranges.IntRange)o2).getFirst());
                }
            case 6:
                {
                    return ra.d_2.i(((PropertyRun)o1).start, ((PropertyRun)o2).start);
                }
            case 7:
                {
                    // Kinds 7, 8 and any unlisted value all order by tab stop position.
                    return ra.d_2.i(((TabStop)o1).position, ((TabStop)o2).position);
                }
            case 8:
                {
                    return ra.d_2.i(((TabStop)o1).position, ((TabStop)o2).position);
                }
        default: 
            return ra.d_2.i(((TabStop)o1).position, ((TabStop)o2).position);
        }
    }
}
