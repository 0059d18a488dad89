/*
 * Immutable position made of a paragraph index and an offset within it, with equality on both
 * numbers and ordering by paragraph and then offset.
 */
package docx;

public final class Location
implements Comparable {
    public final int paragraph;
    public final int offset;

    public Location(int paragraph, int offset) {
        this.paragraph = paragraph;
        this.offset = offset;
    }

    public String toString() {
        return "Location(paragraph=" + this.paragraph + ", offset=" + this.offset + ')';
    }

    /**
     * Integer.hashCode returns the value itself, so (2, 5) hashes to 2*31 + 5 = 67.
     */
    public int hashCode() {
        return Integer.hashCode(this.paragraph) * 31 + Integer.hashCode(this.offset);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location location = (Location)other;
        if (this.paragraph != location.paragraph) {
            return false;
        }
        return this.offset == location.offset;
    }

    // Compares by paragraph first, then by offset.
    public int compareTo(Object other) {
        // Comparing with a non-Location throws ClassCastException at this cast.
        Location location = (Location)other;
        // Each function reads one field as a Comparable; OffsetProperty boxes the offset as an
        // Integer. The loop returns the first non-zero result, so the offset is read only when the
        // paragraph comparison gives 0.
        kotlin.jvm.functions.Function1[] properties = {ParagraphProperty.INSTANCE, OffsetProperty.INSTANCE};
        for (int i = 0; i < 2; i++) {
            kotlin.jvm.functions.Function1 property = properties[i];
            int result = sh.h_2.n((Comparable)property.invoke(this), (Comparable)property.invoke(location));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
