/*
 * Immutable value pairing a markups list with a flag saying whether that list is complete; it is
 * compared, hashed and printed by both fields.
 */
package app.document2;

import java.util.List;

public final class AnnotationInventory {
    public final boolean complete;
    public final Object markups;

    public AnnotationInventory(List markups, boolean complete) {
        this.markups = markups;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnnotationInventory) {
                AnnotationInventory annotationInventory = (AnnotationInventory) obj;
                // Both fields must agree for equality. markups must be non-null, since equals and
                // hashCode call it without a check.
                if (this.markups.equals(annotationInventory.markups) && this.complete == annotationInventory.complete) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The markups hash is multiplied by 31 and the flag's hash is added to it: 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.complete) + (this.markups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnnotationInventory(markups=" + this.markups + ", complete=" + this.complete + ")";
    }
}
