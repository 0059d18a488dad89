/*
 * Two-argument Compose callback that captures a text body, its paragraph list, a palette, a font
 * map, a scale factor and a seed. On each call it passes them with the Composer to
 * JpxBoxParser.renderTextBody, then returns ud.o_2.a.
 */
package document.render;

import postscript.JpxBoxParser;
import pptx.TextBody;

import java.util.List;
import java.util.Map;

public final class TextRenderLambda implements kotlin.jvm.functions.Function2 {

    public final long seed;
    public final TextBody textBody;
    public final ColorPalette2 palette;
    public final Map fonts;
    public final List paragraphs;
    public final float scaleFactor;

    public TextRenderLambda(final TextBody textBody, final List paragraphs, final ColorPalette2 palette, final Map fonts, final float scaleFactor, final long seed, final int n) {
        this.textBody = textBody;
        this.paragraphs = paragraphs;
        this.palette = palette;
        this.fonts = fonts;
        this.scaleFactor = scaleFactor;
        this.seed = seed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be an androidx.compose.runtime.Composer. Every call passes the same captured values.
        JpxBoxParser.renderTextBody(this.textBody, this.paragraphs, this.palette, this.fonts, this.scaleFactor, this.seed, (androidx.compose.runtime.Composer)o, f1.r_2.T(1));
        // The second argument is not read; every call returns ud.o_2.a.
        return ud.o_2.a;
    }
}
