/*
 * One-argument callback with two behaviours, chosen by the int given at construction, both backed
 * by a HashMap the caller supplies. Variant 0 decodes a page's JPEG bytes into a bitmap and caches
 * the result in the map. Any other value records Excel function names, keeping for each name one
 * flag per occurrence that tells whether it carried the _xlfn. prefix.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.document2.PageImage;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import text3.StringUtils2;
import xlsx.FormulaUtils;

public final class CellLookupLambda implements Function1 {
    public final int $confirmDelete;
    public final HashMap $worldScope;

    public CellLookupLambda(int i, HashMap map) {
        this.$confirmDelete = i;
        this.$worldScope = map;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$confirmDelete) {
            case 0: {
                PageImage m = (PageImage) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                byte[] bArr = m.jpeg;
                HashMap map = this.$worldScope;
                // The key is the byte array itself, and Java arrays use identity for equals and
                // hashCode. Only the same array instance hits the cache; an equal copy in another
                // array is decoded again.
                Bitmap bitmapRef = (Bitmap) map.get(bArr);
                if (bitmapRef == null) {
                    // A null result from the decoder is not stored, so an image that fails to
                    // decode is retried on every call.
                    bitmapRef = ImageDecoding.decodeScaledJpeg(1280, bArr);
                    if (bitmapRef != null) {
                        map.put(bArr, bitmapRef);
                    } else {
                        bitmapRef = null;
                    }
                }
                return bitmapRef;
            }
            default: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                boolean hasXlfnPrefix = StringUtils2.startsWith(name, "_xlfn.", true);
                if (hasXlfnPrefix) {
                    // The prefix "_xlfn." is six characters long, so for example "_xlfn.CONCAT"
                    // becomes "CONCAT" with the flag true.
                    name = name.substring(6);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                }
                // Locale.ROOT keeps the upper-casing independent of the device language, so
                // lookups match the function list consistently.
                String upperCase = name.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Names not in the function list are ignored. Each known name keeps a list that
                // gains one Boolean per occurrence, so repeated names append rather than
                // overwrite.
                if (FormulaUtils.EXCEL_FUNCTION_NAMES.contains(upperCase)) {
                    Map map = this.$worldScope;
                    Object obj2 = map.get(upperCase);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        map.put(upperCase, obj2);
                    }
                    ((Collection) obj2).add(Boolean.valueOf(hasXlfnPrefix));
                }
                // Results are gathered only in the map; the return value is always null.
                return null;
            }
        }
    }
}
