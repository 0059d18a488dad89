/*
 * Mutable accumulator for a custom shape geometry while it is being read: a guide evaluator fixed
 * at construction, an optional view box size, a growing path list and a flag marking the shape as
 * one that cannot be handled. The list reference and guides are final, but the other fields are
 * public and assignable, so callers fill them in place. Equality and hashing read whatever values
 * the fields hold at that moment.
 */
package pptx;

import java.util.ArrayList;
import java.util.List;

import geom.Checks;
import ooxml.FormulaEvaluator;

public final class PendingCustomGeometry {
    public final FormulaEvaluator guides;
    public Long viewBoxWidth;
    public Long viewBoxHeight;
    /**
     * Starts empty and the reference never changes, so callers add to this same list rather than
     * replacing it.
     */
    public final List paths;
    public boolean unsupported;

    public PendingCustomGeometry(FormulaEvaluator guides) {
        this.guides = guides;
        this.paths = new ArrayList();
    }

    public FormulaEvaluator getGuides() {
        return this.guides;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCustomGeometry)) {
            return false;
        }
        PendingCustomGeometry that = (PendingCustomGeometry) other;
        if (!Checks.areEqual(this.guides, that.guides)) {
            return false;
        }
        if (!Checks.areEqual(this.viewBoxWidth, that.viewBoxWidth)) {
            return false;
        }
        if (!Checks.areEqual(this.viewBoxHeight, that.viewBoxHeight)) {
            return false;
        }
        if (!Checks.areEqual(this.paths, that.paths)) {
            return false;
        }
        return this.unsupported == that.unsupported;
    }

    /**
     * The hash follows the current field values, so it changes whenever viewBoxWidth,
     * viewBoxHeight, paths or unsupported are changed, including while the object sits in a
     * hash-based collection. The two Long sizes add 0 when null.
     */
    public int hashCode() {
        int result = this.guides.hashCode();
        return (((((((result * 31) + (this.viewBoxWidth == null ? 0 : this.viewBoxWidth.hashCode())) * 31) + (this.viewBoxHeight == null ? 0 : this.viewBoxHeight.hashCode())) * 31) + this.paths.hashCode()) * 31) + Boolean.hashCode(this.unsupported);
    }

    public String toString() {
        Long width = this.viewBoxWidth;
        Long height = this.viewBoxHeight;
        List pathList = this.paths;
        boolean isUnsupported = this.unsupported;
        return "PendingCustomGeometry(guides=" + this.guides + ", viewBoxWidth=" + width + ", viewBoxHeight=" + height + ", paths=" + pathList + ", unsupported=" + isUnsupported + ")";
    }
}
