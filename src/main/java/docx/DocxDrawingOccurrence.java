/*
 * Immutable value pairing an int ordinal with a relationship id string; equality, hashing and the
 * text form all use both fields.
 */
package docx;

import app.util.l_2;

public final class DocxDrawingOccurrence {
    public final int drawingOrdinal;

    public final String relationshipId;

    /**
     * The relationship id is passed to l_2.g before either field is assigned, and the ordinal is
     * stored without any range check.
     */
    public DocxDrawingOccurrence(int drawingOrdinal, String relationshipId) {
        l_2.g(relationshipId, "relationshipId");
        this.drawingOrdinal = drawingOrdinal;
        this.relationshipId = relationshipId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxDrawingOccurrence)) {
            return false;
        } else {
            DocxDrawingOccurrence that = (DocxDrawingOccurrence)other;
            if (this.drawingOrdinal != that.drawingOrdinal) {
                return false;
            } else {
                return l_2.c(this.relationshipId, that.relationshipId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as relationshipId.hashCode() plus the ordinal times 31; for ordinal 2 and an id
        // hashing to h, the result is h + 62.
        return this.relationshipId.hashCode() + Integer.hashCode(this.drawingOrdinal) * 31;
    }

    @Override
    public final String toString() {
        int drawingOrdinal = this.drawingOrdinal;
        String relationshipId = this.relationshipId;
        StringBuilder builder = new StringBuilder("DocxDrawingOccurrence(drawingOrdinal=");
        builder.append(drawingOrdinal);
        builder.append(", relationshipId=");
        builder.append(relationshipId);
        builder.append(")");
        return builder.toString();
    }
}
