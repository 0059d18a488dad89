/*
 * Immutable pair of a border style and colour. equals compares both fields, hashCode combines
 * both, and toString prints them as XlsxCellBorder(style=..., color=...).
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;
import strings.TextJoin;

/** A cell border's style and colour. */
public final class CellBorder {
    public final String style;
    public final String color;

    public CellBorder(String style, String color) {
        this.style = style;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellBorder)) {
            return false;
        }
        CellBorder cellBorder = (CellBorder) obj;
        return Intrinsics.areEqual(this.style, cellBorder.style) && Intrinsics.areEqual(this.color, cellBorder.color);
    }

    @Override
    public final int hashCode() {
        // Style is dereferenced with no null check, so hashCode expects a non-null style; a null
        // color contributes 0.
        int styleHash = this.style.hashCode() * 31;
        String color = this.color;
        return styleHash + (color == null ? 0 : color.hashCode());
    }

    @Override
    public final String toString() {
        return TextJoin.join("XlsxCellBorder(style=", this.style, ", color=", this.color, ")");
    }
}
