/*
 * Immutable record of four table-cell margins, each a nullable Long, with getters, field-wise
 * equality, hashing and string form.
 */
package pptx;

import le.k_2;

public final /* data */ class PptxTableCellMargins {
    /**
     * The sides are boxed so that any of them can be null; hashCode counts a null side as 0.
     */
    public final Long leftEmu;
    public final Long rightEmu;
    public final Long topEmu;
    public final Long bottomEmu;

    /**
     * Argument order is left, right, top, bottom, so callers must not pass the sides in
     * top-right-bottom-left order.
     */
    public PptxTableCellMargins(Long l, Long l2, Long l3, Long l4) {
        this.leftEmu = l;
        this.rightEmu = l2;
        this.topEmu = l3;
        this.bottomEmu = l4;
    }

    public final Long getBottomEmu() {
        return bottomEmu;
    }

    public final Long getLeftEmu() {
        return leftEmu;
    }

    public final Long getRightEmu() {
        return rightEmu;
    }

    public final Long getTopEmu() {
        return topEmu;
    }

    /**
     * Checks left, right, top, bottom in that order via k_2.c, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof PptxTableCellMargins)) {
            return false;
        }
        PptxTableCellMargins other = (PptxTableCellMargins) param;
        if (!k_2.c(leftEmu, other.leftEmu)) {
            return false;
        }
        if (!k_2.c(rightEmu, other.rightEmu)) {
            return false;
        }
        if (!k_2.c(topEmu, other.topEmu)) {
            return false;
        }
        return k_2.c(bottomEmu, other.bottomEmu);
    }
    /**
     * Folds the four sides with multiplier 31, e.g. left=1 with the others null gives
     * ((1*31+0)*31+0)*31+0 = 29791.
     */
    @Override
    public final int hashCode() {
        int result = (leftEmu == null ? 0 : leftEmu.hashCode()) * 31;
        result = (result + (rightEmu == null ? 0 : rightEmu.hashCode())) * 31;
        result = (result + (topEmu == null ? 0 : topEmu.hashCode())) * 31;
        return result + (bottomEmu != null ? bottomEmu.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "PptxTableCellMargins(leftEmu=" + leftEmu + ", rightEmu=" + rightEmu + ", topEmu=" + topEmu + ", bottomEmu=" + bottomEmu + ")";
    }
}
