/*
 * Marks a float value read at a start offset, as a ReadMarker.
 */
package app.document3;

public final class Number implements ReadMarker {
    public final int start;
    public final float value;

    public Number(float value, int start) {
        this.value = value;
        this.start = start;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        // Float.compare keeps equality consistent with Float.hashCode: NaN equals NaN, and 0.0f
        // differs from -0.0f. A plain == would treat both cases the other way.
        if (Float.compare(this.value, number.value) != 0 || this.start != number.start) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.start) + (Float.hashCode(this.value) * 31);
    }

    public final String toString() {
        return "Number(value=" + this.value + ", start=" + this.start + ")";
    }
}
