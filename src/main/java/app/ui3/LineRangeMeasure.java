package app.ui3;

import app.compose.runtime.a3_2;

/**
 * Modifier that bounds height to between minLines and maxLines lines of sample text in the given
 * style. Heights are measured in pixels, then converted with density.S.
 */
public final class LineRangeMeasure implements zd.f_2 {
    public final g3.s0_2 layout;
    public final int minLines;
    public final int maxLines;

    public LineRangeMeasure(final g3.s0_2 layout, final int minLines, final int maxLines) {
        this.layout = layout;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object f(final Object o1, final Object o2, final Object o3) {
        final v1.r_2 modifier = (v1.r_2) o1;
        final f1.l0_2 composer = (f1.l0_2) o2;
        ((Integer) o3).getClass();
        composer.f0(595899793);
        final s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
        final k3.q_2 fontResolver = (k3.q_2) composer.l(w2.r1_2.k);
        final s3.m_2 layoutDirection = (s3.m_2) composer.l(w2.r1_2.n);
        final g3.s0_2 layout = this.layout;
        // The style is resolved again when the layout or the layout direction changes. The
        // remembered slots are read in a fixed order each composition, so these steps must not be
        // reordered.
        boolean b = composer.h(layout) | composer.f(layoutDirection.ordinal());
        Object rememberedValue = composer.T();
        final f1.z0_2 empty = f1.m_2.a;
        if (b || rememberedValue == empty) {
            rememberedValue = ce.b_2.J(layout, layoutDirection);
            composer.q0(rememberedValue);
        }
        final g3.s0_2 textStyle2 = (g3.s0_2) rememberedValue;
        b = composer.h(fontResolver) | composer.h(textStyle2);
        Object o = composer.T();
        if (b || o == empty) {
            final g3.j0_2 style = textStyle2.a;
            final k3.r_2 fontFamily = style.f;
            final k3.d0_2 weight = style.c;
            final k3.d0_2 fontWeight = weight == null ? k3.d0_2.l : weight;
            final k3.x_2 fontStyle = style.d;
            final int a = (fontStyle != null) ? fontStyle.a : 0;
            final k3.y_2 fontSynthesis = style.e;
            final int synthesis = (fontSynthesis != null) ? fontSynthesis.a : 65535;
            o = ((k3.s_2) fontResolver).b(fontFamily, fontWeight, a, synthesis);
            composer.q0(o);
        }
        final a3_2 state = (a3_2) o;
        Object stateValue = state.getValue();
        // Both measurements are keyed on the font state's current value, so they run again when
        // that value changes, as well as on density, resolver, style or direction.
        b = composer.h(density) | composer.h(fontResolver) | composer.h(layout) | composer.f(layoutDirection.ordinal()) | composer.h(stateValue);
        Object value = composer.T();
        if (b || value == empty) {
            // Height of a single line of the sample text.
            value = (int) (TextMeasureUtils.measureTextSize(textStyle2, density, fontResolver, TextMeasureUtils.SampleText, 1) & 0xFFFFFFFFL);
            composer.q0(value);
        }
        // The mask keeps the low 32 bits of the packed measured size, and that part is used as the
        // height.
        final int intValue = ((Number) value).intValue();
        stateValue = state.getValue();
        b = composer.h(density) | composer.h(fontResolver) | composer.h(layout) | composer.f(layoutDirection.ordinal()) | composer.h(stateValue);
        Object value2 = composer.T();
        if (b || value2 == empty) {
            // Height of two lines, so the difference gives the height of each further line.
            final String sampleText = TextMeasureUtils.SampleText;
            value2 = (int) (TextMeasureUtils.measureTextSize(textStyle2, density, fontResolver, sampleText + "\n" + sampleText, 2) & 0xFFFFFFFFL);
            composer.q0(value2);
        }
        final int lineHeight = ((Number) value2).intValue() - intValue;
        final int minLines = this.minLines;
        Integer minHeight;
        // minLines 1 and maxLines Integer.MAX_VALUE mean no bound on that side. The null becomes
        // NaN for the size call.
        if (minLines == 1) {
            minHeight = null;
        }
        else {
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
        final v1.r_2 result = y.n2_2.h(v1.o_2.h, minDp, maxDp);
        // Closes the group opened by f0 at the start of the method.
        composer.r(false);
        return result;
    }
}
