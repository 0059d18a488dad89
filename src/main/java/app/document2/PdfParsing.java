/*
 * Stateless helpers that read values out of raw PDF object text: collapsing whitespace, reading a
 * name-valued entry, finding a key's first string value, and resolving an entry to an integer.
 * ContentTokenizer does the tokenising and decoding. resolveObjectRef calls back into
 * PdfDocumentParser to fetch referenced objects.
 */
package app.document2;

import document.render.DocxXmlUtils;
import java.util.HashMap;
import java.util.Map;
import shared.reader.HashCombiner;

public final class PdfParsing {
    public static final PdfParsing INSTANCE = new PdfParsing();

    /**
     * The text first goes through te.u_2.m0 with the NUL character and a space. Then every run of
     * spaces, tabs, CRs and LFs becomes a single space, so "a \r\n\tb" becomes "a b".
     */
    public static String collapseWhitespace(String text) {
        return DocxXmlUtils.replaceAllMatches("[ \\t\\r\\n]+", "compile(...)", te.u_2.m0(text, (char) 0, ' '), " ", "replaceAll(...)");
    }

    /**
     * Returns a decoded name only when the key is found, its trimmed value passes the "/" test,
     * and decodeHexName gives a result that te.n_2.P0 does not reject. Every other case gives
     * null.
     */
    public static String resolveNameEntry(String dict, String key) {
        String findDictValue = ContentTokenizer.findDictValue(dict, key);
        if (findDictValue != null) {
            String trimmed = te.n_2.L1(findDictValue).toString();
            if (te.u_2.p0(trimmed, "/", false)) {
                String decodeHexName = ContentTokenizer.decodeHexName(trimmed);
                if (decodeHexName == null || te.n_2.P0(decodeHexName)) {
                    return null;
                }
                return decodeHexName;
            }
        }
        return null;
    }

    /**
     * Returns the decoded value of the first occurrence of /key whose value is a string literal or
     * hex string, or "" when there is none. Occurrences holding other value types are passed over,
     * and the search continues after them.
     */
    public static String extractObjectValue(String text, String key) {
        int i = 0;
        String value;
        while (true) {
            int length = text.length();
            value = "";
            if (i >= length) {
                return "";
            }
            String needle = "/".concat(key);
            if (i < 0) {
                i = 0;
            }
            String trimmed;
            Integer keyIndex;
            // Look for the key, skipping string literals, hex strings and dictionary brackets
            while (true) {
                int length2 = text.length();
                trimmed = null;
                if (i < length2) {
                    if (text.charAt(i) != '(') {
                        // A "<<" is stepped over as two characters, so keys inside nested
                        // dictionaries are still searched.
                        if (te.u_2.q0(text, false, "<<", i)) {
                            i += 2;
                            continue;
                        }
                        if (text.charAt(i) != '<' || te.u_2.q0(text, false, "<<", i)) {
                            if (text.charAt(i) == '/' && te.u_2.q0(text, false, needle, i)) {
                                Character charOrNullAt = te.n_2.I0(text, needle.length() + i);
                                // The match must end at a token boundary. For key "T", "/Type" is
                                // rejected because 'y' follows, while "/T (x)" matches. A null
                                // next character also counts as a boundary.
                                if (charOrNullAt == null || (!Character.isLetterOrDigit(charOrNullAt.charValue()) && charOrNullAt.charValue() != '.')) {
                                    keyIndex = i;
                                    break;
                                }
                            }
                            i++;
                            continue;
                        }
                        // A lone '<' moves i via te.n_2.L0 with '>', and the scan continues one
                        // past that position. A negative result ends the search with no key.
                        i = te.n_2.L0(text, '>', i, false, 4);
                        if (i >= 0) {
                            i++;
                            continue;
                        }
                    } else {
                        // Skip a balanced string literal, honouring backslash escapes
                        int depth = 0;
                        Integer closeIndex;
                        while (true) {
                            // An unterminated literal leaves closeIndex null, which ends the whole
                            // search with "".
                            if (i >= text.length()) {
                                closeIndex = null;
                                break;
                            }
                            char charAt = text.charAt(i);
                            if (charAt != '(') {
                                if (charAt == ')') {
                                    depth--;
                                    i++;
                                    if (depth == 0) {
                                        closeIndex = i;
                                        break;
                                    }
                                    continue;
                                }
                                // A backslash skips itself and the next character, so "\)" does
                                // not close the literal. Nested parentheses raise depth, so
                                // "(a(b)c)" closes only at its last ')'.
                                if (charAt == '\\') {
                                    i += 2;
                                    continue;
                                }
                            } else {
                                depth++;
                            }
                            i++;
                        }
                        if (closeIndex != null) {
                            i = closeIndex;
                            continue;
                        }
                    }
                }
                keyIndex = null;
                break;
            }
            if (keyIndex == null) {
                return "";
            }
            int keyStart = keyIndex;
            kotlin.text.Regex pattern = ContentTokenizer.xrefEntryPattern;
            String readObjectAt = ContentTokenizer.readObjectAt(key.length() + keyStart + 1, text);
            if (readObjectAt != null) {
                trimmed = te.n_2.L1(readObjectAt).toString();
            }
            if (trimmed != null) {
                value = trimmed;
            }
            if (te.u_2.p0(value, "(", false) || (te.u_2.p0(value, "<", false) && !te.u_2.p0(value, "<<", false))) {
                break;
            }
            // Otherwise the search resumes from the index HashCombiner.offsetIndex gives for this
            // key position, looking for a later occurrence.
            i = HashCombiner.offsetIndex(keyStart, 1, key);
        }
        return ContentTokenizer.decodeStringToken(value);
    }

