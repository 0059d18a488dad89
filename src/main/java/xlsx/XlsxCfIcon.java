/*
 * Identifies one conditional-formatting icon by set name, position and set size, with equality,
 * hashing and text over all three.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

/**
 * A conditional-formatting icon: the icon [set], the chosen [index] in it
 * and the [count] of icons in the set.
 */
public final class XlsxCfIcon {
    public final String set;

    public final int index;

    public final int count;

    public XlsxCfIcon(String set, int index, int count) {
        this.set = set;
        this.index = index;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XlsxCfIcon)) return false;
        XlsxCfIcon xlsxCfIcon = (XlsxCfIcon) other;
        if (!Intrinsics.areEqual(this.set, xlsxCfIcon.set)) {
            return false;
        } else if (this.index != xlsxCfIcon.index) {
            return false;
        } else if (this.count != xlsxCfIcon.count) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // set must be non-null here, although equals accepts null sets.
        return ((this.set.hashCode() * 31 + Integer.hashCode(this.index)) * 31) + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "XlsxCfIcon(set=" + this.set + ", index=" + this.index + ", count=" + this.count + ")";
    }
}
