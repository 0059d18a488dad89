/*
 * Gives a family of stateless one-argument functions, with the int variant choosing which
 * conversion invoke applies. They turn bytes into hex text, streams into strings, compound-file
 * directory entries into stream records or filter results, and map entries into display or
 * attribute text. Several variants only null-check or unbox their input and return Unit, and two
 * always return TRUE. Nothing is stored between calls, so one instance can be reused freely.
 */
package app.viewer4;

import android.content.Context;

import app.opener.StringHelper;
import app.viewer3.ViewerMarker;

import app.document3.ActionId;
import docx.OfficeUtils;
import hwpx.CompoundFileReader;
import app.rtf.DirectoryEntry;
import hwpx.StreamInfo;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pptx.Picture;
import xlsx.XlsxSheetDrawing;

public final class ValueMapper2 implements kotlin.jvm.functions.Function1 {
    /**
     * Chosen once at construction. Values without their own case, including anything above 28,
     * fall to the default string test.
     */
    public final /* synthetic */ int variant;

    public ValueMapper2(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke(Object obj) {
        // aVar is used only by variant 15. z starts true and is cleared only by variant 23, so no
        // other variant depends on it.
        Object aVar;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Byte b = (Byte) obj;
                Locale locale = Locale.ROOT;
                // Masking with 255 turns the signed byte into 0 to 255. Byte -1 gives "ff" and
                // byte 10 gives "0a". Locale.ROOT keeps the digits the same whatever the device
                // locale.
                Object[] objArr = {Integer.valueOf(b.byteValue() & 255)};
                return String.format(locale, "%02x", Arrays.copyOf(objArr, objArr.length));
            case 1:
                InputStream input = (InputStream) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // The whole stream is read into memory before decoding, so the input must fit in
                // memory.
                byte[] bytes = OfficeUtils.readAllBytes(input);
                Charset charset = ie.a_2.a;
                return new String(bytes, charset);
            case 2:
                XlsxSheetDrawing sheetDrawing = (XlsxSheetDrawing) obj;
                Intrinsics.checkNotNullParameter(sheetDrawing, "it");
                return ld.o_2.O0(sheetDrawing.content.items);
            case 3:
                Picture picture = (Picture) obj;
                Intrinsics.checkNotNullParameter(picture, "it");
                return picture.relationshipId;
            case 4:
                // A supplementary code point becomes two chars, so 0x1F600 yields a string of
                // length 2. An invalid code point makes toChars throw IllegalArgumentException.
                char[] chars = Character.toChars(((Integer) obj).intValue());
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                return new String(chars);
            case 5:
                ((Boolean) obj).booleanValue();
                kotlinx.coroutines.sync.Mutex lock = EditSessionKt.exportKey;
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 8:
                ((Integer) obj).intValue();
                kotlinx.coroutines.sync.Mutex lock2 = EditSessionKt.exportKey;
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((ActionId) obj, "it");
                return unit;
            case 10:
                ActionPair pair = (ActionPair) obj;
                kotlinx.coroutines.sync.Mutex lock3 = EditSessionKt.exportKey;
                return unit;
            case 11:
                Map cells = (Map) obj;
                kotlinx.coroutines.sync.Mutex lock4 = EditSessionKt.exportKey;
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((ViewerMarker) obj, "it");
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return unit;
            case 14:
                // The result of L is narrowed to float.
                return (float) ce.b_2.L((Float) obj);
            case 15:
                androidx.compose.runtime.CompositionLocalMap resolve = (androidx.compose.runtime.CompositionLocalMap) obj;
                // The choice depends only on whether the device reports the leanback system
                // feature.
                if (((Context) f1.t_2.M(resolve, w2.m0_2.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    aVar = u.f_2.b;
                } else {
                    u.d_2.a.getClass();
                    aVar = u.c_2.c;
                }
                return aVar;
            case 16:
                b2.b_2 offset = (b2.b_2) obj;
                float f2 = u.k0_2.a;
                return unit;
            case 17:
                p2.g0_2 it = (p2.g0_2) obj;
                // Variants 17 and 18 ignore their argument and always return TRUE.
                return Boolean.TRUE;
            case 18:
                p2.g0_2 it2 = (p2.g0_2) obj;
                return Boolean.TRUE;
            case 19:
                ((Float) obj).floatValue();
                return unit;
            case 20:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Object value = entry.getValue();
                // Byte arrays go to R0 rather than String.valueOf, because String.valueOf on an
                // array gives only its type and hash. The two leading spaces indent each line.
                return "  " + ((Object) ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).a) + " = " + (value instanceof byte[] ? ld.m_2.R0((byte[]) value, ", ", "[", "]", null, 56) : String.valueOf(entry.getValue()));
            case 21:
                DirectoryEntry entry2 = (DirectoryEntry) obj;
                Intrinsics.checkNotNullParameter(entry2, "it");
                // Variants 21 and 24 build identical records from start sector, size and name.
                return new StreamInfo(entry2.startSector, entry2.size, entry2.name);
            case 22:
                DirectoryEntry entry3 = (DirectoryEntry) obj;
                Intrinsics.checkNotNullParameter(entry3, "it");
                return CompoundFileReader.UTIL.toLowerRoot(entry3.name);
            case 23:
                DirectoryEntry entry4 = (DirectoryEntry) obj;
                Intrinsics.checkNotNullParameter(entry4, "it");
                // True only for type 2 with a size of zero or more. Type 2 with size 0 passes,
                // while type 2 with size -1 fails, and so does type 1.
                if (entry4.type != 2 || entry4.size < 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 24:
                DirectoryEntry entry5 = (DirectoryEntry) obj;
                Intrinsics.checkNotNullParameter(entry5, "it");
                return new StreamInfo(entry5.startSector, entry5.size, entry5.name);
            case 25:
                Map.Entry entry6 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry6, "it");
                // Key "val" with value "single" gives w:val="single". The value is inserted as it
                // is.
                return "w:" + entry6.getKey() + "=\"" + entry6.getValue() + "\"";
            case 26:
                List slide = (List) obj;
                Intrinsics.checkNotNullParameter(slide, "slide");
                return ld.o_2.h1(slide, "\n", null, null, null, 62);
            case 27:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return ie.m_2.n2(it3).toString();
            case 28:
                String it4 = (String) obj;
                return StringHelper.trimToString(it4, "it", it4);
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Returns a Boolean that is the negation of q1 applied to the text.
                return Boolean.valueOf(!ie.m_2.q1(text));
        }
    }
}
