/*
 * Immutable description of one tool tile: an icon, a label, an active flag, an optional tag and a
 * click callback. The shorter constructor delegates with a null tag. equals, hashCode and toString
 * all cover the same five fields, so tiles work as keys or list items compared by value, with the
 * callback included in that comparison.
 */
package app.viewer4;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PdfToolTile {
    public final boolean active;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final Function0 onClick;
    public final String tag;
    public final String label;

    /**
     * Delegates with a null tag, for tiles that need no tag.
     */
    public PdfToolTile(androidx.compose.ui.graphics.vector.ImageVector imageVector, String str, boolean z, Function0 noArgFunction) {
        this(imageVector, str, z, null, noArgFunction);
    }

    public PdfToolTile(androidx.compose.ui.graphics.vector.ImageVector icon, String label, boolean active, String str, Function0 onClick) {
        // Only label and onClick are null-checked; icon and tag are stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.icon = icon;
        this.label = label;
        this.active = active;
        this.tag = str;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfToolTile)) {
            return false;
        }
        PdfToolTile pdfToolTile = (PdfToolTile) other;
        if (!Intrinsics.areEqual(this.icon, pdfToolTile.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pdfToolTile.label)) {
            return false;
        }
        if (this.active != pdfToolTile.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, pdfToolTile.tag)) {
            return false;
        }
        // onClick takes part in equality, so two tiles alike in everything else differ when their
        // callbacks are distinct objects that do not override equals.
        return Intrinsics.areEqual(this.onClick, pdfToolTile.onClick);
    }

    @Override
    public int hashCode() {
        int iHashBoolean = lf.b_2.e(q.w_2.c(this.icon.hashCode() * 31, this.label, 31), 31, this.active);
        String str = this.tag;
        // A null tag contributes 0, while icon.hashCode() is called directly, so hashing needs a
        // non-null icon.
        return this.onClick.hashCode() + (31 * (iHashBoolean + (str == null ? 0 : str.hashCode())));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PdfToolTile(icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", active=");
        a0.t_2.z(sb, this.active, ", tag=", this.tag, ", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
