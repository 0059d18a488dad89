/*
 * Mutable builder that collects text box style values one field at a time and turns them into a
 * TextBoxStyle. Callers create it with an optional kind, assign the public fields and put entries
 * in geometryAdjustments, then call build. build yields null while nothing but adjustments has
 * been set. Equality and hashing read the current field values, so an instance used as a map key
 * must not change afterward.
 */
package docx;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.l_2;

public final class Geometry {
    public ShapeGeometry kind;
    public String widthCss;
    public String heightCss;
    public String fillColor;
    public String strokeColor;
    public String strokeWidthCss;
    public String strokeStyle;
    public String geometryPreset;
    /**
     * A LinkedHashMap keeps adjustment entries in insertion order; the reference is final but the
     * map's contents can still change.
     */
    public final Map geometryAdjustments;

    // When bit 0 of defaults is set, kind is left at its default of null.
    public Geometry(ShapeGeometry kind, int defaults) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // For example, defaults 1 or 3 yields a null kind whatever kind was passed, while defaults
        // 0 or 2 keeps the given kind.
        ShapeGeometry initialKind = (defaults & 1) != 0 ? null : kind;
        this.kind = initialKind;
        this.widthCss = null;
        this.heightCss = null;
        this.fillColor = null;
        this.strokeColor = null;
        this.strokeWidthCss = null;
        this.strokeStyle = null;
        this.geometryPreset = null;
        this.geometryAdjustments = linkedHashMap;
    }

    // Returns null while no style value has been set.
    public final TextBoxStyle build() {
        ShapeGeometry shape = this.kind;
        String width = this.widthCss;
        String height = this.heightCss;
        String fill = this.fillColor;
        String stroke = this.strokeColor;
        String strokeWidth = this.strokeWidthCss;
        String strokeStyle = this.strokeStyle;
        String preset = this.geometryPreset;
        // geometryAdjustments is not part of this check, so a builder holding only adjustment
        // entries still returns null and those entries are dropped.
        if (shape != null || width != null || height != null
                || fill != null || stroke != null
                || strokeWidth != null || strokeStyle != null || preset != null) {

            return new TextBoxStyle(
                    shape, width, height,
                    fill, stroke, strokeWidth,
                    strokeStyle, preset,
                    ld.b0_2.I0(this.geometryAdjustments));
        }
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Geometry)) return false;

        Geometry geometry = (Geometry) other;

        // kind is compared by reference, while the string fields and the map each go through
        // l_2.c.
        if (this.kind != geometry.kind) return false;
        if (!l_2.c(this.widthCss, geometry.widthCss)) return false;
        if (!l_2.c(this.heightCss, geometry.heightCss)) return false;
        if (!l_2.c(this.fillColor, geometry.fillColor)) return false;
        if (!l_2.c(this.strokeColor, geometry.strokeColor)) return false;
        if (!l_2.c(this.strokeWidthCss, geometry.strokeWidthCss)) return false;
        if (!l_2.c(this.strokeStyle, geometry.strokeStyle)) return false;
        if (!l_2.c(this.geometryPreset, geometry.geometryPreset)) return false;
        return l_2.c(this.geometryAdjustments, geometry.geometryAdjustments);
    }

    public int hashCode() {
        // Each step adds the next field's hash (0 for null) and multiplies by 31, giving the usual
        // 31-based fold; geometryAdjustments is added last without a multiply and is never null,
        // since the constructor always sets it.
        int h = (this.kind == null ? 0 : this.kind.hashCode()) * 31;
        h = (h + (this.widthCss == null ? 0 : this.widthCss.hashCode())) * 31;
        h = (h + (this.heightCss == null ? 0 : this.heightCss.hashCode())) * 31;
        h = (h + (this.fillColor == null ? 0 : this.fillColor.hashCode())) * 31;
        h = (h + (this.strokeColor == null ? 0 : this.strokeColor.hashCode())) * 31;
        h = (h + (this.strokeWidthCss == null ? 0 : this.strokeWidthCss.hashCode())) * 31;
        h = (h + (this.strokeStyle == null ? 0 : this.strokeStyle.hashCode())) * 31;
        h = (h + (this.geometryPreset == null ? 0 : this.geometryPreset.hashCode())) * 31;
        return h + this.geometryAdjustments.hashCode();
    }

    public String toString() {
        // Prints under the label PendingDocxTextBoxStyle, listing every field including the
        // adjustments.
        return "PendingDocxTextBoxStyle("
                + "kind=" + this.kind +
                ", widthCss=" + this.widthCss +
                ", heightCss=" + this.heightCss +
                ", fillColor=" + this.fillColor +
                ", strokeColor=" + this.strokeColor +
                ", strokeWidthCss=" + this.strokeWidthCss +
                ", strokeStyle=" + this.strokeStyle +
                ", geometryPreset=" + this.geometryPreset +
                ", geometryAdjustments=" + this.geometryAdjustments +
                ")";
    }
}
