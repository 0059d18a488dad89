/*
 * Immutable pair of paragraph properties and an optional style name, compared and hashed by both
 * fields.
 */
package docx.model;

import runtime.Intrinsics;

public final class ResolvedParagraph {
    public final ParagraphProperties properties;
    public final String styleName;

    public ResolvedParagraph(ParagraphProperties properties, String str) {
        this.properties = properties;
        this.styleName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedParagraph)) {
            return false;
        }
        ResolvedParagraph resolvedParagraph = (ResolvedParagraph) obj;
        return Intrinsics.areEqual(this.properties, resolvedParagraph.properties) && Intrinsics.areEqual(this.styleName, resolvedParagraph.styleName);
    }

    @Override
    public final int hashCode() {
        // properties is dereferenced directly, so it must be non-null. A null styleName adds 0,
        // giving hash = properties.hashCode() * 31 + styleName hash.
        int iHashCode = this.properties.hashCode() * 31;
        String str = this.styleName;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ResolvedParagraph(properties=" + this.properties + ", styleName=" + this.styleName + ")";
    }
}
