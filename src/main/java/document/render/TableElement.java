/*
 * Table block element holding rows, column weights and styling options. resolveScale derives a
 * table width from an available width f, preferring a usable percent, then widthOverride, then f
 * itself, with 1 as the fallback. computeLayoutHeight subtracts that width from f and, depending
 * on the alignment code, returns half the spare space, the spare space less the processed
 * rowHeight, or the processed rowHeight alone.
 */
package document.render;

import docx.model.ImageLayout;
import java.util.List;

public final class TableElement extends ElementBase {
    /**
     * Stored as Object and cast to List by getRows. The constructor accepts only a List, so the
     * cast holds for values set here.
     */
    public final Object rowsRaw;
    public final List columnWeights;
    public final boolean banded;
    public final DocxRenderTableBorderPlan cellStyle;
    public final boolean locked;
    public final Float widthOverride;
    public final float rowHeight;
    public final r3.k_2 alignment;
    public final Double percent;
    public final ImageLayout extraProperties;

    public TableElement(List rows, List columnWeights, boolean banded) {
        // Short form with no cell style, unlocked, no override, rowHeight 0, and no alignment,
        // percent or extra properties.
        this(rows, columnWeights, banded, null, false, null, 0.0f, null, null, null);
    }

    public TableElement(List rows, List columnWeights, boolean banded, DocxRenderTableBorderPlan cellStyle, boolean locked,
            Float widthOverride, float rowHeight, r3.k_2 alignment, Double percent, ImageLayout extraProperties) {
        super(BlockKind.Table);
        le.k_2.g(columnWeights, "columnWeights");
        this.rowsRaw = rows;
        this.columnWeights = columnWeights;
        this.banded = banded;
        this.cellStyle = cellStyle;
        this.locked = locked;
        this.widthOverride = widthOverride;
        this.rowHeight = rowHeight;
        this.alignment = alignment;
        this.percent = percent;
        this.extraProperties = extraProperties;
    }

    public final float computeLayoutHeight(float f) {
        float floatValue;
        float resolveScale = resolveScale(f);
        Float height = this.rowHeight;
        float fallback = 0.0f;
        // Finite check: NaN and both infinities fail abs <= MAX_VALUE, so such a rowHeight falls
        // back to 0 instead of reaching o7.t_2.s.
        if (!(Math.abs(height.floatValue()) <= Float.MAX_VALUE)) {
            height = null;
        }
        if (height != null) {
            floatValue = o7.t_2.s(height, -400.0f, 400.0f);
        } else {
            floatValue = fallback;
        }
        r3.k_2 textAlign = this.alignment;
        // 3 centres the table; 2 and 6 align it to the far edge
        if (textAlign == null || textAlign.a != 3) {
            if (textAlign == null || textAlign.a != 2) {
                if (textAlign == null) {
                    return floatValue;
                }
                if (textAlign.a != 6) {
                    return floatValue;
                }
            }
            // Codes 2 and 6 arrive here. With f 600, a table width of 400 and a value of 20, the
            // result is 600 - 400 - 20 = 180.
            return (f - resolveScale) - floatValue;
        }
        // Centred case: the same 600 and 400 give (600 - 400) / 2 = 100, and rowHeight is not
        // used.
        return (f - resolveScale) / 2.0f;
    }

    public final float resolveScale(float f) {
        Float result = null;
        Double percentValue = this.percent;
        double d;
        // A percent counts only if it is finite and strictly above 0. Otherwise it is treated as
        // absent, and widthOverride is tried instead.
        if (percentValue == null || !(Math.abs(d = percentValue.doubleValue()) <= Double.MAX_VALUE) || !(d > 0.0d)) {
            percentValue = null;
        }
        if (percentValue != null) {
            Float available = f;
            float availableValue = available.floatValue();
            if (!(Math.abs(availableValue) <= Float.MAX_VALUE) || !(availableValue > 0.0f)) {
                available = null;
            }
            double base = available != null ? o7.t_2.s(available.floatValue(), 1.0f, 1600.0f) : 1.0f;
            f = (float) ((o7.t_2.r(percentValue, 1.0d, 100.0d) * base) / 100.0d);
        } else {
            Float override = this.widthOverride;
            if (override != null) {
                f = override.floatValue();
            }
        }
        Float width = f;
        float widthValue = width.floatValue();
        // Only a finite, positive width goes on to o7.t_2.s. Anything else returns 1, for example
        // f -5 with no percent or override, or an override of 0.
        if (Math.abs(widthValue) <= Float.MAX_VALUE && widthValue > 0.0f) {
            result = width;
        }
        if (result != null) {
            return o7.t_2.s(result, 1.0f, 1600.0f);
        }
        return 1.0f;
    }

    public final r3.k_2 getAlignment() {
        return this.alignment;
    }

    public final DocxRenderTableBorderPlan getCellStyle() {
        return this.cellStyle;
    }

    public final List getColumnWeights() {
        return this.columnWeights;
    }

    public final boolean isBanded() {
        return this.banded;
    }

    public final float getRowHeight() {
        return this.rowHeight;
    }

    public final ImageLayout getExtraProperties() {
        return this.extraProperties;
    }

    public final Float getWidthOverride() {
        return this.widthOverride;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final List getRows() {
        return (List) this.rowsRaw;
    }

    public final Double getPercent() {
        return this.percent;
    }
}
