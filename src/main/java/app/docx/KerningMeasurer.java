/*
 * Measures a per-character width and a second per-character value for a few accepted font families
 * and weights, caching each result under a FontKey. measureKerning checks its inputs, lays out the
 * script's sample text through measureWidth, and divides each width by 100 and by the sample
 * length. Null results from failed or out-of-range measurements are cached too. The method is
 * synchronized, so lookups and inserts on the shared cache do not interleave.
 */
package app.docx;

import docx.FontSet;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public final class KerningMeasurer {
    public final g3.q0_2 measurer;
    /**
     * Keyed by FontKey; a stored null means the measurement was already tried and failed, so it is
     * returned again without measuring.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final kotlin.Lazy kerningDisabled = ce.b_2.F(new a1.a_2(28, this));

    public KerningMeasurer(androidx.compose.ui.text.font.FontFamily.Resolver resolver) {
        this.measurer = new g3.q0_2(resolver, me.j_2.y(), androidx.compose.ui.unit.LayoutDirection.Ltr, 0);
    }

    public final synchronized Measurement measureKerning(androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.text.font.FontWeight fontWeight, FontSet fontSet, boolean z) {
        androidx.compose.ui.text.font.FontFamily fontFamily2;
        ae.l_2.g(fontSet, "script");
        ae.l_2.g(fontWeight, "weight");
        fontFamily2 = fontFamily == null ? k3.r_2.i : fontFamily;
        // Families and weights outside these accepted values return null without being cached, so
        // they are checked again on every call.
        if (!fontFamily2.equals(k3.r_2.i) && !fontFamily2.equals(k3.r_2.j) && !fontFamily2.equals(k3.r_2.k)) {
            return null;
        }
        if (!fontWeight.equals(k3.d0_2.l) && !fontWeight.equals(k3.d0_2.o) && !fontWeight.equals(k3.d0_2.p)) {
            return null;
        }
        FontKey fontKey = new FontKey(fontFamily2, fontWeight, fontSet, z);
        if (this.cache.containsKey(fontKey)) {
            return (Measurement) this.cache.get(fontKey);
        }
        Measurement measurement = null;
        try {
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.create(0L, me.u_2.C(100), fontWeight, new k3.x_2(z ? 1 : 0), fontFamily2, "kern 0", 0L, null, 0, 0, 0L, null, null, null, 0, 16777105);
            float fMeasureWidth = measureWidth(fontSet.sample, textStyle);
            // When kerningDisabled holds, this value is 0; otherwise it is the width of the sample
            // with a modified copy of the style minus the base width, scaled the same way as
            // fLength.
            float fMeasureWidth2 = ((Boolean) this.kerningDisabled.getValue()) ? 0.0f : ((measureWidth(fontSet.sample, g3.s0_2.a(textStyle, 0L, 0L, null, null, null, null, me.u_2.F(1, 8589934592L), null, null, null, 0, 0L, null, null, 0, 16777087)) - fMeasureWidth) / 100.0f) / fontSet.sample.length();
            float fLength = (fMeasureWidth / 100.0f) / fontSet.sample.length();
            // Only a positive, finite width per character is kept, and NaN fails these comparisons
            // just as infinity does; for example, a width of 600 over a 10-character sample gives
            // 600 / 100 / 10 = 0.6.
            if (Math.abs(fLength) <= Float.MAX_VALUE && fLength > 0.0f && Math.abs(fMeasureWidth2) <= Float.MAX_VALUE) {
                measurement = new Measurement(fLength, fMeasureWidth2);
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        this.cache.put(fontKey, measurement);
        return measurement;
    }

    public final float measureWidth(String str, androidx.compose.ui.text.TextStyle textStyle) {
        // The width is the distance from the left edge to the right edge of the first laid-out
        // line.
        androidx.compose.ui.text.TextLayoutResult layoutResult = g3.q0_2.a(this.measurer, str, textStyle, 0, 0L, null, 1012);
        return layoutResult.getLineRight(0) - layoutResult.getLineLeft(0);
    }
}
