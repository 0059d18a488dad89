/*
 * Orders CleanFinding objects by the ordinal of their category, passing both ordinals to
 * DocumentUtils.compareNullable. Each kind, including values outside 0 to 3, runs the same
 * comparison.
 */
package app.office3;

import app.document5.DocumentUtils;

import java.util.Comparator;

public final class OrdinalComparator implements Comparator {
    public final int kind;

    public OrdinalComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Casts both arguments to CleanFinding, so a list holding other types fails with
     * ClassCastException.
     */
    public final int compare(Object lhs, Object rhs) {
        switch (this.kind) {
            case 0:
            default: {
                int i = ((CleanFinding) lhs).category.ordinal();
                return DocumentUtils.compareNullable(i, ((CleanFinding) rhs).category.ordinal());
            }
            case 1: {
                int i = ((CleanFinding) lhs).category.ordinal();
                return DocumentUtils.compareNullable(i, ((CleanFinding) rhs).category.ordinal());
            }
            case 2: {
                int i = ((CleanFinding) lhs).category.ordinal();
                return DocumentUtils.compareNullable(i, ((CleanFinding) rhs).category.ordinal());
            }
            case 3: {
                int i = ((CleanFinding) lhs).category.ordinal();
                return DocumentUtils.compareNullable(i, ((CleanFinding) rhs).category.ordinal());
            }
        }
    }
}
