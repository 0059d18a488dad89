/*
 * Measures and places a text label (the first measurable) and an optional bullet (the second)
 * inside the incoming constraints. Horizontal insets come from the paragraph layout scaled by
 * scale, the label's x offset from the paragraph alignment, and vertical space from the
 * space-before and space-after values. When a minimum fraction is set, space above the first line
 * and below the last line can be trimmed. The layout always takes the full maximum width, and the
 * positions are handed to a ChartLabelPlacement.
 */
package document.render;

import constants.CollectionUtils;
import constants.EmptyMapHolder;
import constraints.ConstraintValues;
import geom.Checks;
import kotlin.Pair;
import java.util.List;
import layout.AlignmentGuide;
import layout.AlignmentGuides;
import layout.ColorValue;
import layout.LayoutBox;
import layout.LayoutChild;
import layout.MeasureOutcome;
import layout.Metrics;
import app.navigation.MathUtils;
import numbers.StringResources;
import pptx.TextParagraph;
import text.LayoutEntry;
import text.ParagraphLines;

public final class ChartLabelLayout implements ColorValue {
    public final CanvasParagraphLayout insets;
    public final float scale;
    public final boolean fillWidth;
    public final TextParagraph labelStyle;
    public final boolean hideLeading;
    public final Float minFraction;
    public final float startPadding;
    public final float endPadding;
    public final float minSpace;
    public final LayoutEntry[] dividers;

    public ChartLabelLayout(CanvasParagraphLayout insets, float scale, boolean fillWidth, TextParagraph labelStyle, boolean hideLeading, Float minFraction, float startPadding, float endPadding, float minSpace, LayoutEntry[] dividers) {
        this.insets = insets;
        this.scale = scale;
        this.fillWidth = fillWidth;
        this.labelStyle = labelStyle;
        this.hideLeading = hideLeading;
        this.minFraction = minFraction;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.minSpace = minSpace;
        this.dividers = dividers;
    }

    // Points are given in hundredths (12700 EMU per point), percentages in thousandths.
    public static final int resolveInset(float density, float fontScale, Integer points, Integer percent) {
        // A points value wins over a percent value, and neither gives 0. For example, points 1200
        // at density 1 gives 12 × 12700 = 152400. Percent 150000 with fontScale 20 gives 30. The
        // result is always clamped to 0..1000000.
        int iClamp = MathUtils.clamp((int) (points != null ? MathUtils.clamp(points.intValue(), 0, 100000) / 100.0f * 12700.0f * density
                : percent != null ? fontScale * MathUtils.clamp(percent.intValue(), 0, 1000000) / 100000.0f : 0.0f), 0, 1000000);
        return iClamp;
    }

