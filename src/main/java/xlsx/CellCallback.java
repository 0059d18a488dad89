/*
 * Acts as a one-argument callback whose behaviour is chosen by mode, with every mode reading and
 * filling the same cache map. Mode 0 records, for each recognised function name, whether it was
 * seen with a prefix. Mode 1 keeps decoded bitmaps keyed by JPEG byte array. Any other mode turns
 * "name;codes" text lines into normalised strings keyed by name. Each mode stores its own value
 * type, and mode 0 casts whatever it finds to Collection, so one map should serve only one mode.
 */
package xlsx;

import android.graphics.Bitmap;

import app.document3.JpegImage;
import app.opener.StringHelper;
import app.viewer4.FormFieldMessages;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CellCallback implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the line parser.
     */
    public final int mode;
    public final HashMap cache;

    public CellCallback(int mode, HashMap cache) {
        this.mode = mode;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = null;
        HashMap cache = this.cache;
        switch (mode) {
            case 0:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                // When prefixed, exactly six leading characters are dropped before the lookup. The
                // flag itself is what gets stored, so the list keeps one entry per occurrence.
                boolean prefixed = ie.t_2.R0(name, "", true);
                if (prefixed) {
                    name = name.substring(6);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                }
                Locale locale = Locale.ROOT;
                // Upper-casing with the root locale keeps keys independent of the device locale; a
                // Turkish default would otherwise turn 'i' into a dotted capital.
                String key = StringHelper.toUpperCaseLocale(locale, "ROOT", name, locale, "toUpperCase(...)");
                if (FormulaUtil.newFunctionNames.contains(key)) {
                    // Names outside newFunctionNames are ignored. The list is created on first
                    // sight, so repeated names append further flags instead of replacing earlier
                    // ones.
                    Object values = cache.get(key);
                    if (values == null) {
                        values = new ArrayList();
                        cache.put(key, values);
                    }
                    ((Collection) values).add(Boolean.valueOf(prefixed));
                }
                return null;
            case 1:
                JpegImage jpegImage = (JpegImage) obj;
                Intrinsics.checkNotNullParameter(jpegImage, "");
                byte[] jpegBytes = jpegImage.jpeg;
                // The key is the byte array itself, and Java arrays hash by identity, so only the
                // same array instance hits; equal bytes in a new array are decoded again.
                bitmap = (Bitmap) cache.get(jpegBytes);
                if (bitmap == null) {
                    // A failed decode returns null without being cached, so a later call with the
                    // same array tries again.
                    bitmap = FormFieldMessages.decodeSampledBitmap(1280, jpegBytes);
                    if (bitmap == null) {
                        return bitmap;
                    }
                    cache.put(jpegBytes, bitmap);
                    return bitmap;
                }
                return bitmap;
            default:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // Empty lines and lines starting with '#' are skipped and produce no entry.
                if (line.length() != 0 && line.charAt(0) != '#') {
                    int separator = ie.m_2.m1(line, ';', 0, false, 6);
                    // Only a positive index is used, so the name before the separator is never
                    // empty.
                    if (separator > 0) {
                        String entryName = line.substring(0, separator);
                        Intrinsics.checkNotNullExpressionValue(entryName, "substring(...)");
                        String entryCodes = line.substring(separator + 1);
                        Intrinsics.checkNotNullExpressionValue(entryCodes, "substring(...)");
                        List codes = ie.m_2.M1(ie.m_2.l2(entryCodes).toString(), new char[]{}, 0, 6);
                        StringBuilder sb = new StringBuilder(codes.size());
                        Iterator it = codes.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // Each code is read in base 16 and cast to char, keeping its low
                                // 16 bits. A single code that yields null stops the loop before
                                // the put, so the whole entry is dropped.
                                Integer code = ie.t_2.T0(16, (String) it.next());
                                if (code != null) {
                                    sb.append((char) code.intValue());
                                } else {
                                    break;
                                }
                            } else {
                                // Stored NFC-normalised, so codes 0065 0301 (e plus a combining
                                // acute) are kept as the single composed character.
                                cache.put(entryName, Normalizer.normalize(sb, Normalizer.Form.NFC));
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
