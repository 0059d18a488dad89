/*
 * Measures numeric glyph advances for a font name, bold and italic flags and a size. It returns
 * Advances for the widest digit, the dot, minus, plus and E, each divided by the size. Results,
 * null included, are cached in FontManager.metricsCache under its lock, so each key is measured
 * once. The typeface comes from the bundled assets when the name resolves to a bundled family and
 * initialize has run, and from the system for the three generic names. In any other case the
 * result is null. FontManager.initialize installs an instance as ColumnLabel's advance provider.
 */
package app.fonts;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import xlsx.Advances;

import kotlin.jvm.functions.Function4;

import le.i_2;
import le.k_2;

import app.navigation.s_2;

import document.render.LayoutUtils;
import document.render.MetricFont;

import kotlin.Triple;

import vd.b0_2;
import vd.l_2;
import vd.n_2;
import vd.o_2;

/**
 * Reference to FontManager's numericAdvances: advances of digits and number signs
 * relative to the font size, cached per family, style and size.
 */
public final class GlyphMetricsLoader extends i_2 implements kotlin.jvm.functions.Function4 {
    @Override
    public final Object invoke(final Object familyArg, final Object boldArg, final Object italicArg, final Object sizeArg) {
        final String familyName = (String) familyArg;
        // bold is kept as 0 or 1 so it can be ORed into the cache key's style bits and compared
        // with each file's bold flag below.
        final int bold = ((Boolean) boldArg) ? 1 : 0;
        final boolean italic = (Boolean) italicArg;
        final double fontSize = ((Number) sizeArg).doubleValue();
        k_2.g(familyName, "p0");
        final FontManager receiver = (FontManager) this.h;
        receiver.getClass();
        Advances advances;
        // Holding the cache's lock across lookup, measuring and storing stops two threads from
        // measuring the same key twice.
        synchronized (FontManager.metricsCache) {
            // Style bits: 1 = bold, 2 = italic
            final kotlin.Triple cacheKey = new kotlin.Triple(familyName, (italic ? 2 : 0) | bold, fontSize);
            // This uses containsKey instead of a null check because a null Advances is stored for
            // fonts that cannot be resolved, and such a key must still count as cached.
            if (FontManager.metricsCache.containsKey(cacheKey)) {
                advances = (Advances) FontManager.metricsCache.get(cacheKey);
            }
            else {
                final MetricFont family = LayoutUtils.findFamily(familyName);
                final AssetManager assetManager = FontManager.assetManager;
                Typeface typeface;
                if (family != null && assetManager != null) {
                    final List specs = (List) b0_2.V(family, (Map) FontManager.fontSets);
                    // Exact style first, then same weight, then the family's first file
                    FontSpec match = null;
                    // For example, a bold italic request for LiberationMono, which has no italic
                    // files, falls through to LiberationMono-Bold.ttf.
                    for (final Object candidate : specs) {
                        final FontSpec fontSpec = (FontSpec) candidate;
                        if ((fontSpec.bold ? 1 : 0) == bold && fontSpec.italic == italic) {
                            match = fontSpec;
                            break;
                        }
                    }
                    if (match == null) {
                        for (final Object candidate : specs) {
                            final FontSpec fontSpec = (FontSpec) candidate;
                            if ((fontSpec.bold ? 1 : 0) == bold) {
                                match = fontSpec;
                                break;
                            }
                        }
                        if (match == null) {
                            match = (FontSpec) o_2.s0(specs);
                        }
                    }
                    Object value;
                    try {
                        value = Typeface.createFromAsset(assetManager, "office-fonts/" + match.fileName);
                    }
                    catch (Throwable t) {
                        value = s_2.h(t);
                    }
                    // A failed load leaves typeface null, so null Advances get cached for this
                    // key.
                    typeface = (Typeface) (value instanceof kotlin.Result.Failure ? null : value);
                }
                else if (l_2.a2(new String[] { "sans-serif", "serif", "monospace" }).contains(familyName)) {
                    final FontManager instance = FontManager.INSTANCE;
                    int style;
                    if (bold != 0 && italic) {
                        style = 3;
                    }
                    else if (bold != 0) {
                        style = 1;
                    }
                    else if (italic) {
                        style = 2;
                    }
                    else {
                        style = 0;
                    }
                    typeface = Typeface.create(familyName, style);
                }
                else {
                    typeface = null;
                }
                if (typeface != null) {
                    final Paint paint = new Paint();
                    paint.setTextSize((float) fontSize);
                    paint.setTypeface(typeface);
                    boolean isCarlito;
                    if (family == MetricFont.Carlito) {
                        isCarlito = true;
                    }
                    else {
                        isCarlito = false;
                    }
                    // Carlito is measured with linear and subpixel text on and hinting off (1 ^ 1
                    // = 0). Every other typeface is measured with both off and hinting on (0 ^ 1 =
                    // 1).
                    paint.setLinearText(isCarlito);
                    paint.setSubpixelText(isCarlito);
                    paint.setHinting((isCarlito ? 1 : 0) ^ 0x1);
                    final Iterator iterator = new qe.c_2('0', '9').iterator();
                    final qe.b_2 digits = (qe.b_2) iterator;
                    if (!digits.i) {
                        throw new NoSuchElementException();
                    }
                    // Widest digit advance
                    double digit = paint.measureText(String.valueOf(((n_2) iterator).a())) / fontSize;
                    while (digits.i) {
                        digit = Math.max(digit, paint.measureText(String.valueOf(((n_2) iterator).a())) / fontSize);
                    }
                    // Every advance is divided by fontSize: at size 20, a 6 px dot gives 0.3. A
                    // size of 0 turns each ratio into Infinity or NaN, and that result is cached
                    // as well.
                    final double dot = paint.measureText(".") / fontSize;
                    final double minus = paint.measureText("-") / fontSize;
                    final double plus = paint.measureText("+") / fontSize;
                    final double exponent = paint.measureText("E") / fontSize;
                    advances = new Advances(digit, dot, minus, plus, exponent);
                }
                else {
                    advances = null;
                }
                FontManager.metricsCache.put(cacheKey, advances);
            }
        }
        return advances;
    }
    
    /**
     * Passes all arguments to the superclass unchanged. FontManager passes arity 4, itself as the
     * receiver, and the numericAdvances name and signature.
     */
    public GlyphMetricsLoader(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant) {
        super(arity, receiver, owner, name, signature, flags, variant);
    }
}
