/*
 * Immutable value holding four integers (a segment index, a from/to pair and an output start
 * position). Equality, hashing and the printed form are all built from those same four fields.
 */
package document.render;

public final class AccessibilitySlice {
    public final int segment;
    public final int from;
    public final int to;
    public final int outputStart;

    public AccessibilitySlice(int segment, int from, int to, int outputStart) {
        this.segment = segment;
        this.from = from;
        this.to = to;
        this.outputStart = outputStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of this class can match. The fields are then compared one at a time, and
        // the method returns false at the first difference.
        if (!(obj instanceof AccessibilitySlice)) {
            return false;
        }
        AccessibilitySlice other = (AccessibilitySlice) obj;
        if (this.segment != other.segment) {
            return false;
        }
        if (this.from != other.from) {
            return false;
        }
        if (this.to != other.to) {
            return false;
        }
        // The output start is checked last, so two slices are equal only when all four fields
        // match.
        return this.outputStart == other.outputStart;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.outputStart) + a1.j_2.b(this.to, a1.j_2.b(this.from, Integer.hashCode(this.segment) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int segment = this.segment;
        int from = this.from;
        int to = this.to;
        int outputStart = this.outputStart;
        StringBuilder builder = k5.e_2.r(segment, from, "DocxAccessibilitySlice(segment=", ", from=", ", to=");
        builder.append(to);
        builder.append(", outputStart=");
        builder.append(outputStart);
        builder.append(")");
        return builder.toString();
    }
}