    /**
     * depth counts the references already followed. Anything above 4 returns null, so a chain or
     * cycle of references cannot recurse without bound.
     */
    public static Integer resolveObjectRef(String text, PdfDocumentParser pdfDocumentParser, Map map, HashMap hashMap, int depth) {
        if (depth > 4) {
            return null;
        }
        String trimmed = te.n_2.L1(text).toString();
        // Arrays and dictionaries go to resolveDestination. Names and strings are decoded and
        // looked up in hashMap, and the number found there is the key into map, so "/Intro" mapped
        // to 7 returns map.get(7). Anything else is tried as a reference number.
        if (!te.u_2.p0(trimmed, "[", false) && !te.u_2.p0(trimmed, "<<", false)) {
            if (te.u_2.p0(trimmed, "/", false)) {
                String decodeHexName = ContentTokenizer.decodeHexName(trimmed);
                Number number = (Integer) hashMap.get(decodeHexName);
                if (number != null) {
                    return (Integer) map.get(number.intValue());
                }
                return null;
            }
            if (te.u_2.p0(trimmed, "(", false) || (te.u_2.p0(trimmed, "<", false) && !te.u_2.p0(trimmed, "<<", false))) {
                String decodeStringToken = ContentTokenizer.decodeStringToken(trimmed);
                Number number2 = (Integer) hashMap.get(decodeStringToken);
                if (number2 != null) {
                    return (Integer) map.get(number2.intValue());
                }
                return null;
            }
            Integer parseRefNumber = ContentTokenizer.parseRefNumber(trimmed);
            if (parseRefNumber != null) {
                String objectText = pdfDocumentParser.getObjectText(parseRefNumber.intValue());
                if (objectText != null) {
                    return resolveObjectRef(objectText, pdfDocumentParser, map, hashMap, depth + 1);
                }
                return null;
            }
            return null;
        }
        kotlin.text.Regex pattern = PdfDocumentParser.objStreamPattern;
        Number resolveDestination = pdfDocumentParser.resolveDestination(0, trimmed);
        if (resolveDestination != null) {
            return (Integer) map.get(resolveDestination.intValue());
        }
        return null;
    }
}
