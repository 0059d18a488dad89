/*
 * Mutable holder for three optional fill strings: pattern type, foreground colour and background
 * colour. equals and hashCode read all three, so a fill that is changed after going into a
 * hash-based collection can no longer be found there.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class PendingFill {
    public String patternType;

    public String foregroundColor;

    public String backgroundColor;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingFill)) {
            return false;
        }
        PendingFill pendingFill = (PendingFill) obj;
        return Intrinsics.areEqual(this.patternType, pendingFill.patternType) && Intrinsics.areEqual(this.foregroundColor, pendingFill.foregroundColor) && Intrinsics.areEqual(this.backgroundColor, pendingFill.backgroundColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier chain in field order, with null counted as 0; a fill whose three fields
        // are all null hashes to 0.
        return ((((this.patternType == null ? 0 : this.patternType.hashCode()) * 31) + (this.foregroundColor == null ? 0 : this.foregroundColor.hashCode())) * 31) + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.finishBuilder(HashUtils.newBuilderFive("PendingFill(patternType=", this.patternType, ", foregroundColor=", this.foregroundColor, ", backgroundColor="), this.backgroundColor, ")");
    }
}
