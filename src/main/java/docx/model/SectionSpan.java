/*
 * Marks the extent of one section by its index and the boundaries where it starts and ends, both
 * required; equality and hashing use all three.
 */
package docx.model;

import geom.Intrinsics;

public final class SectionSpan {
    public final BodyBoundary endBoundary;
    public final int sectionIndex;
    public final BodyBoundary startBoundary;

    /**
     * Constructor order is index, start boundary, end boundary.
     */
    public SectionSpan(int i, BodyBoundary bodyBoundary, BodyBoundary bodyBoundary2) {
        Intrinsics.checkNotNullParameter(bodyBoundary, "startBoundary");
        Intrinsics.checkNotNullParameter(bodyBoundary2, "endBoundary");
        this.sectionIndex = i;
        this.startBoundary = bodyBoundary;
        this.endBoundary = bodyBoundary2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionSpan)) {
            return false;
        }
        SectionSpan sectionSpan = (SectionSpan) obj;
        if (this.sectionIndex != sectionSpan.sectionIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startBoundary, sectionSpan.startBoundary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endBoundary, sectionSpan.endBoundary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (index * 31 + start) * 31 + end over the hashes: with index 1, start hash 2 and
        // end hash 3 the result is (31 + 2) * 31 + 3 = 1026.
        return this.endBoundary.hashCode() + ((this.startBoundary.hashCode() + (Integer.hashCode(this.sectionIndex) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.sectionIndex;
        BodyBoundary bodyBoundary = this.startBoundary;
        BodyBoundary bodyBoundary2 = this.endBoundary;
        // The label uses DocxSectionSpan.
        return "DocxSectionSpan(sectionIndex=" + i + ", startBoundary=" + bodyBoundary + ", endBoundary=" + bodyBoundary2 + ")";
    }
}
