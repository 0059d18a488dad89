/*
 * An immutable point in the document given by a segment index and an offset in it. It has value
 * equality and orders by segment first, then offset.
 */
package app.docx;

public final class DocPosition implements Comparable<DocPosition> {
    public final int segment;
    public final int offset;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocPosition)) {
            return false;
        }
        DocPosition docPosition = (DocPosition) obj;
        return this.segment == docPosition.segment && this.offset == docPosition.offset;
    }

    public int hashCode() {
        return Integer.hashCode(this.offset) + (Integer.hashCode(this.segment) * 31);
    }

    public String toString() {
        return a1.j_2.f(this.segment, this.offset, "DocPosition(segment=", ", offset=", ")");
    }

    public DocPosition(int segment, int offset) {
        this.segment = segment;
        this.offset = offset;
    }

    public final int compareToPosition(DocPosition docPosition) {
        ae.l_2.g(docPosition, "other");
        int segment = this.segment;
        int otherSegment = docPosition.segment;
        // Example: (2,5) against (3,0) gives -1 because the segments differ; (2,5) against (2,9)
        // gives -4.
        return segment != otherSegment ? segment - otherSegment : this.offset - docPosition.offset;
    }

    /**
     * Both comparePosition and compareTo delegate here, so all three orderings agree, and two
     * positions equal by equals compare as 0.
     */
    public final int comparePosition(DocPosition other) {
        return compareToPosition(other);
    }

    @Override
    public int compareTo(DocPosition docPosition) {
        return compareToPosition(docPosition);
    }
}
