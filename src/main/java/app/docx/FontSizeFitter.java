/*
 * Finds a size value that makes two measured lines of text sit apart by the style's scaled line
 * height, and returns a copy of the style with that value. The style's line height and the product
 * of two density factors are checked first; the search runs only when both are finite, the factor
 * is positive and their product lies between 1 and 65536. Results are cached under a key built
 * from a reduced style and both density factors, so later calls with the same key skip measuring.
 * The method is synchronized, so the search and the shared cache are used by one caller at a time.
 */
package app.docx;

import djvu.TypedLruCache;
import java.util.concurrent.CancellationException;

public final class FontSizeFitter {
    public static final FontSizeFitter INSTANCE = new FontSizeFitter();
    public static final TypedLruCache cache = new TypedLruCache(32, 0.75f, true, 2);

    public final synchronized androidx.compose.ui.text.TextStyle scaleTextToFit(androidx.compose.ui.text.TextStyle style, s3.c_2 density, g3.q0_2 measurer) {
        androidx.compose.ui.text.TextStyle original = style;
        ae.l_2.g(density, "density");
        ae.l_2.g(measurer, "measurer");
        float scale = density.a() * density.d0();
        if (s3.o_2.f(style.b.c) && Math.abs(s3.o_2.d(style.b.c)) <= Float.MAX_VALUE && Math.abs(scale) <= Float.MAX_VALUE && !(scale <= 0.0f)) {
            float scaledLineHeight = s3.o_2.d(style.b.c) * scale;
            if (1.0f <= scaledLineHeight && scaledLineHeight <= 65536.0f) {
                androidx.compose.ui.text.SpanStyle spanStyle = style.toSpanStyle();
                long color = e2.SpanBridge.fontSize(spanStyle);
                androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.getFontFamily();
                androidx.compose.ui.text.font.FontWeight fontWeight = spanStyle.getFontWeight();
                k3.x_2 fontStyle = spanStyle.d;
                String featureSettings = spanStyle.g;
                g3.a0_2 platformStyle = style.c;
                g3.v_2 paragraphStyle = style.b;
                long lineHeight = paragraphStyle.c;
                r3.i_2 lineHeightStyle = paragraphStyle.f;
                // The key style keeps only font, weight, style, feature settings, line height and
                // the platform and line-height styles, so styles that differ in other ways share
                // one cache entry.
                androidx.compose.ui.text.TextStyle baseStyle = g3.s0_2.create(0L, color, fontWeight, fontStyle, fontFamily, featureSettings, 0L, null, 0, 0, lineHeight, null, platformStyle, lineHeightStyle, 0, 15073169);
                TextMeasureKey textMeasureKey = new TextMeasureKey(baseStyle, density.a(), density.d0());
                Float cached = (Float) FontSizeFitter.cache.get(textMeasureKey);
                float best;
                if (cached == null) {
                    // target is the line height in pixels passed through L, and the first
                    // candidate is the unscaled line height itself.
                    float target = ce.b_2.L(s3.o_2.d(style.b.c) * scale);
                    float candidate = s3.o_2.d(style.b.c);
                    best = candidate;
                    float bestError = Float.POSITIVE_INFINITY;
                    int attempt = 0;
                    // Measure two lines and adjust the font size until their spacing matches the target.
                    while (true) {
                        // At most three measurements are made; after the third the best candidate
                        // so far is cached even if it never came within 0.01.
                        if (attempt >= 3) {
                            FontSizeFitter.cache.put(textMeasureKey, best);
                            break;
                        }
                        androidx.compose.ui.text.TextLayoutResult layoutResult;
                        try {
                            layoutResult = g3.q0_2.a(measurer, "X\nX",
                                    g3.s0_2.a(baseStyle, 0L, 0L, null, null, null, null, 0L, null, null, null, 0,
                                    me.u_2.F(candidate, 4294967296L), null, null, 0, 16646143), 2, 0L, null, 484);
                        } catch (CancellationException e) {
                            // Cancellation is passed on, while any other measuring failure returns
                            // the style unchanged and caches nothing.
                            throw e;
                        } catch (Exception e) {
                            return style;
                        }
                        // Only a result with two lines gives a usable spacing; otherwise the
                        // attempt is spent and the candidate is left as it was.
                        if (layoutResult.getMultiParagraph().f == 2) {
                            float measured = layoutResult.g(1) - layoutResult.g(0);
                            if (Math.abs(measured) <= Float.MAX_VALUE) {
                                float error = target - measured;
                                if (Math.abs(error) < bestError) {
                                    bestError = Math.abs(error);
                                    best = candidate;
                                }
                                if (bestError < 0.01f) {
                                    FontSizeFitter.cache.put(textMeasureKey, best);
                                    break;
                                }
                                // The pixel error is divided by scale to step the candidate.
                                // Example: scale 2, target 40 and measured 36 give error 4, so the
                                // candidate rises by 2, bounded by z with 0.1 and 65536 / scale.
                                candidate = w7.u_2.z(error / scale + candidate, 0.1f, 65536.0f / scale);
                            }
                        }
                        attempt++;
                    }
                } else {
                    best = cached;
                }
                // When the best value equals the original line height, the original style object
                // is returned as is.
                return best == s3.o_2.d(style.b.c) ? original
                        : g3.s0_2.a(style, 0L, 0L, null, null, null, null, 0L, null, null, null, 0,
                        me.u_2.F(best, 4294967296L), null, null, 0, 16646143);
            }
        }
        return style;
    }
}
