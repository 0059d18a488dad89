/*
 * Builds a modifier that bounds height by a line range, using the style, minLines and maxLines
 * given at construction. It resolves the style for the layout direction and resolves its font into
 * a State. It then measures a sample text as one line and as two lines. The first-line height and
 * the extra height per line come from those two results. Each step is remembered and redone only
 * when its inputs change; the font state's value is among the keys, so a font update triggers
 * remeasurement.
 */
package app.ui3;

import androidx.compose.runtime.State;

public final class LineRangeMeasure implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.text.TextStyle layout;
    /**
     * A value of 1 leaves the lower bound open.
     */
    public final int minLines;
    /**
     * Integer.MAX_VALUE leaves the upper bound open.
     */
    public final int maxLines;

    public LineRangeMeasure(final androidx.compose.ui.text.TextStyle layout, final int minLines, final int maxLines) {
        this.layout = layout;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3) {
        final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o1;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ((Integer) o3).getClass();
        composer.startReplaceGroup(595899793);
        final s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
        final androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(w2.r1_2.k);
        final androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(w2.r1_2.n);
        final androidx.compose.ui.text.TextStyle layout = this.layout;
        // The direction is compared by its ordinal; | keeps both changed calls running on every
        // composition so the slot order stays fixed.
        boolean b = composer.changed(layout) | composer.changed(layoutDirection.ordinal());
        Object rememberedValue = composer.rememberedValue();
        final Object empty = f1.m_2.a;
        if (b || rememberedValue == empty) {
            rememberedValue = ce.b_2.J(layout, layoutDirection);
            composer.updateRememberedValue(rememberedValue);
        }
        final androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) rememberedValue;
        b = composer.changed(fontResolver) | composer.changed(textStyle2);
        Object o = composer.rememberedValue();
        if (b || o == empty) {
            final androidx.compose.ui.text.SpanStyle style = textStyle2.toSpanStyle();
            final androidx.compose.ui.text.font.FontFamily fontFamily = style.getFontFamily();
            final androidx.compose.ui.text.font.FontWeight weight = style.getFontWeight();
            // A missing weight falls back to normal, a missing style to 0 and a missing synthesis
            // to 65535 before the resolver is called.
            final androidx.compose.ui.text.font.FontWeight fontWeight = weight == null ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : weight;
            final k3.x_2 fontStyle = style.d;
            final int a = (fontStyle != null) ? fontStyle.a : 0;
            final k3.y_2 fontSynthesis = style.e;
            final int synthesis = (fontSynthesis != null) ? fontSynthesis.a : 65535;
            o = ((k3.s_2) fontResolver).b(fontFamily, fontWeight, a, synthesis);
            composer.updateRememberedValue(o);
        }
        final State state = (State) o;
        // Reading the value here makes this composition observe the font state, and the value keys
        // both measurements below.
        Object stateValue = state.getValue();
        b = composer.changed(density) | composer.changed(fontResolver) | composer.changed(layout) | composer.changed(layoutDirection.ordinal()) | composer.changed(stateValue);
        Object value = composer.rememberedValue();
        // Only the low 32 bits of the long returned by measureTextSize are kept.
        if (b || value == empty) {
            // Height of a single line of the sample text.
            value = (int) (TextMeasureUtils.measureTextSize(textStyle2, density, fontResolver, TextMeasureUtils.SampleText, 1) & 0xFFFFFFFFL);
            composer.updateRememberedValue(value);
        }
        final int intValue = ((Number) value).intValue();
        stateValue = state.getValue();
        b = composer.changed(density) | composer.changed(fontResolver) | composer.changed(layout) | composer.changed(layoutDirection.ordinal()) | composer.changed(stateValue);
        Object value2 = composer.rememberedValue();
        if (b || value2 == empty) {
            // Height of two lines, so the difference gives the height of each further line.
            final String sampleText = TextMeasureUtils.SampleText;
            value2 = (int) (TextMeasureUtils.measureTextSize(textStyle2, density, fontResolver, sampleText + "\n" + sampleText, 2) & 0xFFFFFFFFL);
            composer.updateRememberedValue(value2);
        }
        // Example: one line measuring 20 and two lines measuring 46 give lineHeight 26.
        final int lineHeight = ((Number) value2).intValue() - intValue;
        final int minLines = this.minLines;
        Integer minHeight;
        if (minLines == 1) {
            minHeight = null;
        }
        else {
            // Continuing the example, minLines 3 gives 2 * 26 + 20 = 72: the first line counts its
            // own height and each further line adds lineHeight.
            minHeight = (minLines - 1) * lineHeight + intValue;
        }
        final int maxLines = this.maxLines;
        Integer maxHeight;
        if (maxLines == Integer.MAX_VALUE) {
            maxHeight = null;
        }
        else {
            maxHeight = (maxLines - 1) * lineHeight + intValue;
        }
        // Open bounds are passed on as Float.NaN; set bounds go through density.S first.
        float minDp;
        if (minHeight != null) {
            minDp = density.S(minHeight.intValue());
        }
        else {
            minDp = Float.NaN;
        }
        float maxDp;
        if (maxHeight != null) {
            maxDp = density.S(maxHeight.intValue());
        }
        else {
            maxDp = Float.NaN;
        }
        final androidx.compose.ui.Modifier result = y.n2_2.h(v1.o_2.h, minDp, maxDp);
        composer.endReplaceGroup();
        return result;
    }
}
