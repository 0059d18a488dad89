/*
 * Wraps a single HeaderFooterReference as a value object whose equality, hash and text form all
 * depend only on that reference.
 */
package document.render;

import docx.model.HeaderFooterReference;
import geom.Intrinsics;

public final class FoundResult {

    public final HeaderFooterReference reference;

    public FoundResult(HeaderFooterReference reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.reference = reference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundResult)) {
            return false;
        }
        // Equality and hashCode both use only the reference, which keeps them consistent.
        if (!Intrinsics.areEqual(this.reference, ((FoundResult) obj).reference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reference.hashCode();
    }

    public final String toString() {
        // The text form is labelled Found rather than with the class name.
        return "Found(reference=" + this.reference + ")";
    }
}
