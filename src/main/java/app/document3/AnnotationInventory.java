/*
 * Immutable pair of a markups list and a completeness flag, with equality over both fields.
 * hashCode adds the flag's hash to 31 times the list's hash, so inventories with equal lists and
 * the same flag hash alike.
 */
package app.document3;

import java.util.List;

public final class AnnotationInventory {
    /**
     * Typed as Object but filled from the List constructor argument. equals and hashCode call it
     * directly, so a null value makes them throw.
     */
    public final Object markups;
    public final boolean complete;

    public AnnotationInventory(List markups, boolean complete) {
        this.markups = markups;
        this.complete = complete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationInventory)) {
            return false;
        }
        AnnotationInventory annotationInventory = (AnnotationInventory) obj;
        return this.markups.equals(annotationInventory.markups) && this.complete == annotationInventory.complete;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.complete) + (this.markups.hashCode() * 31);
    }

    public final String toString() {
        return "AnnotationInventory(markups=" + this.markups + ", complete=" + this.complete + ")";
    }
}
