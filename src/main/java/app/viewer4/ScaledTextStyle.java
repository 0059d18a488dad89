/*
 * Builds a visual transformation that styles one range of the shown text with a color, font size,
 * weight, italic flag and font family, all taken from constructor values. The text is passed
 * through unchanged, paired with the offset mapping l3.q_2.a.
 */
package app.viewer4;

import app.document3.TextTypeface;

public final class ScaledTextStyle implements androidx.compose.ui.text.input.VisualTransformation {

    public final float scale;

    /**
     * When non-null, only indices 0 to 2 are read; null selects c2.v_2.j instead.
     */
    public final float[] colors;

    public final float baseSize;

    public final TextTypeface decoration;

    public final kotlin.ranges.IntRange span;

    public final s3.c_2 density;

    public final androidx.compose.ui.text.font.FontFamily fontFamily;

    public ScaledTextStyle(kotlin.ranges.IntRange range, float[] colors, TextTypeface style, float scale, s3.c_2 density, androidx.compose.ui.text.font.FontFamily fontFamily, float baseSize) {
        this.span = range;
        this.colors = colors;
        this.decoration = style;
        this.scale = scale;
        this.density = density;
        this.fontFamily = fontFamily;
        this.baseSize = baseSize;
    }

    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString text) {
        long fontSize;
        ae.l_2.g(text, "text");
        kotlin.ranges.IntProgression range = this.span;
        String str = text.getText();
        // The styled range is clamped to the text; its end is inclusive.
        int start = w7.u_2.A(range.getFirst(), 0, str.length());
        // With span 2..4 on a ten-character string, start is 2 and end is 5, so characters 2, 3
        // and 4 are styled.
        int end = w7.u_2.A(range.getLast() + 1, start, str.length());
        float[] rgb = this.colors;
        long color = rgb != null ? c2.e0_2.e(rgb[0], rgb[1], rgb[2], 0.0f, 24) : c2.v_2.j;
        TextTypeface style = this.decoration;
        // A null decoration leaves both weight and font style null; otherwise the bold flag picks
        // the weight and italic maps to 1 or 0.
        androidx.compose.ui.text.font.FontWeight fontWeight = style != null ? style.bold ? k3.d0_2.o : k3.d0_2.l : null;
        k3.x_2 fontStyle = style != null ? new k3.x_2(style.italic ? 1 : 0) : null;
        float scale = this.scale;
        // A scale of exactly 1 skips baseSize; otherwise baseSize 14 at scale 1.5 passes 21 to the
        // density.
        if (scale == 1.0f) {
            fontSize = s3.o_2.c;
        } else {
            fontSize = this.density.K(this.baseSize * scale);
        }
        androidx.compose.ui.text.SpanStyle spanStyle = g3.SpanStyles.create(color, fontSize, fontWeight, fontStyle, null, this.fontFamily, null, 0L, null, null, null, 0L, null, null, 65488);
        // When end is not past start, ld.v_2.h replaces the one-range list, so no zero-width range
        // is attached.
        return new androidx.compose.ui.text.input.TransformedText(g3.AnnotatedStrings.create(0, str, end <= start ? ld.v_2.h : w7.u_2.c0(new androidx.compose.ui.text.AnnotatedString.Range(spanStyle, start, end))), l3.q_2.a);
    }
}
