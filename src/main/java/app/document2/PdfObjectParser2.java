/*
 * Parses PDF object syntax held in Java strings. It finds where a dictionary, array, string, name,
 * reference or bare token ends, splits arrays into item texts, looks up dictionary values by key,
 * extracts reference object numbers, and decodes name and string tokens. readObjectAt is the core.
 * splitArray, readArrayItems and findDictValue call it repeatedly, advancing by each returned
 * token's length. It in turn relies on skipWhitespace, findDictEnd, findParenEnd and skipToken for
 * boundary scanning. Offsets are positions in the string passed in, returned end positions are
 * exclusive, and no state is shared beyond the two compiled patterns.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

// COS-layer helpers (object boundary finding, dict / value traversal, refs).
public abstract class PdfObjectParser2 {

    /**
     * Matches an indirect reference such as "12 0 R" only at the start of the input: two runs of 1
     * to 10 digits separated by 1 to 16 whitespace characters, then R not followed by a letter or
     * digit, so "12 0 RG" does not match. Possessive quantifiers keep the pattern from
     * backtracking.
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("^(\\d{1,10}+)\\s{1,16}+(\\d{1,10}+)\\s{1,16}+R(?![A-Za-z0-9])");

    /**
     * Same reference form without the anchor, so find locates the first reference anywhere in the
     * text, as parseRefNumber uses it.
     */
    public static final kotlin.text.Regex xrefEntryScanPattern = new kotlin.text.Regex("(\\d{1,10}+)\\s{1,16}+(\\d{1,10}+)\\s{1,16}+R(?![A-Za-z0-9])");

    /**
     * Splits an array token into the texts of its items. It starts after the opening character and
     * treats the last character as the closing ']' without checking it. Each item is read by
     * readObjectAt and the cursor jumps past it, so "[1 0 R /A]" gives "1 0 R" and "/A". Scanning
     * stops at 100000 items or at the first unreadable item, returning what was collected so far.
     */
    public static List splitArray(String s) {
        if (!te.u_2.p0(s, "[", false)) {
            return vd.v_2.g;
        }
        ArrayList items = new ArrayList();
        int pos = 1;
        // length excludes the final character, so neither the whitespace skip nor the loop
        // condition ever treats the closing bracket as an item.
        int length = s.length() - 1;
        int count = 0;
        while (pos < length && count < 100000) {
            int start = skipWhitespace(pos, s);
            if (start >= length) {
                return items;
            }
            String item = readObjectAt(start, s);
            if (item == null) {
                break;
            }
            items.add(item);
            pos = item.length() + start;
            count++;
        }
        return items;
    }

    /**
     * Returns null instead of a partial list when the whole text is not exactly one object per
     * readObjectAt, when it holds more than maxItems items, or when an item is empty or runs past
     * the closing bracket. With "[ 1 2 ]" and maxItems 1, "1" is taken, then "2" is found at index
     * 4 with the list already full, so the result is null.
     */
    public static ArrayList readArrayItems(
            int maxItems,
            String raw
    ) {
        String text = HashCombiner.m(raw, "raw", raw);
        if (maxItems < 0
                || !te.u_2.p0(text, "[", false)
                || !Intrinsics.areEqual(readObjectAt(0, text), text)) {
            return null;
        }
        // Capacity is capped at 16 so a large maxItems does not preallocate a large list.
        ArrayList items = new ArrayList(Math.min(maxItems, 16));
        int end = text.length() - 1;
        int pos = 1;
        while (true) {
            int start = skipWhitespace(pos, text);
            // Landing exactly on the last index means only the closing bracket remains; this is
            // the only successful exit.
            if (start == end) {
                return items;
            }
            if (start > end || items.size() >= maxItems) {
                return null;
            }
            String item = readObjectAt(start, text);
            if (item == null || item.length() == 0) {
                return null;
            }
            if (item.length() + start > end) {
                return null;
            }
            items.add(item);
            pos = start + item.length();
        }
    }

    /**
     * The value is trimmed and its leading slash removed, then every #xx escape is replaced
     * by the character of that hex code (as PdfObjectParser.decodeName does).
     */
    public static String decodeHexName(String raw) {
        String name = te.n_2.c1("/", te.n_2.L1(raw).toString());
        return new kotlin.text.Regex("#([0-9A-Fa-f]{2})").replace(name, match -> String.valueOf((char) Integer.parseInt(match.getGroupValues().get(1), 16)));
    }

    /**
     * Decodes a literal "(...)" or hex "<...>" string token to text; anything else, including a
     * "<<" dictionary, gives an empty string. Both forms first build raw bytes. Then a leading FE
     * FF or FF FE pair selects UTF-16 big or little endian for the rest, and otherwise every byte
     * maps to one ISO-8859-1 character.
     */
    public static String decodeStringToken(String raw) {
        byte[] bytes;
        String text = HashCombiner.m(raw, "raw", raw);
        if (te.u_2.p0(text, "(", false) && te.u_2.f0(text, ")", false)) {
            // Literal string: resolve backslash escapes.
            String body = text.substring(1, text.length() - 1);
            ArrayList byteList = new ArrayList(body.length());
            int pos = 0;
            while (pos < body.length()) {
                char c = body.charAt(pos);
                if (c == '\\') {
                    int next = pos + 1;
                    if (next < body.length()) {
                        char escaped = body.charAt(next);
                        if (escaped == 'n') {
                            byteList.add((byte) 10);
                        } else if (escaped == 'r') {
                            byteList.add((byte) 13);
                        } else if (escaped == 't') {
                            byteList.add((byte) 9);
                        } else if (escaped == 'b') {
                            byteList.add((byte) 8);
                        } else if (escaped == 'f') {
                            byteList.add((byte) 12);
                        } else if (escaped == '(' || escaped == ')' || escaped == '\\') {
                            // An escaped parenthesis or backslash is kept as itself.
                            byteList.add(Byte.valueOf((byte) escaped));
                        } else {
                            // Octal escapes read up to three digits and leave pos on the first
                            // unused character, hence the continue that skips the usual pos += 2.
                            // "\101" yields 65, while "\777" gives 511, whose byte cast keeps the
                            // low byte 0xFF.
                            if ('0' <= escaped && escaped < '8') {
                                // Up to three octal digits.
                                int digits = 0;
                                int value = 0;
                                pos = next;
                                while (pos < body.length() && digits < 3) {
                                    char digit = body.charAt(pos);
                                    if ('0' > digit || digit >= '8') {
                                        break;
                                    }
                                    value = (value * 8) + (body.charAt(pos) - '0');
                                    pos++;
                                    digits++;
                                }
                                byteList.add(Byte.valueOf((byte) value));
                                continue;
                            } else if (escaped == '\n') {
                                // An escaped line break is dropped.
                            } else if (escaped == '\r') {
                                // An escaped CR, or CR LF pair, is dropped: pos moves past the
                                // backslash and CR, plus the LF when one follows.
                                int afterCr = pos + 2;
                                pos += (afterCr >= body.length() || body.charAt(afterCr) != '\n') ? 2 : 3;
                                continue;
                            } else {
                                // Any other escaped character is kept without its backslash.
                                byteList.add(Byte.valueOf((byte) escaped));
                            }
                        }
                        pos += 2;
                        continue;
                    }
                }
                // Plain characters, and a backslash that ends the body, are stored as the low byte
                // of the char.
                byteList.add(Byte.valueOf((byte) c));
                pos++;
            }
            bytes = vd.o_2.j1(byteList);
        } else {
            if (!te.u_2.p0(text, "<", false)
                    || !te.u_2.f0(text, ">", false)
                    || te.u_2.p0(text, "<<", false)) {
                return "";
            }
            String body = text.substring(1, text.length() - 1);
            StringBuilder sb = new StringBuilder();
            int length = body.length();
            for (int k = 0; k < length; k++) {
                char c = body.charAt(k);
                // Whitespace inside hex strings is ignored before digits are paired.
                if (!ViewerHelpers.isWhitespaceOrSpace(c)) {
                    sb.append(c);
                }
            }
            String hex = sb.toString();
            // An odd digit count is padded with '0', so "<4>" decodes to the single byte 0x40.
            if (hex.length() % 2 == 1) {
                hex = hex.concat("0");
            }
            int byteCount = hex.length() / 2;
            bytes = new byte[byteCount];
            for (int k = 0; k < byteCount; k++) {
                int offset = k * 2;
                // Each pair forms the high and low nibble of one byte; non-hex characters count as
                // 0 through hexDigitValue.
                bytes[k] = (byte) ((hexDigitValue(hex.charAt(offset)) << 4) | hexDigitValue(hex.charAt(offset + 1)));
            }
        }
        // A leading byte order mark selects UTF-16.
        if (bytes.length >= 2 && bytes[0] == -2 && bytes[1] == -1) {
            return new String(bytes, 2, bytes.length - 2, java.nio.charset.StandardCharsets.UTF_16BE);
        }
        if (bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -2) {
            return new String(bytes, 2, bytes.length - 2, java.nio.charset.StandardCharsets.UTF_16LE);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * Maps 0-9, a-f and A-F to 0 through 15. ':' and 'g' are the characters just after '9' and
     * 'f', which makes the upper bounds exclusive. Any other character gives 0 rather than an
     * error.
     */
    public static int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        return 0;
    }

    /**
     * Returns the text of the single object starting at the first non-whitespace position at or
     * after offset. It returns null when the input ends first or the object is unterminated. The
     * first character decides the form: "<<" dictionary, '[' array, '(' literal string, '<' hex
     * string, '/' name, a reference like "12 0 R", and otherwise a bare token up to the next
     * delimiter.
     */
    public static String readObjectAt(int offset, String s) {
        int start = skipWhitespace(offset, s);
        if (start >= s.length()) {
            return null;
        }
        if (te.u_2.q0(s, false, "<<", start)) {
            Integer dictEnd = findDictEnd(start, s);
            if (dictEnd != null) {
                String token = s.substring(start, dictEnd.intValue());
                return token;
            }
        } else if (s.charAt(start) == '[') {
            // Array: scan to the matching ']' while skipping strings, dicts and comments.
            int i = start;
            // depth counts open brackets. Strings, dictionaries and hex strings are jumped over
            // whole, so brackets inside them do not change it.
            int depth = 0;
            while (i < s.length()) {
                char c = s.charAt(i);
                // A comment is consumed by skipWhitespace up to its line end, so a ']' inside it
                // is ignored.
                if (c == '%') {
                    i = skipWhitespace(i, s);
                } else {
                    if (c != '(') {
                        if (c != '<') {
                            if (c != '[') {
                                if (c == ']') {
                                    depth--;
                                    if (depth == 0) {
                                        i++;
                                        break;
                                    }
                                }
                                i++;
                            } else {
                                depth++;
                                i++;
                            }
                        } else if (te.u_2.q0(s, false, "<<", i)) {
                            Integer nestedDictEnd = findDictEnd(i, s);
                            if (nestedDictEnd == null) {
                                break;
                            }
                            i = nestedDictEnd.intValue();
                        } else {
                            i++;
                            int close = te.n_2.L0(s, '>', i, false, 4);
                            if (close < 0) {
                                break;
                            }
                            i = close + 1;
                        }
                    } else {
                        Integer parenEnd = findParenEnd(i, s);
                        if (parenEnd == null) {
                            break;
                        }
                        i = parenEnd.intValue();
                    }
                }
            }
            Integer arrayEnd = null;
            // The array is complete only if the scan closed every bracket; an early break or
            // running off the end leaves depth positive, and the result is null.
            if (depth == 0) {
                arrayEnd = Integer.valueOf(i);
            }
            if (arrayEnd != null) {
                String token = s.substring(start, arrayEnd.intValue());
                return token;
            }
        } else if (s.charAt(start) == '(') {
            Integer parenEnd = findParenEnd(start, s);
            if (parenEnd != null) {
                String token = s.substring(start, parenEnd.intValue());
                return token;
            }
        } else {
            if (s.charAt(start) == '<') {
                int close = te.n_2.L0(s, '>', start, false, 4);
                if (close >= 0) {
                    return HashCombiner.l(close, 1, start, s, "substring(...)");
                }
                return null;
            }
            if (s.charAt(start) == '/') {
                String token = s.substring(start, skipToken(start, s));
                return token;
            }
            // The reference pattern is anchored, so it matches only when the reference begins at
            // start; the 48-character window bounds the text handed to the regex.
            String window = s.substring(start, Math.min(s.length(), start + 48));
            kotlin.text.MatchResult match = xrefEntryPattern.find(window, 0);
            if (match != null) {
                String token = s.substring(start, match.getValue().length() + start);
                return token;
            }
            int end = start;
            while (end < s.length()) {
                char c = s.charAt(end);
                if (ViewerHelpers.isWhitespaceOrSpace(c) || te.n_2.y0("()<>[]{}/%", c)) {
                    break;
                }
                end++;
            }
            // A lone delimiter such as ')' or '{' still returns one character, so callers that
            // advance by the token length always make progress.
            if (end == start) {
                end = start + 1;
            }
            String token = s.substring(start, end);
            return token;
        }
        return null;
    }

    /**
     * Finds the value following /key and returns it as read by readObjectAt, or null. Comments,
     * literal strings and hex strings are skipped whole, so key-like text inside them is not
     * matched. "<<" only steps past two characters, so keys of nested dictionaries are scanned
     * too, and the first match in text order wins.
     */
    public static String findDictValue(
            String dict,
            String key
    ) {
        String needle = "/" + key;
        int i = 0;
        int valueStart = -1;
        while (true) {
            // Reset on each pass so that only the match that breaks out of the loop leaves a
            // non-negative valueStart.
            valueStart = -1;
            if (i < dict.length()) {
                if (dict.charAt(i) == '%') {
                    while (i < dict.length() && dict.charAt(i) != '\n' && dict.charAt(i) != '\r') {
                        i++;
                    }
                } else if (dict.charAt(i) == '(') {
                    Integer parenEnd = findParenEnd(i, dict);
                    if (parenEnd == null) {
                        break;
                    }
                    i = parenEnd.intValue();
                } else if (te.u_2.q0(dict, false, "<<", i)) {
                    i += 2;
                } else if (dict.charAt(i) == '<') {
                    i = te.n_2.L0(dict, '>', i, false, 4);
                    if (i < 0) {
                        break;
                    }
                } else if (dict.charAt(i) == '/') {
                    // The key only matches as a whole name.
                    if (te.u_2.q0(dict, false, needle, i)) {
                        valueStart = needle.length() + i;
                        Character following = te.n_2.I0(dict, valueStart);
                        // A following letter, digit or '.' means a longer name, for example key
                        // "Type" against "/TypeX", and scanning continues past that name; a null
                        // following character counts as a match.
                        if (following == null || !(Character.isLetterOrDigit(following.charValue()) || following.charValue() == '.')) {
                            break;
                        }
                    }
                    i = skipToken(i, dict);
                } else {
                    i++;
                }
            } else {
                break;
            }
        }
        if (valueStart < 0) {
            return null;
        }
        return readObjectAt(valueStart, dict);
    }

    /**
     * Only a value in indirect reference form yields a number. For "/Length 12 0 R", group one is
     * "12", which is handed to te.u_2.t0. A value that does not start with the reference pattern
     * gives null.
     */
    public static Integer dictIntValue(String dict, String key) {
        String dictValue = findDictValue(dict, key);
        if (dictValue != null) {
            String trimmed = te.n_2.L1(dictValue).toString();
            if (trimmed != null) {
                kotlin.text.MatchResult match = xrefEntryPattern.find(trimmed, 0);
                if (match != null) {
                    String number = (String) ((List) match.getGroupValues()).get(1);
                    if (number != null) {
                        return te.u_2.t0(number);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the exclusive end of a token whose first character is at start. That character is
     * always consumed even when it is a delimiter such as '/', so a name in "/A/B" read at 0 ends
     * at 2.
     */
    public static int skipToken(int start, String s) {
        int i = start + 1;
        while (i < s.length() && !ViewerHelpers.isWhitespaceOrSpace(s.charAt(i)) && !te.n_2.y0("()<>[]{}/%", s.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Uses the unanchored pattern, so "[3 0 R]" gives 3 from the first reference found anywhere in
     * value.
     */
    public static Integer parseRefNumber(String value) {
        kotlin.text.MatchResult match = xrefEntryScanPattern.find(value, 0);
        if (match == null) {
            return null;
        }
        String number = (String) ((List) match.getGroupValues()).get(1);
        if (number != null) {
            return te.u_2.t0(number);
        }
        return null;
    }

    /**
     * Returns the first index at or after i that is not whitespace, not a NUL character and not
     * inside a % comment. A comment stops before its CR or LF, which the next pass then skips.
     * Returns str.length() when nothing else remains.
     */
    public static int skipWhitespace(int i, String str) {
        while (i < str.length()) {
            if (ViewerHelpers.isWhitespaceOrSpace(str.charAt(i)) || str.charAt(i) == 0) {
                i++;
            } else {
                if (str.charAt(i) != '%') {
                    break;
                }
                while (i < str.length() && str.charAt(i) != '\n' && str.charAt(i) != '\r') {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Returns the index just past the ')' that balances the '(' at start, counting nested
     * parentheses, or null if the text ends first. A backslash skips the next character, so in
     * "(a\)b)" the escaped ')' is passed over and the result is 6.
     */
    public static Integer findParenEnd(
            int start,
            String s
    ) {
        int depth = 0;
        int i = start;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '\\') {
                i += 2;
            } else if (c != '(') {
                if (c == ')') {
                    depth--;
                    i++;
                    if (depth == 0) {
                        return Integer.valueOf(i);
                    }
                } else {
                    i++;
                }
            } else {
                depth++;
                i++;
            }
        }
        return null;
    }

    /**
     * Returns the index just past the ">>" that balances the "<<" at start, or null if unbalanced.
     * Literal strings and single-'<' hex strings are jumped over, so a ">>" inside them is not
     * counted. For "<</A <</B 1>> >>" the inner pair brings depth back to 1 and the outer ">>"
     * returns the text length.
     */
    public static Integer findDictEnd(
            int start,
            String s
    ) {
        int i = start;
        int depth = 0;
        while (i < s.length()) {
            if (s.charAt(i) == '%') {
                i = skipWhitespace(i, s);
            } else if (te.u_2.q0(s, false, "<<", i)) {
                depth++;
                i += 2;
            } else if (te.u_2.q0(s, false, ">>", i)) {
                depth--;
                i += 2;
                if (depth == 0) {
                    return Integer.valueOf(i);
                }
            } else if (s.charAt(i) == '(') {
                Integer parenEnd = findParenEnd(i, s);
                if (parenEnd == null) {
                    break;
                }
                i = parenEnd.intValue();
            } else {
                if (s.charAt(i) == '<') {
                    i = te.n_2.L0(s, '>', i + 1, false, 4);
                    if (i < 0) {
                        break;
                    }
                }
                i++;
            }
        }
        return null;
    }
}
