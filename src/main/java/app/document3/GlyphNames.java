/*
 * Turns a glyph name into the Unicode text it stands for, or null when the name can't be read.
 * glyphNameToUnicode first consults the cached map, then tries the name as a "uni" name made of
 * four-digit hex groups, then as a "u" name holding one code point. parseGlyphName is the outer
 * step: it takes a stem from ie.m_2.a2 and, when that stem has '_' parts, decodes each part and
 * joins the results.
 */
package app.document3;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class GlyphNames {
    /**
     * A kotlin.Lazy created from a ResourceLoader with kd.e_2.SYNCHRONIZED; its value is read as a
     * Map from glyph name to text, and a hit returns before any parsing.
     */
    public static final Object cache$delegate;

    static {
        ResourceLoader resourceLoader = new ResourceLoader(10);
        cache$delegate = ce.b_2.E(kd.e_2.SYNCHRONIZED, resourceLoader);
    }

    public static String glyphNameToUnicode(String name) {
        String cached = (String) ((Map) ((kotlin.Lazy) cache$delegate).getValue()).get(name);
        if (cached != null) {
            return cached;
        }
        int i = 0;
        String decoded;
        // "uniXXXX..." names: groups of four hex digits, none of them a surrogate
        uniName: {
            if (ie.t_2.R0(name, "uni", false)) {
                String hexDigits = name.substring(3);
                ae.l_2.f(hexDigits, "substring(...)");
                // The digits after the first three characters must be a non-empty multiple of four
                // in length, and each must pass isHexDigit, or decoded becomes null.
                if (hexDigits.length() >= 4 && hexDigits.length() % 4 == 0) {
                    int j = 0;
                    hexScan: while (true) {
                        if (j >= hexDigits.length()) {
                            StringBuilder sb = new StringBuilder(hexDigits.length() / 4);
                            int last = md.e_2.w(0, hexDigits.length() - 1, 4);
                            if (last >= 0) {
                                int start = 0;
                                while (true) {
                                    int end = start + 4;
                                    String group = hexDigits.substring(start, end);
                                    ae.l_2.f(group, "substring(...)");
                                    ce.b_2.m(16);
                                    int parseInt = Integer.parseInt(group, 16);
                                    // 55296 to 57343 is the surrogate range 0xD800 to 0xDFFF, and
                                    // one such group abandons the whole name; "uniD800" gives
                                    // null, while "uni0041" turns group 0041 into 65, the char
                                    // 'A'.
                                    if (55296 <= parseInt && parseInt < 57344) {
                                        break hexScan;
                                    }
                                    sb.append((char) parseInt);
                                    if (start == last) {
                                        break;
                                    }
                                    start = end;
                                }
                            }
                            decoded = sb.toString();
                            break uniName;
                        }
                        if (!isHexDigit(hexDigits.charAt(j))) {
                            break;
                        }
                        j++;
                    }
                }
            }
            // A "uni" name that fails here also fails the next branch's second ie.t_2.R0 test, so
            // its result is null.
            decoded = null;
        }
        if (decoded != null) {
            return decoded;
        }
        // "uXXXX" to "uXXXXXX" names: a single code point outside the surrogate range
        if (ie.t_2.R0(name, "u", false) && !ie.t_2.R0(name, "uni", false)) {
            String codePointDigits = name.substring(1);
            ae.l_2.f(codePointDigits, "substring(...)");
            int length = codePointDigits.length();
            // Four to six hex digits must follow the leading character; any other length falls
            // through to the final null.
            if (4 <= length && length < 7) {
                for (; i < codePointDigits.length(); i++) {
                    if (!isHexDigit(codePointDigits.charAt(i))) {
                        return null;
                    }
                }
                ce.b_2.m(16);
                int parseInt2 = Integer.parseInt(codePointDigits, 16);
                // Rejects surrogates and values above 1114111, which is 0x10FFFF; a larger code
                // point such as 1F600, which is 128512, becomes a two-char surrogate pair through
                // Character.toChars.
                if ((55296 <= parseInt2 && parseInt2 < 57344) || parseInt2 > 1114111) {
                    return null;
                }
                char[] chars = Character.toChars(parseInt2);
                ae.l_2.f(chars, "toChars(...)");
                return new String(chars);
            }
        }
        return null;
    }

    public static boolean isHexDigit(char c) {
        // Each upper bound is exclusive and sits one past the last valid char: ':' follows '9',
        // 'G' follows 'F', and 'g' follows 'f'.
        return '0' <= c && c < ':' || 'A' <= c && c < 'G' || 'a' <= c && c < 'g';
    }

    public static String parseGlyphName(String name) {
        ae.l_2.g(name, "name");
        if (name.length() == 0) {
            return null;
        }
        String stem = ie.m_2.a2(name, '.', name);
        if (stem.length() == 0) {
            return null;
        }
        if (!ie.m_2.Z0(stem, '_')) {
            return glyphNameToUnicode(stem);
        }
        // Ligature names join their components with '_'
        List parts = ie.m_2.M1(stem, new char[]{'_'}, 0, 6);
        // More than eight parts makes the whole name null.
        if (parts.size() > 8) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = glyphNameToUnicode((String) it.next());
            // One undecodable part rejects the whole name instead of leaving a gap.
            if (part == null) {
                return null;
            }
            sb.append(part);
        }
        String result = sb.toString();
        if (result.length() == 0) {
            return null;
        }
        return result;
    }
}
