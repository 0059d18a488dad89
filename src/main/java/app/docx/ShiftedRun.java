/*
 * Immutable run of text from start to end, with a text style and a vertical raise in pixels; all
 * four fields take part in equality and hashing.
 */
package app.docx;

import app.ripple.StringUtils;
import androidx.compose.ui.text.TextStyle;
import app.util.Intrinsics;
import app.opener.StringHelper;

public final class ShiftedRun {
    public final int start;
    public final int end;
    public final TextStyle style;
    public final float raisePx;

    public ShiftedRun(int start, int end, TextStyle style, float raisePx) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.raisePx = raisePx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftedRun)) {
            return false;
        }
        ShiftedRun that = (ShiftedRun) obj;
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, that.style)) {
            return false;
        }
        // Float.compare makes NaN raises equal and keeps 0.0f and -0.0f distinct.
        return Float.compare(this.raisePx, that.raisePx) == 0;
    }

    @Override
    public final int hashCode() {
        // Calls style.hashCode() directly, so hashing needs a non-null style, while equals accepts
        // null styles through areEqual.
        return Float.hashCode(this.raisePx) + ((this.style.hashCode() + StringUtils.mixHash(this.end, Integer.hashCode(this.start) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form PptxShiftedRun(start=..., end=..., style=..., raisePx=...).
        return StringHelper.buildIntPair(this.start, this.end, "PptxShiftedRun(start=", ", end=", ", style=").append(this.style).append(", raisePx=").append(this.raisePx).append(")").toString();
    }
}