    @Override
    public final MeasureOutcome measure(Metrics measure, List measurables, long constraints) {
        Checks.checkNotNullParameter(measure, "$this$Layout");
        Checks.checkNotNullParameter(measurables, "measurables");
        CanvasParagraphLayout insets = this.insets;
        float scale = this.scale;
        Integer zero = 0;
        // The start inset is clamped to the available width, and the end inset to what remains, so
        // iMaxWidth is never negative. For example, maxWidth 1000, start 300 and end 900 clamp the
        // end to 700, leaving a width of 0.
        int iClamp = MathUtils.clamp((int) (insets.textStartEmu * scale), 0, ConstraintValues.maxWidth(constraints));
        int iClamp2 = MathUtils.clamp((int) (insets.textEndInsetEmu * scale), 0, ConstraintValues.maxWidth(constraints) - iClamp);
        int iMaxWidth = (ConstraintValues.maxWidth(constraints) - iClamp) - iClamp2;
        LayoutChild firstChild = (LayoutChild) measurables.get(0);
        boolean fillWidth = this.fillWidth;
        // With fillWidth, the label gets iMaxWidth as both width bounds. Otherwise it gets 0 and
        // 32768 and measures to its own width.
        LayoutBox layoutBoxMeasure = firstChild.measure(ConstraintValues.fixedOrMax(constraints, fillWidth ? iMaxWidth : 0, fillWidth ? iMaxWidth : 32768, 0, 0, 8));
        TextParagraph labelStyle = this.labelStyle;
        int iMax;
        // "ctr" centres the label and "r" right-aligns it; every other alignment, and any
        // fillWidth label, gets offset 0. For example, iMaxWidth 800 and a label width of 200 give
        // 300 for "ctr" and 600 for "r".
        if (fillWidth || !Checks.areEqual(labelStyle.alignment, "ctr")) {
            iMax = (fillWidth || !Checks.areEqual(labelStyle.alignment, "r")) ? 0 : iMaxWidth - layoutBoxMeasure.width;
        } else {
            iMax = (iMaxWidth - layoutBoxMeasure.width) / 2;
        }
        int i = iMax + iClamp;
        Long l = insets.bulletStartEmu;
        // The bullet start may be negative but is kept within ±maxWidth. The bullet's width limit
        // is the gap between the bullet start and the text start, floored at 0.
        int iClamp3 = MathUtils.clamp((int) ((l != null ? l.longValue() : 0L) * scale), -ConstraintValues.maxWidth(constraints), ConstraintValues.maxWidth(constraints));
        int bulletMaxWidth = (int) MathUtils.coerceAtLeast((long) iClamp - iClamp3, 0L, ConstraintValues.maxWidth(constraints));
        LayoutChild measurableOrNull = (LayoutChild) CollectionUtils.getOrNull(1, measurables);
        LayoutBox layoutBoxMeasure2 = measurableOrNull != null ? measurableOrNull.measure(ConstraintValues.fixedOrMax(constraints, 0, bulletMaxWidth, 0, 0, 8)) : null;
        int iE;
        if (layoutBoxMeasure2 != null) {
            AlignmentGuide baseline = AlignmentGuides.firstBaseline;
            // iE shifts the bullet so its first baseline lines up with the label's. It stays 0
            // when either child reports no baseline (Integer.MIN_VALUE).
            if (layoutBoxMeasure.get(baseline) != Integer.MIN_VALUE && layoutBoxMeasure2.get(baseline) != Integer.MIN_VALUE) {
                iE = layoutBoxMeasure.get(baseline) - layoutBoxMeasure2.get(baseline);
            } else {
                iE = 0;
            }
        } else {
            iE = 0;
        }
        // startPadding and endPadding are passed as the density and fontScale arguments of
        // resolveInset, and hideLeading removes only the space before.
        int leading = this.hideLeading ? 0 : resolveInset(this.startPadding, this.endPadding, labelStyle.spaceBeforePoints, labelStyle.spaceBeforePercent);
        int trailing = resolveInset(this.startPadding, this.endPadding, labelStyle.spaceAfterPoints, labelStyle.spaceAfterPercent);
        // Space trimmed above the first and below the last text line.
        kotlin.Pair trim = null;
        Float minFraction = this.minFraction;
        // Trimming needs a minFraction below minSpace, a paragraph with no runs, and a non-null
        // first divider; in any other case both trims stay 0.
        if (minFraction != null && minFraction.floatValue() < this.minSpace && labelStyle.runs.isEmpty()) {
            float fraction = minFraction.floatValue();
            LayoutEntry divider = this.dividers[0];
            if (divider != null) {
                int height = layoutBoxMeasure.height;
                ParagraphLines lines = divider.paragraph;
                int lineCount = lines.lineCount;
                if (lineCount == 0) {
                    trim = new kotlin.Pair(zero, zero);
                } else {
                    int top = MathUtils.clamp(StringResources.widthOf(lines.lineTop(0)), 0, height);
                    // A first-line top no greater than a tenth of fraction is not worth trimming.
                    // The bottom trim is clamped so that top plus bottom never exceeds the label
                    // height.
                    if (top <= fraction * 0.1f) {
                        trim = new kotlin.Pair(zero, zero);
                    } else {
                        int bottom = MathUtils.clamp(height - StringResources.widthOf(lines.lineBottom(lineCount - 1)), 0, height - top);
                        trim = new kotlin.Pair(Integer.valueOf(top), Integer.valueOf(bottom));
                    }
                }
            }
        }
        if (trim == null) {
            trim = new kotlin.Pair(zero, zero);
        }
        int iIntValue = ((Number) trim.getFirst()).intValue();
        int iIntValue2 = ((Number) trim.getSecond()).intValue();
        // For example, a label of height 100 with a bullet at iE 10 and height 80 gives max(100,
        // 90) = 100. Trims of 5 and 5 plus leading 20 then give 110, before clamping to the height
        // constraints.
        int iClamp4 = MathUtils.clamp(Math.max(layoutBoxMeasure.height, iE + (layoutBoxMeasure2 != null ? layoutBoxMeasure2.height : 0)) - iIntValue - iIntValue2 + leading + trailing,
                ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
        ChartLabelPlacement placement = new ChartLabelPlacement(layoutBoxMeasure, i, leading, iIntValue, layoutBoxMeasure2, iClamp3, iE);
        return measure.layout(ConstraintValues.maxWidth(constraints), iClamp4, EmptyMapHolder.INSTANCE, placement);
    }
}
