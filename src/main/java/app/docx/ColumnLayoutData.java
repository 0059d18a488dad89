/*
 * Holds a column's layout settings and derives two numbers from them: resolveWidth turns the
 * ratio, the spacing or an available size into a width, and measureHeight subtracts that width
 * from the available size according to the sizing mode's a field and the weight. Both methods
 * reject NaN, infinite and non-positive inputs before using them, and fall back to defaults when
 * they do. Every field is final and set once in the constructor.
 */
package app.docx;

import java.util.List;

import docx.DocxImageLayout;

public final class ColumnLayoutData extends PageEvent {
    public final List columnWeights;
    public final boolean fillParent;
    public final float weight;
    public final DocxImageLayout modifier;
    public final DocxRenderTableBorderPlan alignment;
    public final boolean wrap;
    public final Float spacing;
    public final r3.k_2 sizing;
    public final Double ratio;
    /**
     * Holds the constructor's first List argument as an Object; getItems casts it back to List.
     */
    public final Object items;

    public ColumnLayoutData(List list, List list2, boolean z) {
        // Leaves alignment, spacing, sizing, ratio and modifier null, wrap false and weight 0, so
        // resolveWidth starts from its compact argument and measureHeight never takes a sizing
        // branch.
        this(list, list2, z, null, false, null, 0.0f, null, null, null);
    }

    public ColumnLayoutData(List list, List list2, boolean z, DocxRenderTableBorderPlan alignmentMode, boolean z2, Float f, float f2, r3.k_2 sizingMode, Double d, DocxImageLayout docxImageLayout) {
        ae.l_2.g(list2, "columnWeights");
        this.items = list;
        this.columnWeights = list2;
        this.fillParent = z;
        this.alignment = alignmentMode;
        this.wrap = z2;
        this.spacing = f;
        this.weight = f2;
        this.sizing = sizingMode;
        this.ratio = d;
        this.modifier = docxImageLayout;
    }

    public final r3.k_2 getSizing() {
        return sizing;
    }

    public final DocxRenderTableBorderPlan getAlignment() {
        return alignment;
    }

    public final List getColumnWeights() {
        return columnWeights;
    }

    public final boolean getFillParent() {
        return fillParent;
    }

    public final float getWeight() {
        return weight;
    }

    public final DocxImageLayout getModifier() {
        return modifier;
    }

    public final Float getSpacing() {
        return spacing;
    }

    public final boolean getWrap() {
        return wrap;
    }

    public final List getItems() {
        return (List) items;
    }

    public final Double getRatio() {
        return ratio;
    }

    public final float measureHeight(float compact) {
        Float f;
        float resolveWidth = resolveWidth(compact);
        float f2 = this.weight;
        float z = 0.0f;
        // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so a non-finite
        // weight leaves z at 0; for example, weight = Infinity with no matching sizing mode
        // returns 0.
        if (Math.abs(f2) <= Float.MAX_VALUE) {
            f = Float.valueOf(f2);
        } else {
            f = null;
        }
        if (f != null) {
            z = w7.u_2.z(f, -400.0f, 400.0f);
        }
        r3.k_2 sizingMode = this.sizing;
        // The sizing mode is chosen by its a field. A value of 3 returns half the leftover, so
        // compact 600 and width 200 give 200. Values 2 and 6 return the whole leftover minus z.
        // Null or any other value returns z alone.
        if (sizingMode != null && sizingMode.a == 3) {
            return (compact - resolveWidth) / 2;
        }
        if (sizingMode != null && sizingMode.a == 2) {
            return compact - resolveWidth - z;
        }
        if (sizingMode != null && sizingMode.a == 6) {
            return compact - resolveWidth - z;
        }
        return z;
    }

    public final float resolveWidth(float compact) {
        float f;
        Float f2;
        Double d = this.ratio;
        float f3 = 1.0f;
        // The ratio is used only when it is finite and above 0. Otherwise a non-null spacing
        // replaces compact as the starting width.
        if (d == null || !(Math.abs(d.doubleValue()) <= Double.MAX_VALUE) || !(d.doubleValue() > 0.0d)) {
            d = null;
        }
        if (d != null) {
            Float valueOf = Float.valueOf(compact);
            if (!(Math.abs(valueOf.floatValue()) <= Float.MAX_VALUE) || !(valueOf.floatValue() > 0.0f)) {
                valueOf = null;
            }
            if (valueOf != null) {
                f3 = w7.u_2.z(valueOf, 1.0f, 1600.0f);
            }
            // The ratio path multiplies f3 by the value w7.u_2.y returns for the ratio with bounds
            // 1 and 100, then divides by 100. f3 stays 1 when compact is not a finite positive
            // number.
            compact = (float) ((f3 * w7.u_2.y(d, 1.0d, 100.0d)) / 100);
        } else {
            Float f4 = this.spacing;
            if (f4 != null) {
                compact = f4.floatValue();
            }
        }
        Float valueOf2 = Float.valueOf(compact);
        float floatValue = valueOf2.floatValue();
        // A final width that is NaN, infinite, zero or negative gives 1.0f; for example, spacing
        // -5 with no ratio returns 1.0f.
        if (Math.abs(floatValue) <= Float.MAX_VALUE && floatValue > 0.0f) {
            f2 = valueOf2;
        } else {
            f2 = null;
        }
        if (f2 != null) {
            f = w7.u_2.z(f2, 1.0f, 1600.0f);
        } else {
            f = 1.0f;
        }
        return f;
    }
}
