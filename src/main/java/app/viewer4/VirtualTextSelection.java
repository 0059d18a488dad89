/*
 * Immutable value holding an owner SheetEntry and two row numbers, with equality, hashing and text
 * form over all three fields.
 */
package app.viewer4;

import app.foundation.StringConcat;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class VirtualTextSelection {
    public final SheetEntry owner;
    /**
     * Anchor and extent are stored exactly as given and are never ordered, so anchorRow may be
     * greater than extentRow.
     */
    public final int anchorRow;
    public final int extentRow;

    public VirtualTextSelection(SheetEntry owner, int anchorRow, int extentRow) {
        this.owner = owner;
        this.anchorRow = anchorRow;
        this.extentRow = extentRow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualTextSelection)) {
            return false;
        }
        VirtualTextSelection virtualTextSelection = (VirtualTextSelection) obj;
        return Intrinsics.areEqual(this.owner, virtualTextSelection.owner) && this.anchorRow == virtualTextSelection.anchorRow && this.extentRow == virtualTextSelection.extentRow;
    }

    /**
     * Calls owner.hashCode() directly, so it needs a non-null owner. The result is then mixed with
     * anchorRow through hashStep, and extentRow's hash is added.
     */
    public final int hashCode() {
        return Integer.hashCode(this.extentRow) + StringUtils.hashStep(this.anchorRow, this.owner.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VirtualTextSelection(owner=");
        sb.append(this.owner);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", extentRow=");
        return StringConcat.appendAndBuild(sb, this.extentRow, ")");
    }
}
