/*
 * Immutable value holding a flat index, start and end positions and the text of a hyperlink range.
 * Equality, hashing and a readable string are all built from these four fields.
 */
package document.render;

import geom.Intrinsics;

public final class DocxHyperlinkRange {
    public final int flatIndex;
    public final int start;
    public final int end;
    public final String text;

    public DocxHyperlinkRange(int flatIndex, int start, int end, String text) {
        this.flatIndex = flatIndex;
        this.start = start;
        this.end = end;
        this.text = text;
    }

    /**
     * Two ranges are equal only when all three ints match and the texts compare equal through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxHyperlinkRange)) {
            return false;
        } else {
            DocxHyperlinkRange range = (DocxHyperlinkRange) other;
            if (this.flatIndex != range.flatIndex) {
                return false;
            } else if (this.start != range.start) {
                return false;
            } else if (this.end != range.end) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, range.text);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. For flatIndex 1, start 2 and end 3, the int part
        // is ((1*31+2)*31+3)*31 = 31806, and the text hash is added to that.
        return (((Integer.hashCode(this.flatIndex) * 31 + Integer.hashCode(this.start)) * 31 + Integer.hashCode(this.end)) * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as DocxHyperlinkRange(flatIndex=1, start=2, end=3, text=Link).
        StringBuilder builder = new StringBuilder();
        StringBuilder part = builder.append("DocxHyperlinkRange(flatIndex=");
        part = part.append(this.flatIndex).append(", start=").append(this.start);
        part = part.append(", end=");
        part = part.append(this.end).append(", text=");
        builder = part.append(this.text);
        builder.append(')');
        return builder.toString();
    }
}
