/*
 * Section item for a run of hidden lines, identified only by hiddenLines. Two gaps are equal and
 * hash alike exactly when their counts match, and toString builds its Gap(hiddenLines=...) text
 * through HashUtil.joinInt.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class HiddenGap extends SectionItem {
    public final int hiddenLines;

    public HiddenGap(int hiddenLines) {
        this.hiddenLines = hiddenLines;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenGap)) {
            return false;
        }
        HiddenGap hiddenGap = (HiddenGap) obj;
        if (this.hiddenLines != hiddenGap.hiddenLines) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.hiddenLines);
    }

    public final String toString() {
        return HashUtil.joinInt(this.hiddenLines, "Gap(hiddenLines=", ")");
    }
}
