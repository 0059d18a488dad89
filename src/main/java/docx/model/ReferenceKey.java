/*
 * Pairs a header/footer type with a variant in two final fields, giving a map key whose equality
 * and hash depend on both.
 */
package docx.model;

import geom.NullChecks;

public final class ReferenceKey {
    public final app.docx.HeaderFooterType kind;

    public final app.docx.HeaderFooterKind variant;

    /**
     * Nulls are rejected here, so hashCode and toString can use both fields unchecked.
     */
    public ReferenceKey(app.docx.HeaderFooterType kind, app.docx.HeaderFooterKind variant) {
        NullChecks.checkNotNullParameter(kind, "kind");
        NullChecks.checkNotNullParameter(variant, "variant");
        this.kind = kind;
        this.variant = variant;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferenceKey)) {
            return false;
        }
        ReferenceKey referenceKey = (ReferenceKey) other;
        // Fields are compared by reference, so equal keys must hold the same instances.
        if (this.kind != referenceKey.kind || this.variant != referenceKey.variant) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The 31 multiplier makes the hash depend on field order.
        return (this.kind.hashCode() * 31) + this.variant.hashCode();
    }

    public String toString() {
        return "ReferenceKey(kind=" + this.kind + ", variant=" + this.variant + ")";
    }
}
