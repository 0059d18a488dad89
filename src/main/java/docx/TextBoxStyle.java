/*
 * Immutable style for a text box shape: a geometry kind, CSS width and height, fill and stroke
 * colours, stroke width and style, a geometry preset name and a map of geometry adjustment values.
 * The eight-argument constructor delegates to the full one with a fixed map for the adjustments,
 * and equality and hashing cover all nine fields.
 */
package docx;

import java.util.Map;

public final class TextBoxStyle {
    public final ShapeGeometry kind;
    public final String widthCss;
    public final String heightCss;
    public final String fillColor;
    public final String strokeColor;
    public final String strokeWidthCss;
    public final String strokeStyle;
    public final String geometryPreset;
    /**
     * Stored as given, not copied, so later changes to a passed mutable map show through here.
     */
    public final Map geometryAdjustments;

    public TextBoxStyle(ShapeGeometry shapeGeometry, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        // Every value except geometryAdjustments is passed through unchanged.
        this(shapeGeometry, str, str2, str3, str4, str5, str6, str7, ld.w_2.h);
    }

    /**
     * The eight leading arguments follow the field order kind, width, height, fill, stroke colour,
     * stroke width, stroke style, preset, and the map comes last.
     */
    public TextBoxStyle(ShapeGeometry shapeGeometry, String str, String str2, String str3, String str4, String str5, String str6, String str7, Map map) {
        this.kind = shapeGeometry;
        this.widthCss = str;
        this.heightCss = str2;
        this.fillColor = str3;
        this.strokeColor = str4;
        this.strokeWidthCss = str5;
        this.strokeStyle = str6;
        this.geometryPreset = str7;
        this.geometryAdjustments = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextBoxStyle)) {
            return false;
        }
        TextBoxStyle textBoxStyle = (TextBoxStyle) obj;
        // kind is compared with ==, and the other eight fields are compared by value.
        return this.kind == textBoxStyle.kind && ae.l_2.c(this.widthCss, textBoxStyle.widthCss) && ae.l_2.c(this.heightCss, textBoxStyle.heightCss) && ae.l_2.c(this.fillColor, textBoxStyle.fillColor) && ae.l_2.c(this.strokeColor, textBoxStyle.strokeColor) && ae.l_2.c(this.strokeWidthCss, textBoxStyle.strokeWidthCss) && ae.l_2.c(this.strokeStyle, textBoxStyle.strokeStyle) && ae.l_2.c(this.geometryPreset, textBoxStyle.geometryPreset) && ae.l_2.c(this.geometryAdjustments, textBoxStyle.geometryAdjustments);
    }

    @Override
    public final int hashCode() {
        ShapeGeometry shapeGeometry = this.kind;
        // Each nullable field adds 0 when null before the next multiply by 31. geometryAdjustments
        // is added last and, unlike the other fields, has its hashCode called directly.
        int hashCode = (shapeGeometry == null ? 0 : shapeGeometry.hashCode()) * 31;
        String str = this.widthCss;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.heightCss;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fillColor;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.strokeColor;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.strokeWidthCss;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.strokeStyle;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.geometryPreset;
        return ((hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31) + this.geometryAdjustments.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is DocxTextBoxStyle, and the map prints through its own toString.
        return "DocxTextBoxStyle(kind=" + this.kind + ", widthCss=" + this.widthCss + ", heightCss=" + this.heightCss + ", fillColor=" + this.fillColor + ", strokeColor=" + this.strokeColor + ", strokeWidthCss=" + this.strokeWidthCss + ", strokeStyle=" + this.strokeStyle + ", geometryPreset=" + this.geometryPreset + ", geometryAdjustments=" + this.geometryAdjustments + ")";
    }
}
