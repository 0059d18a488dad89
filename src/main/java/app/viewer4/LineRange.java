/*
 * Immutable value of four fields, start, end, tabColumn and layoutUnavailable, with equality,
 * hashing and text form built from all four.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class LineRange {
    public final int end;
    public final boolean layoutUnavailable;
    public final int start;
    public final int tabColumn;

    /**
     * Arguments go start, end, tabColumn, then layoutUnavailable, which is not the order the
     * fields are declared in.
     */
    public LineRange(int i, int i2, int i3, boolean z) {
        this.start = i;
        this.end = i2;
        this.tabColumn = i3;
        this.layoutUnavailable = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineRange)) {
            return false;
        }
        LineRange lineRange = (LineRange) obj;
        return this.start == lineRange.start && this.end == lineRange.end && this.tabColumn == lineRange.tabColumn && this.layoutUnavailable == lineRange.layoutUnavailable;
    }

    public final int hashCode() {
        // Folds start, end and tabColumn through StringUtils.combineHash in that order and then
        // adds the Boolean hash, so ranges that are equal under equals get equal hashes.
        return Boolean.hashCode(this.layoutUnavailable) + StringUtils.combineHash(this.tabColumn, StringUtils.combineHash(this.end, Integer.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sbBuildIntPair = StringHelper.buildIntPair(this.start, this.end, "LineRange(start=", ", end=", ", tabColumn=");
        sbBuildIntPair.append(this.tabColumn);
        sbBuildIntPair.append(", layoutUnavailable=");
        sbBuildIntPair.append(this.layoutUnavailable);
        sbBuildIntPair.append(")");
        return sbBuildIntPair.toString();
    }
}
