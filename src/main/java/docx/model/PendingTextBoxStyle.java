/*
 * Collects text-box style values one field at a time and turns them into a TextBoxStyle. Callers
 * set the public fields and add to geometryAdjustments, then call build, which yields null unless
 * kind or at least one other scalar field was set.
 */
package docx.model;

import constants.MapUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTextBoxStyle {
    public ShapeType kind;
    public String widthCss;
    public String heightCss;
    public String fillColor;
    public String strokeColor;
    public String strokeWidthCss;
    public String strokeStyle;
    public String geometryPreset;
    /**
     * The reference is final but the contents are not; callers fill the map in place, and build
     * passes it through MapUtils.toMap.
     */
    public final Map geometryAdjustments;

    /**
     * Only bit 0 of mask matters: when it is set, the given kind is discarded and kind starts
     * null, so mask 1 with any kind gives a null kind while mask 0 keeps it. Every other field
     * starts null and geometryAdjustments starts as an empty LinkedHashMap.
     */
    public PendingTextBoxStyle(ShapeType kind, int mask) {
        LinkedHashMap adjustments = new LinkedHashMap();
        if ((mask & 1) != 0) {
            kind = null;
        }

        this.kind = kind;
        this.widthCss = null;
        this.heightCss = null;
        this.fillColor = null;
        this.strokeColor = null;
        this.strokeWidthCss = null;
        this.strokeStyle = null;
        this.geometryPreset = null;
        this.geometryAdjustments = adjustments;
    }

    /** Returns null while nothing but geometry adjustments has been set. */
    public final TextBoxStyle build() {
        ShapeType kind = this.kind;
        // geometryAdjustments is left out of this test, while a builder with just fillColor set
        // gives a TextBoxStyle whose kind and other fields are null.
        if (kind == null && this.widthCss == null && this.heightCss == null && this.fillColor == null && this.strokeColor == null && this.strokeWidthCss == null && this.strokeStyle == null && this.geometryPreset == null) {
            return null;
        } else {
            return new TextBoxStyle(kind, this.widthCss, this.heightCss, this.fillColor, this.strokeColor, this.strokeWidthCss,
                    this.strokeStyle, this.geometryPreset, MapUtils.toMap(this.geometryAdjustments));
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingTextBoxStyle)) {
            return false;
        } else {
            // kind is compared by reference; all other fields go through null-safe equals, and the
            // adjustments map is compared by its entries.
            if (this.kind != ((PendingTextBoxStyle) other).kind) {
                return false;
            } else if (!Intrinsics.areEqual(this.widthCss, ((PendingTextBoxStyle) other).widthCss)) {
                return false;
            } else if (!Intrinsics.areEqual(this.heightCss, ((PendingTextBoxStyle) other).heightCss)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fillColor, ((PendingTextBoxStyle) other).fillColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.strokeColor, ((PendingTextBoxStyle) other).strokeColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.strokeWidthCss, ((PendingTextBoxStyle) other).strokeWidthCss)) {
                return false;
            } else if (!Intrinsics.areEqual(this.strokeStyle, ((PendingTextBoxStyle) other).strokeStyle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.geometryPreset, ((PendingTextBoxStyle) other).geometryPreset)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.geometryAdjustments, ((PendingTextBoxStyle) other).geometryAdjustments);
            }
        }
    }

    /**
     * Every hashed field is mutable, so setting a field after the instance is placed in a
     * hash-based set, or used as a map key, changes its hash.
     */
    public final int hashCode() {
        int result = this.kind == null ? 0 : this.kind.hashCode();
        result = result * 31 + (this.widthCss == null ? 0 : this.widthCss.hashCode());
        result = result * 31 + (this.heightCss == null ? 0 : this.heightCss.hashCode());
        result = result * 31 + (this.fillColor == null ? 0 : this.fillColor.hashCode());
        result = result * 31 + (this.strokeColor == null ? 0 : this.strokeColor.hashCode());
        result = result * 31 + (this.strokeWidthCss == null ? 0 : this.strokeWidthCss.hashCode());
        result = result * 31 + (this.strokeStyle == null ? 0 : this.strokeStyle.hashCode());
        result = result * 31 + (this.geometryPreset == null ? 0 : this.geometryPreset.hashCode());
        return result * 31 + this.geometryAdjustments.hashCode();
    }

    public final String toString() {
        ShapeType kind = this.kind;
        String widthCss = this.widthCss;
        String heightCss = this.heightCss;
        String fillColor = this.fillColor;
        String strokeColor = this.strokeColor;
        String strokeWidthCss = this.strokeWidthCss;
        String strokeStyle = this.strokeStyle;
        String geometryPreset = this.geometryPreset;
        Map geometryAdjustments = this.geometryAdjustments;
        // The text labels the object PendingDocxTextBoxStyle and prints null for unset fields.
        return "PendingDocxTextBoxStyle(kind=" + kind + ", widthCss=" + widthCss + ", heightCss=" + heightCss + ", fillColor=" + fillColor + ", strokeColor=" + strokeColor + ", strokeWidthCss=" + strokeWidthCss + ", strokeStyle=" + strokeStyle + ", geometryPreset=" + geometryPreset + ", geometryAdjustments=" + geometryAdjustments + ")";
    }
}
