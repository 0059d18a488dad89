/*
 * Pairs a drawing's ordinal with its relationship id as an immutable value; the id must be
 * non-null, and both fields drive equals, hashCode and toString.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * DrawingOccurrence data class.
 */
public final class DrawingOccurrence {
    
    public final int drawingOrdinal;
    public final String relationshipId;

    public DrawingOccurrence(int drawingOrdinal, String relationshipId) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        this.drawingOrdinal = drawingOrdinal;
        this.relationshipId = relationshipId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DrawingOccurrence)) return false;
        DrawingOccurrence other = (DrawingOccurrence) obj;
        if (this.drawingOrdinal != other.drawingOrdinal) return false;
        if (!Intrinsics.areEqual(this.relationshipId, other.relationshipId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with ordinal 2, the result is 62 plus the id's hash, so two occurrences with
        // the same id but different ordinals hash differently.
        int ordinalHash = Integer.hashCode(this.drawingOrdinal);
        return this.relationshipId.hashCode() + ordinalHash * 31;
    }

    @Override
    public String toString() {
        String result = "DocxDrawingOccurrence(drawingOrdinal=" + this.drawingOrdinal + ", relationshipId=" + this.relationshipId + ")";
        return result;
    }
}
