/*
 * Recognises XPM image text and checks its values line. detect decodes a prefix of the bytes and
 * accepts an explicit XPM marker. Otherwise it requires the text "XPM" plus a quoted string that
 * parseHeader accepts. parseQuotedStrings pulls out C-style string literals with their escapes.
 * parseHeader checks width, height, colour count and characters per pixel, and returns null on any
 * failure.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import app.sequence.SequenceUtils;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import shared.reader.HashCombiner;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class XpmSupport {
    /**
     * This value is read once at class load and is used only as the upper bound on width times
     * height in parseHeader.
     */
    public static final long baseTime = CachedTimestamp.getTimestamp();

    /**
     * Collects every double-quoted literal in order and skips text outside quotes. A string left
     * open at the end of input is still kept.
     */
    public static final List parseQuotedStrings(String str) {
        kotlin.Pair pair2;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        scan:
        while (i < str.length()) {
            if (str.charAt(i) == '\"') {
                i++;
                StringBuilder sb = new StringBuilder();
                while (true) {
                    if (i >= str.length()) {
                        break;
                    }
                    int next = i + 1;
                    char charAt = str.charAt(i);
                    if (charAt != '\"') {
                        if (charAt == '\\') {
                            // A backslash at the very end stops the scan without keeping the open string
                            if (next >= str.length()) {
                                break scan;
                            }
                            char escaped = str.charAt(next);
                            if (escaped == 'n') {
                                pair2 = new kotlin.Pair('\n', Integer.valueOf(i + 2));
                            } else if (escaped == 'r') {
                                pair2 = new kotlin.Pair('\r', Integer.valueOf(i + 2));
                            } else if (escaped == 't') {
                                pair2 = new kotlin.Pair('\t', Integer.valueOf(i + 2));
                            } else if (escaped == '\\') {
                                pair2 = new kotlin.Pair('\\', Integer.valueOf(i + 2));
                            } else if (escaped == '\"') {
                                pair2 = new kotlin.Pair('\"', Integer.valueOf(i + 2));
                            } else {
                                // \x reads up to two hex digits; for example, "\x41" gives 'A'.
                                // With no digits, the result is a literal 'x'.
                                if (escaped == 'x') {
                                    int position = i + 2;
                                    int digits = 0;
                                    int value = 0;
                                    while (position < str.length() && digits < 2) {
                                        Integer digit = ViewerHelpers.digitOrNull(str.charAt(position), 16);
                                        if (digit == null) {
                                            break;
                                        }
                                        int intValue = digit.intValue();
                                        value = (value * 16) + intValue;
                                        digits++;
                                        position++;
                                    }
                                    Character decoded;
                                    if (digits == 0) {
                                        decoded = 'x';
                                    } else {
                                        decoded = (char) value;
                                    }
                                    pair2 = new kotlin.Pair(decoded, Integer.valueOf(position));
                                } else if ('0' <= escaped && escaped < '8') {
                                    int count = 0;
                                    int value = 0;
                                    while (next < str.length() && count < 3 && '0' <= str.charAt(next) && str.charAt(next) < '8') {
                                        value = (value * 8) + (str.charAt(next) - '0');
                                        count++;
                                        next++;
                                    }
                                    pair2 = new kotlin.Pair((char) value, Integer.valueOf(next));
                                } else {
                                    // An unknown escape keeps its character, so "\q" becomes 'q'.
                                    pair2 = new kotlin.Pair(escaped, Integer.valueOf(i + 2));
                                }
                            }
                            // Each escape produces the decoded character together with the index
                            // just past the escape sequence.
                            i = ((Number) pair2.getSecond()).intValue();
                            sb.append(((Character) pair2.getFirst()).charValue());
                        } else {
                            sb.append(charAt);
                            i = next;
                        }
                    } else {
                        i = next;
                        break;
                    }
                }
                arrayList.add(sb.toString());
            } else {
                i++;
            }
        }
        // With no quoted strings, the input's lines are mapped by ResultMapper(4) and filtered by
        // ResultMapper(5) instead.
        return arrayList.isEmpty() ? SequenceUtils.toList(SequenceUtils.filter(SequenceUtils.map(StringUtils.lineSequence(str), new ResultMapper(4)), new ResultMapper(5))) : arrayList;
    }

    public static final XpmImageInfo parseHeader(String str) {
        Integer width;
        // Splits the values line on runs of whitespace.
        List splitString = DocxXmlUtils.splitString(0, "\\s+", HashCombiner.checkArg(str, "line", str));
        // At least four tokens are required, and any extra tokens are ignored. For example, "16 16
        // 2 1" gives a 16x16 image with 2 colours and 1 character per pixel.
        if (splitString.size() < 4 || (width = StringUtils2.toIntOrNull((String) splitString.get(0))) == null) {
            return null;
        }
        int intValue = width.intValue();
        Integer height = StringUtils2.toIntOrNull((String) splitString.get(1));
        if (height == null) {
            return null;
        }
        int intValue2 = height.intValue();
        Integer colors = StringUtils2.toIntOrNull((String) splitString.get(2));
        if (colors == null) {
            return null;
        }
        int intValue3 = colors.intValue();
        Integer charsPerPixel = StringUtils2.toIntOrNull((String) splitString.get(3));
        if (charsPerPixel == null) {
            return null;
        }
        int intValue4 = charsPerPixel.intValue();
        // Colours must be in 1..65536 and characters per pixel in 1..8. Width and height must be
        // positive, and their long product must not exceed baseTime.
        if (intValue <= 0 || intValue2 <= 0 || intValue3 <= 0 || intValue3 > 65536 || intValue4 <= 0 || intValue4 > 8 || ((long) intValue) * intValue2 > baseTime) {
            return null;
        }
        return new XpmImageInfo(intValue, intValue2, intValue3, intValue4);
    }

    /**
     * The first argument is how many leading bytes to examine. A value of zero or less returns
     * null.
     */
    public static final String detect(int i, byte[] bArr) {
        if (i <= 0) {
            return null;
        }
        String text = StringUtils2.decodeToString(0, i, 4, bArr);
        if (StringUtils.contains(text, "/* XPM */", false) || StringUtils2.startsWith(StringUtils.trim(text).toString(), "! XPM2", false)) {
            return "xpm";
        }
        // Without a marker, the text must still contain "XPM", and at least one quoted string must
        // parse as a valid values line.
        if (!StringUtils.contains(text, "XPM", false)) {
            return null;
        }
        List parseQuotedStrings = parseQuotedStrings(text);
        if (parseQuotedStrings.isEmpty()) {
            return null;
        }
        Iterator it = parseQuotedStrings.iterator();
        while (it.hasNext()) {
            if (parseHeader((String) it.next()) != null) {
                return "xpm";
            }
        }
        return null;
    }
}
