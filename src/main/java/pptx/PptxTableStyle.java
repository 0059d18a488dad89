/*
 * Wraps a single map of regions as a value object. Equality, hash and text form all defer to that
 * map, which is stored as passed.
 */
package pptx;

import java.util.Map;

public final class PptxTableStyle {
    public final Map regions;

    public PptxTableStyle(Map regions) {
        this.regions = regions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTableStyle)) {
            return false;
        }
        return le.k_2.c(this.regions, ((PptxTableStyle) obj).regions);
    }

    public final int hashCode() {
        return this.regions.hashCode();
    }

    public final String toString() {
        return "PptxTableStyle(regions=" + this.regions + ")";
    }
}
