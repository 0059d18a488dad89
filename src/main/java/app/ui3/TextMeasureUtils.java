package app.ui3;

/**
 * Text measurement utilities for text field sizing.
 */
public abstract class TextMeasureUtils {
    /**
     * Sample text of ten 'H' characters used for measuring sizes.
     */
    public static final String SampleText = ie.t_2.L0("H", 10);

    /**
     * Measures the given text and packs its rounded width and height into a long.
     */
    public static final long measureTextSize(
            androidx.compose.ui.text.TextStyle textStyle,
            s3.c_2 density,
            androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver,
            String text,
            int maxLines) {
        g3.a_2 measuredText = ce.b_2.g(
                text,
                textStyle,
                s3.b_2.b(0, 0, 0, 0, 15),
                density,
                fontFamilyResolver,
                maxLines,
                64
        );
        // Width from a_3.b() goes in the high 32 bits and height from b() in the low 32, so 80 by
        // 20 packs to (80L << 32) | 20.
        return (long) BiffStream.roundToInt(measuredText.a_3.b()) << 32 | BiffStream.roundToInt(measuredText.b()) & 0xffffffffL;
    }

    public static long measureSampleSize(
            androidx.compose.ui.text.TextStyle textStyle, s3.c_2 density,
            androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver) {
        // Single line of the ten-character sample, so the width is for ten 'H's.
        return measureTextSize(textStyle, density, fontFamilyResolver, SampleText, 1);
    }
}
