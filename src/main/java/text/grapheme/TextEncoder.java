/*
 * Encodes a string into bytes for a named charset, returning null whenever some character cannot
 * be represented instead of substituting a replacement. The entry method upper-cases the name and
 * encodes UTF-8 inline. It hands UTF-16 and UTF-32 names to two helpers with an endianness flag.
 * Any other name falls back to a reverse single-byte table, built once per charset name by
 * decoding each of the 256 byte values and kept in the shared static cache. On all the UTF paths,
 * an unpaired surrogate yields null.
 */
package text.grapheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import charsets.CharsetDecoding;

import geom.Intrinsics;

import app.navigation.ComposeUtilsKt;

import kotlin.ranges.IntRange;

import text3.StringUtils;

import kotlin.Result.Failure;

public abstract class TextEncoder {
    /**
     * Keyed by the charset name exactly as passed, holding either a char-to-byte map or null once
     * a charset has been judged unusable.
     */
    public static final HashMap charsetCache = new HashMap();

    /** Maps [text] into raw bytes per [charset], or null when it cannot. */
    public static final byte[] encode(String text, String charset) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Upper-casing with Locale.ROOT keeps the switch match independent of the default locale;
        // the cache lookup further down still uses the original name.
        String upper = charset.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        switch (upper) {
            case "UTF-8":
            case "UTF8":
                // One char yields at most three bytes and a surrogate pair (two chars) yields
                // four, so three bytes per char always fits; the array is trimmed to p at the end.
                byte[] buf = new byte[text.length() * 3];
                int p = 0;
                int i = 0;
                while (i < text.length()) {
                    char c = text.charAt(i);
                    if (c < '\u0080') {
                        buf[p++] = (byte) c;
                    } else if (c < '\u0800') {
                        // Two-byte form, e.g. 'é' (0xE9) gives 0xE9>>6 = 3, so 0xC3, then
                        // 0x29|0x80 = 0xA9.
                        buf[p++] = (byte) ((c >> 6) | 192);
                        buf[p++] = (byte) ((c & 63) | 128);
                    } else if ('\ud800' <= c && c < '\udc00') {
                        Character next = StringUtils.charOrNull(text, i + 1);
                        if (next == null) {
                            return null;
                        }
                        char low = next.charValue();
                        if (!(56320 <= low && low < 57344)) {
                            return null;
                        }
                        i++;
                        // For U+1F600 (D83D DE00): 0x3D<<10 = 0xF400, plus 0x200, plus 0x10000
                        // gives 0x1F600, written as F0 9F 98 80.
                        int cp = 65536 + ((c - 55296) << 10) + (low - 56320);
                        buf[p++] = (byte) ((cp >> 18) | 240);
                        buf[p++] = (byte) (((cp >> 12) & 63) | 128);
                        buf[p++] = (byte) (((cp >> 6) & 63) | 128);
                        buf[p++] = (byte) ((cp & 63) | 128);
                    } else if (!('\udc00' <= c && c < '\ue000')) {
                        buf[p++] = (byte) ((c >> 12) | 224);
                        buf[p++] = (byte) (((c >> 6) & 63) | 128);
                        buf[p++] = (byte) ((c & 63) | 128);
                    } else {
                        return null;
                    }
                    i++;
                }
                byte[] utf8 = Arrays.copyOf(buf, p);
                Intrinsics.checkNotNullExpressionValue(utf8, "copyOf(...)");
                return utf8;
            case "UTF-16":
            // Plain "UTF-16" is written big-endian with no byte order mark; "UTF-32" below is
            // handled the same way.
            case "UTF-16BE":
                return encodeUtf16(text, true);
            case "UTF-16LE":
                return encodeUtf16(text, false);
            case "UTF-32":
            case "UTF-32BE":
                return encodeUtf32(text, true);
            case "UTF-32LE":
                return encodeUtf32(text, false);
            default:
                HashMap cache = charsetCache;
                // A stored null counts as a cache hit too, because the null check below only runs
                // when get returns null, which then rebuilds the entry.
                Object obj = cache.get(charset);
                if (obj == null) {
                    obj = null;
                    // Build a reverse single-byte table when the charset maps most byte values to one char each.
                    if (CharsetDecoding.isSupported(charset)) {
                        HashMap charToByte = new HashMap(512);
                        for (int i2 = 0; i2 < 256; i2++) {
                            byte b = (byte) i2;
                            Object decodedValue = null;
                            Object result = null;
                            try {
                                // Each byte is decoded alone with reporting; a thrown error is
                                // wrapped as a Failure, and this byte then gets no mapping.
                                result = CharsetDecoding.decode(new byte[]{b}, charset, ErrorAction.Report, 0, 1);
                            } catch (Throwable th) {
                                result = ComposeUtilsKt.wrapFailure(th);
                            }
                            if (!(result instanceof Failure)) {
                                decodedValue = result;
                            }
                            String string = (String) decodedValue;
                            // Only results of exactly one char other than U+FFFD count, and the
                            // containsKey check keeps the lowest byte when several bytes decode to
                            // the same char.
                            if (string != null && string.length() == 1 && string.charAt(0) != '\ufffd' && !charToByte.containsKey(Character.valueOf(string.charAt(0)))) {
                                charToByte.put(Character.valueOf(string.charAt(0)), Byte.valueOf(b));
                            }
                        }
                        // At least 224 of the 256 byte values must map to distinct chars,
                        // otherwise the charset is not treated as single-byte.
                        if (charToByte.size() >= 224) {
                            obj = charToByte;
                        }
                    }
                    cache.put(charset, obj);
                }
                Map decode = (Map) obj;
                if (decode == null) {
                    return null;
                }
                byte[] singles = new byte[text.length()];
                for (int index = 0; index < text.length(); index++) {
                    // Each char needs its own byte, so any char absent from the table makes the
                    // call fail.
                    Byte mapped = (Byte) decode.get(text.charAt(index));
                    if (mapped == null) {
                        return null;
                    }
                    singles[index] = mapped;
                }
                return singles;
        }
    }

    public static final byte[] encodeUtf16(String text, boolean bigEndian) {
        // This first pass only validates surrogate pairing; the second pass can copy code units
        // blindly because a valid pair is simply two units.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ('\ud800' <= c && c < '\udc00') {
                IntRange lowSurrogates = new IntRange(56320, 57343);
                Character next = StringUtils.charOrNull(text, i + 1);
                if (next == null || !lowSurrogates.contains((int) next.charValue())) {
                    return null;
                }
                i++;
            } else if ('\udc00' <= c && c < '\ue000') {
                return null;
            }
        }
        byte[] out = new byte[text.length() * 2];
        for (int i2 = 0; i2 < text.length(); i2++) {
            char c2 = text.charAt(i2);
            byte hi = (byte) (c2 >> 8);
            byte lo = (byte) (c2 & 255);
            // For 'A' (0x0041), big-endian writes 00 41 and little-endian writes 41 00.
            out[i2 * 2] = bigEndian ? hi : lo;
            out[(i2 * 2) + 1] = bigEndian ? lo : hi;
        }
        return out;
    }

    public static final byte[] encodeUtf32(String text, boolean bigEndian) {
        ArrayList codepoints = new ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ('\ud800' <= c && c < '\udc00') {
                Character next = StringUtils.charOrNull(text, i + 1);
                if (next != null) {
                    char low = next.charValue();
                    if (56320 <= low && low < 57344) {
                        i++;
                        // Pairs are combined into one code point so that each takes a single
                        // four-byte slot.
                        codepoints.add(Integer.valueOf(65536 + ((c - 55296) << 10) + (low - 56320)));
                        continue;
                    }
                }
                return null;
            }
            if ('\udc00' <= c && c < '\ue000') {
                return null;
            }
            codepoints.add(Integer.valueOf(c));
        }
        byte[] out = new byte[codepoints.size() * 4];
        int index = 0;
        Iterator<Integer> it = codepoints.iterator();
        while (it.hasNext()) {
            int i2 = index;
            index++;
            int cp = it.next().intValue();
            byte[] cpBytes = {(byte) (cp >> 24), (byte) (cp >> 16), (byte) (cp >> 8), (byte) cp};
            for (int index2 = 0; index2 < 4; index2++) {
                // Little-endian reverses the big-endian byte order, e.g. U+1F600 becomes 00 F6 01
                // 00.
                out[(i2 * 4) + index2] = bigEndian ? cpBytes[index2] : cpBytes[3 - index2];
            }
        }
        return out;
    }
}
