/*
 * Immutable value holding a context description and optional previous and next heading segment
 * indices. It provides value equality, a hash and a readable string over all three fields.
 */
package app.docx;

import app.opener.StringHelper;
import app.util.Intrinsics;

public final class EditorStructureSnapshot {
    public final String currentContextDescription;
    public final Integer previousHeadingSegment;
    public final Integer nextHeadingSegment;

    /**
     * Arguments arrive as previous, next, description, unlike the field order; any of the three
     * may be null.
     */
    public EditorStructureSnapshot(Integer num, Integer num2, String str) {
        this.currentContextDescription = str;
        this.previousHeadingSegment = num;
        this.nextHeadingSegment = num2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorStructureSnapshot)) {
            return false;
        }
        EditorStructureSnapshot editorStructureSnapshot = (EditorStructureSnapshot) other;
        // Two snapshots are equal only when all three fields match, with two nulls counting as a
        // match.
        return Intrinsics.areEqual(this.currentContextDescription, editorStructureSnapshot.currentContextDescription) && Intrinsics.areEqual(this.previousHeadingSegment, editorStructureSnapshot.previousHeadingSegment) && Intrinsics.areEqual(this.nextHeadingSegment, editorStructureSnapshot.nextHeadingSegment);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order description, previous, next with multiplier 31,
        // counting null as 0.
        int iHashCode = (this.currentContextDescription == null ? 0 : this.currentContextDescription.hashCode()) * 31;
        Integer num = this.previousHeadingSegment;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.nextHeadingSegment;
        return iHashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string is printed under the name DocxEditorStructureSnapshot, with the next segment
        // appended before the closing parenthesis.
        return StringHelper.appendIntegerString(new StringBuilder("DocxEditorStructureSnapshot(currentContextDescription=").append(this.currentContextDescription).append(", previousHeadingSegment=").append(this.previousHeadingSegment).append(", nextHeadingSegment="), this.nextHeadingSegment, ")");
    }
}
