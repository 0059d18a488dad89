/*
 * Immutable position made of a segment and an offset, ordered first by segment and then by offset.
 * equals and hashCode use the same two fields, so two positions are equal exactly when
 * comparePosition returns 0.
 */
package document.render;
import app.docx.DocPosition;

public final class BoundValue implements Comparable {
    public final int offset;
    public final int segment;

    public BoundValue(int segment, int offset) {
        this.segment = segment;
        this.offset = offset;
    }

    /**
     * The result is a signed difference. (1,5) against (1,9) gives -4 from the offsets, while
     * (2,0) against (1,100) gives 1 because the segments differ and the offsets are never looked
     * at.
     */
    public final int comparePosition(BoundValue other) {
        le.k_2.g(other, "other");
        int segment = this.segment;
        int otherSegment = other.segment;
        if (segment != otherSegment) {
            return segment - otherSegment;
        }
        return this.offset - other.offset;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for any argument that is not a BoundValue.
        return comparePosition((BoundValue) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundValue)) {
            return false;
        }
        BoundValue boundValue = (BoundValue) obj;
        if (this.segment != boundValue.segment) {
            return false;
        }
        if (this.offset != boundValue.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + (Integer.hashCode(this.segment) * 31);
    }

    @Override
    public final String toString() {
        return a1.j_2.g(this.segment, this.offset, "DocPosition(segment=", ", offset=", ")");
    }
}
