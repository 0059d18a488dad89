package xlsx;

import geom.Intrinsics;

/**
 * A line of text together with the character range of the source it came from.
 *
 * @property text line text
 * @property sourceStart start index of the source region
 * @property sourceEnd end index of the source region
 */
public final class TextRun {
    /**
     * Two runs are equal only when the text and both bounds match.
     */
    public final String text;
    public final int sourceStart;
    public final int sourceEnd;

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. text must be non-null, because the constructor
        // does not check it.
        int result = text.hashCode() * 31;
        result = (result + Integer.hashCode(sourceStart)) * 31;
        return Integer.hashCode(sourceEnd) + result;
    }

    /**
     * @param text line text
     * @param sourceStart start index of the source region
     * @param sourceEnd end index of the source region
     */
    public TextRun(String text, int sourceStart, int sourceEnd) {
        super();
        this.text = text;
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TextRun)) {
            return false;
        }
        TextRun other = (TextRun) p0;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (sourceStart != other.sourceStart) {
            return false;
        }
        return sourceEnd == other.sourceEnd;
    }

    @Override
    public final String toString() {
        return (((("Line(text=" + text) + ", sourceStart=") + sourceStart) + ", sourceEnd=") + sourceEnd + ")";
    }
}
