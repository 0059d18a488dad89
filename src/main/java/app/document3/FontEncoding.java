/*
 * Maps text to font character codes and back for one font: codeToName gives each code's glyph
 * name, nameFallback names codes absent from it, and a lazily built reverse map lets codeOf turn a
 * string into a code. containsAll and encode walk text one code point at a time through codeOf.
 * encode then packs the codes as one or two bytes each, depending on twoByte. widthOf hands
 * metrics to widthFunction.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function1;
import app.viewer4.TaskDispatcher;
import checks.ResultUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import lazyinit.InitMode;
import lazyinit.LazyValue;
import widgets.ButtonKt;

public final class FontEncoding {
    public final String baseFont;
    public final int count;
    public final Set codes;
    public final Integer firstChar;
    /**
     * Used by getName when codeToName has no name for a code, and always by fallbackName.
     */
    public final Function1 nameFallback;
    public final Object nameToCode;
    public final String resourceName;
    /**
     * Declared as Object, but every use casts it to a Map from an Integer code to a String name.
     */
    public final Object codeToName;
    public final boolean twoByte;
    public final String encoding;
    public final Function1 widthFunction;

    public FontEncoding(String resourceName, Integer firstChar, String baseFont, String encoding, boolean twoByte, Function1 widthFunction, Map codeToName, Function1 nameFallback, int count, Set codes) {
        ae.l_2.g(resourceName, "resourceName");
        ae.l_2.g(baseFont, "baseFont");
        this.resourceName = resourceName;
        this.firstChar = firstChar;
        this.baseFont = baseFont;
        this.encoding = encoding;
        this.twoByte = twoByte;
        this.widthFunction = widthFunction;
        this.codeToName = codeToName;
        this.nameFallback = nameFallback;
        this.count = count;
        this.codes = codes;
        // Reverse lookup from glyph name to code, built on first use
        this.nameToCode = ButtonKt.lazy(InitMode.NONE, new TaskDispatcher(19, this));
    }

    /**
     * Always goes to nameFallback, even when codeToName has a name for this code.
     */
    public final String fallbackName(int code) {
        return (String) this.nameFallback.invoke(Integer.valueOf(code));
    }

    public final String getEncoding() {
        return this.encoding;
    }

    public final String getName(int idx) {
        String str = (String) ((Map) this.codeToName).get(Integer.valueOf(idx));
        // A missing key and a key mapped to null both fall through to nameFallback.
        return str == null ? (String) this.nameFallback.invoke(Integer.valueOf(idx)) : str;
    }

    public final boolean hasDuplicateNames() {
        HashSet set;
        Object obj = this.codeToName;
        // With fewer than two entries no name can repeat.
        if (((Map) obj).size() < 2) {
            return false;
        }
        set = new HashSet(((Map) obj).size());
        Iterable values = ((Map) obj).values();
        if ((values instanceof Collection) && ((Collection) values).isEmpty()) {
            return false;
        }
        for (Object str : values) {
            String str2 = (String) str;
            // Empty names are ignored, so {1:"A", 2:"", 3:""} gives false, while {1:"A", 4:"A"}
            // returns true when the second "A" fails to enter the set.
            if (str2.length() > 0) {
                if (!set.add(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empty text gives true; otherwise the check stops at the first code point that codeOf cannot
     * map.
     */
    public final boolean containsAll(String str) {
        ae.l_2.g(str, "text");
        int i = 0;
        while (i < str.length()) {
            // charCount is 2 for a surrogate pair, so a supplementary character is looked up as
            // one two-char string.
            int charCount = Character.charCount(str.codePointAt(i)) + i;
            String strSubstring = str.substring(i, charCount);
            ae.l_2.f(strSubstring, "substring(...)");
            if (codeOf(strSubstring) == null) {
                return false;
            }
            i = charCount;
        }
        return true;
    }

    public final byte[] encode(String text) {
        String strSubstring;
        ae.l_2.g(text, "text");
        ArrayList list = new ArrayList(text.length());
        int i = 0;
        while (i < text.length()) {
            int charCount = Character.charCount(text.codePointAt(i)) + i;
            strSubstring = text.substring(i, charCount);
            ae.l_2.f(strSubstring, "substring(...)");
            Integer numCodeOf = codeOf(strSubstring);
            // One unmappable code point makes the whole result null, and no partial bytes are
            // returned.
            if (numCodeOf == null) {
                return null;
            }
            list.add(numCodeOf);
            i = charCount;
        }
        boolean z = this.twoByte;
        // Output length is fixed up front: two bytes per code when twoByte is set, otherwise one.
        byte[] bArr = new byte[z ? list.size() * 2 : list.size()];
        int i2 = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // Guards the running index against int overflow before it is used to place bytes.
            if (i2 < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            int iIntValue = ((Number) next).intValue();
            if (z) {
                // Two-byte codes are written big-endian
                int i4 = i2 * 2;
                // For example, code 0x0141 becomes the bytes 0x01 and 0x41.
                bArr[i4] = (byte) ((iIntValue >> 8) & 255);
                bArr[i4 + 1] = (byte) (iIntValue & 255);
            } else {
                // Only the low 8 bits of the code are kept in single-byte mode.
                bArr[i2] = (byte) (iIntValue & 255);
            }
            i2 = i3;
        }
        return bArr;
    }

    public final Integer codeOf(String name) {
        // The first call builds the reverse map and later calls reuse it; names not in it give
        // null.
        return (Integer) ((Map) ((LazyValue) this.nameToCode).getValue()).get(name);
    }

    /**
     * Returns the char's own value as its code only when the text is a single UTF-16 char that
     * isSkippedChar does not reject, fits the code range, and getName at that value returns the
     * same text. For example, "A" gives 65 only if getName(65) is "A".
     */
    public final Integer singleCharCode(String text) {
        if (text.length() != 1 || ButtonKt.isSkippedChar(text.charAt(0))) {
            return null;
        }
        char cCharAt = text.charAt(0);
        // The allowed range is 0..255 for single-byte fonts and 0..65535 for two-byte ones.
        if (!this.twoByte ? cCharAt < 0 || cCharAt >= 256 : cCharAt < 0 || cCharAt >= 65536) {
            return null;
        }
        Integer numValueOf = Integer.valueOf(cCharAt);
        if (ae.l_2.c(getName(cCharAt), text)) {
            return numValueOf;
        }
        return null;
    }

    public final float widthOf(int code) {
        // Whatever Number widthFunction returns is narrowed to a float.
        return ((Number) this.widthFunction.invoke(Integer.valueOf(code))).floatValue();
    }
}
