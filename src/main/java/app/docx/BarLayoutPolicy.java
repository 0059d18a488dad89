/*
 * Measures a bar of one or two children. The first child is sized within the width left after
 * leading and trailing gutters, each scaled by `fontScale`, and is shifted by paragraph alignment.
 * An optional second child is limited to the leading gutter, moved by the style's delay and lined
 * up by baseline difference. When a threshold applies, space above the first text line and below
 * the last is trimmed using `lines[0]`, and paragraph indents are added before `PairLayout`
 * receives the offsets.
 */
package app.docx;

import pptx.Paragraph;

import java.util.List;

public final class BarLayoutPolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public final ChecksummedReceipt style;
    public final float fontScale;
    public final boolean reverse;
    public final Paragraph textAlign;
    public final boolean compact;
    public final Float threshold;
    public final float startPadding;
    public final float endPadding;
    public final float limit;
    /**
     * Only element 0 is read, and a null there turns off trimming.
     */
    public final androidx.compose.ui.text.TextLayoutResult[] lines;

    public BarLayoutPolicy(ChecksummedReceipt style, float fontScale, boolean reverse, Paragraph textAlign, boolean compact, Float threshold, float startPadding, float endPadding, float limit, androidx.compose.ui.text.TextLayoutResult[] lines) {
        this.style = style;
        this.fontScale = fontScale;
        this.reverse = reverse;
        this.textAlign = textAlign;
        this.compact = compact;
        this.threshold = threshold;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.limit = limit;
        this.lines = lines;
    }

    // An explicit percent value takes precedence over the scaled fallback; the result is clamped.
    public static final int computeIndent(float fontScale, float lineScale, Integer percent, Integer permille) {
        return w7.u_2.A((int) (percent != null ? ((float) w7.u_2.A(percent.intValue(), 0, 100000)) / 100.0f * 12700.0f * fontScale : permille != null ? (((float) w7.u_2.A(permille.intValue(), 0, 1000000)) * lineScale) / 100000.0f : 0.0f), 0, 1000000);
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints) {
        ae.l_2.g(scope, "$this$Layout");
        ae.l_2.g(measurables, "measurables");

        ChecksummedReceipt style = this.style;
        float leading = style.leadingSize;
        float fontScale = this.fontScale;

        int leadingWidth = w7.u_2.A((int) (leading * fontScale), 0, s3.a_2.i(constraints));
        // The trailing gutter's upper bound is the width bound minus `leadingWidth`.
        int trailingWidth = w7.u_2.A((int) (style.trailingSize * fontScale), 0, s3.a_2.i(constraints) - leadingWidth);
        int availableWidth = (s3.a_2.i(constraints) - leadingWidth) - trailingWidth;

        androidx.compose.ui.layout.Measurable first = (androidx.compose.ui.layout.Measurable) measurables.get(0);
        boolean reverse = this.reverse;
        // In reverse mode the first child gets `availableWidth` as both width arguments; otherwise
        // it gets 0 and 32768.
        androidx.compose.ui.layout.Placeable firstPlaceable = e2.DensityBridge.measure(first, s3.a_2.b(constraints, reverse ? availableWidth : 0, reverse ? availableWidth : 32768, 0, 0, 8));

        int alignOffset = 0;
        Paragraph paragraph = this.textAlign;
        // Alignment shifts only in non-reverse mode. With `availableWidth` 300 and child width
        // 200, "ctr" gives 50, "r" gives 100 and any other value gives 0.
        if (!reverse) {
            String alignment = paragraph.alignment;
            if (ae.l_2.c(alignment, "ctr")) {
                alignOffset = (availableWidth - firstPlaceable.getWidth()) / 2;
            } else if (ae.l_2.c(alignment, "r")) {
                alignOffset = availableWidth - firstPlaceable.getWidth();
            } else {
                alignOffset = 0;
            }
        }
        int firstX = alignOffset + leadingWidth;

        Long delay = style.delay;
        int offsetX = w7.u_2.A((int) ((delay != null ? delay.longValue() : 0L) * fontScale), -s3.a_2.i(constraints), s3.a_2.i(constraints));
        // Long arithmetic is used for `leadingWidth` minus `offsetX`, so 40 and 10 give a width
        // limit of 30 for the second child.
        int secondMaxWidth = (int) w7.u_2.C(((long) leadingWidth) - offsetX, 0L, s3.a_2.i(constraints));

        androidx.compose.ui.layout.Measurable second = (androidx.compose.ui.layout.Measurable) ld.o_2.c1(1, measurables);
        androidx.compose.ui.layout.Placeable secondPlaceable = second != null ? e2.DensityBridge.measure(second, s3.a_2.b(constraints, 0, secondMaxWidth, 0, 0, 8)) : null;
        // Stays 0 with no second child, or when either child reports `Integer.MIN_VALUE` for
        // `t2.d_2.a`.
        int baselineDiff = (secondPlaceable != null && firstPlaceable.R(t2.d_2.a) != Integer.MIN_VALUE && secondPlaceable.R(t2.d_2.a) != Integer.MIN_VALUE) ? (firstPlaceable.R(t2.d_2.a) - secondPlaceable.R(t2.d_2.a)) : 0;

        boolean compact = this.compact;
        float endPadding = this.endPadding;
        float startPadding = this.startPadding;
        // `compact` drops only the start indent. `startPadding` and `endPadding` become
        // `computeIndent`'s `fontScale` and `lineScale`.
        int startIndent = compact ? 0 : computeIndent(startPadding, endPadding, paragraph.indentLeft, paragraph.firstLineLeft);
        int endIndent = computeIndent(startPadding, endPadding, paragraph.indentRight, paragraph.firstLineRight);

        // Trims the space above the first line and below the last line when the threshold applies.
        Number threshold = this.threshold;
        kotlin.Pair indents = null;
        // Trimming also needs an empty tab-stop list. Zero text lines, or a first-line bottom of
        // at most a tenth of the threshold (10 for threshold 100), gives trims of 0.
        if (threshold != null && threshold.floatValue() < this.limit && paragraph.tabStops.isEmpty()) {
            float thresholdValue = threshold.floatValue();
            androidx.compose.ui.text.TextLayoutResult firstLine = this.lines[0];
            if (firstLine != null) {
                int placeableHeight = firstPlaceable.getHeight();
                androidx.compose.ui.text.MultiParagraph metrics = firstLine.getMultiParagraph();
                int lineCount = metrics.f;
                if (lineCount == 0) {
                    indents = new kotlin.Pair(0, 0);
                } else {
                    int firstBottom = w7.u_2.A(ce.b_2.L(metrics.f(0)), 0, placeableHeight);
                    if (firstBottom <= thresholdValue * 0.1f) {
                        indents = new kotlin.Pair(0, 0);
                    } else {
                        // The bottom trim is the placeable height minus the last line's
                        // `metrics.b` value, with an upper bound of `placeableHeight -
                        // firstBottom`.
                        int lastIndentPx = w7.u_2.A(placeableHeight - ce.b_2.L(metrics.b(lineCount - 1)), 0, placeableHeight - firstBottom);
                        indents = new kotlin.Pair(firstBottom, lastIndentPx);
                    }
                }
            }
        }
        if (indents == null) {
            indents = new kotlin.Pair(0, 0);
        }

        int firstIndentValue = ((Number) indents.getFirst()).intValue();
        int secondIndentValue = ((Number) indents.getSecond()).intValue();

        // Example: first height 120 and second height 30 at `baselineDiff` 100 give 130. Trims of
        // 20 and 10 leave 100, and indents of 5 and 5 make 110, before the constraint bounds.
        int height = w7.u_2.A(((Math.max(firstPlaceable.getHeight(), baselineDiff + (secondPlaceable != null ? secondPlaceable.getHeight() : 0)) - firstIndentValue) - secondIndentValue) + startIndent + endIndent, s3.a_2.j(constraints), s3.a_2.h(constraints));
        int width = s3.a_2.i(constraints);
        PairLayout layout = new PairLayout(firstPlaceable, firstX, startIndent, firstIndentValue, secondPlaceable, offsetX, baselineDiff);
        return scope.o0(width, height, ld.w_2.h, layout);
    }
}
