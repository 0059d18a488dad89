/*
 * Describes how a text box shape is drawn: its kind, size and stroke width strings, fill and
 * stroke colors, stroke style, and a geometry preset with its adjustment values. It is a value
 * type compared and hashed on all nine fields. Eight fields accept null, while the adjustment map
 * must be present; the shorter constructor supplies an empty one.
 */
package docx.model;

import java.util.Map;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class TextBoxStyle {
    public final ShapeType kind;

    public final String widthCss;

    public final String heightCss;

    public final String fillColor;

    public final String strokeColor;

    public final String strokeWidthCss;

    public final String strokeStyle;

    public final String geometryPreset;

    /**
     * Must be non-null, because hashCode calls it without a guard.
     */
    public final Map geometryAdjustments;

    /**
     * Eight-field form for callers with no geometry adjustments; it delegates with Kotlin's shared
     * empty map, which equals any other empty map.
     */
    public TextBoxStyle(ShapeType kind, String widthCss, String heightCss, String fillColor, String strokeColor, String strokeWidthCss, String strokeStyle, String geometryPreset) {
        this(kind, widthCss, heightCss, fillColor, strokeColor, strokeWidthCss, strokeStyle, geometryPreset, EmptyMap.INSTANCE);
    }

    public TextBoxStyle(ShapeType kind, String widthCss, String heightCss, String fillColor, String strokeColor, String strokeWidthCss, String strokeStyle, String geometryPreset, Map geometryAdjustments) {
        this.kind = kind;
        this.widthCss = widthCss;
        this.heightCss = heightCss;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidthCss = strokeWidthCss;
        this.strokeStyle = strokeStyle;
        this.geometryPreset = geometryPreset;
        this.geometryAdjustments = geometryAdjustments;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBoxStyle)) {
            return false;
        }
        TextBoxStyle textBoxStyle = (TextBoxStyle) other;
        // kind is compared by reference rather than through equals.
        if (this.kind != textBoxStyle.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthCss, textBoxStyle.widthCss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heightCss, textBoxStyle.heightCss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillColor, textBoxStyle.fillColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeColor, textBoxStyle.strokeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeWidthCss, textBoxStyle.strokeWidthCss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeStyle, textBoxStyle.strokeStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geometryPreset, textBoxStyle.geometryPreset)) {
            return false;
        }
        // Maps compare by entries, so adjustments inserted in different orders still match.
        if (!Intrinsics.areEqual(this.geometryAdjustments, textBoxStyle.geometryAdjustments)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        int zero = 0;
        ShapeType shapeType = this.kind;
        // Each nullable field adds 0 when null before the running total is multiplied by 31, and
        // the adjustment map is added last; with every field null and an empty map, the result is
        // 0.
        int h = (shapeType == null ? 0 : shapeType.hashCode()) * 31;
        String str = this.widthCss;
        int h2 = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.heightCss;
        int h3 = (h2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fillColor;
        int h4 = (h3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.strokeColor;
        int h5 = (h4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.strokeWidthCss;
        int h6 = (h5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.strokeStyle;
        int h7 = (h6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.geometryPreset;
        int h8 = (h7 + (str7 != null ? str7.hashCode() : zero)) * 31;
        return this.geometryAdjustments.hashCode() + h8;
    }
    
    public final String toString() {
        // The output is labelled DocxTextBoxStyle. Each appendFields call receives a value to
        // finish the previous label plus the next label, so the last label is completed by the
        // adjustment map appended at the end.
        StringBuilder builder = new StringBuilder("DocxTextBoxStyle(kind=");
        builder.append(this.kind);
        builder.append(", widthCss=");
        builder.append(this.widthCss);
        builder.append(", heightCss=");
        HashUtils.appendFields(builder, this.heightCss, ", fillColor=", this.fillColor, ", strokeColor=");
        HashUtils.appendFields(builder, this.strokeColor, ", strokeWidthCss=", this.strokeWidthCss, ", strokeStyle=");
        HashUtils.appendFields(builder, this.strokeStyle, ", geometryPreset=", this.geometryPreset, ", geometryAdjustments=");
        return builder.append(this.geometryAdjustments).append(")").toString();
    }
}
