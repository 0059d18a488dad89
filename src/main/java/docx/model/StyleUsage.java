/*
 * Immutable pair of a section number and a header/footer kind, compared on both fields and printed
 * as Usage(section=..., variant=...).
 */
package docx.model;

import runtime.Intrinsics;

public final class StyleUsage {
    public final int section;
    public final app.docx.HeaderFooterKind variant;

    /**
     * variant must be non-null. section is stored as given, with no range check.
     */
    public StyleUsage(int section, app.docx.HeaderFooterKind variant) {
        Intrinsics.checkNotNullParameter(variant, "variant");
        this.section = section;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleUsage)) {
            return false;
        }
        StyleUsage styleUsage = (StyleUsage) obj;
        return this.section == styleUsage.section && this.variant == styleUsage.variant;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as section * 31 + variant hash, so the same section with different
        // kinds gives different hashes whenever the kinds' hashes differ.
        return this.variant.hashCode() + (Integer.hashCode(this.section) * 31);
    }

    @Override
    public final String toString() {
        return "Usage(section=" + this.section + ", variant=" + this.variant + ")";
    }
}
