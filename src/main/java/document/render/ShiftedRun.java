/*
 * Immutable value pairing a start and end index with a SpanStyle and a float raisePx, with
 * field-wise equality and hashing.
 */
package document.render;

public final class ShiftedRun {

    public final int start;
    public final androidx.compose.ui.text.SpanStyle style;
    public final int end;
    public final float raisePx;

    /**
     * Arguments come in start, end, style, raisePx order. No check relates start to end, so an
     * empty or reversed range is stored as given.
     */
    public ShiftedRun(final int start, final int end, final androidx.compose.ui.text.SpanStyle style, final float raisePx) {
        super();
        this.start = start;
        this.end = end;
        this.style = style;
        this.raisePx = raisePx;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShiftedRun)) {
            return false;
        }
        final ShiftedRun shiftedRun = (ShiftedRun)o;
        // Float.compare makes NaN raisePx values equal to each other, matching Float.hashCode.
        return this.start == shiftedRun.start && this.end == shiftedRun.end && le.k_2.c(this.style, shiftedRun.style) && Float.compare(this.raisePx, shiftedRun.raisePx) == 0;
    }

    @Override
    public int hashCode() {
        // style.hashCode() is called directly, so hashing needs a non-null style.
        return ((Integer.hashCode(this.start) * 31 + this.end) * 31 + this.style.hashCode()) * 31 + Float.hashCode(this.raisePx);
    }

    @Override
    public String toString() {
        return "PptxShiftedRun(start=" + this.start + ", end=" + this.end + ", style=" + this.style + ", raisePx=" + this.raisePx + ")";
    }
}
