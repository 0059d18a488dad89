/*
 * Describes one workbook sheet entry by its name, relationship id and visibility, as an immutable
 * value. Equality, hash and text all use the three fields, and equal entries hash alike.
 */
package xlsx;

import app.util.Intrinsics;
import strings.StringConcat;

public final class RawWorkbookSheet {
    public final String name;
    public final String relationshipId;
    public final SheetVisibility visibility;

    public RawWorkbookSheet(String name, String relationshipId, SheetVisibility visibility) {
        this.name = name;
        this.relationshipId = relationshipId;
        this.visibility = visibility;
    }

    /**
     * This overrides Object.equals even without the annotation, checking name and id by value and
     * then visibility.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawWorkbookSheet)) {
            return false;
        }
        RawWorkbookSheet o = (RawWorkbookSheet) other;
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationshipId, o.relationshipId)) {
            return false;
        }
        // Visibility is compared by reference, which matches value equality only when each value
        // has one instance, as enum constants do.
        if (this.visibility != o.visibility) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name hash is scaled by 31 and combined with the relationship id, then the visibility
        // hash is added.
        return this.visibility.hashCode() + StringConcat.hashCombine(this.name.hashCode() * 31, this.relationshipId, 31);
    }

    public final String toString() {
        // Produces text such as "RawWorkbookSheet(name=…, relationshipId=…, visibility=…)".
        return StringConcat.builderOf3("RawWorkbookSheet(name=", this.name, ", relationshipId=", this.relationshipId, ", visibility=")
                .append(this.visibility).append(")").toString();
    }
}
