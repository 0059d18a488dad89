package app.document2;

import chars.CharAppender;
import keys.KeyFormatter;
import app.ui.SegmentCursor;
import lookup.FontMapLookup;
import mapping.ConstantLookup;
import messages.RangeMessages;
import patterns.RegexMatching;
import strings.Substrings;
import support.FontRunTable;
import support.LazyValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PdfTextParser {
    public static final kotlin.text.Regex IMAGE_PATTERN = new kotlin.text.Regex("/Subtype\\s*/Image(?![A-Za-z0-9])");
    public static final kotlin.text.Regex NUMBER_PATTERN = new kotlin.text.Regex("-?\\d+(?:\\.\\d+)?");
    public static final kotlin.text.Regex INDIRECT_REF_PATTERN = new kotlin.text.Regex("(\\d{1,10}+)[\\u0000\\t\\n\\u000C\\r ]{1,16}+(\\d{1,10}+)[\\u0000\\t\\n\\u000C\\r ]{1,16}+R");
    public static final kotlin.text.Regex NAME_PATTERN = new kotlin.text.Regex("/([^\\s\\[\\]<>()/%]+)\\s+/([^\\s\\[\\]<>()/%]+)\\s*$");
    public static final kotlin.text.Regex HEX_PAIR_PATTERN = new kotlin.text.Regex("<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>");
    public static final kotlin.text.Regex HEX_TRIPLE_PATTERN = new kotlin.text.Regex("<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>");
    public static final kotlin.text.Regex HEX_ARRAY_PATTERN = new kotlin.text.Regex("<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>\\s*\\[(.*?)]",
            kotlin.text.RegexOption.DOT_MATCHES_ALL);
    // Replacement characters for single-byte codes that differ from Latin-1
    public static final Object CHAR_CODE_MAP;

    static {
        Integer replacement = 65533;
        kotlin.Pair[] pairs = new kotlin.Pair[]{
                new kotlin.Pair(24, 728), new kotlin.Pair(25, 711), new kotlin.Pair(26, 710), new kotlin.Pair(27, 729),
                new kotlin.Pair(28, 733), new kotlin.Pair(29, 731), new kotlin.Pair(30, 730), new kotlin.Pair(31, 732),
                new kotlin.Pair(127, replacement), new kotlin.Pair(128, 8226), new kotlin.Pair(129, 8224), new kotlin.Pair(130, 8225),
                new kotlin.Pair(131, 8230), new kotlin.Pair(132, 8212), new kotlin.Pair(133, 8211), new kotlin.Pair(134, 402),
                new kotlin.Pair(135, 8260), new kotlin.Pair(136, 8249), new kotlin.Pair(137, 8250), new kotlin.Pair(138, 8722),
                new kotlin.Pair(139, 8240), new kotlin.Pair(140, 8222), new kotlin.Pair(141, 8220), new kotlin.Pair(142, 8221),
                new kotlin.Pair(143, 8216), new kotlin.Pair(144, 8217), new kotlin.Pair(145, 8218), new kotlin.Pair(146, 8482),
                new kotlin.Pair(147, 64257), new kotlin.Pair(148, 64258), new kotlin.Pair(149, 321), new kotlin.Pair(150, 338),
                new kotlin.Pair(151, 352), new kotlin.Pair(152, 376), new kotlin.Pair(153, 381), new kotlin.Pair(154, 305),
                new kotlin.Pair(155, 322), new kotlin.Pair(156, 339), new kotlin.Pair(157, 353), new kotlin.Pair(158, 382),
                new kotlin.Pair(159, replacement), new kotlin.Pair(160, 8364), new kotlin.Pair(173, replacement)
        };
        CHAR_CODE_MAP = vd.b0_2.X(pairs);
    }

    public static boolean isPrecededByDelimiter(int index, String text) {
        if (index > 0) {
            int previous = index - 1;
            if (!isWhitespaceOrNul(text.charAt(previous)) && !te.n_2.y0("[]<>()%", text.charAt(previous))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isWhitespaceOrNul(char c) {
        return c == '\0' || o7.r_2.o0(c);
    }

    public static String normalizeHex(String text) {
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (!Character.isDigit(ch)) {
                char lower = Character.toLowerCase(ch);
                if ('a' > lower || lower >= 'g') {
                    continue;
                }
            }
            builder.append(ch);
        }
        return builder.toString().toUpperCase(Locale.ROOT);
    }

    // Binary search for the object number of the last header before the given offset
    public static Integer findObjectNumberAt(int offset, List headers) {
        int high = headers.size() - 1;
        Integer objectNumber = null;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            if (((int[]) headers.get(middle))[0] < offset) {
                objectNumber = ((int[]) headers.get(middle))[1];
                low = middle + 1;
                continue;
            }
            high = middle - 1;
        }
        return objectNumber;
    }

    public static ArrayList findObjectHeaders(String text) {
        ArrayList headers = new ArrayList<>();
        int length = text.length();
        int pos = 0;
        while (true) {
            int objIndex = te.n_2.M0(text, "obj", pos, false, 4);
            if (objIndex < 0) {
                return headers;
            }
            pos = objIndex + 3;
            if (pos < length) {
                char next = text.charAt(pos);
                if ('0' <= next && next < ':' || 'a' <= next && next < '{' || 'A' <= next && next < '['
                        || next == '_') {
                    continue;
                }
            }
            int generationEnd = objIndex - 1;
            if (generationEnd >= 0 && ArchiveParser.isWhitespace(text.charAt(generationEnd))) {
                for (; generationEnd >= 0 && ArchiveParser.isWhitespace(text.charAt(generationEnd)); generationEnd--) {}
                int generationDigits = 0;
                int scan = generationEnd;
                while (scan >= 0) {
                    char ch = text.charAt(scan);
                    if ('0' > ch || ch >= ':' || generationDigits >= 7) {
                        break;
                    }
                    scan--;
                    generationDigits++;
                }
                if (generationDigits != 0) {
                    int generationStart = scan + 1;
                    if (scan >= 0 && ArchiveParser.isWhitespace(text.charAt(scan))) {
                        for (; scan >= 0 && ArchiveParser.isWhitespace(text.charAt(scan)); scan--) {}
                        int numberDigits = 0;
                        int numberScan = scan;
                        while (numberScan >= 0) {
                            char ch = text.charAt(numberScan);
                            if ('0' > ch || ch >= ':' || numberDigits >= 9) {
                                break;
                            }
                            numberScan--;
                            numberDigits++;
                        }
                        if (numberDigits != 0) {
                            int numberStart = numberScan + 1;
                            if (numberStart > 0) {
                                char before = text.charAt(numberScan);
                                if ('0' <= before && before < ':') {
                                    continue;
                                }
                            }
                            scan++;
                            String number = text.substring(numberStart, scan);
                            Integer objectNumber = te.u_2.t0(number);
                            if (objectNumber != null) {
                                int objectValue = objectNumber;
                                generationEnd++;
                                String generation = text.substring(generationStart, generationEnd);
                                if (te.u_2.t0(generation) != null) {
                                    headers.add(new int[]{pos, objectValue});
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Integer findArrayEnd(int index, String text) {
        int depth = 0;
        while (true) {
            if (index >= text.length()) {
                return null;
            }
            char ch = text.charAt(index);
            if (ch == '%') {
                char[] lineBreaks = {'\r', '\n'};
                index++;
                int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
                index = lineEnd >= 0 ? lineEnd : text.length();
                continue;
            }
            if (ch != '(') {
                if (ch != '<') {
                    if (ch != '[') {
                        if (ch == ']') {
                            depth--;
                            index++;
                            if (depth == 0) {
                                return index;
                            }
                            continue;
                        }
                    } else {
                        depth++;
                    }
                } else {
                    int next = index + 1;
                    if (next < text.length() && text.charAt(next) == '<') {
                        index += 2;
                        continue;
                    }
                    index = te.n_2.L0(text, '>', next, false, 4);
                    if (index < 0) {
                        return null;
                    }
                }
                index++;
                continue;
            }
            Integer end = findStringEnd(index, text);
            if (end == null) {
                break;
            }
            index = end;
        }
        return null;
    }

    public static Integer findDictEnd(int index, String text) {
        int depth = 0;
        while (index < text.length()) {
            if (te.u_2.q0(text, false, "<<", index)) {
                depth++;
                index += 2;
                continue;
            }
            if (te.u_2.q0(text, false, ">>", index)) {
                depth--;
                index += 2;
                if (depth == 0) {
                    return index;
                }
                continue;
            }
            if (text.charAt(index) != '(') {
                if (text.charAt(index) == '<') {
                    index++;
                    index = te.n_2.L0(text, '>', index, false, 4);
                    if (index < 0) {
                        return null;
                    }
                } else if (text.charAt(index) == '%') {
                    char[] lineBreaks = {'\r', '\n'};
                    index++;
                    int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
                    if (lineEnd >= 0) {
                        index = lineEnd;
                        continue;
                    }
                    return null;
                }
                index++;
                continue;
            }
            Integer end = findStringEnd(index, text);
            if (end == null) {
                break;
            }
            index = end;
        }
        return null;
    }

    public static Integer checkEndstream(int index, String text) {
        if (matchesKeywordAt(index, text, "endstream")) {
            return index;
        }
        if (index < text.length() && text.charAt(index) == '\r') {
            index++;
        }
        if (index < text.length() && text.charAt(index) == '\n') {
            index++;
        }
        Integer position = index;
        if (matchesKeywordAt(index, text, "endstream")) {
            return position;
        }
        return null;
    }

    public static PdfIndirectReference parseIndirectRef(int index, String text) {
        kotlin.ranges.IntRange number = parseNumberToken(index, text);
        if (number != null) {
            kotlin.ranges.IntRange generation = parseNumberToken(skipWhitespace(number.getLast() + 1, text), text);
            if (generation != null) {
                int refPos = skipWhitespace(generation.getLast() + 1, text);
                if (matchesKeywordAt(refPos, text, "R")) {
                    String objectNumber = te.n_2.s1(text, number);
                    String generationNumber = te.n_2.s1(text, generation);
                    refPos++;
                    return new PdfIndirectReference(refPos, objectNumber, generationNumber);
                }
            }
        }
        return null;
    }

    public static kotlin.ranges.IntRange parseNumberToken(int index, String text) {
        if (index >= 0 && index < text.length()) {
            char ch = text.charAt(index);
            if ('0' <= ch && ch < ':') {
                int end;
                for (end = index + 1; end < text.length(); end++) {
                    char digit = text.charAt(end);
                    if ('0' > digit || digit >= ':') {
                        break;
                    }
                }
                Character following = te.n_2.I0(text, end);
                if (following != null) {
                    char value = following;
                    if ('a' <= value && value < '{') {
                        return null;
                    }
                    if ('A' <= value && value < '[' || following.charValue() == '_') {
                        return null;
                    }
                }
                return o7.t_2.O(index, end);
            }
        }
        return null;
    }

    public static Integer findStringEnd(int index, String text) {
        int depth = 0;
        while (index < text.length()) {
            char ch = text.charAt(index);
            if (ch != '(') {
                if (ch == ')') {
                    depth--;
                    index++;
                    if (depth == 0) {
                        return index;
                    }
                    continue;
                }
                if (ch == '\\') {
                    index += index + 1 < text.length() ? 2 : 1;
                    continue;
                }
            } else {
                depth++;
            }
            index++;
        }
        return null;
    }

    // Finds a key of the outermost dictionary
    public static PdfNameToken findDictEntry(String text, String key) {
        int index = 0;
        int depth = 0;
        while (true) {
            if (index >= text.length()) {
                return null;
            }
            if (text.charAt(index) != '(') {
                if (te.u_2.q0(text, false, "<<", index)) {
                    depth++;
                } else {
                    if (!te.u_2.q0(text, false, ">>", index)) {
                        if (text.charAt(index) == '<') {
                            index++;
                            index = te.n_2.L0(text, '>', index, false, 4);
                            if (index < 0) {
                                return null;
                            }
                        } else {
                            if (text.charAt(index) == '%') {
                                char[] lineBreaks = {'\r', '\n'};
                                index++;
                                int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
                                index = lineEnd >= 0 ? lineEnd : text.length();
                                continue;
                            }
                            if (depth == 1 && text.charAt(index) == '/') {
                                PdfNameToken name = parseName(index, text);
                                if (name == null) {
                                    return null;
                                }
                                if (name.name.equals(key)) {
                                    return name;
                                }
                                index = name.endExclusive;
                                continue;
                            }
                        }
                        index++;
                        continue;
                    }
                    if (--depth < 0) {
                        depth = 0;
                    }
                }
                index += 2;
                continue;
            }
            Integer end = findStringEnd(index, text);
            if (end == null) {
                break;
            }
            index = end;
        }
        return null;
    }

    public static PdfNameToken parseName(int index, String text) {
        PdfNameToken token = null;
        if (index >= 0 && index < text.length() && text.charAt(index) == '/') {
            int end;
            int start = end = index + 1;
            for (; end < text.length() && !isTokenBoundary(end, text); end++) {}
            String name = decodeNameEscapes(text.substring(start, end));
            if (te.n_2.P0(name)) {
                name = null;
            }
            if (name != null) {
                token = new PdfNameToken(index, end, name);
            }
        }
        return token;
    }

    public static PdfNameToken findNameToken(int index, String text, String key) {
        if (index < 0) {
            index = 0;
        }
        while (true) {
            if (index >= text.length()) {
                return null;
            }
            if (text.charAt(index) != '(') {
                if (!te.u_2.q0(text, false, "<<", index) && !te.u_2.q0(text, false, ">>", index)) {
                    if (text.charAt(index) == '<') {
                        index++;
                        index = te.n_2.L0(text, '>', index, false, 4);
                        if (index < 0) {
                            return null;
                        }
                    } else {
                        if (text.charAt(index) == '%') {
                            char[] lineBreaks = {'\r', '\n'};
                            index++;
                            int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
                            index = lineEnd >= 0 ? lineEnd : text.length();
                            continue;
                        }
                        if (text.charAt(index) == '/') {
                            PdfNameToken name = parseName(index, text);
                            if (name == null) {
                                return null;
                            }
                            if (name.name.equals(key)) {
                                return name;
                            }
                            index = name.endExclusive;
                            continue;
                        }
                    }
                    index++;
                    continue;
                }
                index += 2;
                continue;
            }
            Integer end = findStringEnd(index, text);
            if (end == null) {
                break;
            }
            index = end;
        }
        return null;
    }

    public static ArrayList extractObjects(String text, kotlin.Lazy indirectLengths) {
        ArrayList headers = new ArrayList<>();
        int index = 0;
        while (index < text.length()) {
            if (text.charAt(index) == '(') {
                Integer end = findStringEnd(index, text);
                if (end != null) {
                    index = end;
                    continue;
                }
                break;
            }
            if (te.u_2.q0(text, false, "<<", index)) {
                Integer end = findDictEnd(index, text);
                if (end != null) {
                    index = end;
                    continue;
                }
                break;
            }
            if (text.charAt(index) == '<') {
                index++;
                index = te.n_2.L0(text, '>', index, false, 4);
                if (index < 0) {
                    return headers;
                }
                index++;
                continue;
            }
            char ch = text.charAt(index);
            PdfObjectHeader2 header = null;
            if (ch == '%') {
                char[] lineBreaks = {'\r', '\n'};
                index++;
                int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
                index = lineEnd >= 0 ? lineEnd : text.length();
                continue;
            }
            if (matchesKeywordAt(index, text, "stream")) {
                int dataStart = index + 6;
                if (dataStart < text.length() && (text.charAt(dataStart) == '\r' || text.charAt(dataStart) == '\n')) {
                    if (dataStart < text.length() && text.charAt(dataStart) == '\r') {
                        dataStart = index + 7;
                    }
                    if (dataStart < text.length() && text.charAt(dataStart) == '\n') {
                        dataStart++;
                    }
                    String dict = findStreamDictText(index, text);
                    Number streamEnd;
                    if (dict != null) {
                        if (indirectLengths != null) {
                            streamEnd = resolveStreamLength(dict, dataStart, text.length(), indirectLengths);
                        } else {
                            int length = text.length();
                            PdfNameToken lengthKey = findDictEntry(dict, "Length");
                            Integer declared;
                            int valuePos;
                            kotlin.ranges.IntRange numberRange;
                            if (lengthKey != null && parseIndirectRef(valuePos = skipWhitespace(lengthKey.endExclusive, dict), dict) == null
                                    && (numberRange = parseNumberToken(valuePos, dict)) != null) {
                                declared = te.u_2.t0(te.n_2.s1(dict, numberRange));
                            } else {
                                declared = null;
                            }
                            if (declared != null) {
                                int declaredLength = declared;
                                if (declaredLength >= 0 && dataStart <= length - declaredLength) {
                                    streamEnd = declaredLength + dataStart;
                                } else {
                                    streamEnd = null;
                                }
                            } else {
                                streamEnd = null;
                            }
                        }
                    } else {
                        streamEnd = null;
                    }
                    Integer endstream;
                    if (streamEnd != null) {
                        endstream = checkEndstream(streamEnd.intValue(), text);
                    } else {
                        endstream = null;
                    }
                    if (endstream == null) {
                        int found = te.n_2.M0(text, "endstream", dataStart, false, 4);
                        endstream = found;
                        if (found < 0) {
                            endstream = null;
                        }
                    }
                    Integer next = null;
                    if (endstream != null) {
                        next = endstream.intValue() + 9;
                    }
                    if (next != null) {
                        index = next;
                        continue;
                    }
                    index = text.length();
                    continue;
                }
            }
            if (Character.isDigit(text.charAt(index)) && isPrecededByDelimiter(index, text)) {
                kotlin.ranges.IntRange number = parseNumberToken(index, text);
                if (number != null) {
                    kotlin.ranges.IntRange generation = parseNumberToken(skipWhitespace(number.getLast() + 1, text), text);
                    if (generation != null) {
                        int keywordPos = skipWhitespace(generation.getLast() + 1, text);
                        if (matchesKeywordAt(keywordPos, text, "obj")) {
                            String objectNumber = te.n_2.s1(text, number);
                            String generationNumber = te.n_2.s1(text, generation);
                            keywordPos += 3;
                            int valueStart = skipWhitespace(keywordPos, text);
                            header = new PdfObjectHeader2(valueStart, objectNumber, generationNumber);
                        }
                    }
                }
                if (header != null) {
                    headers.add(header);
                    index = header.valueStart;
                    continue;
                }
            }
            index++;
        }
        return headers;
    }

    public static int indexOfKeyword(int index, String text, String keyword) {
        if (index < 0) {
            index = 0;
        }
        while (index < text.length()) {
            if (text.charAt(index) == '(') {
                Integer end = findStringEnd(index, text);
                if (end != null) {
                    index = end;
                    continue;
                }
                break;
            }
            if (te.u_2.q0(text, false, "<<", index)) {
                Integer end = findDictEnd(index, text);
                if (end != null) {
                    index = end;
                    continue;
                }
                break;
            }
            if (text.charAt(index) == '<') {
                index++;
                index = te.n_2.L0(text, '>', index, false, 4);
                if (index < 0) {
                    return -1;
                }
            } else {
                if (text.charAt(index) == '%') {
                    char[] lineBreaks = {'\r', '\n'};
                    index++;
                    int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
                    index = lineEnd >= 0 ? lineEnd : text.length();
                    continue;
                }
                if (matchesKeywordAt(index, text, keyword)) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }

    public static Integer resolveStreamLength(String dict, int dataStart, int fileLength, kotlin.Lazy indirectLengths) {
        PdfNameToken lengthKey = findDictEntry(dict, "Length");
        Integer length;
        if (lengthKey != null) {
            int valuePos = skipWhitespace(lengthKey.endExclusive, dict);
            kotlin.ranges.IntRange number = parseNumberToken(valuePos, dict);
            if (number != null) {
                length = te.u_2.t0(te.n_2.s1(dict, number));
                if (length != null) {
                    PdfIndirectReference ref = parseIndirectRef(valuePos, dict);
                    if (ref != null) {
                        length = (Integer) ((Map) indirectLengths.getValue()).get(ref.objectNumber + " " + ref.generation);
                    }
                }
            } else {
                length = null;
            }
        } else {
            length = null;
        }
        if (length != null) {
            int value = length;
            if (value >= 0 && dataStart <= fileLength - value) {
                return dataStart + value;
            }
        }
        return null;
    }

    // Returns the dictionary that directly precedes the "stream" keyword
    public static String findStreamDictText(int streamPos, String text) {
        outer:
        for (int start = te.n_2.T0(text, "<<", streamPos, 4); start >= 0; start--, start = te.n_2.T0(text, "<<", start, 4)) {
            Integer end = findDictEnd(start, text);
            if (end != null && end.intValue() <= streamPos) {
                int pos = end;
                while (pos < streamPos) {
                    if (!isWhitespaceOrNul(text.charAt(pos))) {
                        if (text.charAt(pos) != '%') {
                            continue outer;
                        }
                        char[] lineBreaks = {'\r', '\n'};
                        pos++;
                        pos = te.n_2.O0(text, lineBreaks, pos, 4);
                        if (pos < 0 || pos >= streamPos) {
                            pos = streamPos;
                            continue;
                        }
                    }
                    pos++;
                }
                return text.substring(start, end.intValue());
            }
        }
        return null;
    }

    public static StringToken parseStringToken(int index, String text) {
        if (index >= 0 && index < text.length()) {
            char ch = text.charAt(index);
            if (ch != '(') {
                if (ch == '<') {
                    int next = index + 1;
                    if (next >= text.length() || text.charAt(next) != '<') {
                        int close = te.n_2.L0(text, '>', next, false, 4);
                        if (close > index) {
                            int end = close + 1;
                            String raw = text.substring(index, end);
                            String body = te.n_2.B0(1, te.n_2.A0(1, raw));
                            for (int i = 0; i < body.length(); i++) {
                                char digit = body.charAt(i);
                                if (!isWhitespaceOrNul(digit) && !Character.isDigit(digit)) {
                                    char lower = Character.toLowerCase(digit);
                                    if ('a' > lower || lower >= 'g') {
                                        raw = null;
                                        break;
                                    }
                                }
                            }
                            if (raw != null) {
                                return new StringToken(index, end, raw);
                            }
                            return null;
                        }
                    }
                }
            } else {
                Integer end = findStringEnd(index, text);
                if (end != null) {
                    int endValue = end;
                    return new StringToken(index, endValue, text.substring(index, endValue));
                }
            }
        }
        return null;
    }

    public static int skipWhitespace(int index, String text) {
        while (index < text.length()) {
            if (isWhitespaceOrNul(text.charAt(index))) {
                index++;
                continue;
            }
            if (text.charAt(index) != '%') {
                break;
            }
            char[] lineBreaks = {'\r', '\n'};
            index++;
            int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
            if (lineEnd >= 0) {
                index = lineEnd;
                continue;
            }
            index = text.length();
        }
        return index;
    }

    public static Map buildFontResources(PdfDocumentParser document, List pageObjects, ArrayList streams,
            List streamObjectNumbers, ArrayList streamCMaps) {
        HashMap cmapsByObject = new HashMap<>();
        HashMap bytesByObject = new HashMap<>();
        int streamCount = streams.size();
        for (int i = 0; i < streamCount; i++) {
            Integer objectNumber = (Integer) vd.o_2.v0(i, streamObjectNumbers);
            if (objectNumber != null) {
                bytesByObject.put(objectNumber, ((kotlin.Pair) streams.get(i)).getSecond());
                Map cmap = (Map) vd.o_2.v0(i, streamCMaps);
                if (cmap != null) {
                    if (cmap.isEmpty()) {
                        cmap = null;
                    }
                    if (cmap != null) {
                        cmapsByObject.put(objectNumber, cmap);
                    }
                }
            }
        }
        if (cmapsByObject.isEmpty()) {
            return vd.w_2.g;
        }
        HashMap resourceCache = new HashMap<>();
        HashMap states = new HashMap<>();
        for (Number page : (List<Number>) pageObjects) {
            String pageDict = document.getDictionary(page.intValue());
            if (pageDict == null) {
                continue;
            }
            Set operators = ContentStreamProcessor.CONTENT_OPERATORS;
            Map fonts = resolveResources(resourceCache, document, cmapsByObject,
                    ContentStreamProcessor.findInheritedAttribute(document, pageDict, "/Resources"));
            if (!fonts.isEmpty()) {
                List contents = getContentObjects(document, pageDict);
                NamedList state = NamedList.EMPTY;
                Iterator iterator = contents.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    int nextPosition = position + 1;
                    int contentObject = ((Number) iterator.next()).intValue();
                    if (!states.containsKey(contentObject)) {
                        states.put(contentObject, new InitialState(fonts, state));
                    }
                    // The font state at the end of one content stream carries over to the next
                    if (position < o7.s_2.u(contents)) {
                        byte[] bytes = (byte[]) bytesByObject.get(contentObject);
                        state = bytes != null
                                ? (NamedList) scanFontOperators(DocumentUtils2.toLatin1String(bytes), state, fonts.keySet()).endState
                                : NamedList.EMPTY;
                    }
                    position = nextPosition;
                }
            }
        }
        int streamCount2 = streams.size();
        for (int i = 0; i < streamCount2; i++) {
            Integer objectNumber = (Integer) vd.o_2.v0(i, streamObjectNumbers);
            if (objectNumber != null && !states.containsKey(objectNumber)) {
                String dictionary = ((PdfStream) ((kotlin.Pair) streams.get(i)).getFirst()).dictionary;
                String subtype = PdfObjectParser2.findDictValue(dictionary, "Subtype");
                if (le.k_2.c(subtype != null ? te.n_2.L1(subtype).toString() : null, "/Form")) {
                    Map fonts = resolveResources(resourceCache, document, cmapsByObject,
                            PdfObjectParser2.findDictValue(dictionary, "Resources"));
                    if (!fonts.isEmpty()) {
                        states.put(objectNumber, new InitialState(fonts, NamedList.EMPTY));
                    }
                }
            }
        }
        return states;
    }

    public static final Map resolveResources(HashMap cache, PdfDocumentParser document, HashMap cmapsByObject,
            String resourceRef) {
        Map empty = vd.w_2.g;
        if (resourceRef == null) {
            return empty;
        }
        Object cached = cache.get(resourceRef);
        if (cached == null) {
            HashMap fonts = new HashMap<>();
            cached = fonts;
            Set operators = ContentStreamProcessor.CONTENT_OPERATORS;
            String resources = ContentStreamProcessor.resolveReference(document, resourceRef);
            Map toUnicodeByFont;
            String fontRef;
            String fontDict;
            if (resources != null && (fontRef = ContentStreamProcessor.getValue(resources, "/Font", null)) != null
                    && (fontDict = ContentStreamProcessor.resolveReference(document, fontRef)) != null) {
                toUnicodeByFont = new LinkedHashMap<>();
                for (EntryRef entry : (List<EntryRef>) ContentStreamProcessor.parseResources(null, fontDict)) {
                    String dict = entry.label;
                    String name = entry.name;
                    if (dict == null) {
                        kotlin.Pair source = entry.source;
                        if (source != null) {
                            dict = document.getDictionary(((Number) source.getFirst()).intValue());
                        } else {
                            dict = null;
                        }
                        if (dict == null) {
                            continue;
                        }
                    }
                    String toUnicode = ContentStreamProcessor.getValue(dict, "/ToUnicode", null);
                    if (toUnicode == null) {
                        toUnicodeByFont.put(name, null);
                        continue;
                    }
                    Number objectNumber = ContentStreamProcessor.parseReferenceNumber(toUnicode);
                    if (objectNumber != null) {
                        toUnicodeByFont.put(name, objectNumber.intValue());
                    }
                }
            } else {
                toUnicodeByFont = empty;
            }
            for (Map.Entry entry : (Set<Map.Entry>) toUnicodeByFont.entrySet()) {
                String key = (String) entry.getKey();
                Integer value = (Integer) entry.getValue();
                if (value == null) {
                    fonts.put(key, empty);
                    continue;
                }
                Map cmap = (Map) cmapsByObject.get(value);
                if (cmap != null) {
                    fonts.put(key, cmap);
                }
            }
            cache.put(resourceRef, cached);
        }
        return (Map) cached;
    }

    public static List parseContentsRefs(String text) {
        String trimmed = te.n_2.L1(text).toString();
        if (te.u_2.p0(trimmed, "[", false)) {
            ArrayList refs = new ArrayList<>();
            int pos = 1;
            int end;
            while (true) {
                end = skipWhitespaceFrom(pos, trimmed);
                Character ch = te.n_2.I0(trimmed, end);
                if (ch != null && ch.charValue() == ']') {
                    break;
                }
                kotlin.text.Regex regex = INDIRECT_REF_PATTERN;
                if (end < 0 || end > trimmed.length()) {
                    throw new IndexOutOfBoundsException(RangeMessages.formatRange(end, trimmed.length(), "start ", ", length "));
                }
                PdfRegexMatch match = DocumentUtils2.matchRegexAt(regex, trimmed, end);
                if (match == null) {
                    return null;
                }
                ArrayList groups = match.groupValues;
                Integer objectNumber = te.u_2.t0((String) groups.get(1));
                if (objectNumber == null) {
                    return null;
                }
                if (objectNumber.intValue() <= 0) {
                    objectNumber = null;
                }
                if (objectNumber == null) {
                    return null;
                }
                int objectValue = objectNumber;
                Integer generation = te.u_2.t0((String) groups.get(2));
                if (generation == null) {
                    return null;
                }
                int generationValue = generation.intValue();
                if (generationValue < 0 || generationValue >= 65536) {
                    generation = null;
                }
                if (generation == null) {
                    return null;
                }
                refs.add(new PdfObjectIdentity(objectValue, generation));
                pos = match.range.getLast() + 1;
            }
            if (skipWhitespaceFrom(end + 1, trimmed) == trimmed.length()) {
                return refs;
            }
            return null;
        }
        PdfObjectIdentity key = parseObjectKey(trimmed);
        if (key != null) {
            return o7.s_2.w(key);
        }
        return null;
    }

    public static final int skipWhitespaceFrom(int index, String text) {
        while (index < text.length()) {
            if (isWhitespaceOrNul(text.charAt(index))) {
                index++;
                continue;
            }
            if (text.charAt(index) != '%') {
                break;
            }
            char[] lineBreaks = {'\r', '\n'};
            index++;
            int lineEnd = te.n_2.O0(text, lineBreaks, index, 4);
            if (lineEnd >= 0) {
                index = lineEnd;
                continue;
            }
            index = text.length();
        }
        return index;
    }

    // Checks that a content stream only uses a simple, well-formed set of text operators
    public static StrictSyntaxResult analyzeContent(byte[] bytes) {
        String content = DocumentUtils2.toLatin1String(bytes);
        ArrayList operands = new ArrayList<>(8);
        boolean valid = false;
        int pos = 0;
        int inTextObject = 0;
        boolean marked = false;
        while (pos < content.length()) {
            if (operands.size() > 4096) {
                return new StrictSyntaxResult(false, marked);
            }
            if (isWhitespaceOrNul(content.charAt(pos))) {
                pos++;
                continue;
            }
            if (content.charAt(pos) == '%') {
                char[] lineBreaks = {'\r', '\n'};
                pos++;
                int lineEnd = te.n_2.O0(content, lineBreaks, pos, 4);
                pos = lineEnd >= 0 ? lineEnd : content.length();
                continue;
            }
            char ch = content.charAt(pos);
            ValueKind stringKind = ValueKind.StringValue;
            if (ch == '(') {
                Integer end = findStringEnd(pos, content);
                if (end != null) {
                    pos = end;
                    operands.add(stringKind);
                    continue;
                }
                return new StrictSyntaxResult(false, true);
            }
            char current = content.charAt(pos);
            ValueKind otherKind = ValueKind.Other;
            Character next;
            int tokenEnd;
            if (current == '<' && (next = te.n_2.I0(content, pos + 1)) != null && next.charValue() == '<') {
                Integer end = findDictEnd(pos, content);
                if (end == null) {
                    return new StrictSyntaxResult(false, marked);
                }
                tokenEnd = end;
                String dict = content.substring(pos, tokenEnd);
                if (findNameToken(0, dict, "ActualText") != null || findNameToken(0, dict, "Alt") != null
                        || findNameToken(0, dict, "MCID") != null) {
                    marked = true;
                }
                operands.add(otherKind);
            } else {
                if (content.charAt(pos) == '<') {
                    pos++;
                    int close = te.n_2.L0(content, '>', pos, false, 4);
                    if (close >= 0) {
                        String hex = content.substring(pos, close);
                        for (int i = 0; i < hex.length(); i++) {
                            char digit = hex.charAt(i);
                            if (!isWhitespaceOrNul(digit) && !isWhitespaceOrNul(digit) && !Character.isDigit(digit)) {
                                char lower = Character.toLowerCase(digit);
                                if ('a' > lower || lower >= 'g') {
                                    return new StrictSyntaxResult(false, marked);
                                }
                            }
                        }
                        pos = close + 1;
                        operands.add(stringKind);
                        continue;
                    }
                    return new StrictSyntaxResult(false, marked);
                }
                char opening = content.charAt(pos);
                ValueKind arrayKind = ValueKind.ArrayValue;
                if (opening == '[') {
                    Integer end = findArrayEnd(pos, content);
                    if (end != null) {
                        pos = end;
                        operands.add(arrayKind);
                        continue;
                    }
                    return new StrictSyntaxResult(false, true);
                }
                if (content.charAt(pos) == ']' || content.charAt(pos) == ')' || content.charAt(pos) == '>'
                        || content.charAt(pos) == '{' || content.charAt(pos) == '}') {
                    return new StrictSyntaxResult(false, marked);
                }
                if (content.charAt(pos) == '/') {
                    PdfNameToken name = parseName(pos, content);
                    if (name == null) {
                        return new StrictSyntaxResult(false, marked);
                    }
                    String nameText = name.name;
                    if (nameText.equals("ActualText") || nameText.equals("Alt")) {
                        marked = true;
                    }
                    pos = name.endExclusive;
                    operands.add(otherKind);
                    continue;
                }
                for (tokenEnd = pos; tokenEnd < content.length() && !isWhitespaceOrNul(content.charAt(tokenEnd))
                        && !te.n_2.y0("[]<>()/%{}", content.charAt(tokenEnd)); tokenEnd++) {}
                if (tokenEnd == pos) {
                    return new StrictSyntaxResult(false, marked);
                }
                String token = content.substring(pos, tokenEnd);
                if (te.t_2.W(token) != null) {
                    operands.add(otherKind);
                } else {
                    accepted: {
                        showText: {
                            switch (token.hashCode()) {
                                case 34:
                                    if (!token.equals("\"") || inTextObject != 0 && operands.size() >= 3
                                            && vd.o_2.E0(operands) == stringKind) {
                                        break accepted;
                                    }
                                    return new StrictSyntaxResult(false, marked);
                                case 39:
                                    if (!token.equals("'")) {
                                        break accepted;
                                    }
                                    break showText;
                                case 2119:
                                    if (!token.equals("BI")) {
                                        break accepted;
                                    }
                                    break;
                                case 2130:
                                    if (!token.equals("BT")) {
                                        break accepted;
                                    }
                                    if (inTextObject == 0 && operands.isEmpty()) {
                                        inTextObject = 1;
                                        marked = true;
                                        break accepted;
                                    }
                                    return new StrictSyntaxResult(false, true);
                                case 2212:
                                    if (!token.equals("EI")) {
                                        break accepted;
                                    }
                                    break;
                                case 2223:
                                    if (!token.equals("ET")) {
                                        break accepted;
                                    }
                                    if (inTextObject != 0 && operands.isEmpty()) {
                                        inTextObject = 0;
                                        break accepted;
                                    }
                                    return new StrictSyntaxResult(false, marked);
                                case 2331:
                                    if (!token.equals("ID")) {
                                        break accepted;
                                    }
                                    break;
                                case 2678:
                                    if (!token.equals("TJ") || inTextObject != 0 && vd.o_2.E0(operands) == arrayKind) {
                                        break accepted;
                                    }
                                    return new StrictSyntaxResult(false, marked);
                                case 2710:
                                    if (!token.equals("Tj")) {
                                        break accepted;
                                    }
                                    break showText;
                                case 65601:
                                    if (!token.equals("BDC")) {
                                        break accepted;
                                    }
                                    marked = true;
                                    break accepted;
                                case 65880:
                                    if (!token.equals("BMC")) {
                                        break accepted;
                                    }
                                    marked = true;
                                    break accepted;
                                default:
                                    break accepted;
                            }
                            return new StrictSyntaxResult(false, marked);
                        }
                        if (inTextObject == 0 || vd.o_2.E0(operands) != stringKind) {
                            return new StrictSyntaxResult(false, marked);
                        }
                    }
                    operands.clear();
                }
            }
            pos = tokenEnd;
        }
        return new StrictSyntaxResult(inTextObject == 0 && operands.isEmpty() ? true : valid, marked);
    }

    public static PdfObjectIdentity parseObjectKey(String text) {
        kotlin.text.MatchResult match = RegexMatching.match(text, INDIRECT_REF_PATTERN);
        PdfObjectIdentity key = null;
        if (match != null) {
            Integer objectNumber = te.u_2.t0((String) match.getGroupValues().get(1));
            if (objectNumber != null) {
                if (objectNumber.intValue() <= 0) {
                    objectNumber = null;
                }
                if (objectNumber != null) {
                    int objectValue = objectNumber;
                    Integer generation = te.u_2.t0((String) match.getGroupValues().get(2));
                    if (generation != null) {
                        int generationValue = generation.intValue();
                        if (generationValue < 0 || generationValue >= 65536) {
                            generation = null;
                        }
                        if (generation != null) {
                            key = new PdfObjectIdentity(objectValue, generation);
                        }
                    }
                }
            }
        }
        return key;
    }

    public static String normalizeText(String text) {
        String lines = te.u_2.m0(te.u_2.l0(te.u_2.m0(text, '\0', ' '), "\r\n", "\n", false), '\r', '\n');
        String spaced = PdfTextPatterns.SPACE_RUN_PATTERN.g(lines, " ");
        return te.n_2.L1(PdfTextPatterns.SPACE_CLEANUP_PATTERN.g(spaced, " ")).toString();
    }

    // Follows the /Parent chain of a page until a /Resources entry is found
    public static ResourceResult findResourcesNode(PdfObjectIdentity key, LinkedHashMap objects) {
        HashSet visited = new HashSet<>();
        for (int i = 0; i < 130 && visited.add(key); i++) {
            StrictPdfObject object = (StrictPdfObject) objects.get(key);
            if (object == null) {
                break;
            }
            String dict = object.dict;
            if (dict == null) {
                break;
            }
            PdfObjectParser parser = PdfObjectParser.INSTANCE;
            StrictPdfDictionaryValue resources = parser.getOptionalValue(dict, "Resources");
            if (resources == null) {
                break;
            }
            if (resources.present) {
                String raw = resources.raw;
                if (raw != null) {
                    return new ResourceResult(raw);
                }
                break;
            }
            StrictPdfDictionaryValue parent = parser.getOptionalValue(dict, "Parent");
            if (parent == null) {
                break;
            }
            if (!parent.present) {
                return new ResourceResult(null);
            }
            String raw = parent.raw;
            if (raw == null) {
                raw = "";
            }
            key = parseObjectKey(raw);
            if (key == null) {
                break;
            }
        }
        return null;
    }

    public static void collectMarkedSpans(String content, Map codeMap, Map objectStrings, String key, ArrayList spans,
            SegmentCursor cursor) throws StrictCMapBudgetException {
        int pos = 0;
        outer:
        while (true) {
            PdfNameToken name = findNameToken(pos, content, key);
            if (name == null) {
                return;
            }
            pos = name.endExclusive;
            int start = skipWhitespace(pos, content);
            StringToken string = parseStringToken(start, content);
            String referenced = null;
            PdfIndirectReference ref;
            if (string == null) {
                ref = parseIndirectRef(start, content);
            } else {
                ref = null;
            }
            if (string != null && cursor != null) {
                cursor.checkLimit(string.raw.length());
            }
            String text;
            if (string == null || (text = decodeString(string.raw, codeMap, true)) == null) {
                if (ref != null) {
                    referenced = (String) objectStrings.get(ref.objectNumber + " " + ref.generation);
                }
                if (referenced == null) {
                    continue;
                }
                text = referenced;
            }
            int end;
            if (string != null) {
                end = string.endExclusive;
            } else if (ref != null) {
                end = ref.endExclusive;
            } else {
                end = start;
            }
            if (!te.n_2.P0(text)) {
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (ch != '\ufffd' && ch != '\ufffe' && ch != '\uffff'
                            && !Character.isISOControl(ch) && Character.getType((int) ch) != 16) {
                        int bdc = indexOfKeyword(end, content, "BDC");
                        int emc;
                        if (bdc >= 0) {
                            emc = indexOfKeyword(bdc + 3, content, "EMC");
                        } else {
                            emc = -1;
                        }
                        if (bdc >= 0 && emc > bdc) {
                            start = bdc + 3;
                        }
                        if (bdc >= 0 && emc > bdc) {
                            end = emc;
                        }
                        if (!spans.isEmpty()) {
                            int size = spans.size();
                            int k = 0;
                            while (k < size) {
                                PdfMarkedTextSpan span = (PdfMarkedTextSpan) spans.get(k);
                                k++;
                                if (start < span.endExclusive && end > span.start) {
                                    continue outer;
                                }
                            }
                        }
                        if (cursor != null) {
                            cursor.consumeOne();
                        }
                        if (cursor != null) {
                            cursor.skip(text.length());
                        }
                        spans.add(new PdfMarkedTextSpan(start, end, text));
                        break;
                    }
                }
            }
        }
    }

    public static LinkedHashSet collectReachableKeys(ArrayList resourceTexts, LinkedHashMap objects) {
        LinkedHashSet keys = new LinkedHashSet<>();
        kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
        int size = resourceTexts.size();
        int i = 0;
        outer:
        while (i < size) {
            Object item = resourceTexts.get(i);
            i++;
            String trimmed = te.n_2.L1((String) item).toString();
            PdfObjectIdentity key = parseObjectKey(trimmed);
            if (key != null) {
                if (tryAddObjectKey(keys, objects, queue, key)) {
                    continue;
                }
            } else if (te.u_2.p0(trimmed, "<<", false) && te.u_2.f0(trimmed, ">>", false)) {
                ArrayList refs = parseRefList(trimmed);
                if (refs != null) {
                    int refCount = refs.size();
                    int r = 0;
                    Object ref;
                    do {
                        if (r >= refCount) {
                            continue outer;
                        }
                        ref = refs.get(r);
                        r++;
                    } while (tryAddObjectKey(keys, objects, queue, (PdfObjectIdentity) ref));
                }
            }
            return null;
        }
        queueLoop:
        while (!queue.isEmpty()) {
            StrictPdfObject object = (StrictPdfObject) objects.get(queue.removeFirst());
            if (object == null) {
                return null;
            }
            ArrayList refs = parseRefList(object.dict);
            if (refs == null) {
                return null;
            }
            int refCount = refs.size();
            int r = 0;
            Object ref;
            do {
                if (r >= refCount) {
                    continue queueLoop;
                }
                ref = refs.get(r);
                r++;
            } while (tryAddObjectKey(keys, objects, queue, (PdfObjectIdentity) ref));
            return null;
        }
        return keys;
    }

    // Maps marked-content property names to their /ActualText and /Alt values
    public static Map buildActualTextMap(ge.m_2 lines, ReadOnlyMap codeMap, LinkedHashMap objectStrings) {
        String text = se.p_2.X0(lines, "\n", null, 62);
        PdfNameToken properties = findNameToken(0, text, "Properties");
        if (properties == null) {
            return vd.w_2.g;
        }
        LinkedHashMap dictObjects = new LinkedHashMap<>();
        ArrayList headers = extractObjects(text, o7.r_2.r0(new LazyValues(text, 3)));
        int size = headers.size();
        int i = 0;
        while (i < size) {
            PdfObjectHeader2 header = (PdfObjectHeader2) headers.get(i);
            i++;
            int valueStart = header.valueStart;
            if (te.u_2.q0(text, false, "<<", valueStart)) {
                Integer end = findDictEnd(valueStart, text);
                if (end != null) {
                    int endValue = end;
                    String key = KeyFormatter.formatKey(header.objectNumber, " ", header.generation);
                    dictObjects.put(key, text.substring(valueStart, endValue));
                }
            }
        }
        Map result = new LinkedHashMap<>();
        while (true) {
            int nameEnd = properties.endExclusive;
            int valuePos = skipWhitespace(nameEnd, text);
            int valueEnd;
            String body;
            if (te.u_2.q0(text, false, "<<", valuePos)) {
                Integer end = findDictEnd(valuePos, text);
                if (end == null) {
                    properties = findNameToken(nameEnd, text, "Properties");
                    if (properties == null) {
                        return result;
                    }
                    continue;
                }
                valueEnd = end;
                valuePos += 2;
                body = text.substring(valuePos, end.intValue() - 2);
            } else {
                PdfIndirectReference ref = parseIndirectRef(valuePos, text);
                if (ref == null) {
                    properties = findNameToken(nameEnd, text, "Properties");
                    if (properties == null) {
                        return result;
                    }
                    continue;
                }
                valueEnd = ref.endExclusive;
                String dict = (String) dictObjects.get(ref.objectNumber + " " + ref.generation);
                if (dict != null) {
                    int open = te.n_2.M0(dict, "<<", 0, false, 6);
                    Integer openIndex = open;
                    if (open < 0) {
                        openIndex = null;
                    }
                    if (openIndex != null) {
                        int openValue = openIndex;
                        Integer end = findDictEnd(openValue, dict);
                        if (end != null) {
                            int endValue = end;
                            openValue += 2;
                            body = dict.substring(openValue, endValue - 2);
                        } else {
                            body = null;
                        }
                    } else {
                        body = null;
                    }
                } else {
                    body = null;
                }
            }
            if (body != null) {
                int k = 0;
                while (k < body.length()) {
                    for (; k < body.length() && isWhitespaceOrNul(body.charAt(k)); k++) {}
                    if (k >= body.length()) {
                        break;
                    }
                    if (body.charAt(k) == '%') {
                        char[] lineBreaks = {'\r', '\n'};
                        k++;
                        int lineEnd = te.n_2.O0(body, lineBreaks, k, 4);
                        k = lineEnd >= 0 ? lineEnd : body.length();
                        continue;
                    }
                    if (body.charAt(k) != '/') {
                        k++;
                        continue;
                    }
                    k++;
                    int tagEnd;
                    for (tagEnd = k; tagEnd < body.length() && !isWhitespaceOrNul(body.charAt(tagEnd))
                            && !te.n_2.y0("[]<>()/%", body.charAt(tagEnd)); tagEnd++) {}
                    if (tagEnd <= k) {
                        continue;
                    }
                    String tag = decodeNameEscapes(body.substring(k, tagEnd));
                    k = skipWhitespace(tagEnd, body);
                    String propertyDict;
                    if (te.u_2.q0(body, false, "<<", k)) {
                        Integer end = findDictEnd(k, body);
                        if (end == null) {
                            break;
                        }
                        int endValue = end;
                        propertyDict = body.substring(k, endValue);
                        k = endValue;
                    } else {
                        PdfIndirectReference ref = parseIndirectRef(k, body);
                        if (ref == null) {
                            k++;
                            propertyDict = null;
                        } else {
                            k = ref.endExclusive;
                            propertyDict = (String) dictObjects.get(ref.objectNumber + " " + ref.generation);
                        }
                    }
                    if (propertyDict != null) {
                        String actualText;
                        String altText;
                        MarkedTextProperties markedText = new MarkedTextProperties(
                                actualText = resolveDictText(propertyDict, "ActualText", codeMap, objectStrings),
                                altText = resolveDictText(propertyDict, "Alt", codeMap, objectStrings));
                        if ((actualText == null || te.n_2.P0(actualText)) && (altText == null || te.n_2.P0(altText))) {
                            markedText = null;
                        }
                        if (markedText != null) {
                            result.put(tag, markedText);
                        }
                    }
                }
            }
            properties = findNameToken(valueEnd, text, "Properties");
            if (properties == null) {
                return result;
            }
        }
    }

    public static final boolean tryAddObjectKey(LinkedHashSet keys, LinkedHashMap objects, kotlin.collections.ArrayDeque queue,
            PdfObjectIdentity key) {
        if (keys.contains(key)) {
            return true;
        }
        if (keys.size() < 10000 && objects.containsKey(key)) {
            keys.add(key);
            queue.addLast(key);
            return true;
        }
        return false;
    }

    public static void collectMarkedReplacements(String content, String key, Map markedProperties, ArrayList spans,
            SegmentCursor cursor) throws StrictCMapBudgetException {
        if (!markedProperties.isEmpty()) {
            int pos = 0;
            outer:
            while (true) {
                int bdc = indexOfKeyword(pos, content, "BDC");
                if (bdc < 0) {
                    return;
                }
                pos = bdc + 3;
                int from = bdc - 256;
                if (from < 0) {
                    from = 0;
                }
                String before = unescapeContent(content.substring(from, bdc));
                kotlin.text.MatchResult match = NAME_PATTERN.find(before, 0);
                if (match != null) {
                    MarkedTextProperties properties = (MarkedTextProperties) markedProperties.get(
                            decodeNameEscapes((String) match.getGroupValues().get(2)));
                    if (properties != null) {
                        String text = null;
                        String value;
                        if (key.equals("ActualText")) {
                            value = properties.actualText;
                        } else if (key.equals("Alt")) {
                            value = properties.altText;
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            if (!te.n_2.P0(value)) {
                                text = value;
                            }
                            if (text != null) {
                                int emc = indexOfKeyword(pos, content, "EMC");
                                if (emc <= pos) {
                                    emc = pos;
                                }
                                if (!spans.isEmpty()) {
                                    int size = spans.size();
                                    int k = 0;
                                    while (k < size) {
                                        PdfMarkedTextSpan span = (PdfMarkedTextSpan) spans.get(k);
                                        k++;
                                        if (pos < span.endExclusive && emc > span.start) {
                                            continue outer;
                                        }
                                    }
                                }
                                if (cursor != null) {
                                    cursor.consumeOne();
                                }
                                if (cursor != null) {
                                    cursor.skip(text.length());
                                }
                                spans.add(new PdfMarkedTextSpan(pos, emc, text));
                            }
                        }
                    }
                }
            }
        }
    }

    public static ArrayList parseRefList(String text) {
        ArrayList refs = new ArrayList<>();
        kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque();
        int pos = 0;
        int steps = 0;
        while (true) {
            if (pos >= text.length()) {
                if (stack.isEmpty()) {
                    return refs;
                }
                return null;
            }
            if (++steps > 200000) {
                return null;
            }
            if (text.charAt(pos) == '(') {
                Integer end = findStringEnd(pos, text);
                if (end == null) {
                    return null;
                }
                pos = end;
                continue;
            }
            Character next;
            if (text.charAt(pos) == '<' && (next = te.n_2.I0(text, pos + 1)) != null && next.charValue() == '<') {
                if (stack.size() >= 256) {
                    return null;
                }
                stack.addLast('>');
                pos += 2;
                continue;
            }
            if (te.u_2.q0(text, false, ">>", pos)) {
                Character top = (Character) stack.removeLastOrNull();
                if (top == null || top.charValue() != '>') {
                    return null;
                }
                pos += 2;
                continue;
            }
            if (text.charAt(pos) == '[') {
                if (stack.size() >= 256) {
                    return null;
                }
                stack.addLast(']');
            } else if (text.charAt(pos) == ']') {
                Character top = (Character) stack.removeLastOrNull();
                if (top == null || top.charValue() != ']') {
                    return null;
                }
            } else {
                if (text.charAt(pos) == ')') {
                    return null;
                }
                if (text.charAt(pos) == '<') {
                    pos++;
                    pos = te.n_2.L0(text, '>', pos, false, 4);
                    if (pos < 0) {
                        return null;
                    }
                } else {
                    if (text.charAt(pos) == '%') {
                        char[] lineBreaks = {'\r', '\n'};
                        pos++;
                        int lineEnd = te.n_2.O0(text, lineBreaks, pos, 4);
                        pos = lineEnd >= 0 ? lineEnd : text.length();
                        continue;
                    }
                    if (Character.isDigit(text.charAt(pos)) && isPrecededByDelimiter(pos, text)) {
                        kotlin.text.Regex regex = INDIRECT_REF_PATTERN;
                        if (pos < 0 || pos > text.length()) {
                            throw new IndexOutOfBoundsException(RangeMessages.formatRange(pos, text.length(), "start ",
                                    ", length "));
                        }
                        PdfRegexMatch match = DocumentUtils2.matchRegexAt(regex, text, pos);
                        if (match != null) {
                            ArrayList groups = match.groupValues;
                            kotlin.ranges.IntProgression range = match.range;
                            if (isTokenBoundary(range.getLast() + 1, text)) {
                                Integer objectNumber = te.u_2.t0((String) groups.get(1));
                                if (objectNumber == null || objectNumber.intValue() <= 0) {
                                    return null;
                                }
                                Integer generation = te.u_2.t0((String) groups.get(2));
                                if (generation == null) {
                                    return null;
                                }
                                int generationValue = generation.intValue();
                                if (generationValue < 0 || generationValue >= 65536) {
                                    return null;
                                }
                                refs.add(new PdfObjectIdentity(objectNumber, generationValue));
                                pos = range.getLast() + 1;
                                continue;
                            }
                        }
                    }
                }
            }
            pos++;
        }
    }

    // Maps "objectNumber generation" keys of string objects to their decoded text
    public static LinkedHashMap buildFontCharMap(ge.m_2 lines, ReadOnlyMap codeMap) {
        String text = se.p_2.X0(lines, "\n", null, 62);
        LinkedHashMap strings = new LinkedHashMap<>();
        ArrayList headers = extractObjects(text, o7.r_2.r0(new LazyValues(text, 3)));
        int size = headers.size();
        int i = 0;
        while (i < size) {
            PdfObjectHeader2 header = (PdfObjectHeader2) headers.get(i);
            i++;
            StringToken token = parseStringToken(header.valueStart, text);
            if (token == null) {
                continue;
            }
            String key = KeyFormatter.formatKey(header.objectNumber, " ", header.generation);
            String decoded = decodeString(token.raw, codeMap, true);
            if (te.n_2.P0(decoded)) {
                decoded = null;
            }
            if (decoded != null) {
                strings.put(key, decoded);
            }
        }
        return strings;
    }

    // Removes comments while keeping string literals intact
    public static String unescapeContent(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        int pos = 0;
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            if (ch != '%') {
                if (ch == '(') {
                    Integer end = findStringEnd(pos, text);
                    if (end == null) {
                        builder.append(text.substring(pos));
                        break;
                    }
                    builder.append(text.substring(pos, end.intValue()));
                    pos = end;
                    continue;
                }
            } else {
                char[] lineBreaks = {'\r', '\n'};
                pos++;
                pos = te.n_2.O0(text, lineBreaks, pos, 4);
                if (pos < 0) {
                    break;
                }
                if (text.charAt(pos) == '\r') {
                    int next = pos + 1;
                    if (next < text.length() && text.charAt(next) == '\n') {
                        builder.append("\r\n");
                        pos += 2;
                        continue;
                    }
                }
            }
            pos = CharAppender.appendCharAndAdvance(text, pos, builder, pos, 1);
        }
        return builder.toString();
    }

    public static Map parseCMap(String cmap, StrictCMapBudget budget) {
        String text = unescapeContent(cmap);
        if (!te.n_2.x0(text, "beginbfchar", false) && !te.n_2.x0(text, "beginbfrange", false)) {
            return vd.w_2.g;
        }
        LinkedHashMap mappings = new LinkedHashMap<>();
        int searchFrom = 0;
        int charsWithinBudget = 1;
        int charsComplete;
        while (true) {
            int begin = te.n_2.M0(text, "beginbfchar", searchFrom, false, 4);
            if (begin >= 0) {
                begin += 11;
                int end = te.n_2.M0(text, "endbfchar", begin, false, 4);
                if (end >= 0) {
                    String section = text.substring(begin, end);
                    se.o_2 matches = o7.r_2.p0((kotlin.jvm.functions.Function2) (be.h_2) DocumentUtils2.findAllMatches(unescapeContent(section),
                            HEX_PAIR_PATTERN).b);
                    int sectionOk;
                    while (true) {
                        if (!matches.hasNext()) {
                            sectionOk = 1;
                            break;
                        }
                        PdfRegexMatch match = (PdfRegexMatch) matches.next();
                        if (budget == null || budget.remainingWork-- > 0) {
                            String source = normalizeHex((String) match.groupValues.get(1));
                            String target = decodeHexString((String) match.groupValues.get(2));
                            if (te.n_2.P0(source) || target.length() <= 0) {
                                continue;
                            }
                            if (budget == null || mappings.containsKey(source) || budget.remainingMappings-- > 0) {
                                mappings.put(source, target);
                                continue;
                            }
                        }
                        sectionOk = 0;
                        charsWithinBudget = 0;
                        break;
                    }
                    if (sectionOk == 0) {
                        charsComplete = 0;
                        break;
                    }
                    searchFrom = end + 9;
                    continue;
                }
            }
            charsComplete = 1;
            break;
        }
        if ((charsComplete == 0 ? 0 : charsWithinBudget) != 0) {
            int rangeFrom = 0;
            int rangesWithinBudget = 1;
            int rangesComplete;
            while (true) {
                int begin = te.n_2.M0(text, "beginbfrange", rangeFrom, false, 4);
                if (begin >= 0) {
                    begin += 12;
                    int end = te.n_2.M0(text, "endbfrange", begin, false, 4);
                    if (end >= 0) {
                        String section = unescapeContent(text.substring(begin, end));
                        kotlin.text.Regex arrayPattern = HEX_ARRAY_PATTERN;
                        se.o_2 arrayMatches = o7.r_2.p0((kotlin.jvm.functions.Function2) (be.h_2) DocumentUtils2.findAllMatches(section,
                                arrayPattern).b);
                        int sectionOk;
                        matchLoop:
                        while (true) {
                            overBudget: {
                                if (!arrayMatches.hasNext()) {
                                    // Ranges with an array destination were handled, now the plain ranges
                                    se.o_2 tripleMatches = o7.r_2.p0((kotlin.jvm.functions.Function2) (be.h_2) DocumentUtils2.findAllMatches(
                                            arrayPattern.replace(section, " "), HEX_TRIPLE_PATTERN).b);
                                    tripleLoop:
                                    while (true) {
                                        if (!tripleMatches.hasNext()) {
                                            sectionOk = 1;
                                            break matchLoop;
                                        }
                                        PdfRegexMatch match = (PdfRegexMatch) tripleMatches.next();
                                        if (budget != null && budget.remainingWork-- <= 0) {
                                            break;
                                        }
                                        String low = normalizeHex((String) match.groupValues.get(1));
                                        ArrayList groups = match.groupValues;
                                        String high = normalizeHex((String) groups.get(2));
                                        String destination = normalizeHex((String) groups.get(3));
                                        Integer lowValue = te.u_2.s0(16, low);
                                        if (lowValue != null) {
                                            int lowCode = lowValue;
                                            Integer highValue = te.u_2.s0(16, high);
                                            if (highValue != null) {
                                                int highCode = highValue;
                                                Integer destinationValue = te.u_2.s0(16, te.n_2.I1(4, destination));
                                                if (destinationValue != null) {
                                                    int destinationCode = destinationValue;
                                                    if (highCode >= lowCode) {
                                                        int span = highCode - lowCode;
                                                        if (span <= 512 && destination.length() >= 4
                                                                && destination.length() % 4 == 0
                                                                && destinationCode + span <= 65535) {
                                                            String prefix = te.n_2.B0(4, destination);
                                                            if (span >= 0) {
                                                                int offset = 0;
                                                                while (true) {
                                                                    int code = lowCode + offset;
                                                                    o7.r_2.Q(16);
                                                                    String hex = Integer.toString(code, 16);
                                                                    String key = te.n_2.Z0('0', low.length(), hex)
                                                                            .toUpperCase(Locale.ROOT);
                                                                    o7.r_2.Q(16);
                                                                    String destinationHex = Integer.toString(destinationCode + offset, 16);
                                                                    String value = decodeHexString(prefix + te.n_2.Z0('0', 4, destinationHex));
                                                                    if (value.length() <= 0) {
                                                                        value = null;
                                                                    }
                                                                    if (value != null) {
                                                                        if (budget != null && !mappings.containsKey(key)
                                                                                && budget.remainingMappings-- <= 0) {
                                                                            break tripleLoop;
                                                                        }
                                                                        mappings.put(key, value);
                                                                    }
                                                                    if (offset == span) {
                                                                        break;
                                                                    }
                                                                    offset++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    PdfRegexMatch match = (PdfRegexMatch) arrayMatches.next();
                                    if (budget == null || budget.remainingWork-- > 0) {
                                        String low = normalizeHex((String) match.groupValues.get(1));
                                        ArrayList groups = match.groupValues;
                                        String high = normalizeHex((String) groups.get(2));
                                        Integer lowValue = te.u_2.s0(16, low);
                                        if (lowValue != null) {
                                            int lowCode = lowValue;
                                            Integer highValue = te.u_2.s0(16, high);
                                            if (highValue != null) {
                                                int highCode = highValue;
                                                if (highCode >= lowCode) {
                                                    int count = highCode - lowCode;
                                                    if (count <= 512) {
                                                        count++;
                                                        kotlin.text.Regex hexPattern = PdfTextPatterns.HEX_STRING_PATTERN;
                                                        se.o_2 values = o7.r_2.p0((kotlin.jvm.functions.Function2) (be.h_2) DocumentUtils2.findAllMatches(
                                                                (String) groups.get(3), hexPattern).b);
                                                        int offset = 0;
                                                        while (true) {
                                                            if (!values.hasNext()) {
                                                                if (budget != null && offset != count) {
                                                                    break overBudget;
                                                                }
                                                                break;
                                                            }
                                                            PdfRegexMatch valueMatch = (PdfRegexMatch) values.next();
                                                            if (budget != null && budget.remainingWork-- <= 0) {
                                                                break overBudget;
                                                            }
                                                            if (offset >= count) {
                                                                if (budget == null) {
                                                                    break;
                                                                }
                                                                break overBudget;
                                                            }
                                                            ArrayList valueGroups = valueMatch.groupValues;
                                                            int nextOffset = offset + 1;
                                                            String value = decodeHexString((String) valueGroups.get(1));
                                                            o7.r_2.Q(16);
                                                            String hex = Integer.toString(lowCode + offset, 16);
                                                            String key = te.n_2.Z0('0', low.length(), hex)
                                                                    .toUpperCase(Locale.ROOT);
                                                            if (value.length() > 0) {
                                                                if (budget != null && !mappings.containsKey(key)
                                                                        && budget.remainingMappings-- <= 0) {
                                                                    break overBudget;
                                                                }
                                                                mappings.put(key, value);
                                                            }
                                                            offset = nextOffset;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        continue;
                                    }
                                }
                            }
                            sectionOk = 0;
                            rangesWithinBudget = 0;
                            break;
                        }
                        if (sectionOk == 0) {
                            rangesComplete = 0;
                            break;
                        }
                        rangeFrom = end + 10;
                        continue;
                    }
                }
                rangesComplete = 1;
                break;
            }
            if ((rangesComplete == 0 ? 0 : rangesWithinBudget) == 0) {
                return null;
            }
            return new ReadOnlyMap(mappings);
        }
        return null;
    }

    public static boolean isPrintableText(String value) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch != '\ufffd' && ch != '\ufffe' && ch != '\uffff' && !Character.isISOControl(ch)
                    && Character.getType((int) ch) != 16) {
                return true;
            }
        }
        return value.equals("\u200c") || value.equals("\u200d");
    }

    public static boolean isInsideRanges(int position, ArrayList ranges) {
        if (!ranges.isEmpty()) {
            int size = ranges.size();
            int i = 0;
            while (i < size) {
                Object item = ranges.get(i);
                i++;
                kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) item;
                int first = range.getFirst();
                if (position <= range.getLast() && first <= position) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List getContentObjects(PdfDocumentParser document, String dict) {
        String contents = PdfObjectParser2.findDictValue(dict, "Contents");
        if (contents == null) {
            return vd.v_2.g;
        }
        Iterable refs = ReferenceParser.parseValue(document, contents).items;
        ArrayList existing = new ArrayList<>();
        for (Object ref : refs) {
            kotlin.Pair pair = (kotlin.Pair) ref;
            if (document.findObject(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()) != null) {
                existing.add(ref);
            }
        }
        ArrayList objectNumbers = new ArrayList<>(vd.p_2.R(existing, 10));
        int size = existing.size();
        int i = 0;
        while (i < size) {
            Object ref = existing.get(i);
            i++;
            objectNumbers.add(Integer.valueOf(((Number) ((kotlin.Pair) ref).getFirst()).intValue()));
        }
        return objectNumbers;
    }

    public static String decodeHexString(String text) {
        String hex = normalizeHex(text);
        if (hex.length() != 0) {
            if (hex.length() % 2 != 0) {
                hex = hex.concat("0");
            }
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                String pair = Substrings.substringChecked(offset, 2, offset, hex, "substring(...)");
                o7.r_2.Q(16);
                bytes[i] = (byte) Integer.parseInt(pair, 16);
            }
            String decoded = DocumentUtils2.decodeUtf16(0, length, true, bytes);
            if (isPrintableText(decoded)) {
                return decoded;
            }
        }
        return "";
    }

    public static String decodeTextBytes(byte[] bytes, boolean mapSpecialCodes) {
        int length = bytes.length;
        int i = 0;
        if (length >= 2) {
            int first = bytes[0] & 0xff;
            int second = bytes[1] & 0xff;
            if (first == 254 && second == 255) {
                return DocumentUtils2.decodeUtf16(2, bytes.length - 2, true, bytes);
            }
            if (first == 255 && second == 254) {
                return DocumentUtils2.decodeUtf16(2, bytes.length - 2, false, bytes);
            }
        }
        if (bytes.length >= 3) {
            int first = bytes[0] & 0xff;
            int second = bytes[1] & 0xff;
            int third = bytes[2] & 0xff;
            if (first == 239 && second == 187 && third == 191) {
                return te.u_2.d0(3, bytes.length, 4, bytes);
            }
        }
        if (mapSpecialCodes) {
            StringBuilder builder = new StringBuilder();
            int count = bytes.length;
            for (; i < count; i++) {
                int code = bytes[i] & 0xff;
                Integer mapped = (Integer) ((Map) CHAR_CODE_MAP).get(code);
                if (mapped != null) {
                    code = mapped;
                }
                builder.append(Decoder.codeToString(code));
            }
            return builder.toString();
        }
        return DocumentUtils2.toLatin1String(bytes);
    }

    public static String decodeNameEscapes(String text) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            if (text.charAt(i) == '#' && i + 2 < text.length()) {
                int next = i + 3;
                String hex = text.substring(i + 1, next);
                Integer code = te.u_2.s0(16, hex);
                if (code != null) {
                    builder.append((char) code.intValue());
                    i = next;
                    continue;
                }
            }
            i = CharAppender.appendCharAndAdvance(text, i, builder, i, 1);
        }
        return builder.toString();
    }

    public static String decodeString(String raw, Map codeMap, boolean mapSpecialCodes) {
        int i = 0;
        if (te.u_2.p0(raw, "<", false)) {
            String hex = normalizeHex(raw);
            if (hex.length() == 0) {
                return "";
            }
            String mapped = applyCodeMap(hex, codeMap, mapSpecialCodes);
            if (mapped != null) {
                return mapped;
            }
            if (hex.length() % 2 != 0) {
                hex = hex.concat("0");
            }
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (; i < length; i++) {
                int offset = i * 2;
                String pair = Substrings.substringChecked(offset, 2, offset, hex, "substring(...)");
                o7.r_2.Q(16);
                bytes[i] = (byte) Integer.parseInt(pair, 16);
            }
            return decodeTextBytes(bytes, mapSpecialCodes);
        }
        ChunkedOutputStream output = new ChunkedOutputStream((byte) 0, 0);
        int last = raw.length() - 1;
        int pos = 1;
        while (pos < last) {
            char ch = raw.charAt(pos);
            if (ch == '\\') {
                int next = pos + 1;
                if (next < last) {
                    char escaped = raw.charAt(next);
                    if (escaped == 'n') {
                        output.write(10);
                    } else if (escaped == 'r') {
                        output.write(13);
                    } else if (escaped == 't') {
                        output.write(9);
                    } else if (escaped == 'b') {
                        output.write(8);
                    } else if (escaped == 'f') {
                        output.write(12);
                    } else if (escaped != '(' && escaped != ')' && escaped != '\\') {
                        if (escaped == '\r' || escaped == '\n') {
                            // Escaped line break continues the string on the next line
                            int after = pos + 2;
                            if (escaped == '\r' && after < last && raw.charAt(after) == '\n') {
                                pos += 3;
                                continue;
                            }
                            pos = after;
                            continue;
                        }
                        if ('0' <= escaped && escaped < '8') {
                            StringBuilder octal = new StringBuilder();
                            for (int k = 0; k < 3; k++) {
                                if (next < last) {
                                    char digit = raw.charAt(next);
                                    if ('0' <= digit && digit < '8') {
                                        next = CharAppender.appendCharAndAdvance(raw, next, octal, next, 1);
                                    }
                                }
                            }
                            String octalText = octal.toString();
                            o7.r_2.Q(8);
                            output.write(Integer.parseInt(octalText, 8) & 0xff);
                            pos = next;
                            continue;
                        }
                        output.write(escaped);
                    } else {
                        output.write(escaped);
                    }
                    pos += 2;
                    continue;
                }
            }
            output.write(ch & 0xff);
            pos++;
        }
        byte[] bytes = output.toByteArray();
        if (!mapSpecialCodes && !codeMap.isEmpty()) {
            String mapped = applyCodeMap(vd.l_2.D1(bytes, "", null, null, new TextFunctions(22), 30), codeMap, false);
            if (mapped != null) {
                return mapped;
            }
        }
        return decodeTextBytes(bytes, mapSpecialCodes);
    }

    public static byte[] decodeStream(PdfStream stream) {
        List filters = ArchiveParser.parseFilterNames(stream.dictionary);
        int hasFilter = findDictEntry(stream.dictionary, "Filter") != null ? 1 : 0;
        if (filters.isEmpty()) {
            byte[] bytes = stream.bytes;
            if (hasFilter == 0) {
                return bytes;
            }
            return null;
        }
        return ArchiveParser.applyFilterChain(stream.bytes, filters, 12582912, stream.dictionary, null, 48);
    }

    public static ArrayList decodeStreamList(ArrayList streams) {
        ArrayList decoded = new ArrayList<>();
        int size = streams.size();
        long total = 0L;
        int i = 0;
        while (i < size) {
            Object item = streams.get(i);
            i++;
            PdfStream stream = (PdfStream) item;
            if (total >= 50331648L) {
                break;
            }
            if (!IMAGE_PATTERN.containsMatchIn(stream.dictionary)) {
                byte[] bytes = decodeStream(stream);
                if (bytes == null) {
                    bytes = new byte[0];
                }
                if (bytes.length == 0) {
                    continue;
                }
                decoded.add(new kotlin.Pair(stream, bytes));
                total += (long) bytes.length;
            }
        }
        return decoded;
    }

    public static String applyCodeMap(String hex, Map codeMap, boolean mapSpecialCodes) {
        if (!codeMap.isEmpty()) {
            String direct = (String) codeMap.get(hex);
            if (direct != null) {
                return direct;
            }
            ReadOnlyMap table;
            if (codeMap instanceof ReadOnlyMap) {
                table = (ReadOnlyMap) codeMap;
            } else {
                table = null;
            }
            List keyLengths;
            if (table == null || (keyLengths = table.sortedKeys) == null) {
                Iterable keys = (Iterable) codeMap.keySet();
                ArrayList lengths = new ArrayList<>(vd.p_2.R(keys, 10));
                for (String key : (Iterable<String>) keys) {
                    lengths.add(Integer.valueOf(key.length()));
                }
                ArrayList evenLengths = new ArrayList<>();
                int size = lengths.size();
                int i = 0;
                while (i < size) {
                    Object item = lengths.get(i);
                    i++;
                    int length = ((Number) item).intValue();
                    if (length > 0 && length % 2 == 0) {
                        evenLengths.add(item);
                    }
                }
                keyLengths = vd.o_2.c1(vd.o_2.n0(evenLengths), xd.b_2.i);
            }
            if (!keyLengths.isEmpty()) {
                Integer singleLength = (Integer) vd.o_2.Z0(keyLengths);
                StringBuilder builder = new StringBuilder();
                int pos = 0;
                int mappedAny = 0;
                while (pos < hex.length()) {
                    Integer matched;
                    if (singleLength == null) {
                        Iterator iterator = keyLengths.iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                int end = ((Number) candidate).intValue() + pos;
                                if (end > hex.length()) {
                                    continue;
                                }
                                String part = hex.substring(pos, end);
                                if (!codeMap.containsKey(part)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            matched = (Integer) candidate;
                            break;
                        }
                    } else {
                        int end = singleLength.intValue() + pos;
                        if (end <= hex.length()) {
                            String part = hex.substring(pos, end);
                            if (codeMap.containsKey(part)) {
                                matched = singleLength;
                            } else {
                                matched = null;
                            }
                        } else {
                            matched = null;
                        }
                    }
                    if (matched != null) {
                        String part = hex.substring(pos, matched.intValue() + pos);
                        builder.append((String) vd.b0_2.V(part, codeMap));
                        pos += matched.intValue();
                        mappedAny = 1;
                        continue;
                    }
                    int end = pos + 2;
                    if (end > hex.length()) {
                        break;
                    }
                    String part = hex.substring(pos, end);
                    o7.r_2.Q(16);
                    builder.append(decodeTextBytes(new byte[]{(byte) Integer.parseInt(part, 16)}, mapSpecialCodes));
                    pos = end;
                }
                String decoded = builder.toString();
                if (mappedAny != 0) {
                    return decoded;
                }
                return null;
            }
        }
        return null;
    }

    public static String resolveDictText(String dict, String key, ReadOnlyMap codeMap, LinkedHashMap objectStrings) {
        PdfNameToken name = findNameToken(0, dict, key);
        if (name != null) {
            int valueStart = skipWhitespace(name.endExclusive, dict);
            StringToken string = parseStringToken(valueStart, dict);
            PdfIndirectReference ref;
            if (string == null) {
                ref = parseIndirectRef(valueStart, dict);
            } else {
                ref = null;
            }
            String text;
            if (string == null || (text = decodeString(string.raw, codeMap, true)) == null) {
                if (ref != null) {
                    text = (String) objectStrings.get(ref.objectNumber + " " + ref.generation);
                } else {
                    text = null;
                }
                if (text == null) {
                    return null;
                }
            }
            if (!te.n_2.P0(text)) {
                return text;
            }
        }
        return null;
    }

    public static List extractText(byte[] bytes) {
        long size = bytes.length;
        java.util.List emptyList = vd.v_2.g;
        if (size > 25165824L) {
            return emptyList;
        }
        Object result;
        try {
            done:
            {
                String text = DocumentUtils2.toLatin1String(bytes);
                PdfDocumentParser document = new PdfDocumentParser(text, null, 14);
                String catalog = document.findCatalog();
                if (catalog == null) {
                    result = fallbackText(text);
                    break done;
                }
                Map pageNumbers = document.getPageNumbers(catalog);
                if (pageNumbers.isEmpty()) {
                    result = fallbackText(text);
                    break done;
                }
                Integer maxPage = (Integer) vd.o_2.F0((Iterable) pageNumbers.values());
                int lastPage;
                if (maxPage != null) {
                    lastPage = maxPage;
                } else {
                    lastPage = -1;
                }
                int pageCount = lastPage + 1;
                Iterable sortedPages = vd.o_2.c1((Iterable) pageNumbers.entrySet(), new EntryComparators(10));
                ArrayList pageContents = new ArrayList<>(vd.p_2.R(sortedPages, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedPages) {
                    int objectNumber = ((Number) entry.getKey()).intValue();
                    Integer pageIndex = ((Number) entry.getValue()).intValue();
                    String dict = document.getDictionary(objectNumber);
                    List contents;
                    if (dict != null) {
                        contents = getContentObjects(document, dict);
                    } else {
                        contents = emptyList;
                    }
                    pageContents.add(new kotlin.Pair(pageIndex, contents));
                }
                ArrayList streams = decodeStreamList(collectStreams(text, true));
                ArrayList cmaps = new ArrayList<>(vd.p_2.R(streams, 10));
                int streamCount = streams.size();
                for (int i = 0; i < streamCount; i++) {
                    Map cmap = vd.w_2.g;
                    Map parsed = parseCMap(DocumentUtils2.toLatin1String((byte[]) ((kotlin.Pair) streams.get(i)).getSecond()), null);
                    if (parsed != null) {
                        cmap = parsed;
                    }
                    cmaps.add(cmap);
                }
                Map fontStates = vd.w_2.g;
                LinkedHashMap merged = new LinkedHashMap<>();
                int cmapCount = cmaps.size();
                for (int i = 0; i < cmapCount; i++) {
                    merged.putAll((Map) cmaps.get(i));
                }
                ReadOnlyMap codeMap = new ReadOnlyMap(merged);
                if (!merged.isEmpty()) {
                    Object built;
                    try {
                        Iterable sortedObjects = vd.o_2.c1((Iterable) pageNumbers.entrySet(), new EntryComparators(11));
                        ArrayList pageObjects = new ArrayList<>(vd.p_2.R(sortedObjects, 10));
                        for (Map.Entry entry : (Iterable<Map.Entry>) sortedObjects) {
                            pageObjects.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
                        }
                        ArrayList streamObjectNumbers = new ArrayList<>(vd.p_2.R(streams, 10));
                        int count = streams.size();
                        for (int i = 0; i < count; i++) {
                            streamObjectNumbers.add(((PdfStream) ((kotlin.Pair) streams.get(i)).getFirst()).objNum);
                        }
                        built = buildFontResources(document, pageObjects, streams, streamObjectNumbers, cmaps);
                    } catch (Throwable e) {
                        built = o7.s_2.h(e);
                    }
                    fontStates = (Map) (built instanceof kotlin.Result.Failure ? fontStates : built);
                }
                LinkedHashMap objectStrings = buildFontCharMap(new ge.m_2(2, text), codeMap);
                Map markedProperties = buildActualTextMap(new ge.m_2(2, text), codeMap, objectStrings);
                ArrayList pageTexts = new ArrayList<>(pageCount);
                for (int i = 0; i < pageCount; i++) {
                    pageTexts.add(new StringBuilder());
                }
                ArrayList numberedStreams = new ArrayList<>();
                int count = streams.size();
                for (int i = 0; i < count; i++) {
                    Object stream = streams.get(i);
                    if (((PdfStream) ((kotlin.Pair) stream).getFirst()).objNum != null) {
                        numberedStreams.add(stream);
                    }
                }
                int capacity = vd.c0_2.S(vd.p_2.R(numberedStreams, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap streamsByObject = new LinkedHashMap<>(initialCapacity);
                int numberedCount = numberedStreams.size();
                for (int i = 0; i < numberedCount; i++) {
                    Object stream = numberedStreams.get(i);
                    streamsByObject.put(((PdfStream) ((kotlin.Pair) stream).getFirst()).objNum, stream);
                }
                HashMap decodedCache = new HashMap<>();
                int pageEntryCount = pageContents.size();
                long byteBudget = 50331648L;
                long charBudget = 50331648L;
                for (int p = 0; p < pageEntryCount; p++) {
                    kotlin.Pair page = (kotlin.Pair) pageContents.get(p);
                    int pageIndex = ((Number) page.getFirst()).intValue();
                    for (Number number : (List<Number>) page.getSecond()) {
                        int objectNumber = number.intValue();
                        if (pageIndex >= 0 && (pageIndex < pageTexts.size() && byteBudget > 0L && charBudget > 0L)) {
                            kotlin.Pair entry = (kotlin.Pair) streamsByObject.get(objectNumber);
                            if (entry != null) {
                                PdfStream stream = (PdfStream) entry.getFirst();
                                byte[] data = (byte[]) entry.getSecond();
                                if (data.length <= byteBudget) {
                                    byteBudget -= (long) data.length;
                                    Integer key = objectNumber;
                                    Object cached = decodedCache.get(key);
                                    if (cached == null) {
                                        Number streamObject = stream.objNum;
                                        InitialState state;
                                        if (streamObject != null) {
                                            state = (InitialState) fontStates.get(streamObject.intValue());
                                        } else {
                                            state = null;
                                        }
                                        String decoded = decodeRawText(data, codeMap, markedProperties, objectStrings, null, state);
                                        decodedCache.put(key, decoded);
                                        cached = decoded;
                                    }
                                    String pageText = (String) cached;
                                    if (!te.n_2.P0(pageText)) {
                                        if (((CharSequence) pageTexts.get(pageIndex)).length() > 0 && charBudget > 0L) {
                                            ((StringBuilder) pageTexts.get(pageIndex)).append('\n');
                                            charBudget += -1L;
                                        }
                                        int take = (int) Math.min(pageText.length(), charBudget);
                                        ((StringBuilder) pageTexts.get(pageIndex)).append(pageText, 0, take);
                                        charBudget -= (long) take;
                                    }
                                }
                            }
                        }
                    }
                }
                ArrayList pageStrings = new ArrayList<>(vd.p_2.R(pageTexts, 10));
                result = pageStrings;
                int textCount = pageTexts.size();
                for (int i = 0; i < textCount; i++) {
                    pageStrings.add(((StringBuilder) pageTexts.get(i)).toString());
                }
                if (!pageStrings.isEmpty()) {
                    int stringCount = pageStrings.size();
                    for (int i = 0; i < stringCount; i++) {
                        String pageText = (String) pageStrings.get(i);
                        if (!te.n_2.P0(pageText)) {
                            break done;
                        }
                    }
                }
                Collection fallback = fallbackText(text);
                if (fallback.isEmpty()) {
                    break done;
                }
                result = fallback;
            }
        } catch (Throwable e) {
            result = o7.s_2.h(e);
        }
        return (List) (result instanceof kotlin.Result.Failure ? emptyList : result);
    }

    public static String decodeRawText(byte[] bytes, Map codeMap, Map markedProperties, Map objectStrings,
            SegmentCursor cursor, InitialState state) {
        try {
            InitialState initial = state;
            String content = DocumentUtils2.toLatin1String(bytes);
            ArrayList pieces = new ArrayList<>();
            FontRunTable runs;
            if (state != null) {
                if (state.fonts.isEmpty()) {
                    initial = null;
                }
                if (initial != null) {
                    runs = scanFontOperators(content, initial.state, initial.fonts.keySet());
                } else {
                    runs = null;
                }
            } else {
                runs = null;
            }
            kotlin.jvm.functions.Function1 fontsAt = state != null && runs != null ? new FontMapLookup(runs, state, codeMap, 7) : new ConstantLookup(1, codeMap);
            ArrayList spans = new ArrayList<>();
            collectMarkedSpans(content, codeMap, objectStrings, "ActualText", spans, cursor);
            collectMarkedReplacements(content, "ActualText", markedProperties, spans, cursor);
            collectMarkedSpans(content, codeMap, objectStrings, "Alt", spans, cursor);
            collectMarkedReplacements(content, "Alt", markedProperties, spans, cursor);
            Iterable sortedSpans = vd.o_2.c1(spans, new EntryComparators(9));
            for (PdfMarkedTextSpan span : (Iterable<PdfMarkedTextSpan>) sortedSpans) {
                String normalized = normalizeText(span.text);
                if (te.n_2.P0(normalized)) {
                    normalized = null;
                }
                if (normalized != null) {
                    if (cursor != null) {
                        cursor.consumeOne();
                    }
                    Integer position = span.start;
                    pieces.add(new kotlin.Pair(position, normalized));
                }
            }
            if (te.n_2.x0(content, "BT", false) && te.n_2.x0(content, "ET", false)) {
                int spanCount = vd.p_2.R(sortedSpans, 10);
                ArrayList covered = new ArrayList<>(spanCount);
                for (PdfMarkedTextSpan span : (Iterable<PdfMarkedTextSpan>) sortedSpans) {
                    covered.add(o7.t_2.O(span.start, span.endExclusive));
                }
                ArrayList blocks = new ArrayList<>();
                int pos = 0;
                while (pos < content.length()) {
                    if (content.charAt(pos) == '(') {
                        Integer end = findStringEnd(pos, content);
                        if (end != null) {
                            pos = end;
                            continue;
                        }
                        break;
                    }
                    if (te.u_2.q0(content, false, "<<", pos)) {
                        Integer end = findDictEnd(pos, content);
                        if (end != null) {
                            pos = end;
                            continue;
                        }
                        break;
                    }
                    if (content.charAt(pos) == '<') {
                        pos++;
                        pos = te.n_2.L0(content, '>', pos, false, 4);
                        if (pos < 0) {
                            break;
                        }
                        pos++;
                        continue;
                    }
                    if (content.charAt(pos) == '%') {
                        char[] lineBreaks = {'\r', '\n'};
                        pos++;
                        int lineEnd = te.n_2.O0(content, lineBreaks, pos, 4);
                        Integer found = lineEnd;
                        if (lineEnd < 0) {
                            found = null;
                        }
                        pos = found != null ? found.intValue() : content.length();
                        continue;
                    }
                    if (matchesKeywordAt(pos, content, "BT")) {
                        int blockStart = pos + 2;
                        int scan = blockStart;
                        while (scan < content.length()) {
                            if (content.charAt(scan) == '(') {
                                Integer end = findStringEnd(scan, content);
                                if (end != null) {
                                    scan = end;
                                    continue;
                                }
                                scan = content.length();
                                continue;
                            }
                            if (te.u_2.q0(content, false, "<<", scan)) {
                                Integer end = findDictEnd(scan, content);
                                if (end != null) {
                                    scan = end;
                                    continue;
                                }
                                scan = content.length();
                                continue;
                            }
                            if (content.charAt(scan) == '<') {
                                scan++;
                                scan = te.n_2.L0(content, '>', scan, false, 4);
                                if (scan < 0) {
                                    scan = content.length();
                                    continue;
                                }
                            } else {
                                if (content.charAt(scan) == '%') {
                                    char[] lineBreaks = {'\r', '\n'};
                                    scan++;
                                    int lineEnd = te.n_2.O0(content, lineBreaks, scan, 4);
                                    if (lineEnd >= 0) {
                                        scan = lineEnd;
                                        continue;
                                    }
                                    scan = content.length();
                                    continue;
                                }
                                if (matchesKeywordAt(scan, content, "ET")) {
                                    if (cursor != null) {
                                        cursor.consumeOne();
                                    }
                                    if (cursor != null && scan - blockStart > 4000000) {
                                        throw new StrictCMapBudgetException(0);
                                    }
                                    blocks.add(new PdfTextBlock(blockStart, content.substring(blockStart, scan)));
                                    pos = scan + 2;
                                    break;
                                }
                            }
                            scan++;
                        }
                        if (scan >= content.length()) {
                            break;
                        }
                        continue;
                    }
                    pos++;
                }
                int blockCount = blocks.size();
                int b = 0;
                while (b < blockCount) {
                    PdfTextBlock block = (PdfTextBlock) blocks.get(b);
                    b++;
                    int blockOffset = block.start;
                    String body = block.content;
                    ArrayList arrays = new ArrayList<>();
                    int k = 0;
                    while (k < body.length()) {
                        if (body.charAt(k) == '(') {
                            Integer end = findStringEnd(k, body);
                            if (end != null) {
                                k = end;
                                continue;
                            }
                            break;
                        }
                        if (te.u_2.q0(body, false, "<<", k)) {
                            Integer end = findDictEnd(k, body);
                            if (end != null) {
                                k = end;
                                continue;
                            }
                            break;
                        }
                        if (body.charAt(k) == '<') {
                            k++;
                            k = te.n_2.L0(body, '>', k, false, 4);
                            if (k < 0) {
                                break;
                            }
                            k++;
                            continue;
                        }
                        if (body.charAt(k) == '%') {
                            char[] lineBreaks = {'\r', '\n'};
                            k++;
                            int lineEnd = te.n_2.O0(body, lineBreaks, k, 4);
                            k = lineEnd >= 0 ? lineEnd : body.length();
                            continue;
                        }
                        if (body.charAt(k) != '[') {
                            k++;
                            continue;
                        }
                        Integer end = findArrayEnd(k, body);
                        if (end != null) {
                            int operatorPos = skipWhitespace(end, body);
                            int operatorEnd = operatorPos + 2;
                            if (operatorEnd <= body.length() && (te.u_2.q0(body, false, "TJ", operatorPos)
                                    && isTokenBoundary(operatorEnd, body))) {
                                if (cursor != null) {
                                    cursor.consumeOne();
                                }
                                arrays.add(new PdfTextArray(k, body.substring(k + 1, end.intValue() - 1)));
                            }
                            k = end;
                            continue;
                        }
                        k++;
                    }
                    int arrayCount = arrays.size();
                    int a = 0;
                    while (a < arrayCount) {
                        PdfTextArray array = (PdfTextArray) arrays.get(a);
                        a++;
                        String operand = array.content;
                        int absolute = array.start + blockOffset;
                        if (!isInsideRanges(absolute, covered)) {
                            if (cursor != null) {
                                cursor.checkLimit(operand.length());
                            }
                            Map fonts = (Map) fontsAt.invoke(absolute);
                            StringBuilder builder = new StringBuilder();
                            int j = 0;
                            while (j < operand.length()) {
                                if (operand.charAt(j) == '%') {
                                    char[] lineBreaks = {'\r', '\n'};
                                    j++;
                                    int lineEnd = te.n_2.O0(operand, lineBreaks, j, 4);
                                    j = lineEnd >= 0 ? lineEnd : operand.length();
                                } else {
                                    StringToken token = parseStringToken(j, operand);
                                    if (token != null) {
                                        builder.append(decodeString(token.raw, fonts, false));
                                        j = token.endExclusive;
                                    } else {
                                        kotlin.text.Regex numberPattern = NUMBER_PATTERN;
                                        if (j < 0 || j > operand.length()) {
                                            throw new IndexOutOfBoundsException(
                                                    RangeMessages.formatRange(j, operand.length(), "start ", ", length "));
                                        }
                                        PdfRegexMatch match = DocumentUtils2.matchRegexAt(numberPattern, operand, j);
                                        if (match != null) {
                                            // A large negative kerning value is treated as a word gap
                                            Float adjustment = te.t_2.X(match.value());
                                            if ((adjustment != null ? adjustment.floatValue() : 0.0F) < -200.0F
                                                    && builder.length() > 0 && !o7.r_2.o0(te.n_2.Q0(builder))) {
                                                builder.append(' ');
                                            }
                                            j = match.range.getLast() + 1;
                                        } else {
                                            j++;
                                        }
                                    }
                                }
                            }
                            String normalized = normalizeText(builder.toString());
                            if (!te.n_2.P0(normalized)) {
                                if (cursor != null) {
                                    cursor.consumeOne();
                                }
                                if (cursor != null) {
                                    cursor.skip(normalized.length());
                                }
                                Integer position = absolute;
                                pieces.add(new kotlin.Pair(position, normalized));
                            }
                        }
                    }
                    ArrayList strings = new ArrayList<>();
                    int s = 0;
                    while (s < body.length()) {
                        if (body.charAt(s) == '%') {
                            char[] lineBreaks = {'\r', '\n'};
                            s++;
                            int lineEnd = te.n_2.O0(body, lineBreaks, s, 4);
                            s = lineEnd >= 0 ? lineEnd : body.length();
                            continue;
                        }
                        StringToken token = parseStringToken(s, body);
                        if (token != null) {
                            if (cursor != null) {
                                cursor.consumeOne();
                            }
                            strings.add(token);
                            s = token.endExclusive;
                            continue;
                        }
                        s++;
                    }
                    int stringCount = strings.size();
                    int t = 0;
                    while (t < stringCount) {
                        StringToken token = (StringToken) strings.get(t);
                        t++;
                        String raw = token.raw;
                        int absolute = token.start + blockOffset;
                        if (!isInsideRanges(absolute, covered)) {
                            int operatorPos = skipWhitespace(token.endExclusive, body);
                            if (operatorPos + 1 < body.length() && te.u_2.q0(body, false, "Tj", operatorPos)
                                    && isTokenBoundary(operatorPos + 2, body)
                                    || matchesKeywordAt(operatorPos, body, "'") || matchesKeywordAt(operatorPos, body, "\"")) {
                                if (cursor != null) {
                                    cursor.checkLimit(raw.length());
                                }
                                String decoded = normalizeText(decodeString(raw, (Map) fontsAt.invoke(absolute), false));
                                if (!te.n_2.P0(decoded)) {
                                    if (cursor != null) {
                                        cursor.consumeOne();
                                    }
                                    if (cursor != null) {
                                        cursor.skip(decoded.length());
                                    }
                                    Integer position = absolute;
                                    pieces.add(new kotlin.Pair(position, decoded));
                                }
                            }
                        }
                    }
                }
            }
            String joined = vd.o_2.A0(vd.o_2.c1(pieces, new EntryComparators(12)), "\n", null, null, new TextFunctions(21), 30);
            String collapsed = PdfTextPatterns.NEWLINE_RUN_PATTERN.g(joined, "\n");
            String result = te.n_2.L1(PdfTextPatterns.BLANK_LINES_PATTERN.g(collapsed, "\n\n")).toString();
            if (cursor != null && result.length() > 1000000) {
                throw new StrictCMapBudgetException(0);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static List extractStreamsText(String text, ArrayList streams) {
        ArrayList cmaps = new ArrayList<>(vd.p_2.R(streams, 10));
        int size = streams.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            Object stream = streams.get(i);
            i++;
            Object cmap = vd.w_2.g;
            Map parsed = parseCMap(DocumentUtils2.toLatin1String((byte[]) ((kotlin.Pair) stream).getSecond()), null);
            if (parsed != null) {
                cmap = parsed;
            }
            cmaps.add(cmap);
        }
        LinkedHashMap merged = new LinkedHashMap<>();
        int cmapCount = cmaps.size();
        int c = 0;
        while (c < cmapCount) {
            Object cmap = cmaps.get(c);
            c++;
            merged.putAll((Map) cmap);
        }
        ReadOnlyMap codeMap = new ReadOnlyMap(merged);
        boolean empty = merged.isEmpty();
        List emptyList = vd.v_2.g;
        List streamObjects;
        if (empty) {
            streamObjects = emptyList;
        } else {
            ArrayList headers = findObjectHeaders(text);
            ArrayList objects = new ArrayList<>(vd.p_2.R(streams, 10));
            streamObjects = objects;
            int count = streams.size();
            int k = 0;
            while (k < count) {
                Object stream = streams.get(k);
                k++;
                objects.add(findObjectNumberAt(((PdfStream) ((kotlin.Pair) stream).getFirst()).offset, headers));
            }
        }
        Map fontStates = vd.w_2.g;
        if (!merged.isEmpty()) {
            Object built;
            try {
                PdfDocumentParser document = new PdfDocumentParser(text, null, 14);
                String catalog = document.findCatalog();
                Set entries;
                ArrayList pageObjects;
                if (catalog != null && (entries = document.getPageNumbers(catalog).entrySet()) != null) {
                    Iterable sortedObjects = vd.o_2.c1((Iterable) entries, new EntryComparators(13));
                    pageObjects = new ArrayList<>(vd.p_2.R(sortedObjects, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) sortedObjects) {
                        pageObjects.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
                    }
                } else {
                    pageObjects = null;
                }
                built = buildFontResources(document, pageObjects != null ? pageObjects : emptyList, streams, streamObjects, cmaps);
            } catch (Throwable e) {
                built = o7.s_2.h(e);
            }
            if (!(built instanceof kotlin.Result.Failure)) {
                fontStates = (Map) built;
            }
        }
        LinkedHashMap objectStrings = buildFontCharMap(new ge.m_2(2, text), codeMap);
        Map markedProperties = buildActualTextMap(new ge.m_2(2, text), codeMap, objectStrings);
        ArrayList texts = new ArrayList<>();
        int count = streams.size();
        int k = 0;
        while (k < count) {
            Object stream = streams.get(k);
            k++;
            int nextIndex = index + 1;
            byte[] data = (byte[]) ((kotlin.Pair) stream).getSecond();
            String decoded;
            if (data.length != 0) {
                Number objectNumber = (Integer) vd.o_2.v0(index, streamObjects);
                decoded = decodeRawText(data, codeMap, markedProperties, objectStrings, null,
                        objectNumber != null ? (InitialState) fontStates.get(Integer.valueOf(objectNumber.intValue())) : null);
                if (te.n_2.P0(decoded)) {
                    decoded = null;
                }
            } else {
                decoded = null;
            }
            if (decoded != null) {
                texts.add(decoded);
            }
            index = nextIndex;
        }
        return vd.o_2.n0(texts);
    }

    public static List fallbackText(String text) {
        Object result;
        try {
            result = extractStreamsText(text, decodeStreamList(collectStreams(text, false)));
        } catch (Throwable e) {
            result = o7.s_2.h(e);
        }
        return (List) (result instanceof kotlin.Result.Failure ? vd.v_2.g : result);
    }

    public static ArrayList collectStreams(String text, boolean withObjectNumbers) {
        ArrayList streams = new ArrayList<>();
        kotlin.Lazy indirectLengths = o7.r_2.r0(new LazyValues(text, 3));
        List headers = withObjectNumbers ? findObjectHeaders(text) : vd.v_2.g;
        int pos = 0;
        while (true) {
            if (pos < 0) {
                pos = 0;
            }
            while (true) {
                int length = text.length();
                Integer objectNumber = null;
                if (pos < length) {
                    if (text.charAt(pos) == '(') {
                        Integer end = findStringEnd(pos, text);
                        if (end != null) {
                            pos = end;
                            continue;
                        }
                        pos = -1;
                    } else if (!te.u_2.q0(text, false, "<<", pos)) {
                        if (text.charAt(pos) == '<') {
                            pos++;
                            pos = te.n_2.L0(text, '>', pos, false, 4);
                            if (pos >= 0) {
                                pos++;
                                continue;
                            }
                            pos = -1;
                        } else {
                            if (text.charAt(pos) == '%') {
                                char[] lineBreaks = {'\r', '\n'};
                                pos++;
                                int lineEnd = te.n_2.O0(text, lineBreaks, pos, 4);
                                pos = lineEnd >= 0 ? lineEnd : text.length();
                                continue;
                            }
                            int afterKeyword;
                            if (!matchesKeywordAt(pos, text, "stream") || (afterKeyword = pos + 6) >= text.length()
                                    || text.charAt(afterKeyword) != '\r' && text.charAt(afterKeyword) != '\n') {
                                pos++;
                                continue;
                            }
                        }
                    } else {
                        Integer end = findDictEnd(pos, text);
                        if (end != null) {
                            pos = end;
                            continue;
                        }
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                if (pos >= 0) {
                    String dict = findStreamDictText(pos, text);
                    if (dict == null) {
                        pos += 6;
                        break;
                    }
                    int dataStart = pos + 6;
                    if (dataStart < text.length() && text.charAt(dataStart) == '\r') {
                        dataStart = pos + 7;
                    }
                    if (dataStart < text.length() && text.charAt(dataStart) == '\n') {
                        dataStart++;
                    }
                    Integer declaredEnd = resolveStreamLength(dict, dataStart, text.length(), indirectLengths);
                    Integer endstream;
                    if (declaredEnd != null) {
                        endstream = checkEndstream(declaredEnd.intValue(), text);
                    } else {
                        endstream = null;
                    }
                    int endstreamPos;
                    if (endstream != null) {
                        endstreamPos = endstream;
                    } else {
                        endstreamPos = te.n_2.M0(text, "endstream", dataStart, false, 4);
                    }
                    if (endstreamPos < 0) {
                        pos = dataStart;
                        break;
                    }
                    int dataEnd;
                    if (endstream != null) {
                        dataEnd = declaredEnd;
                    } else {
                        dataEnd = endstreamPos;
                    }
                    if (endstream == null) {
                        if (dataEnd > dataStart && text.charAt(dataEnd - 1) == '\n') {
                            dataEnd--;
                        }
                        if (dataEnd > dataStart && text.charAt(dataEnd - 1) == '\r') {
                            dataEnd--;
                        }
                    }
                    if (dataEnd > dataStart) {
                        byte[] data = DocumentUtils2.toLatin1Bytes(text.substring(dataStart, dataEnd));
                        if (data.length <= 12582912) {
                            if (withObjectNumbers) {
                                objectNumber = findObjectNumberAt(pos, headers);
                            }
                            streams.add(new PdfStream(dict, data, objectNumber, pos));
                        }
                    }
                    pos = endstreamPos + 9;
                    break;
                }
                return streams;
            }
        }
    }

    // Records at which offsets the selected font changes (Tf, q and Q operators)
    public static FontRunTable scanFontOperators(String content, NamedList initial, Set fontNames) {
        le.w_2 positions = new le.w_2(0);
        positions.g = new int[16];
        le.w_2 names = new le.w_2(0);
        names.g = new String[16];
        le.u_2 count = new le.u_2(0);
        String current = initial.name;
        kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque(initial.stack);
        int pos = 0;
        int overflow = 0;
        int nameStart = -1;
        int nameEnd = -1;
        while (pos < content.length()) {
            char ch = content.charAt(pos);
            if (!isWhitespaceOrNul(ch)) {
                String selected = null;
                Object match = null;
                if (ch == '%') {
                    char[] lineBreaks = {'\r', '\n'};
                    pos++;
                    int lineEnd = te.n_2.O0(content, lineBreaks, pos, 4);
                    pos = lineEnd >= 0 ? lineEnd : content.length();
                    continue;
                }
                if (ch == '(') {
                    Integer end = findStringEnd(pos, content);
                    if (end != null) {
                        pos = end;
                        continue;
                    }
                    pos = content.length();
                    continue;
                }
                if (te.u_2.q0(content, false, "<<", pos)) {
                    Integer end = findDictEnd(pos, content);
                    if (end != null) {
                        pos = end;
                        continue;
                    }
                    pos = content.length();
                    continue;
                }
                if (ch == '<') {
                    pos++;
                    int close = te.n_2.L0(content, '>', pos, false, 4);
                    if (close >= 0) {
                        pos = close + 1;
                        continue;
                    }
                    pos = content.length();
                    continue;
                }
                if (ch == '/') {
                    nameStart = pos + 1;
                    for (nameEnd = nameStart; nameEnd < content.length() && !isTokenBoundary(nameEnd, content); nameEnd++) {}
                    pos = nameEnd;
                    continue;
                }
                if (!te.n_2.y0("[]{}>)", ch)) {
                    int tokenEnd;
                    for (tokenEnd = pos; tokenEnd < content.length() && !isTokenBoundary(tokenEnd, content)
                            && !te.n_2.y0("{}", content.charAt(tokenEnd)); tokenEnd++) {}
                    if ('0' <= ch && ch < ':' || ch == '-' || ch == '+' || ch == '.') {
                        pos = tokenEnd;
                        continue;
                    }
                    int tokenLength = tokenEnd - pos;
                    char second;
                    if (tokenLength == 2) {
                        second = content.charAt(pos + 1);
                    } else {
                        second = ' ';
                    }
                    if (tokenLength == 2 && ch == 'T' && second == 'f') {
                        if (nameStart >= 0) {
                            int nameLength = nameEnd - nameStart;
                            for (Object candidate : fontNames) {
                                String fontName = (String) candidate;
                                if (fontName.length() == nameLength && te.u_2.j0(nameStart, 0, nameLength, content, fontName, false)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            selected = (String) match;
                        }
                        pushFontState(count, initial, names, positions, pos, selected);
                        current = selected;
                        pos = tokenEnd;
                    } else if (tokenLength == 1 && ch == 'q') {
                        if (stack.size() < 4096) {
                            stack.addLast(current);
                            pos = tokenEnd;
                        } else {
                            overflow++;
                            pos = tokenEnd;
                        }
                    } else if (tokenLength != 1 || ch != 'Q') {
                        if (tokenLength == 2 && ch == 'B' && second == 'I') {
                            // Skip inline image data up to the EI keyword
                            pos += 2;
                            pos = indexOfKeyword(pos, content, "ID");
                            if (pos >= 0) {
                                pos += 3;
                                while (true) {
                                    int next = pos + 1;
                                    if (next >= content.length()) {
                                        pos = content.length();
                                        break;
                                    }
                                    if (matchesKeywordAt(pos, content, "EI")) {
                                        pos += 2;
                                        break;
                                    }
                                    pos = next;
                                }
                            } else {
                                pos = content.length();
                            }
                        } else {
                            pos = tokenEnd;
                        }
                    } else {
                        if (overflow > 0) {
                            overflow--;
                        } else {
                            selected = (String) stack.removeLastOrNull();
                        }
                        pushFontState(count, initial, names, positions, pos, selected);
                        current = selected;
                        pos = tokenEnd;
                    }
                    nameStart = -1;
                    continue;
                }
            }
            pos++;
        }
        return new FontRunTable((int[]) positions.g, (String[]) names.g, count.g, initial.name,
                new NamedList(current, vd.o_2.p1(stack)));
    }

    public static final void pushFontState(le.u_2 count, NamedList initial, le.w_2 names, le.w_2 positions,
            int position, String font) {
        int size = count.g;
        String previous;
        if (size == 0) {
            previous = initial.name;
        } else {
            String[] fontNames = (String[]) names.g;
            size--;
            previous = fontNames[size];
        }
        if (le.k_2.c(previous, font)) {
            return;
        }
        int used = count.g;
        int[] positionArray = (int[]) positions.g;
        if (used == positionArray.length) {
            int[] grownPositions = Arrays.copyOf(positionArray, used * 2);
            positions.g = grownPositions;
            Object[] grownNames = Arrays.copyOf((Object[]) names.g, count.g * 2);
            names.g = grownNames;
        }
        int[] currentPositions = (int[]) positions.g;
        int index = count.g;
        currentPositions[index] = position;
        ((String[]) names.g)[index] = font;
        count.g = index + 1;
    }

    // Extracts text only from documents whose content streams pass the strict syntax checks
    public static StrictTextResult extractStrictText(byte[] bytes) {
        byte[] original = bytes;
        int length = bytes.length;
        StrictTextUnsupported unsupported = StrictTextUnsupported.INSTANCE;
        if (length != 0 && bytes.length <= 25165824L && te.u_2.p0(DocumentUtils2.toLatin1String(bytes), "%PDF-", false)) {
            try {
                PdfObjectParser parser = PdfObjectParser.INSTANCE;
                byte[] prepared = PdfObjectParser.preprocessBytes(bytes);
                StrictPdfDocument document = parser.parseDocument(prepared != null ? prepared : original, false);
                if (document == null) {
                    return unsupported;
                }
                ArrayList pages = document.pages;
                ArrayList objects = document.objects;
                int capacity = vd.c0_2.S(vd.p_2.R(objects, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap objectsByKey = new LinkedHashMap<>(initialCapacity);
                int objectCount = objects.size();
                for (int i = 0; i < objectCount; i++) {
                    Object item = objects.get(i);
                    StrictPdfObject object = (StrictPdfObject) item;
                    objectsByKey.put(new PdfObjectIdentity(object.objectNumber, object.generation), item);
                }
                ArrayList pageObjects = new ArrayList<>(vd.p_2.R(pages, 10));
                int pageCount = pages.size();
                for (int i = 0; i < pageCount; i++) {
                    kotlin.Pair page = (kotlin.Pair) pages.get(i);
                    int objectNumber = ((Number) page.getFirst()).intValue();
                    int generation = ((Number) page.getSecond()).intValue();
                    StrictPdfObject object = (StrictPdfObject) objectsByKey.get(new PdfObjectIdentity(objectNumber, generation));
                    if (object == null) {
                        return unsupported;
                    }
                    pageObjects.add(object);
                }
                LinkedHashSet contentKeys = new LinkedHashSet<>();
                int pageObjectCount = pageObjects.size();
                for (int i = 0; i < pageObjectCount; i++) {
                    StrictPdfObject object = (StrictPdfObject) pageObjects.get(i);
                    StrictPdfDictionaryValue contents = PdfObjectParser.INSTANCE.getOptionalValue(object.dict, "Contents");
                    if (contents == null) {
                        return unsupported;
                    }
                    if (contents.present) {
                        String raw = "";
                        if (contents.raw != null) {
                            raw = contents.raw;
                        }
                        List refs = parseContentsRefs(raw);
                        if (refs == null) {
                            return unsupported;
                        }
                        vd.t_2.V(contentKeys, refs);
                    }
                }
                for (Object key : contentKeys) {
                    StrictPdfObject object = (StrictPdfObject) objectsByKey.get((PdfObjectIdentity) key);
                    String streamData;
                    if (object != null) {
                        streamData = object.streamData;
                    } else {
                        streamData = null;
                    }
                    if (streamData == null) {
                        return unsupported;
                    }
                }
                ArrayList resources = new ArrayList<>(pageObjects.size());
                for (int i = 0; i < pageCount; i++) {
                    kotlin.Pair page = (kotlin.Pair) pages.get(i);
                    int objectNumber = ((Number) page.getFirst()).intValue();
                    int generation = ((Number) page.getSecond()).intValue();
                    ResourceResult node = findResourcesNode(new PdfObjectIdentity(objectNumber, generation), objectsByKey);
                    if (node == null) {
                        return unsupported;
                    }
                    String raw = node.raw;
                    if (raw != null) {
                        resources.add(raw);
                    }
                }
                LinkedHashSet reachable = collectReachableKeys(resources, objectsByKey);
                if (reachable == null) {
                    return unsupported;
                }
                Collection toUnicodeKeys = new LinkedHashSet<>();
                for (PdfObjectIdentity key : (LinkedHashSet<PdfObjectIdentity>) reachable) {
                    PdfObjectParser objectParser = PdfObjectParser.INSTANCE;
                    StrictPdfObject object = (StrictPdfObject) objectsByKey.get(key);
                    if (object == null) {
                        return unsupported;
                    }
                    String dict = object.dict;
                    if (dict == null) {
                        return unsupported;
                    }
                    StrictPdfDictionaryValue toUnicode = objectParser.getOptionalValue(dict, "ToUnicode");
                    if (toUnicode == null) {
                        return unsupported;
                    }
                    if (toUnicode.present) {
                        String raw = toUnicode.raw;
                        if (raw == null) {
                            raw = "";
                        }
                        PdfObjectIdentity ref = parseObjectKey(raw);
                        if (ref == null) {
                            return unsupported;
                        }
                        toUnicodeKeys.add(ref);
                    }
                }
                Collection forms = new LinkedHashSet<>();
                for (PdfObjectIdentity key : (LinkedHashSet<PdfObjectIdentity>) reachable) {
                    PdfObjectParser objectParser = PdfObjectParser.INSTANCE;
                    StrictPdfObject object = (StrictPdfObject) objectsByKey.get(key);
                    if (object == null) {
                        return unsupported;
                    }
                    String dict = object.dict;
                    if (dict == null) {
                        return unsupported;
                    }
                    StrictPdfDictionaryValue subtype = objectParser.getOptionalValue(dict, "Subtype");
                    if (subtype == null) {
                        return unsupported;
                    }
                    String raw = subtype.raw;
                    String subtypeName;
                    if (raw != null) {
                        String trimmed = te.n_2.L1(raw).toString();
                        if (!te.n_2.o1(trimmed, '/')) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            subtypeName = PdfObjectParser2.stripNamePrefix(trimmed);
                        } else {
                            subtypeName = null;
                        }
                    } else {
                        subtypeName = null;
                    }
                    if (subtype.present && le.k_2.c(subtypeName, "Form")) {
                        forms.add(key);
                    }
                }
                List contentList = vd.o_2.p1(contentKeys);
                ArrayList streamKeys = vd.o_2.S0(contentList, vd.o_2.p1(toUnicodeKeys));
                ArrayList streams = new ArrayList<>(streamKeys.size());
                int streamKeyCount = streamKeys.size();
                for (int i = 0; i < streamKeyCount; i++) {
                    PdfObjectIdentity key = (PdfObjectIdentity) streamKeys.get(i);
                    StrictPdfObject object = (StrictPdfObject) objectsByKey.get(key);
                    if (object == null) {
                        return unsupported;
                    }
                    String dict = object.dict;
                    String streamData = object.streamData;
                    if (streamData == null) {
                        return unsupported;
                    }
                    PdfObjectParser objectParser = PdfObjectParser.INSTANCE;
                    if (objectParser.getOptionalValue(dict, "Filter") == null) {
                        return unsupported;
                    }
                    if (objectParser.getOptionalValue(dict, "DecodeParms") == null) {
                        return unsupported;
                    }
                    streams.add(new PdfStream(dict, DocumentUtils2.toLatin1Bytes(streamData), Integer.valueOf(key.objectNumber), -1));
                }
                int streamCount = streams.size();
                for (int i = 0; i < streamCount; i++) {
                    if (((PdfStream) streams.get(i)).bytes.length > 12582912) {
                        return unsupported;
                    }
                }
                ArrayList decoded = new ArrayList<>(streams.size());
                long total = 0L;
                for (int i = 0; i < streamCount; i++) {
                    byte[] data = decodeStream((PdfStream) streams.get(i));
                    if (data == null || data.length > 12582912L - total) {
                        decoded = null;
                        break;
                    }
                    decoded.add(data);
                    total += (long) data.length;
                }
                if (decoded == null) {
                    return unsupported;
                }
                List contentData = vd.o_2.h1(decoded, contentList.size());
                List cmapData = vd.o_2.o0(decoded, contentList.size());
                ArrayList syntax = new ArrayList<>(vd.p_2.R(contentData, 10));
                Iterator contentIterator = contentData.iterator();
                while (contentIterator.hasNext()) {
                    syntax.add(analyzeContent((byte[]) contentIterator.next()));
                }
                int syntaxCount = syntax.size();
                for (int i = 0; i < syntaxCount; i++) {
                    if (!((StrictSyntaxResult) syntax.get(i)).valid) {
                        return unsupported;
                    }
                }
                Map mergedCMap = new LinkedHashMap<>();
                StrictCMapBudget budget = new StrictCMapBudget();
                budget.remainingMappings = 65536;
                budget.remainingWork = 131072;
                ArrayList cmaps = new ArrayList<>(streams.size());
                int contentCount = contentData.size();
                for (int i = 0; i < contentCount; i++) {
                    cmaps.add(vd.w_2.g);
                }
                for (byte[] data : (List<byte[]>) cmapData) {
                    Map cmap = parseCMap(DocumentUtils2.toLatin1String(data), budget);
                    if (cmap == null) {
                        return unsupported;
                    }
                    mergedCMap.putAll(cmap);
                    cmaps.add(cmap);
                }
                Object built;
                try {
                    int numberCapacity = vd.c0_2.S(vd.p_2.R(objects, 10));
                    int numberInitialCapacity = numberCapacity < 16 ? 16 : numberCapacity;
                    LinkedHashMap objectsByNumber = new LinkedHashMap<>(numberInitialCapacity);
                    for (int i = 0; i < objectCount; i++) {
                        Object item = objects.get(i);
                        objectsByNumber.put(((StrictPdfObject) item).objectNumber, item);
                    }
                    if (objectsByNumber.size() != objects.size()) {
                        built = vd.w_2.g;
                    } else {
                        PdfDocumentParser documentParser = new PdfDocumentParser("", objectsByNumber, 6);
                        ArrayList pageNumbers = new ArrayList<>(vd.p_2.R(pages, 10));
                        for (int i = 0; i < pageCount; i++) {
                            pageNumbers.add(Integer.valueOf(((Number) ((kotlin.Pair) pages.get(i)).getFirst()).intValue()));
                        }
                        ArrayList streamPairs = vd.o_2.v1(streams, decoded);
                        ArrayList streamObjectNumbers = new ArrayList<>(vd.p_2.R(streams, 10));
                        for (int i = 0; i < streamCount; i++) {
                            streamObjectNumbers.add(((PdfStream) streams.get(i)).objNum);
                        }
                        built = buildFontResources(documentParser, pageNumbers, streamPairs, streamObjectNumbers, cmaps);
                    }
                } catch (Throwable e) {
                    built = o7.s_2.h(e);
                }
                Map fontStates = (Map) (built instanceof kotlin.Result.Failure ? vd.w_2.g : built);
                SegmentCursor cursor = new SegmentCursor();
                cursor.maxSegments = 8192;
                cursor.maxChars = 1000000;
                ArrayList texts = new ArrayList<>();
                Iterator iterator = contentData.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    String text = decodeRawText((byte[]) iterator.next(), mergedCMap, vd.w_2.g, vd.w_2.g, cursor,
                            (InitialState) fontStates.get(((PdfObjectIdentity) contentList.get(index)).objectNumber));
                    if (te.n_2.P0(text) || texts.contains(text)) {
                        text = null;
                    }
                    if (text != null) {
                        texts.add(text);
                    }
                    index = nextIndex;
                }
                String joined = te.n_2.L1(vd.o_2.A0(texts, "\n\n", null, null, null, 62)).toString();
                int markedResources = 1;
                check: {
                    if (!resources.isEmpty()) {
                        int resourceCount = resources.size();
                        for (int i = 0; i < resourceCount; i++) {
                            String resource = (String) resources.get(i);
                            if (findNameToken(0, resource, "ActualText") != null
                                    || findNameToken(0, resource, "Alt") != null || findNameToken(0, resource, "MCID") != null) {
                                break check;
                            }
                        }
                    }
                    if (!reachable.isEmpty()) {
                        for (Object key : reachable) {
                            StrictPdfObject object = (StrictPdfObject) objectsByKey.get((PdfObjectIdentity) key);
                            String dict;
                            if (object != null) {
                                dict = object.dict;
                            } else {
                                dict = null;
                            }
                            if (dict == null) {
                                dict = "";
                            }
                            if (findNameToken(0, dict, "ActualText") != null
                                    || findNameToken(0, dict, "Alt") != null || findNameToken(0, dict, "MCID") != null) {
                                break check;
                            }
                        }
                    }
                    markedResources = 0;
                }
                if (!te.n_2.P0(joined)) {
                    return new StrictTextFound(joined);
                }
                if (forms.isEmpty() && markedResources == 0) {
                    if (!syntax.isEmpty()) {
                        for (int i = 0; i < syntaxCount; i++) {
                            if (((StrictSyntaxResult) syntax.get(i)).hasMarkedContent) {
                                return unsupported;
                            }
                        }
                        return StrictTextEmpty.INSTANCE;
                    }
                    return StrictTextEmpty.INSTANCE;
                }
                return unsupported;
            } catch (Exception e) {
                return unsupported;
            }
        }
        return unsupported;
    }

    public static boolean matchesKeywordAt(int index, String text, String keyword) {
        return te.u_2.q0(text, false, keyword, index) && isPrecededByDelimiter(index, text)
                && isTokenBoundary(keyword.length() + index, text);
    }

    public static boolean isTokenBoundary(int index, String text) {
        return index >= text.length() || isWhitespaceOrNul(text.charAt(index)) || te.n_2.y0("[]<>()/%", text.charAt(index));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
