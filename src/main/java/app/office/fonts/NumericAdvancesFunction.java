/*
 * Measures, for a font family name, bold and italic flags and a font size, the widest digit
 * advance and the advances of ".", "-", "+" and "E", each divided by the size, and memoizes the
 * result in a shared LRU cache. Known office families load a bundled asset file picked by style.
 * The names "sans-serif", "serif" and "monospace" map to platform typefaces. Any other name yields
 * null, and that null is cached too. The receiver is cast to OfficeFonts but only null-checked;
 * the cache, asset manager and family-to-files map are read statically, all while holding the
 * cache's lock.
 */
package app.office.fonts;

import djvu.TypedLruCache;

import docx.FontFamily;
import docx.FontFamilyNames;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.ListUtils;

import runtime.BoundFunctionRef;
import runtime.Checks;
import kotlin.jvm.functions.Function4;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;

import xlsx.Advances;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Result.Failure;
import kotlin.Triple;

import helpers.ResultUtils;

import ranges.CharSpan;
import kotlin.ranges.CharProgressionIterator;

public final class NumericAdvancesFunction extends BoundFunctionRef implements Function4 {
    /**
     * Passes the binding details to BoundFunctionRef, whose receiver invoke later casts to
     * OfficeFonts.
     */
    public NumericAdvancesFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        // Bold becomes 1 or 0 so it can be packed into the style bits and compared with each
        // entry's weight.
        int i = ((Boolean) obj2).booleanValue() ? 1 : 0;
        boolean z = (Boolean) obj3;
        double d = ((Number) obj4).doubleValue();
        Checks.checkNotNullParameter(str, "p0");
        OfficeFonts officeFonts = (OfficeFonts) this.receiver;
        officeFonts.getClass();
        TypedLruCache typedLruCache = OfficeFonts.numericAdvancesCache;
        Advances advances;
        // Holding the cache lock keeps the lookup, the measuring and the final put together, so
        // two threads never both build the same key.
        synchronized (typedLruCache) {
            // Italic is bit 1 and bold is bit 0, so bold italic packs to 3 and italic alone to 2.
            // The size is also part of the key.
            Triple triple = new Triple(str, (z ? 2 : 0) | i, d);
            // containsKey is used instead of testing get for null because null results are cached
            // as well and must count as hits.
            if (typedLruCache.containsKey(triple)) {
                advances = (Advances) typedLruCache.get(triple);
            } else {
                Typeface typeface = null;
                FontFamily.Companion.getClass();
                FontFamily familyName = FontFamilyNames.fromName(str);
                AssetManager assetManager = OfficeFonts.assetManager;
                if (familyName != null && assetManager != null) {
                    List list = (List) MapFactory.getValue(familyName, (Map) OfficeFonts.fontFilesByFamily);
                    Object obj5;
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj5 = null;
                            break;
                        }
                        obj5 = it.next();
                        FontFileEntry fontFileEntry = (FontFileEntry) obj5;
                        // An entry matches exactly only when both its weight and its slant agree
                        // with the request.
                        if (((fontFileEntry.bold ? 1 : 0) == i) && fontFileEntry.italic == z) {
                            break;
                        }
                    }
                    FontFileEntry fontFileEntry2 = (FontFileEntry) obj5;
                    if (fontFileEntry2 == null) {
                        // Fall back to a file with the same weight, then to the family's first file
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj5 = null;
                                break;
                            }
                            obj5 = it2.next();
                            if (((((FontFileEntry) obj5).bold ? 1 : 0) == i)) {
                                break;
                            }
                        }
                        fontFileEntry2 = (FontFileEntry) obj5;
                        if (fontFileEntry2 == null) {
                            fontFileEntry2 = (FontFileEntry) ListUtils.first(list);
                        }
                    }
                    Object createFromAsset;
                    try {
                        // The file is read from the "office-fonts/" asset folder under the entry's
                        // file name.
                        createFromAsset = Typeface.createFromAsset(assetManager, "office-fonts/" + fontFileEntry2.fileName);
                    } catch (Throwable th) {
                        createFromAsset = ResultUtils.createFailure(th);
                    }
                    // A load error becomes a failure value and then null, so a missing or bad
                    // asset yields null advances instead of throwing.
                    if (createFromAsset instanceof Failure) {
                        createFromAsset = null;
                    }
                    typeface = (Typeface) createFromAsset;
                } else if (ArrayUtils.asList(new String[]{"sans-serif", "serif", "monospace"}).contains(str)) {
                    OfficeFonts.instance.getClass();
                    // The style is 0 for regular, 1 for bold, 2 for italic and 3 for bold italic,
                    // matching Typeface's NORMAL, BOLD, ITALIC and BOLD_ITALIC. For example,
                    // italic without bold gives 2.
                    typeface = Typeface.create(str, i == 0 ? z ? 2 : 0 : z ? 3 : 1);
                }
                advances = null;
                if (typeface != null) {
                    Paint paint = new Paint();
                    paint.setTextSize((float) d);
                    paint.setTypeface(typeface);
                    // Carlito gets linear and subpixel text with hinting off (0). Every other
                    // typeface keeps hinting on (1).
                    boolean z2 = familyName == FontFamily.Carlito;
                    paint.setLinearText(z2);
                    paint.setSubpixelText(z2);
                    paint.setHinting(z2 ? 0 : 1);
                    // Widest digit advance, relative to the font size
                    Iterator it3 = new CharSpan('0', '9').iterator();
                    CharProgressionIterator charIterator = (CharProgressionIterator) it3;
                    if (!charIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Dividing by the size gives advances in em units, so a 5.5-pixel digit at
                    // size 10 is stored as 0.55. The first digit seeds the maximum, and the loop
                    // compares the rest.
                    double measureText = paint.measureText(String.valueOf(((CharProgressionIterator) it3).nextChar())) / d;
                    while (charIterator.hasNext()) {
                        measureText = Math.max(measureText, paint.measureText(String.valueOf(((CharProgressionIterator) it3).nextChar())) / d);
                    }
                    double measureText2 = paint.measureText(".") / d;
                    double measureText3 = paint.measureText("-") / d;
                    double measureText4 = paint.measureText("+") / d;
                    // The constructor takes the widest digit first, then the period, minus, plus
                    // and "E".
                    advances = new Advances(measureText, measureText2, measureText3, measureText4, paint.measureText("E") / d);
                }
                // Null is stored too, so a family that cannot be resolved is not retried on every
                // call.
                OfficeFonts.numericAdvancesCache.put(triple, advances);
            }
        }
        return advances;
    }
}
