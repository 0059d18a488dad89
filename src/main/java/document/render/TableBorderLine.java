/*
 * Immutable drawing command for one table border segment, made of two end points, a stroke width,
 * a BorderPattern and an optional Compose Color. withBounds derives a segment with new end points
 * that keeps the stroke width, pattern and colour of its source. equals, hashCode and toString
 * cover all seven fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import color.Color2;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class TableBorderLine {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float strokeWidthPx;
    public final BorderPattern pattern;
    /**
     * Nullable; hashCode adds 0 for a null colour and otherwise hashes its packed long value.
     */
    public final androidx.compose.ui.graphics.Color color;

    public TableBorderLine(float startX, float startY, float endX, float endY, float strokeWidthPx, BorderPattern pattern, androidx.compose.ui.graphics.Color color) {
        Intrinsics.g(pattern, "pattern");
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.strokeWidthPx = strokeWidthPx;
        this.pattern = pattern;
        this.color = color;
    }

    /**
     * Static copy helper in which only the four coordinates change, e.g. moving the end to x 50
     * keeps the stroke width, pattern and colour.
     */
    public static TableBorderLine withBounds(TableBorderLine tableBorderLine, float startX, float startY, float endX, float endY) {
        float strokeWidthPx = tableBorderLine.strokeWidthPx;
        BorderPattern pattern = tableBorderLine.pattern;
        androidx.compose.ui.graphics.Color color = tableBorderLine.color;
        Intrinsics.g(pattern, "pattern");
        return new TableBorderLine(startX, startY, endX, endY, strokeWidthPx, pattern, color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableBorderLine)) {
            return false;
        }
        TableBorderLine tableBorderLine = (TableBorderLine) obj;
        // Float.compare instead of == makes NaN coordinates equal to each other and 0.0 unequal to
        // -0.0, matching how Float.hashCode treats them.
        if (Float.compare(this.startX, tableBorderLine.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, tableBorderLine.startY) != 0) {
            return false;
        }
        if (Float.compare(this.endX, tableBorderLine.endX) != 0) {
            return false;
        }
        if (Float.compare(this.endY, tableBorderLine.endY) != 0) {
            return false;
        }
        if (Float.compare(this.strokeWidthPx, tableBorderLine.strokeWidthPx) != 0) {
            return false;
        }
        if (this.pattern != tableBorderLine.pattern) {
            return false;
        }
        if (!Intrinsics.c(this.color, tableBorderLine.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order startX, startY, endX, endY, strokeWidthPx, then the
        // pattern hash, then the colour.
        int hashCode = (this.pattern.hashCode() + HashCombiner.combineFloat(this.strokeWidthPx, HashCombiner.combineFloat(this.endY, HashCombiner.combineFloat(this.endX, HashCombiner.combineFloat(this.startY, Float.hashCode(this.startX) * 31, 31), 31), 31), 31)) * 31;
        androidx.compose.ui.graphics.Color color2 = this.color;
        return hashCode + (color2 == null ? 0 : Long.hashCode(color2.value));
    }

    @Override
    public final String toString() {
        // The printed label is DocxTableBorderLineCommand(, not the class name.
        StringBuilder builder = HashUtil.startWithFloats("DocxTableBorderLineCommand(startX=", this.startX, ", startY=", this.startY, ", endX=");
        HashUtil.appendFloats(builder, this.endX, ", endY=", this.endY, ", strokeWidthPx=");
        builder.append(this.strokeWidthPx);
        builder.append(", pattern=");
        builder.append(this.pattern);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(")");
        return builder.toString();
    }
}
