/*
 * Converts a glyph name into the text it names, or null when it cannot. decodeGlyphName takes the
 * base that te.n_2.A1 returns for '.', then decodes it as one component or as at most eight
 * underscore parts that must all decode. decodeComponent tries a name table first, then a uni form
 * of four-digit hex groups, then a u form holding one code point of four to six hex digits.
 */
package app.document2;

import d.IntFactory;
import java.util.List;
import java.util.Map;

public abstract class GlyphNameDecoder {
    /**
     * A kotlin.Lazy, as the cast in decodeComponent shows, created with SYNCHRONIZED mode, so the
     * table is built once on first lookup even under concurrent calls.
     */
    public static final Object glyphMap;

    static {
        IntFactory initializer = new IntFactory(26);
        glyphMap = o7.r_2.q0(ud.e_2.SYNCHRONIZED, initializer);
    }

    public static String decodeComponent(String code) {
        // A table hit wins over both hex forms, so a listed name is never parsed as digits.
        String fromMap = (String) ((Map) ((kotlin.Lazy) glyphMap).getValue()).get(code);
        if (fromMap != null) {
            return fromMap;
        }
        String decodedGlyphName = null;
        // "uniXXXX..." names: groups of four hex digits, surrogates rejected
        if (te.u_2.p0(code, "uni", false)) {
            String hexDigits = code.substring(3);
            le.k_2.f(hexDigits, "substring(...)");
            // The digit run must be at least four characters long, all hex and a multiple of four;
            // any failure leaves decodedGlyphName null.
            if (hexDigits.length() >= 4) {
                int index = 0;
                while (true) {
                    if (index < hexDigits.length()) {
                        if (!isHexDigit2(hexDigits.charAt(index))) {
                            break;
                        }
                        index++;
                    } else {
                        if (hexDigits.length() % 4 == 0) {
                            StringBuilder b = new StringBuilder(hexDigits.length() / 4);
                            int lastStart = b4.d_2.F(0, hexDigits.length() - 1, 4);
                            if (lastStart >= 0) {
                                int start = 0;
                                while (true) {
                                    String chunk = hexDigits.substring(start, start + 4);
                                    le.k_2.f(chunk, "substring(...)");
                                    o7.r_2.Q(16);
                                    int codepoint = Integer.parseInt(chunk, 16);
                                    // Any group in the surrogate range 55296 to 57343 rejects the
                                    // whole name; e.g. digits 00410042 give groups 0041 and 0042,
                                    // code points 65 and 66, and the text AB.
                                    if (55296 <= codepoint && codepoint < 57344) {
                                        b = null;
                                        break;
                                    }
                                    b.append((char) codepoint);
                                    if (start == lastStart) {
                                        break;
                                    }
                                    start += 4;
                                }
                            }
                            if (b != null) {
                                decodedGlyphName = b.toString();
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (decodedGlyphName != null) {
            return decodedGlyphName;
        }
        // "uXXXX" to "uXXXXXX" names: a single code point
        boolean plainPrefix = te.u_2.p0(code, "u", false) && !te.u_2.p0(code, "uni", false);
        if (!plainPrefix) {
            return null;
        }
        String hex = code.substring(1);
        le.k_2.f(hex, "substring(...)");
        // Four to six hex digits keep the parsed value within int range before the checks below.
        if (hex.length() < 4 || hex.length() >= 7) {
            return null;
        }
        int position = 0;
        while (true) {
            if (position >= hex.length()) {
                o7.r_2.Q(16);
                int codepoint2 = Integer.parseInt(hex, 16);
                if (55296 <= codepoint2 && codepoint2 < 57344) {
                    return null;
                }
                // 1114111 is the highest Unicode code point; e.g. u1F600 parses to 128512 and
                // passes, while u110000 parses to 1114112 and is rejected.
                if (codepoint2 > 1114111) {
                    return null;
                }
                return Decoder.codePointToString(codepoint2);
            } else if (isHexDigit2(hex.charAt(position))) {
                position++;
            } else {
                return null;
            }
        }
    }

    public static boolean isHexDigit2(char c) {
        // The upper bounds are the characters after 9, F and f, so exactly 0-9, A-F and a-f count.
        return ('0' <= c && c < ':') || ('A' <= c && c < 'G') || ('a' <= c && c < 'g');
    }

    public static String decodeGlyphName(String glyphName) {
        le.k_2.g(glyphName, "name");
        if (glyphName.length() == 0) {
            return null;
        }
        String base = te.n_2.A1(glyphName, '.', glyphName);
        if (base.length() == 0) {
            return null;
        }
        boolean noUnderscore = !te.n_2.y0(base, '_');
        if (noUnderscore) {
            return decodeComponent(base);
        }
        List<String> parts = te.n_2.l1(base, new char[]{'_'}, 0, 6);
        // More than eight parts yield null, and a single undecodable part voids the whole name.
        if (parts.size() > 8) {
            return null;
        }
        StringBuilder decoded = new StringBuilder();
        for (Object element : parts) {
            String part = (String) element;
            String decodedPart = decodeComponent(part);
            if (decodedPart == null) {
                return null;
            }
            decoded.append(decodedPart);
        }
        String result = decoded.toString();
        // An empty result is reported as null rather than as an empty string.
        if (result.length() != 0) {
            return result;
        }
        return null;
    }
}
