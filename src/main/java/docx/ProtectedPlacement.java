/*
 * Pairs a start and an end position as an immutable value with field-by-field equality.
 */
package docx;

public final class ProtectedPlacement {
    public final int start;
    public final int end;

    public ProtectedPlacement(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtectedPlacement)) {
            return false;
        } else {
            ProtectedPlacement that = (ProtectedPlacement) other;
            if (this.start != that.start) {
                return false;
            } else {
                return this.end == that.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * start + end: start 2 and end 5 give 67, and start 0 with end 67 gives the
        // same 67.
        var hash = Integer.hashCode(this.start);
        int result = hash;
        hash = result * 31;
        result = Integer.hashCode(this.end);
        return hash + result;
    }

    @Override
    public final String toString() {
        return "ProtectedPlacement(start=" + this.start + ", end=" + this.end + ")";
    }
}
