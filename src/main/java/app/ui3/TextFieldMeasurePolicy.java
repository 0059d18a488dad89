/*
 * Measures the field's text in a. It reads the current mapper inside a nested snapshot, then
 * either reuses the previous TextLayoutResult when every layout input and the relevant constraints
 * match, or builds a new one from the layout state's paragraph layout. When the result differs
 * from the old one, it stores a new SelectionMapper in the shared FormatLambda, clears its dirty
 * flag, calls onTextLayout and refreshes through DecryptTask. Every pass also writes a baseline
 * value into fontSizeState and reports two alignment lines. Both a and d call updateLayout before
 * reading layoutResult.
 */
package app.ui3;

import java.util.List;

/**
 * Measure policy for the text field foundation.
 *
 * Handles text layout measurement, reuses the previous result when its
 * inputs are unchanged, and publishes a new layout to the field state.
 */
public final class TextFieldMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    /**
     * Shared state: measure reads its mapper and layout state and writes mapperState, layoutDirty
     * and fontSizeState.
     */
    public final FormatLambda state;
    /**
     * Called with the new layout result only on passes where the result differs from the previous
     * one.
     */
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final androidx.compose.ui.text.input.TextFieldValue documentSource;
    public final l3.r_2 documentReader;
    public final s3.c_2 density;
    /**
     * When 1, the first line's baseline is rounded, converted through density and stored; any
     * other value stores 0 converted the same way.
     */
    public final int baselineMode;

    public TextFieldMeasurePolicy(
            FormatLambda formatLambda,
            kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.input.TextFieldValue documentSource,
            l3.r_2 documentReader,
            s3.c_2 density,
            int baselineMode) {
        this.state = formatLambda;
        this.onTextLayout = onTextLayout;
        this.documentSource = documentSource;
        this.documentReader = documentReader;
        this.density = density;
        this.baselineMode = baselineMode;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope measureScope, List list, long constraints) {
        FormatLambda formatLambda = this.state;
        t1.g_2 currentThreadSnapshot = t1.s_2.e();
        kotlin.jvm.functions.Function1 readObserver = currentThreadSnapshot != null ? currentThreadSnapshot.e() : null;
        // The finally block restores the previous snapshot and read observer even if createMapper
        // throws.
        t1.g_2 nestedSnapshot = t1.s_2.h(currentThreadSnapshot);
        SelectionMapper createMapper;
        try {
            createMapper = formatLambda.createMapper();
        } finally {
            t1.s_2.k(currentThreadSnapshot, nestedSnapshot, readObserver);
        }
        // Null when there is no mapper or it holds no layout; then the reuse check is skipped and
        // the text is laid out fresh.
        androidx.compose.ui.text.TextLayoutResult layoutSnapshot2 = createMapper != null ? createMapper.layout : null;
        TextLayoutState textLayoutState = formatLambda.layoutState;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        int overflow = textLayoutState.overflow;
        boolean softWrap = textLayoutState.softWrap;
        int maxLines = textLayoutState.maxLines;
        androidx.compose.ui.text.TextLayoutResult textLayoutResult;
        measure: {
            if (layoutSnapshot2 != null) {
                androidx.compose.ui.text.MultiParagraph lineMetrics = layoutSnapshot2.getMultiParagraph();
                androidx.compose.ui.text.TextLayoutInput textLayoutInput = layoutSnapshot2.getLayoutInput();
                // Reuse the previous layout when none of its inputs changed
                if (!lineMetrics.a.a()) {
                    long previousConstraints = textLayoutInput.j;
                    // The min width must always match, but max width and max height are compared
                    // only when the text wraps or overflow is 2. For example, a non-wrapping field
                    // whose overflow is 0 reuses its layout when only the max width changes. The
                    // text style is checked with d rather than plain equality.
                    if (ae.l_2.c(textLayoutInput.a, textLayoutState.text) && textLayoutInput.b.d(textLayoutState.textStyle)
                            && ae.l_2.c(textLayoutInput.c, textLayoutState.placeholders) && textLayoutInput.d == maxLines
                            && textLayoutInput.e == softWrap && textLayoutInput.f == overflow
                            && ae.l_2.c(textLayoutInput.g, textLayoutState.density) && textLayoutInput.h == layoutDirection
                            && ae.l_2.c(textLayoutInput.i, textLayoutState.fontFamilyResolver)
                            && s3.a_2.k(constraints) == s3.a_2.k(previousConstraints)
                            && (!softWrap && overflow != 2 || s3.a_2.i(constraints) == s3.a_2.i(previousConstraints)
                                    && s3.a_2.h(constraints) == s3.a_2.h(previousConstraints))) {
                        // The reused input keeps the old fields but takes the current style and
                        // constraints, because the style only had to pass the d check.
                        androidx.compose.ui.text.TextLayoutInput updatedInput = new g3.n0_2(textLayoutInput.a, textLayoutState.textStyle, textLayoutInput.c,
                                textLayoutInput.d, textLayoutInput.e, textLayoutInput.f, textLayoutInput.g, textLayoutInput.h,
                                textLayoutInput.i, constraints);
                        int width = BiffStream.roundToInt(lineMetrics.d);
                        // Packs width into the high 32 bits and height into the low 32 bits before
                        // combining them with the constraints; for example, width 120 and height
                        // 49 give (120L << 32) | 49.
                        long size = s3.b_2.d(constraints, BiffStream.roundToInt(lineMetrics.e) & 0xffffffffL | (long) width << 32);
                        textLayoutResult = new g3.o0_2(updatedInput, lineMetrics, size);
                        break measure;
                    }
                }
            }
            // Refreshes the paragraph layout for the current direction so that layoutResult, read
            // just below, is set; if it stays null, both checks throw.
            textLayoutState.updateLayout(layoutDirection);
            int minWidth = s3.a_2.k(constraints);
            // The width limit is the max constraint only when the text may wrap or overflow is 2
            // and s3.a_2.e holds for the constraints; otherwise it is Integer.MAX_VALUE.
            int maxWidth2 = ((softWrap || overflow == 2) && s3.a_2.e(constraints)) ? s3.a_2.i(constraints) : Integer.MAX_VALUE;
            // A non-wrapping field with overflow 2 is laid out on one line; every other case keeps
            // maxLines.
            int lines = (softWrap || overflow != 2) ? maxLines : 1;
            // When the min width and width limit differ, the paragraph's rounded c() width is
            // passed with both bounds to w7.u_2.A to choose the width limit.
            if (minWidth != maxWidth2) {
                d5.a_2 paragraphLayout = textLayoutState.layoutResult;
                if (paragraphLayout != null) {
                    maxWidth2 = w7.u_2.A(BiffStream.roundToInt(paragraphLayout.c()), minWidth, maxWidth2);
                } else {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
            }
            d5.a_2 paragraphLayout2 = textLayoutState.layoutResult;
            if (paragraphLayout2 == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            // Line constraints are built from 0, the chosen width limit, 0 and the incoming max
            // height.
            long lineConstraints = md.e_2.q(0, maxWidth2, 0, s3.a_2.h(constraints));
            g3.q_2 measuredText = new g3.q_2(paragraphLayout2, lineConstraints, lines, textLayoutState.overflow);
            long offset = s3.b_2.d(constraints, (long) BiffStream.roundToInt(measuredText.d) << 32 | BiffStream.roundToInt(measuredText.e) & 0xffffffffL);
            // Records the layout state's own maxLines, not the reduced lines value, because the
            // reuse check compares against maxLines.
            androidx.compose.ui.text.TextLayoutInput input = new g3.n0_2(textLayoutState.text, textLayoutState.textStyle, textLayoutState.placeholders,
                    textLayoutState.maxLines, textLayoutState.softWrap, textLayoutState.overflow, textLayoutState.density,
                    layoutDirection, textLayoutState.fontFamilyResolver, constraints);
            textLayoutResult = new g3.o0_2(input, measuredText, offset);
        }
        // The size packs width in the high 32 bits and height in the low 32 bits, and the two
        // lines below unpack them.
        long size = e2.DensityBridge.size(textLayoutResult);
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        if (!ae.l_2.c(layoutSnapshot2, textLayoutResult)) {
            // The new mapper keeps the previous mapper's target coordinates, or null if there was
            // no mapper.
            androidx.compose.ui.layout.LayoutCoordinates target = createMapper != null ? createMapper.target : null;
            SelectionMapper newMapper = new SelectionMapper(textLayoutResult, target);
            formatLambda.mapperState.setValue(newMapper);
            formatLambda.layoutDirty = false;
            this.onTextLayout.invoke(textLayoutResult);
            DecryptTask.refreshLayout(formatLambda, this.documentSource, this.documentReader);
        }
        int firstBaseline = this.baselineMode == 1 ? BiffStream.roundToInt(textLayoutResult.getMultiParagraph().b(0)) : 0;
        float baselineValue = this.density.S(firstBaseline);
        formatLambda.fontSizeState.setValue(new s3.f_2(baselineValue));
        // The two alignment lines carry the result's d and e values rounded with Math.round.
        kotlin.Pair[] alignmentLines = new kotlin.Pair[2];
        alignmentLines[0] = new kotlin.Pair(t2.d_2.a, Math.round(textLayoutResult.d));
        alignmentLines[1] = new kotlin.Pair(t2.d_2.b, Math.round(textLayoutResult.e));
        return measureScope.o0(width, height, ld.b0_2.A0(alignmentLines), new o.z1_2(10));
    }

    /**
     * Returns the rounded c() width of the freshly updated paragraph layout, ignoring both list
     * and availableSize.
     */
    @Override
    public final int d(t2.v_2 intrinsicMeasureScope, List list, int availableSize) {
        FormatLambda formatLambda = this.state;
        formatLambda.layoutState.updateLayout(intrinsicMeasureScope.getLayoutDirection());
        d5.a_2 paragraphLayout = formatLambda.layoutState.layoutResult;
        if (paragraphLayout != null) {
            return BiffStream.roundToInt(paragraphLayout.c());
        }
        throw new IllegalStateException("layoutIntrinsics must be called first");
    }
}
