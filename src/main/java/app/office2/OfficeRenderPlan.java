/*
 * Immutable description of how to render one office file: its extension, its OfficeFamily, the
 * RenderSurface to use and a separate format extension, with value equality across all four
 * fields.
 */
package app.office2;

import le.k_2;

public final class OfficeRenderPlan {
    public final OfficeFamily family;
    public final String extension;
    public final String formatExtension;
    public final RenderSurface surface;

    public OfficeRenderPlan(String extension, OfficeFamily family, RenderSurface surface) {
        // The three-argument form reuses extension as formatExtension, so the two values differ
        // only when the four-argument form is called.
        this(extension, family, surface, extension);
    }

    public OfficeRenderPlan(String extension, OfficeFamily family, RenderSurface surface, String formatExtension) {
        k_2.g(extension, "extension");
        k_2.g(formatExtension, "formatExtension");
        this.extension = extension;
        this.family = family;
        this.surface = surface;
        this.formatExtension = formatExtension;
    }

    /**
     * component1 and component2 expose only extension and family for positional destructuring;
     * surface and formatExtension have no such accessor.
     */
    public final String component1() {
        return this.extension;
    }

    public final OfficeFamily component2() {
        return this.family;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeRenderPlan)) {
            return false;
        }
        OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) obj;
        return k_2.c(this.extension, officeRenderPlan.extension) && this.family == officeRenderPlan.family && this.surface == officeRenderPlan.surface && k_2.c(this.formatExtension, officeRenderPlan.formatExtension);
    }

    public final int hashCode() {
        // Enum hash codes are identity-based, so this value can differ between runs and should not
        // be stored or compared across processes.
        int hashCode = this.extension.hashCode() * 31;
        int i2 = (this.family.hashCode() + hashCode) * 31;
        int i3 = (this.surface.hashCode() + i2) * 31;
        return this.formatExtension.hashCode() + i3;
    }

    public final String toString() {
        return "OfficeRenderPlan(extension=" + this.extension + ", family=" + this.family + ", surface=" + this.surface + ", formatExtension=" + this.formatExtension + ")";
    }
}
