/*
 * Converts Unicode text to character codes for one font resource and gives names and widths for
 * codes. Text is split into code-point substrings, and each one is looked up in a map built lazily
 * on the first lookup, so the constructor stays cheap. Names come first from the explicit
 * codeToName map, with nameLookup as the fallback. encodeToBytes writes each code as one byte, or
 * as a big-endian pair when twoByte is set.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.CollectionHelpers;
import app.navigation.ViewerHelpers;

public final class FontEncodingMap {

    public final String resourceName;

    public final Integer spaceCode;

    public final String baseFont;

    public final String encodingName;
    public final boolean twoByte;

    public final Function1 widths;

    /**
     * Declared as Object but always cast to Map when read.
     */
    public final Object codeToName;

    public final Function1 nameLookup;
    public final int fallbackCode;

    public final Set knownCodes;

    public final Object unicodeMapLazy;

    public FontEncodingMap(String resourceName, Integer spaceCode, String baseFont, String encodingName, boolean twoByte, Function1 widths, Map codeToName, Function1 nameLookup, int fallbackCode, Set knownCodes) {
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        Intrinsics.checkNotNullParameter(baseFont, "baseFont");
        this.resourceName = resourceName;
        this.spaceCode = spaceCode;
        this.baseFont = baseFont;
        this.encodingName = encodingName;
        this.twoByte = twoByte;
        this.widths = widths;
        this.codeToName = codeToName;
        this.nameLookup = nameLookup;
        this.fallbackCode = fallbackCode;
        this.knownCodes = knownCodes;
        // NONE mode takes no lock, so the map should only be read from one thread; it is built by
        // the task on the first codeForUnicode call.
        this.unicodeMapLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new BackgroundTask(9, this));
    }

    public final boolean canEncode(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int i = 0;
        while (i < text.length()) {
            // Moves forward by the char count of the code point at i, so each lookup key holds a
            // whole code point rather than half of one.
            int i2 = i + Decoder.charCountOf(Decoder.codePointAtIndex(i, text));
            // Stops at the first code point without a code; empty text returns true.
            if (codeForUnicode(text.substring(i, i2)) == null) {
                return false;
            }
            i = i2;
        }
        return true;
    }

    public final String codeToName(int i) {
        // An entry in the explicit map wins; nameLookup is only asked when the map has no entry or
        // the entry is null.
        String str = (String) ((Map) this.codeToName).get(Integer.valueOf(i));
        if (str == null) {
            return (String) this.nameLookup.invoke(Integer.valueOf(i));
        }
        return str;
    }

    public final byte[] encodeToBytes(String text) {
        int i;
        Intrinsics.checkNotNullParameter(text, "text");
        ArrayList arrayList = new ArrayList(text.length());
        int i2 = 0;
        while (i2 < text.length()) {
            i = i2 + Decoder.charCountOf(Decoder.codePointAtIndex(i2, text));
            Integer code = codeForUnicode(text.substring(i2, i));
            // Returns null before any bytes are allocated if even one code point has no code.
            if (code == null) {
                return null;
            }
            arrayList.add(code);
            i2 = i;
        }
        final boolean twoByte = this.twoByte;
        // Three codes give 3 bytes in single-byte mode or 6 in two-byte mode; empty text gives an
        // empty array.
        final byte[] bytes = new byte[arrayList.size() * (twoByte ? 2 : 1)];
        int i5 = 0;
        for (Object element : arrayList) {
            i = i5 + 1;
            if (i5 < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            int i4 = ((Number) element).intValue();
            if (twoByte) {
                // big-endian pair per code
                bytes[i5 * 2] = (byte) ((i4 >> 8) & 255);
                // Code 0x0141 becomes bytes 0x01 then 0x41.
                bytes[(i5 * 2) + 1] = (byte) (i4 & 255);
            } else {
                // Only the low 8 bits are kept, so 0x0141 would be written as 0x41.
                bytes[i5] = (byte) (i4 & 255);
            }
            i5 = i;
        }
        return bytes;
    }

    public final Integer codeForUnicode(String unicode) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        return (Integer) ((Map) ((Lazy) this.unicodeMapLazy).getValue()).get(unicode);
    }

    public final String codeName(int code) {
        // Unlike codeToName, this skips the explicit map and always asks nameLookup.
        return (String) this.nameLookup.invoke(Integer.valueOf(code));
    }

    public final String getBaseFont() {
        return this.baseFont;
    }

    public final String getEncodingName() {
        return this.encodingName;
    }

    // Identity mapping: the char itself is the code if its name round-trips.
    public final Integer codeForChar(String unicode) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        // Only text made of a single non-surrogate char can map to itself; in single-byte mode it
        // must also be below 256.
        if (unicode.length() == 1 && !ViewerHelpers.isSurrogate(unicode.charAt(0)) && unicode.charAt(0) >= 0) {
            if (this.twoByte) {
                if (unicode.charAt(0) >= 65536) {
                    return null;
                }
            } else if (unicode.charAt(0) >= 256) {
                return null;
            }
            final int charAt = unicode.charAt(0);
            // The char value is the code only when that code's name matches the text, for example
            // 'A' (65) only if code 65 is named "A".
            if (Intrinsics.areEqual(codeToName(charAt), unicode)) {
                return Integer.valueOf(charAt);
            }
        }
        return null;
    }

    public final boolean hasDuplicateNames() {
        Object map = this.codeToName;
        // Fewer than two entries cannot repeat a name, so no set is built.
        if (((Map) map).size() >= 2) {
            HashSet hashSet = new HashSet(((Map) map).size());
            Iterable names = (Iterable) ((Map) map).values();
            if (!(names instanceof Collection) || !((Collection) names).isEmpty()) {
                for (String name : (Iterable<String>) names) {
                    // Empty names are skipped, so several unnamed codes do not count as
                    // duplicates.
                    if (name.length() > 0 && !hashSet.add(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final float widthOf(int code) {
        // The widths function gives a Number, which is turned into a float.
        return ((Number) this.widths.invoke(Integer.valueOf(code))).floatValue();
    }
}
