/*
 * Immutable value describing a text change between start and end positions and carrying its text,
 * with equality, hashing and printing over all three fields.
 */
package docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class VisualTextChange {
    public final int start;
    public final int end;
    public final String text;

    /**
     * Parameters come as start, text, end, while the fields and the printed form order them start,
     * end, text; a null text is rejected before any field is set.
     */
    public VisualTextChange(int start, String text, int end) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VisualTextChange))
            return false;
        VisualTextChange that = (VisualTextChange) other;
        if (this.start != that.start)
            return false;
        if (this.end != that.end)
            return false;
        if (!Intrinsics.areEqual(this.text, that.text))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each of the three fields feeds the hash, matching equals.
        int result = Integer.hashCode(this.start);
        result = 31 * result + Integer.hashCode(this.end);
        result = 31 * result + this.text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.finishString(StringHelper.buildIntPair(this.start, this.end, "DocxVisualTextChange(start=", ", end=", ", text="), this.text, ")");
    }
}
