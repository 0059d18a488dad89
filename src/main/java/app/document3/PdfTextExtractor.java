package app.document3;

import java.lang.Number;
import djvu.OfficeParser;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.ui.LayoutState;
import app.viewer.ViewerUtils2;
import ce.ButtonKt;
import xlsx.MapLookupFunction;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import he.Iterator2;
import he.Sequences;
import he.StringSequence;
import app.opener.StringHelper;
import ie.Charsets;
import ie.MatchGroupCollection;

import ie.NumberParser;


import ie.StringUtils;
import ie.StringUtils2;
import java.io.ByteArrayOutputStream;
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
import kotlin.Result.Failure;
import kd.LazyMap;
import kd.LazyValue;
import kotlin.Pair;
import l5.ContentScanner;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import app.ui5.ValueProvider;
import nd.NaturalOrder;
import docx.AppendHelper;
import q5.ExtractionLimitException;
import rd.ContinuationImpl2;
import app.viewer4.RebuildTask;
import app.viewer4.ViewerUtils;
import w7.ResultUtils;
import x0.FileNames;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Extracts text from PDF content streams, using ToUnicode CMaps, marked-content
 * ActualText/Alt entries and the Tj/TJ text operators.
 */
public final class PdfTextExtractor {

    public static final kotlin.text.Regex NUMBER_PATTERN = new kotlin.text.Regex("-?\\d+(?:\\.\\d+)?");
    public static final kotlin.text.Regex REFERENCE_PATTERN = new kotlin.text.Regex("(\\d{1,10}+)[\\u0000\\t\\n\\u000C\\r ]{1,16}+(\\d{1,10}+)[\\u0000\\t\\n\\u000C\\r ]{1,16}+R");
    public static final kotlin.text.Regex RESOURCE_NAME_PATTERN = new kotlin.text.Regex("/([^\\s\\[\\]<>()/%]+)\\s+/([^\\s\\[\\]<>()/%]+)\\s*$");
    public static final kotlin.text.Regex BFCHAR_PAIR_PATTERN = new kotlin.text.Regex("<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>");
    public static final kotlin.text.Regex BFRANGE_TRIPLE_PATTERN = new kotlin.text.Regex("<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>");
    public static final kotlin.text.Regex BFRANGE_ARRAY_PATTERN = new kotlin.text.Regex("<([0-9A-Fa-f\\s]+)>\\s*<([0-9A-Fa-f\\s]+)>\\s*\\[(.*?)]",
            RegexOption.DOT_MATCHES_ALL);

    // Code points for byte values that are not taken as Latin-1 in single-byte strings
    public static final Object CHAR_CODE_MAP = MapFactory.A0(new kotlin.Pair[]{
            new kotlin.Pair(24, 728),
            new kotlin.Pair(25, 711),
            new kotlin.Pair(26, 710),
            new kotlin.Pair(27, 729),
            new kotlin.Pair(28, 733),
            new kotlin.Pair(29, 731),
            new kotlin.Pair(30, 730),
            new kotlin.Pair(31, 732),
            new kotlin.Pair(127, 65533),
            new kotlin.Pair(128, 8226),
            new kotlin.Pair(129, 8224),
            new kotlin.Pair(130, 8225),
            new kotlin.Pair(131, 8230),
            new kotlin.Pair(132, 8212),
            new kotlin.Pair(133, 8211),
            new kotlin.Pair(134, 402),
            new kotlin.Pair(135, 8260),
            new kotlin.Pair(136, 8249),
            new kotlin.Pair(137, 8250),
            new kotlin.Pair(138, 8722),
            new kotlin.Pair(139, 8240),
            new kotlin.Pair(140, 8222),
            new kotlin.Pair(141, 8220),
            new kotlin.Pair(142, 8221),
            new kotlin.Pair(143, 8216),
            new kotlin.Pair(144, 8217),
            new kotlin.Pair(145, 8218),
            new kotlin.Pair(146, 8482),
            new kotlin.Pair(147, 64257),
            new kotlin.Pair(148, 64258),
            new kotlin.Pair(149, 321),
            new kotlin.Pair(150, 338),
            new kotlin.Pair(151, 352),
            new kotlin.Pair(152, 376),
            new kotlin.Pair(153, 381),
            new kotlin.Pair(154, 305),
            new kotlin.Pair(155, 322),
            new kotlin.Pair(156, 339),
            new kotlin.Pair(157, 353),
            new kotlin.Pair(158, 382),
            new kotlin.Pair(159, 65533),
            new kotlin.Pair(160, 8364),
            new kotlin.Pair(173, 65533)
    });

    public static boolean isDelimiterBefore(int wordStartIndex, String text) {
        if (wordStartIndex > 0) {
            char prev = text.charAt(wordStartIndex - 1);
            return isWhitespace(prev) || StringUtils.Z0("[]<>()%", prev);
        }
        return true;
    }

    public static boolean isWhitespace(char c) {
        if (c != 0) {
            return ButtonKt.D(c);
        }
        return true;
    }

    public static String cleanHexString(String raw) {
        StringBuilder sb = new StringBuilder();
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char ch = raw.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            } else {
                char lower = Character.toLowerCase(ch);
                if ('a' <= lower && lower < 'g') {
                    sb.append(ch);
                }
            }
        }
        return StringHelper.n(Locale.ROOT, "ROOT", sb.toString(), Locale.ROOT, "toUpperCase(...)");
    }

    // Value of the last range whose start lies before the key
    public static Integer lookupRangeValue(int searchKey, List<int[]> ranges) {
        Integer lastValue = null;
        int low = 0;
        int high = ranges.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (ranges.get(mid)[0] < searchKey) {
                lastValue = Integer.valueOf(ranges.get(mid)[1]);
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return lastValue;
    }

    // Finds "N G obj" headers; each entry holds the offset after "obj" and the object number
    public static ArrayList findObjectHeaders(String text) {
        ArrayList headers = new ArrayList<>();
        int length = text.length();
        int scanPos = 0;
        while (true) {
            int objIndex = StringUtils.n1(text, "obj", scanPos, false, 4);
            if (objIndex < 0) {
                return headers;
            }
            scanPos = objIndex + 3;
            if (scanPos < length) {
                char next = text.charAt(scanPos);
                if (('0' <= next && next < ':') || ('a' <= next && next < '{') || ('A' <= next && next < '[')
                        || next == '_') {
                    continue;
                }
            }
            int pos = objIndex - 1;
            if (pos < 0 || !HeaderParser.isSeparator(text.charAt(pos))) {
                continue;
            }
            while (pos >= 0 && HeaderParser.isSeparator(text.charAt(pos))) {
                pos--;
            }
            int genCount = 0;
            int i = pos;
            while (i >= 0) {
                char ch = text.charAt(i);
                if (!('0' <= ch && ch < ':') || genCount >= 7) {
                    break;
                }
                i--;
                genCount++;
            }
            if (genCount == 0) {
                continue;
            }
            int genStart = i + 1;
            if (i < 0 || !HeaderParser.isSeparator(text.charAt(i))) {
                continue;
            }
            while (i >= 0 && HeaderParser.isSeparator(text.charAt(i))) {
                i--;
            }
            int digitCount = 0;
            int i2 = i;
            while (i2 >= 0) {
                char ch2 = text.charAt(i2);
                if (!('0' <= ch2 && ch2 < ':') || digitCount >= 9) {
                    break;
                }
                i2--;
                digitCount++;
            }
            if (digitCount == 0) {
                continue;
            }
            int numStart = i2 + 1;
            if (numStart > 0) {
                char before = text.charAt(i2);
                if ('0' <= before && before < ':') {
                    continue;
                }
            }
            Integer numValue = StringUtils2.U0(text.substring(numStart, i + 1));
            if (numValue != null) {
                if (StringUtils2.U0(text.substring(genStart, pos + 1)) != null) {
                    headers.add(new int[]{scanPos, numValue.intValue()});
                }
            }
        }
    }

    public static Integer findArrayEnd(int startPos, String text) {
        int i = startPos;
        int depth = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (ch == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                i = commentEnd >= 0 ? commentEnd : text.length();
                continue;
            }
            if (ch == '(') {
                Integer stringEnd = findStringEnd(i, text);
                if (stringEnd == null) {
                    return null;
                }
                i = stringEnd.intValue();
                continue;
            }
            if (ch == '<') {
                int afterMark = i + 1;
                if (afterMark < text.length() && text.charAt(afterMark) == '<') {
                    i += 2;
                    continue;
                }
                i = StringUtils.m1(text, '>', afterMark, false, 4);
                if (i < 0) {
                    return null;
                }
            } else if (ch == '[') {
                depth++;
            } else if (ch == ']') {
                depth--;
                i++;
                if (depth == 0) {
                    return Integer.valueOf(i);
                }
                continue;
            }
            i++;
        }
        return null;
    }

    public static Integer findDictEnd(int startPos, String text) {
        int depth = 0;
        int i = startPos;
        while (i < text.length()) {
            if (StringUtils2.Q0(i, text, "<<", false)) {
                depth++;
                i += 2;
            } else if (StringUtils2.Q0(i, text, ">>", false)) {
                depth--;
                i += 2;
                if (depth == 0) {
                    return Integer.valueOf(i);
                }
            } else if (text.charAt(i) == '(') {
                Integer stringEnd = findStringEnd(i, text);
                if (stringEnd == null) {
                    return null;
                }
                i = stringEnd.intValue();
            } else if (text.charAt(i) == '<') {
                int closeMark = StringUtils.m1(text, '>', i + 1, false, 4);
                if (closeMark < 0) {
                    return null;
                }
                i = closeMark + 1;
            } else if (text.charAt(i) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                if (commentEnd < 0) {
                    return null;
                }
                i = commentEnd;
            } else {
                i++;
            }
        }
        return null;
    }

    public static Integer findEndstream(int startPos, String text) {
        if (matchesKeywordAt(startPos, text, "endstream")) {
            return Integer.valueOf(startPos);
        }
        int cursorPos = startPos;
        if (cursorPos < text.length() && text.charAt(cursorPos) == '\r') {
            cursorPos++;
        }
        if (cursorPos < text.length() && text.charAt(cursorPos) == '\n') {
            cursorPos++;
        }
        if (matchesKeywordAt(cursorPos, text, "endstream")) {
            return Integer.valueOf(cursorPos);
        }
        return null;
    }

    public static PdfReference readReference(int startPos, String text) {
        IntRange idRange = readNumber(startPos, text);
        if (idRange == null) {
            return null;
        }
        IntRange genRange = readNumber(skipWhitespaceAndComments(idRange.i + 1, text), text);
        if (genRange == null) {
            return null;
        }
        int markerPos = skipWhitespaceAndComments(genRange.i + 1, text);
        if (!matchesKeywordAt(markerPos, text, "R")) {
            return null;
        }
        return new PdfReference(markerPos + 1, StringUtils.S1(text, idRange), StringUtils.S1(text, genRange));
    }

    public static IntRange readNumber(int startPos, String text) {
        char ch;
        if (startPos < 0 || startPos >= text.length() || !('0' <= (ch = text.charAt(startPos)) && ch < ':')) {
            return null;
        }
        int digitsEnd = startPos + 1;
        while (digitsEnd < text.length()) {
            char ch2 = text.charAt(digitsEnd);
            if (!('0' <= ch2 && ch2 < ':')) {
                break;
            }
            digitsEnd++;
        }
        Character j1 = StringUtils.j1(text, digitsEnd);
        if (j1 != null) {
            char cv = j1.charValue();
            if ('a' <= cv && cv < '{') {
                return null;
            }
            if (!('A' <= cv && cv < '[') && cv != '_') {
                return ResultUtils.v0(startPos, digitsEnd);
            }
            return null;
        }
        return ResultUtils.v0(startPos, digitsEnd);
    }

    public static Integer findStringEnd(int startPos, String text) {
        int depth = 0;
        int i = startPos;
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (ch == '(') {
                depth++;
                i++;
            } else if (ch == ')') {
                depth--;
                i++;
                if (depth == 0) {
                    return Integer.valueOf(i);
                }
            } else if (ch == '\\') {
                i += i + 1 < text.length() ? 2 : 1;
            } else {
                i++;
            }
        }
        return null;
    }

    // Looks for a key at the top level of a dictionary
    public static NameToken findNameEntry(String dict, String targetKey) {
        int depth = 0;
        int i = 0;
        while (i < dict.length()) {
            if (dict.charAt(i) == '(') {
                Integer stringEnd = findStringEnd(i, dict);
                if (stringEnd == null) {
                    return null;
                }
                i = stringEnd.intValue();
            } else if (StringUtils2.Q0(i, dict, "<<", false)) {
                depth++;
                i += 2;
            } else if (StringUtils2.Q0(i, dict, ">>", false)) {
                depth--;
                if (depth < 0) {
                    depth = 0;
                }
                i += 2;
            } else if (dict.charAt(i) == '<') {
                int closeMark = StringUtils.m1(dict, '>', i + 1, false, 4);
                if (closeMark < 0) {
                    return null;
                }
                i = closeMark + 1;
            } else if (dict.charAt(i) == '%') {
                int commentEnd = StringUtils.p1(dict, new char[]{'\r', '\n'}, i + 1, 4);
                i = commentEnd >= 0 ? commentEnd : dict.length();
            } else if (depth != 1 || dict.charAt(i) != '/') {
                i++;
            } else {
                NameToken readNameToken = readNameToken(i, dict);
                if (readNameToken == null) {
                    return null;
                }
                if (readNameToken.name.equals(targetKey)) {
                    return readNameToken;
                }
                i = readNameToken.end;
            }
        }
        return null;
    }

    public static NameToken readNameToken(int startPos, String text) {
        if (startPos < 0 || startPos >= text.length() || text.charAt(startPos) != '/') {
            return null;
        }
        int nameStart = startPos + 1;
        int nameEnd = nameStart;
        while (nameEnd < text.length() && !isTokenEnd(nameEnd, text)) {
            nameEnd++;
        }
        String decodeNameEscapes = decodeNameEscapes(text.substring(nameStart, nameEnd));
        if (StringUtils.q1(decodeNameEscapes)) {
            return null;
        }
        return new NameToken(startPos, decodeNameEscapes, nameEnd);
    }

    // Looks for a key at any nesting level
    public static NameToken findNameKey(int startPos, String text, String targetKey) {
        int i = startPos < 0 ? 0 : startPos;
        while (i < text.length()) {
            if (text.charAt(i) == '(') {
                Integer stringEnd = findStringEnd(i, text);
                if (stringEnd == null) {
                    return null;
                }
                i = stringEnd.intValue();
            } else if (StringUtils2.Q0(i, text, "<<", false) || StringUtils2.Q0(i, text, ">>", false)) {
                i += 2;
            } else if (text.charAt(i) == '<') {
                int closeMark = StringUtils.m1(text, '>', i + 1, false, 4);
                if (closeMark < 0) {
                    return null;
                }
                i = closeMark + 1;
            } else if (text.charAt(i) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                i = commentEnd >= 0 ? commentEnd : text.length();
            } else if (text.charAt(i) != '/') {
                i++;
            } else {
                NameToken readNameToken = readNameToken(i, text);
                if (readNameToken == null) {
                    return null;
                }
                if (readNameToken.name.equals(targetKey)) {
                    return readNameToken;
                }
                i = readNameToken.end;
            }
        }
        return null;
    }

    // Collects "N G obj" headers, skipping over stream data
    public static ArrayList parseStreams(String text, LazyMap lazyMap) {
        ArrayList headers = new ArrayList<>();
        int cursor = 0;
        while (cursor < text.length()) {
            if (text.charAt(cursor) == '(') {
                Integer stringEnd = findStringEnd(cursor, text);
                if (stringEnd == null) {
                    break;
                }
                cursor = stringEnd.intValue();
                continue;
            }
            if (StringUtils2.Q0(cursor, text, "<<", false)) {
                Integer dictEnd = findDictEnd(cursor, text);
                if (dictEnd == null) {
                    break;
                }
                cursor = dictEnd.intValue();
                continue;
            }
            if (text.charAt(cursor) == '<') {
                cursor = StringUtils.m1(text, '>', cursor + 1, false, 4);
                if (cursor < 0) {
                    return headers;
                }
                cursor++;
                continue;
            }
            if (text.charAt(cursor) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, cursor + 1, 4);
                cursor = commentEnd >= 0 ? commentEnd : text.length();
                continue;
            }
            if (matchesKeywordAt(cursor, text, "stream")) {
                int dataOffset = cursor + 6;
                if (dataOffset < text.length() && (text.charAt(dataOffset) == '\r' || text.charAt(dataOffset) == '\n')) {
                    if (dataOffset < text.length() && text.charAt(dataOffset) == '\r') {
                        dataOffset = cursor + 7;
                    }
                    if (dataOffset < text.length() && text.charAt(dataOffset) == '\n') {
                        dataOffset++;
                    }
                    String streamDict = readStreamDictionary(cursor, text);
                    Number endOfStream = null;
                    if (streamDict != null) {
                        if (lazyMap != null) {
                            endOfStream = resolveStreamLength(streamDict, dataOffset, text.length(), lazyMap);
                        } else {
                            int textLength = text.length();
                            NameToken lengthKey = findNameEntry(streamDict, "Length");
                            Integer literalLength = null;
                            int valuePos;
                            IntRange lengthRange;
                            if (lengthKey != null
                                    && readReference(valuePos = skipWhitespaceAndComments(lengthKey.end, streamDict), streamDict) == null
                                    && (lengthRange = readNumber(valuePos, streamDict)) != null) {
                                literalLength = StringUtils2.U0(StringUtils.S1(streamDict, lengthRange));
                            }
                            if (literalLength != null) {
                                int length = literalLength.intValue();
                                if (length >= 0 && dataOffset <= textLength - length) {
                                    endOfStream = length + dataOffset;
                                }
                            }
                        }
                    }
                    Integer endstreamStart = endOfStream != null ? findEndstream(endOfStream.intValue(), text) : null;
                    if (endstreamStart == null) {
                        int foundEnd = StringUtils.n1(text, "endstream", dataOffset, false, 4);
                        endstreamStart = foundEnd >= 0 ? Integer.valueOf(foundEnd) : null;
                    }
                    cursor = endstreamStart != null ? endstreamStart.intValue() + 9 : text.length();
                    continue;
                }
            }
            if (Character.isDigit(text.charAt(cursor)) && isDelimiterBefore(cursor, text)) {
                PdfObjectHeader header = null;
                IntRange objectRef = readNumber(cursor, text);
                if (objectRef != null) {
                    IntRange generationRef = readNumber(skipWhitespaceAndComments(objectRef.i + 1, text), text);
                    if (generationRef != null) {
                        int objKeywordPos = skipWhitespaceAndComments(generationRef.i + 1, text);
                        if (matchesKeywordAt(objKeywordPos, text, "obj")) {
                            header = new PdfObjectHeader(skipWhitespaceAndComments(objKeywordPos + 3, text),
                                    StringUtils.S1(text, objectRef), StringUtils.S1(text, generationRef));
                        }
                    }
                }
                if (header != null) {
                    headers.add(header);
                    cursor = header.bodyStart;
                    continue;
                }
            }
            cursor++;
        }
        return headers;
    }

    public static int indexOfKeyword(int startPos, String text, String keyword) {
        int cursor = startPos < 0 ? 0 : startPos;
        while (cursor < text.length()) {
            if (text.charAt(cursor) == '(') {
                Integer stringEnd = findStringEnd(cursor, text);
                if (stringEnd == null) {
                    break;
                }
                cursor = stringEnd.intValue();
            } else if (StringUtils2.Q0(cursor, text, "<<", false)) {
                Integer dictEnd = findDictEnd(cursor, text);
                if (dictEnd == null) {
                    break;
                }
                cursor = dictEnd.intValue();
            } else if (text.charAt(cursor) == '<') {
                int closeMark = StringUtils.m1(text, '>', cursor + 1, false, 4);
                if (closeMark < 0) {
                    return -1;
                }
                cursor = closeMark + 1;
            } else if (text.charAt(cursor) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, cursor + 1, 4);
                cursor = commentEnd >= 0 ? commentEnd : text.length();
            } else {
                if (matchesKeywordAt(cursor, text, keyword)) {
                    return cursor;
                }
                cursor++;
            }
        }
        return -1;
    }

    // End offset of the stream data from /Length, following an indirect length through the map
    public static Integer resolveStreamLength(String dict, int dataStart, int textLength, LazyValue indirectLengthMap) {
        NameToken lengthKey = findNameEntry(dict, "Length");
        Integer literalLength = null;
        if (lengthKey != null) {
            int valuePos = skipWhitespaceAndComments(lengthKey.end, dict);
            IntRange literalLengthRange = readNumber(valuePos, dict);
            if (literalLengthRange != null) {
                literalLength = StringUtils2.U0(StringUtils.S1(dict, literalLengthRange));
                if (literalLength != null) {
                    PdfReference reference = readReference(valuePos, dict);
                    if (reference != null) {
                        literalLength = (Integer) ((Map) indirectLengthMap.getValue())
                                .get(reference.objectNumber + " " + reference.generation);
                    }
                }
            }
        }
        if (literalLength != null) {
            int length = literalLength.intValue();
            if (length >= 0 && dataStart <= textLength - length) {
                return dataStart + length;
            }
        }
        return null;
    }

    // The dictionary directly in front of a "stream" keyword
    public static String readStreamDictionary(int startPos, String text) {
        search:
        for (int dictStart = StringUtils.u1(text, "<<", startPos, 4); dictStart >= 0;
                dictStart--, dictStart = StringUtils.u1(text, "<<", dictStart, 4)) {
            Integer dictEnd = findDictEnd(dictStart, text);
            if (dictEnd != null && dictEnd.intValue() <= startPos) {
                int scanPos = dictEnd.intValue();
                while (scanPos < startPos) {
                    if (!isWhitespace(text.charAt(scanPos))) {
                        if (text.charAt(scanPos) != '%') {
                            continue search;
                        }
                        scanPos = StringUtils.p1(text, new char[]{'\r', '\n'}, scanPos + 1, 4);
                        if (scanPos < 0 || scanPos >= startPos) {
                            scanPos = startPos;
                            continue;
                        }
                    }
                    scanPos++;
                }
                return text.substring(dictStart, dictEnd.intValue());
            }
        }
        return null;
    }

    // A literal "( ... )" or hex "< ... >" string
    public static LiteralToken readLiteralToken(int startPos, String text) {
        if (startPos < 0 || startPos >= text.length()) {
            return null;
        }
        char ch = text.charAt(startPos);
        if (ch == '(') {
            Integer stringEnd = findStringEnd(startPos, text);
            if (stringEnd != null) {
                return new LiteralToken(startPos, text.substring(startPos, stringEnd.intValue()), stringEnd.intValue());
            }
        } else if (ch == '<') {
            int afterMark = startPos + 1;
            if (afterMark >= text.length() || text.charAt(afterMark) != '<') {
                int closePos = StringUtils.m1(text, '>', afterMark, false, 4);
                if (closePos > startPos) {
                    int tokenEnd = closePos + 1;
                    String token = text.substring(startPos, tokenEnd);
                    String hexBody = StringUtils.c1(1, StringUtils.b1(1, token));
                    for (int i = 0; i < hexBody.length(); i++) {
                        char innerCh = hexBody.charAt(i);
                        if (!isWhitespace(innerCh) && !Character.isDigit(innerCh)) {
                            char lower = Character.toLowerCase(innerCh);
                            if ('a' > lower || lower >= 'g') {
                                token = null;
                                break;
                            }
                        }
                    }
                    if (token != null) {
                        return new LiteralToken(startPos, token, tokenEnd);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public static int skipWhitespaceAndComments(int startPos, String text) {
        int cursor = startPos;
        while (cursor < text.length()) {
            if (isWhitespace(text.charAt(cursor))) {
                cursor++;
            } else if (text.charAt(cursor) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, cursor + 1, 4);
                cursor = commentEnd >= 0 ? commentEnd : text.length();
            } else {
                break;
            }
        }
        return cursor;
    }

    // Font scopes for every content stream object, keyed by object number
    public static Map buildCharMaps(PdfDocumentIndex index, List pageObjectIds, ArrayList streams, List streamIds,
            ArrayList finalCMaps) {
        HashMap cmapById = new HashMap<>();
        HashMap decodedById = new HashMap<>();
        int nStreams = streams.size();
        for (int i = 0; i < nStreams; i++) {
            Integer streamId = (Integer) ListUtils.c1(i, streamIds);
            if (streamId != null) {
                decodedById.put(streamId, ((kotlin.Pair) streams.get(i)).getSecond());
                Map cmap = (Map) ListUtils.c1(i, finalCMaps);
                if (cmap != null && !cmap.isEmpty()) {
                    cmapById.put(streamId, cmap);
                }
            }
        }
        if (cmapById.isEmpty()) {
            return EmptyMap.h;
        }
        HashMap resolvedFontsCache = new HashMap<>();
        HashMap scopes = new HashMap<>();
        for (Number pageId : (List<Number>) pageObjectIds) {
            String pageDict = index.getObject(pageId.intValue());
            if (pageDict == null) {
                continue;
            }
            Map fonts = resolveFontMap(resolvedFontsCache, index, cmapById,
                    ContentStreamInterpreter.findInheritedEntry(index, pageDict, "/Resources"));
            if (!fonts.isEmpty()) {
                List refIds = getContentStreamIds(pageDict, index);
                // the font state at the end of one content stream carries over to the next one of the page
                NamedList fontState = NamedList.EMPTY;
                Iterator it = refIds.iterator();
                int position = 0;
                while (it.hasNext()) {
                    int contentRefId = ((Number) it.next()).intValue();
                    if (!scopes.containsKey(contentRefId)) {
                        scopes.put(contentRefId, new PdfOperationScope(fonts, fontState));
                    }
                    if (position < ResultUtils.U(refIds)) {
                        byte[] data = (byte[]) decodedById.get(contentRefId);
                        fontState = data != null
                                ? (NamedList) tokenizeFontUsage(new String(data, Charsets.f), fontState, fonts.keySet()).endState
                                : NamedList.EMPTY;
                    }
                    position++;
                }
            }
        }
        int streamsCount = streams.size();
        for (int i = 0; i < streamsCount; i++) {
            Integer formId = (Integer) ListUtils.c1(i, streamIds);
            if (formId != null && !scopes.containsKey(formId)) {
                String streamDict = ((PdfStream) ((kotlin.Pair) streams.get(i)).getFirst()).dictionary;
                String subtype = PdfDictUtils.getEntry(streamDict, "Subtype");
                if (Intrinsics.c(subtype != null ? StringUtils.l2(subtype).toString() : null, "/Form")) {
                    Map fontMap = resolveFontMap(resolvedFontsCache, index, cmapById,
                            PdfDictUtils.getEntry(streamDict, "Resources"));
                    if (!fontMap.isEmpty()) {
                        scopes.put(formId, new PdfOperationScope(fontMap, NamedList.EMPTY));
                    }
                }
            }
        }
        return scopes;
    }

    // Font name -> CMap for a resource dictionary, cached per resources value
    public static final Map resolveFontMap(HashMap cache, PdfDocumentIndex index, HashMap allCMaps, String resources) {
        Map empty = EmptyMap.h;
        if (resources == null) {
            return empty;
        }
        Object resolved = cache.get(resources);
        if (resolved == null) {
            HashMap fontsByName = new HashMap<>();
            resolved = fontsByName;
            String resValue = ContentStreamInterpreter.resolveObject(resources, index);
            Map fontRefs;
            String fontDictRef;
            String fontDict;
            if (resValue != null && (fontDictRef = ContentStreamInterpreter.findEntry(resValue, "/Font", null)) != null
                    && (fontDict = ContentStreamInterpreter.resolveObject(fontDictRef, index)) != null) {
                fontRefs = new LinkedHashMap<>();
                for (LazyEntry entry : (List<LazyEntry>) ContentStreamInterpreter.parseEntries(fontDict, null)) {
                    String objVal = entry.value;
                    String fontName = entry.name;
                    if (objVal == null) {
                        kotlin.Pair ref = entry.reference;
                        objVal = ref != null ? index.getObject(((Number) ref.getFirst()).intValue()) : null;
                        if (objVal == null) {
                            continue;
                        }
                    }
                    String toUnicodeRef = ContentStreamInterpreter.findEntry(objVal, "/ToUnicode", null);
                    if (toUnicodeRef == null) {
                        fontRefs.put(fontName, null);
                        continue;
                    }
                    Number id = ContentStreamInterpreter.parseObjectNumber(toUnicodeRef);
                    if (id != null) {
                        fontRefs.put(fontName, id.intValue());
                    }
                }
            } else {
                fontRefs = empty;
            }
            for (Map.Entry fontEntry : (Set<Map.Entry>) fontRefs.entrySet()) {
                String fontName = (String) fontEntry.getKey();
                Integer ref = (Integer) fontEntry.getValue();
                if (ref == null) {
                    fontsByName.put(fontName, empty);
                    continue;
                }
                Map cMap = (Map) allCMaps.get(ref);
                if (cMap != null) {
                    fontsByName.put(fontName, cMap);
                }
            }
            cache.put(resources, resolved);
        }
        return (Map) resolved;
    }

    // A single reference or an array of references
    public static List parseRangeArray(String text) {
        String str = StringUtils.l2(text).toString();
        ContentScanner scanner = new ContentScanner(str, 7);
        if (StringUtils2.R0(str, "[", false)) {
            ArrayList refs = new ArrayList<>();
            int next = 1;
            int pos;
            while (true) {
                pos = skipWhitespaceAt(next, str);
                Character j1 = StringUtils.j1(str, pos);
                if (j1 != null && j1.charValue() == ']') {
                    break;
                }
                ContentToken token = scanner.matchAt(REFERENCE_PATTERN, pos);
                if (token == null) {
                    return null;
                }
                ArrayList groups = token.groupValues;
                Integer number = StringUtils2.U0((String) groups.get(1));
                if (number == null || number.intValue() <= 0) {
                    return null;
                }
                Integer generation = StringUtils2.U0((String) groups.get(2));
                if (generation == null || generation.intValue() < 0 || generation.intValue() >= 65536) {
                    return null;
                }
                refs.add(new PdfObjectIdentity(number.intValue(), generation.intValue()));
                next = token.range.i + 1;
            }
            if (skipWhitespaceAt(pos + 1, str) == str.length()) {
                return refs;
            }
            return null;
        }
        PdfObjectIdentity single = parseReferenceValue(str);
        if (single != null) {
            return ResultUtils.c0(single);
        }
        return null;
    }

    public static final int skipWhitespaceAt(int indexFrom, String text) {
        int i2 = indexFrom;
        while (i2 < text.length()) {
            if (isWhitespace(text.charAt(i2))) {
                i2++;
            } else if (text.charAt(i2) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, i2 + 1, 4);
                i2 = commentEnd >= 0 ? commentEnd : text.length();
            } else {
                break;
            }
        }
        return i2;
    }

    // Checks that a content stream only uses simple text syntax and whether it carries marked content
    public static StrictContentSyntax parseTextBlocks(byte[] bytes) {
        String text = new String(bytes, Charsets.f);
        ArrayList operands = new ArrayList<>(8);
        int i = 0;
        boolean inText = false;
        boolean tagged = false;
        while (i < text.length()) {
            if (operands.size() > 4096) {
                return new StrictContentSyntax(false, tagged);
            }
            if (isWhitespace(text.charAt(i))) {
                i++;
                continue;
            }
            if (text.charAt(i) == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                i = commentEnd >= 0 ? commentEnd : text.length();
                continue;
            }
            char ch = text.charAt(i);
            PdfValueKind stringKind = PdfValueKind.StringValue;
            if (ch == '(') {
                Integer stringEnd = findStringEnd(i, text);
                if (stringEnd != null) {
                    i = stringEnd.intValue();
                    operands.add(stringKind);
                    continue;
                }
                return new StrictContentSyntax(false, true);
            }
            PdfValueKind otherKind = PdfValueKind.Other;
            Character next;
            int tokenEnd;
            if (ch == '<' && (next = StringUtils.j1(text, i + 1)) != null && next.charValue() == '<') {
                Integer dictEnd = findDictEnd(i, text);
                if (dictEnd == null) {
                    return new StrictContentSyntax(false, tagged);
                }
                tokenEnd = dictEnd.intValue();
                String dict = text.substring(i, tokenEnd);
                if (findNameKey(0, dict, "ActualText") != null || findNameKey(0, dict, "Alt") != null
                        || findNameKey(0, dict, "MCID") != null) {
                    tagged = true;
                }
                operands.add(otherKind);
            } else {
                if (text.charAt(i) == '<') {
                    i++;
                    int closeMark = StringUtils.m1(text, '>', i, false, 4);
                    if (closeMark >= 0) {
                        String hex = text.substring(i, closeMark);
                        for (int k = 0; k < hex.length(); k++) {
                            char hexCh = hex.charAt(k);
                            if (!isWhitespace(hexCh) && !Character.isDigit(hexCh)) {
                                char lower = Character.toLowerCase(hexCh);
                                if ('a' > lower || lower >= 'g') {
                                    return new StrictContentSyntax(false, tagged);
                                }
                            }
                        }
                        i = closeMark + 1;
                        operands.add(stringKind);
                        continue;
                    }
                    return new StrictContentSyntax(false, tagged);
                }
                PdfValueKind arrayKind = PdfValueKind.ArrayValue;
                if (text.charAt(i) == '[') {
                    Integer arrayEnd = findArrayEnd(i, text);
                    if (arrayEnd != null) {
                        i = arrayEnd.intValue();
                        operands.add(arrayKind);
                        continue;
                    }
                    return new StrictContentSyntax(false, true);
                }
                char c = text.charAt(i);
                if (c == ']' || c == ')' || c == '>' || c == '{' || c == '}') {
                    return new StrictContentSyntax(false, tagged);
                }
                if (c == '/') {
                    NameToken nameToken = readNameToken(i, text);
                    if (nameToken == null) {
                        return new StrictContentSyntax(false, tagged);
                    }
                    String name = nameToken.name;
                    if (name.equals("ActualText") || name.equals("Alt")) {
                        tagged = true;
                    }
                    i = nameToken.end;
                    operands.add(otherKind);
                    continue;
                }
                for (tokenEnd = i; tokenEnd < text.length() && !isWhitespace(text.charAt(tokenEnd))
                        && !StringUtils.Z0("[]<>()/%{}", text.charAt(tokenEnd)); tokenEnd++) {
                }
                if (tokenEnd == i) {
                    return new StrictContentSyntax(false, tagged);
                }
                String operator = text.substring(i, tokenEnd);
                if (NumberParser.z0(operator) != null) {
                    operands.add(otherKind);
                } else {
                    switch (operator) {
                        case "\"":
                            if (!inText || operands.size() < 3 || ListUtils.l1(operands) != stringKind) {
                                return new StrictContentSyntax(false, tagged);
                            }
                            break;
                        case "'":
                        case "Tj":
                            if (!inText || ListUtils.l1(operands) != stringKind) {
                                return new StrictContentSyntax(false, tagged);
                            }
                            break;
                        case "BI":
                        case "EI":
                        case "ID":
                            // inline images are not accepted
                            return new StrictContentSyntax(false, tagged);
                        case "BT":
                            if (!inText && operands.isEmpty()) {
                                inText = true;
                                tagged = true;
                                break;
                            }
                            return new StrictContentSyntax(false, true);
                        case "ET":
                            if (inText && operands.isEmpty()) {
                                inText = false;
                                break;
                            }
                            return new StrictContentSyntax(false, tagged);
                        case "TJ":
                            if (!inText || ListUtils.l1(operands) != arrayKind) {
                                return new StrictContentSyntax(false, tagged);
                            }
                            break;
                        case "BDC":
                        case "BMC":
                            tagged = true;
                            break;
                        default:
                            break;
                    }
                    operands.clear();
                }
            }
            i = tokenEnd;
        }
        return new StrictContentSyntax(!inText && operands.isEmpty(), tagged);
    }

    // Parses an "N G R" reference
    public static PdfObjectIdentity parseReferenceValue(String text) {
        kotlin.text.MatchResult match = ViewerUtils.resolveNormalized(REFERENCE_PATTERN, text);
        PdfObjectIdentity entry = null;
        if (match != null) {
            Integer number = StringUtils2.U0((String) ((MatchGroupCollection) match.getGroupValues()).get(1));
            if (number != null && number.intValue() > 0) {
                Integer generation = StringUtils2.U0((String) ((MatchGroupCollection) match.getGroupValues()).get(2));
                if (generation != null && generation.intValue() >= 0 && generation.intValue() < 65536) {
                    entry = new PdfObjectIdentity(number.intValue(), generation.intValue());
                }
            }
        }
        return entry;
    }

    public static String cleanText(String string) {
        String normalized = StringUtils2.N0(
                StringUtils2.M0(StringUtils2.N0(string, '\u0000', ' '), "\r\n", "\n", false), '\r', '\n');
        String spaced = OperatorPattern.SPACE_PATTERN.h(normalized, " ");
        return StringUtils.l2(OperatorPattern.SPACE_RUN_PATTERN.h(spaced, " ")).toString();
    }

    // Resources value of a page, inherited through /Parent
    public static PdfResourceName findResourcesFor(PdfObjectIdentity objectRef, LinkedHashMap objectsMap) {
        HashSet visited = new HashSet<>();
        for (int i = 0; i < 130 && visited.add(objectRef); i++) {
            PdfObject2 pdfObject = (PdfObject2) objectsMap.get(objectRef);
            if (pdfObject == null) {
                break;
            }
            String dictionary = pdfObject.dictionary;
            if (dictionary == null) {
                break;
            }
            PdfUtils utils = PdfUtils.INSTANCE;
            PdfLookupResult entry = utils.lookupEntry(dictionary, "Resources");
            if (entry == null) {
                break;
            }
            if (entry.found) {
                String value = entry.value;
                if (value != null) {
                    return new PdfResourceName(value);
                }
                break;
            }
            PdfLookupResult entryParent = utils.lookupEntry(dictionary, "Parent");
            if (entryParent == null) {
                break;
            }
            if (!entryParent.found) {
                return new PdfResourceName(null);
            }
            String parentValue = entryParent.value;
            if (parentValue == null) {
                parentValue = "";
            }
            objectRef = parseReferenceValue(parentValue);
            if (objectRef == null) {
                break;
            }
        }
        return null;
    }

    // Spans of inline /ActualText or /Alt values, widened to the following BDC ... EMC
    public static void collectMarkedContent(String text, Map fonts, Map strings, String key, ArrayList spans,
            LayoutState layoutState) throws ExtractionLimitException {
        int pos = 0;
        search:
        while (true) {
            NameToken nameKeyEntry = findNameKey(pos, text, key);
            if (nameKeyEntry == null) {
                return;
            }
            pos = nameKeyEntry.end;
            int valueStart = skipWhitespaceAndComments(pos, text);
            LiteralToken literalToken = readLiteralToken(valueStart, text);
            PdfReference reference = literalToken == null ? readReference(valueStart, text) : null;
            if (literalToken != null && layoutState != null) {
                layoutState.addInput(literalToken.text.length());
            }
            String decoded;
            if (literalToken == null || (decoded = decodeText(literalToken.text, fonts, true)) == null) {
                String referenced = null;
                if (reference != null) {
                    referenced = (String) strings.get(reference.objectNumber + " " + reference.generation);
                }
                if (referenced == null) {
                    continue;
                }
                decoded = referenced;
            }
            int end;
            if (literalToken != null) {
                end = literalToken.end;
            } else if (reference != null) {
                end = reference.end;
            } else {
                end = valueStart;
            }
            if (StringUtils.q1(decoded)) {
                continue;
            }
            for (int i = 0; i < decoded.length(); i++) {
                char ch = decoded.charAt(i);
                if (ch != '\ufffd' && ch != '\ufffe' && ch != '\uffff' && !Character.isISOControl(ch)
                        && Character.getType(ch) != 16) {
                    int bdc = indexOfKeyword(end, text, "BDC");
                    int emc = bdc >= 0 ? indexOfKeyword(bdc + 3, text, "EMC") : -1;
                    if (bdc >= 0 && emc > bdc) {
                        valueStart = bdc + 3;
                    }
                    if (bdc >= 0 && emc > bdc) {
                        end = emc;
                    }
                    for (TextSpan span : (ArrayList<TextSpan>) spans) {
                        if (valueStart < span.end && end > span.start) {
                            continue search;
                        }
                    }
                    if (layoutState != null) {
                        layoutState.step();
                    }
                    if (layoutState != null) {
                        layoutState.addOutput(decoded.length());
                    }
                    spans.add(new TextSpan(valueStart, decoded, end));
                    break;
                }
            }
        }
    }

    // All objects reachable from the page resources, or null if a reference cannot be followed
    public static LinkedHashSet collectReachableRefs(ArrayList rootValues, LinkedHashMap objectsMap) {
        LinkedHashSet visited = new LinkedHashSet<>();
        ChangeStack queue = new ChangeStack();
        roots:
        for (String value : (ArrayList<String>) rootValues) {
            String trimmed = StringUtils.l2(value).toString();
            PdfObjectIdentity refDirect = parseReferenceValue(trimmed);
            if (refDirect != null) {
                if (enqueueRef(visited, objectsMap, queue, refDirect)) {
                    continue;
                }
            } else if (StringUtils2.R0(trimmed, "<<", false) && StringUtils2.G0(trimmed, ">>", false)) {
                ArrayList entries = parseRefArrayDict(trimmed);
                if (entries != null) {
                    Iterator iterator = entries.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            continue roots;
                        }
                    } while (enqueueRef(visited, objectsMap, queue, (PdfObjectIdentity) iterator.next()));
                }
            }
            return null;
        }
        while (!queue.isEmpty()) {
            PdfObject2 pdfObject = (PdfObject2) objectsMap.get(queue.removeFirst());
            if (pdfObject == null) {
                return null;
            }
            ArrayList refs = parseRefArrayDict(pdfObject.dictionary);
            if (refs == null) {
                return null;
            }
            for (Object nextRef : refs) {
                if (!enqueueRef(visited, objectsMap, queue, (PdfObjectIdentity) nextRef)) {
                    return null;
                }
            }
        }
        return visited;
    }

    public static final boolean enqueueRef(LinkedHashSet visited, LinkedHashMap objects, ChangeStack queue,
            PdfObjectIdentity ref) {
        if (visited.contains(ref)) {
            return true;
        }
        if (visited.size() < 10000 && objects.containsKey(ref)) {
            visited.add(ref);
            queue.addLast(ref);
            return true;
        }
        return false;
    }

    // Marked-content property lists from /Properties resources: name -> ActualText/Alt
    public static Map buildPropertiesMap(StringSequence lines, ReadOnlyMap toUnicode, LinkedHashMap strings) {
        String text = Sequences.A0(lines, "\n", null, 62);
        NameToken propertiesKey = findNameKey(0, text, "Properties");
        if (propertiesKey == null) {
            return EmptyMap.h;
        }
        LinkedHashMap objectsBuilder = new LinkedHashMap<>();
        for (PdfObjectHeader header : (ArrayList<PdfObjectHeader>) parseStreams(text,
                ButtonKt.F(new ValueProvider(text, 5)))) {
            int start = header.bodyStart;
            if (StringUtils2.Q0(start, text, "<<", false)) {
                Integer dictEnd = findDictEnd(start, text);
                if (dictEnd != null) {
                    String objRef = FileNames.b(header.objectNumber, " ", header.generation);
                    objectsBuilder.put(objRef, text.substring(start, dictEnd.intValue()));
                }
            }
        }
        Map result = new LinkedHashMap<>();
        while (true) {
            int keyEnd = propertiesKey.end;
            int start = skipWhitespaceAndComments(keyEnd, text);
            int nextPos;
            String valueProperties;
            if (StringUtils2.Q0(start, text, "<<", false)) {
                Integer dictEnd = findDictEnd(start, text);
                if (dictEnd == null) {
                    propertiesKey = findNameKey(keyEnd, text, "Properties");
                    if (propertiesKey == null) {
                        return result;
                    }
                    continue;
                }
                nextPos = dictEnd.intValue();
                valueProperties = text.substring(start + 2, dictEnd.intValue() - 2);
            } else {
                PdfReference reference = readReference(start, text);
                if (reference == null) {
                    propertiesKey = findNameKey(keyEnd, text, "Properties");
                    if (propertiesKey == null) {
                        return result;
                    }
                    continue;
                }
                nextPos = reference.end;
                valueProperties = null;
                String objectBody = (String) objectsBuilder.get(reference.objectNumber + " " + reference.generation);
                if (objectBody != null) {
                    int dictStart = StringUtils.n1(objectBody, "<<", 0, false, 6);
                    if (dictStart >= 0) {
                        Integer dictEnd = findDictEnd(dictStart, objectBody);
                        if (dictEnd != null) {
                            valueProperties = objectBody.substring(dictStart + 2, dictEnd.intValue() - 2);
                        }
                    }
                }
            }
            if (valueProperties != null) {
                int pos = 0;
                while (pos < valueProperties.length()) {
                    while (pos < valueProperties.length() && isWhitespace(valueProperties.charAt(pos))) {
                        pos++;
                    }
                    if (pos >= valueProperties.length()) {
                        break;
                    }
                    if (valueProperties.charAt(pos) == '%') {
                        int commentEnd = StringUtils.p1(valueProperties, new char[]{'\r', '\n'}, pos + 1, 4);
                        pos = commentEnd >= 0 ? commentEnd : valueProperties.length();
                        continue;
                    }
                    if (valueProperties.charAt(pos) != '/') {
                        pos++;
                        continue;
                    }
                    pos++;
                    int nameEnd;
                    for (nameEnd = pos; nameEnd < valueProperties.length() && !isWhitespace(valueProperties.charAt(nameEnd))
                            && !StringUtils.Z0("[]<>()/%", valueProperties.charAt(nameEnd)); nameEnd++) {
                    }
                    if (nameEnd <= pos) {
                        continue;
                    }
                    String name = decodeNameEscapes(valueProperties.substring(pos, nameEnd));
                    int valueStart = skipWhitespaceAndComments(nameEnd, valueProperties);
                    String propertyDict;
                    if (StringUtils2.Q0(valueStart, valueProperties, "<<", false)) {
                        Integer dictEnd = findDictEnd(valueStart, valueProperties);
                        if (dictEnd == null) {
                            break;
                        }
                        pos = dictEnd.intValue();
                        propertyDict = valueProperties.substring(valueStart, pos);
                    } else {
                        PdfReference reference = readReference(valueStart, valueProperties);
                        if (reference == null) {
                            pos = valueStart + 1;
                            propertyDict = null;
                        } else {
                            pos = reference.end;
                            propertyDict = (String) objectsBuilder.get(reference.objectNumber + " " + reference.generation);
                        }
                    }
                    if (propertyDict != null) {
                        String actualText = getStringEntry(propertyDict, "ActualText", toUnicode, strings);
                        String alt = getStringEntry(propertyDict, "Alt", toUnicode, strings);
                        ActualTextProperties properties = new ActualTextProperties(actualText, alt);
                        if ((actualText == null || StringUtils.q1(actualText)) && (alt == null || StringUtils.q1(alt))) {
                            properties = null;
                        }
                        if (properties != null) {
                            result.put(name, properties);
                        }
                    }
                }
            }
            propertiesKey = findNameKey(nextPos, text, "Properties");
            if (propertiesKey == null) {
                return result;
            }
        }
    }

    // Spans for "/Tag /Name BDC" whose property list has the requested entry
    public static void collectActualTextSpans(String text, String key, Map properties, ArrayList spans,
            LayoutState layoutState) throws ExtractionLimitException {
        if (properties.isEmpty()) {
            return;
        }
        int pos = 0;
        search:
        while (true) {
            int matchIndex = indexOfKeyword(pos, text, "BDC");
            if (matchIndex < 0) {
                return;
            }
            pos = matchIndex + 3;
            int contextStart = matchIndex - 256;
            if (contextStart < 0) {
                contextStart = 0;
            }
            String normalized = normalizeContent(text.substring(contextStart, matchIndex));
            kotlin.text.MatchResult match = RESOURCE_NAME_PATTERN.find(normalized, 0);
            if (match == null) {
                continue;
            }
            ActualTextProperties entry = (ActualTextProperties) properties.get(
                    decodeNameEscapes((String) ((MatchGroupCollection) match.getGroupValues()).get(2)));
            if (entry == null) {
                continue;
            }
            String replacement;
            if (key.equals("ActualText")) {
                replacement = entry.actualText;
            } else if (key.equals("Alt")) {
                replacement = entry.alt;
            } else {
                replacement = null;
            }
            if (replacement == null || StringUtils.q1(replacement)) {
                continue;
            }
            int end = indexOfKeyword(pos, text, "EMC");
            if (end <= pos) {
                end = pos;
            }
            for (TextSpan span : (ArrayList<TextSpan>) spans) {
                if (pos < span.end && end > span.start) {
                    continue search;
                }
            }
            if (layoutState != null) {
                layoutState.step();
            }
            if (layoutState != null) {
                layoutState.addOutput(replacement.length());
            }
            spans.add(new TextSpan(pos, replacement, end));
        }
    }

    // All "N G R" references in an object, or null if its brackets do not balance
    public static ArrayList parseRefArrayDict(String text) {
        ContentScanner contentScanner = new ContentScanner(text, 7);
        ArrayList refs = new ArrayList<>();
        ChangeStack stack = new ChangeStack();
        int i = 0;
        int steps = 0;
        while (true) {
            if (i >= text.length()) {
                if (stack.isEmpty()) {
                    return refs;
                }
                return null;
            }
            if (++steps > 200000) {
                return null;
            }
            char ch = text.charAt(i);
            if (ch == '(') {
                Integer stringEnd = findStringEnd(i, text);
                if (stringEnd == null) {
                    return null;
                }
                i = stringEnd.intValue();
                continue;
            }
            Character next;
            if (ch == '<' && (next = StringUtils.j1(text, i + 1)) != null && next.charValue() == '<') {
                if (stack.j >= 256) {
                    return null;
                }
                stack.addLast('>');
                i += 2;
                continue;
            }
            if (StringUtils2.Q0(i, text, ">>", false)) {
                Character open = (Character) stack.n();
                if (open == null || open.charValue() != '>') {
                    return null;
                }
                i += 2;
                continue;
            }
            if (ch == '[') {
                if (stack.j >= 256) {
                    return null;
                }
                stack.addLast(']');
            } else if (ch == ']') {
                Character open = (Character) stack.n();
                if (open == null || open.charValue() != ']') {
                    return null;
                }
            } else if (ch == ')') {
                return null;
            } else if (ch == '<') {
                i = StringUtils.m1(text, '>', i + 1, false, 4);
                if (i < 0) {
                    return null;
                }
            } else if (ch == '%') {
                int commentEnd = StringUtils.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                i = commentEnd >= 0 ? commentEnd : text.length();
                continue;
            } else if (Character.isDigit(ch) && isDelimiterBefore(i, text)) {
                ContentToken token = contentScanner.matchAt(REFERENCE_PATTERN, i);
                if (token != null) {
                    ArrayList groups = token.groupValues;
                    IntProgression range = token.range;
                    if (isTokenEnd(range.i + 1, text)) {
                        Integer number = StringUtils2.U0((String) groups.get(1));
                        if (number == null || number.intValue() <= 0) {
                            return null;
                        }
                        Integer generation = StringUtils2.U0((String) groups.get(2));
                        if (generation == null || generation.intValue() < 0 || generation.intValue() >= 65536) {
                            return null;
                        }
                        refs.add(new PdfObjectIdentity(number.intValue(), generation.intValue()));
                        i = range.i + 1;
                        continue;
                    }
                }
            }
            i++;
        }
    }

    // Indirect string objects of the document: "N G" -> decoded text
    public static LinkedHashMap buildToUnicodeMap(StringSequence lines, ReadOnlyMap fonts) {
        String text = Sequences.A0(lines, "\n", null, 62);
        LinkedHashMap stringsById = new LinkedHashMap<>();
        for (PdfObjectHeader header : (ArrayList<PdfObjectHeader>) parseStreams(text,
                ButtonKt.F(new ValueProvider(text, 5)))) {
            LiteralToken token = readLiteralToken(header.bodyStart, text);
            if (token == null) {
                continue;
            }
            String key = FileNames.b(header.objectNumber, " ", header.generation);
            String decoded = decodeText(token.text, fonts, true);
            if (StringUtils.q1(decoded)) {
                decoded = null;
            }
            if (decoded != null) {
                stringsById.put(key, decoded);
            }
        }
        return stringsById;
    }

    // Drops comments, keeping string literals intact
    public static String normalizeContent(String s) {
        StringBuilder result = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            char ch = s.charAt(i);
            if (ch == '%') {
                i = StringUtils.p1(s, new char[]{'\r', '\n'}, i + 1, 4);
                if (i < 0) {
                    break;
                }
                if (s.charAt(i) == '\r') {
                    int afterCr = i + 1;
                    if (afterCr < s.length() && s.charAt(afterCr) == '\n') {
                        result.append("\r\n");
                        i += 2;
                        continue;
                    }
                }
            } else if (ch == '(') {
                Integer stringEnd = findStringEnd(i, s);
                if (stringEnd == null) {
                    result.append(s.substring(i));
                    break;
                }
                result.append(s.substring(i, stringEnd.intValue()));
                i = stringEnd.intValue();
                continue;
            }
            i = AppendHelper.c(s, i, result, i, 1);
        }
        return result.toString();
    }

    // Parses bfchar and bfrange sections; null when the budget runs out
    public static Map parseToUnicodeCMap(String cmapContent, ParseBudget budget) {
        String s = normalizeContent(cmapContent);
        if (!StringUtils.Y0(s, "beginbfchar", false) && !StringUtils.Y0(s, "beginbfrange", false)) {
            return EmptyMap.h;
        }
        LinkedHashMap map = new LinkedHashMap<>();
        int bfcharPos = 0;
        while (true) {
            int startBlock = StringUtils.n1(s, "beginbfchar", bfcharPos, false, 4);
            if (startBlock < 0) {
                break;
            }
            startBlock += 11;
            int endBlock = StringUtils.n1(s, "endbfchar", startBlock, false, 4);
            if (endBlock < 0) {
                break;
            }
            String content = normalizeContent(s.substring(startBlock, endBlock));
            Iterator2 iter = ViewerUtils2.O((Function2) (ContinuationImpl2) RegexMatches.findAll(BFCHAR_PAIR_PATTERN, content).block);
            while (iter.hasNext()) {
                ContentToken pair = (ContentToken) iter.next();
                if (budget != null && budget.tokensLeft-- <= 0) {
                    return null;
                }
                String code = cleanHexString((String) pair.groupValues.get(1));
                String value = decodeHexString((String) pair.groupValues.get(2));
                if (StringUtils.q1(code) || value.length() <= 0) {
                    continue;
                }
                if (budget != null && !map.containsKey(code) && budget.entriesLeft-- <= 0) {
                    return null;
                }
                map.put(code, value);
            }
            bfcharPos = endBlock + 9;
        }
        int pos = 0;
        while (true) {
            int startBlock = StringUtils.n1(s, "beginbfrange", pos, false, 4);
            if (startBlock < 0) {
                break;
            }
            startBlock += 12;
            int endBlock = StringUtils.n1(s, "endbfrange", startBlock, false, 4);
            if (endBlock < 0) {
                break;
            }
            String content = normalizeContent(s.substring(startBlock, endBlock));
            kotlin.text.Regex arrayPattern = BFRANGE_ARRAY_PATTERN;
            // ranges mapped to an array of values
            Iterator2 rangeIterArray = ViewerUtils2.O((Function2) (ContinuationImpl2) RegexMatches.findAll(arrayPattern, content).block);
            while (rangeIterArray.hasNext()) {
                ContentToken range = (ContentToken) rangeIterArray.next();
                if (budget != null && budget.tokensLeft-- <= 0) {
                    return null;
                }
                String startHex = cleanHexString((String) range.groupValues.get(1));
                ArrayList groups = range.groupValues;
                String endHex = cleanHexString((String) groups.get(2));
                Integer startVal = StringUtils2.T0(16, startHex);
                if (startVal == null) {
                    continue;
                }
                int startCode = startVal.intValue();
                Integer endVal = StringUtils2.T0(16, endHex);
                if (endVal == null) {
                    continue;
                }
                int endCode = endVal.intValue();
                if (endCode < startCode) {
                    continue;
                }
                int span = endCode - startCode;
                if (span > 512) {
                    continue;
                }
                span++;
                Iterator2 itValues = ViewerUtils2.O((Function2) (ContinuationImpl2) RegexMatches.findAll(
                        OperatorPattern.HEX_STRING_PATTERN, (String) groups.get(3)).block);
                int count = 0;
                while (true) {
                    if (!itValues.hasNext()) {
                        if (budget != null && count != span) {
                            return null;
                        }
                        break;
                    }
                    ContentToken valToken = (ContentToken) itValues.next();
                    if (budget != null && budget.tokensLeft-- <= 0) {
                        return null;
                    }
                    if (count >= span) {
                        if (budget == null) {
                            break;
                        }
                        return null;
                    }
                    String decodedVal = decodeHexString((String) valToken.groupValues.get(1));
                    String keyHex = StringHelper.n(Locale.ROOT, "ROOT",
                            StringUtils.A1(Integer.toString(startCode + count, 16), startHex.length(), '0'),
                            Locale.ROOT, "toUpperCase(...)");
                    if (decodedVal.length() > 0) {
                        if (budget != null && !map.containsKey(keyHex) && budget.entriesLeft-- <= 0) {
                            return null;
                        }
                        map.put(keyHex, decodedVal);
                    }
                    count++;
                }
            }
            // ranges mapped to consecutive values
            Iterator2 itTriple = ViewerUtils2.O((Function2) (ContinuationImpl2) RegexMatches.findAll(
                    BFRANGE_TRIPLE_PATTERN, arrayPattern.replace(content, " ")).block);
            while (itTriple.hasNext()) {
                ContentToken triple = (ContentToken) itTriple.next();
                if (budget != null && budget.tokensLeft-- <= 0) {
                    return null;
                }
                String startHex = cleanHexString((String) triple.groupValues.get(1));
                ArrayList groups = triple.groupValues;
                String endHex = cleanHexString((String) groups.get(2));
                String valHex = cleanHexString((String) groups.get(3));
                Integer startVal = StringUtils2.T0(16, startHex);
                if (startVal == null) {
                    continue;
                }
                int startCode = startVal.intValue();
                Integer endVal = StringUtils2.T0(16, endHex);
                if (endVal == null) {
                    continue;
                }
                int endCode = endVal.intValue();
                Integer firstVal = StringUtils2.T0(16, StringUtils.i2(4, valHex));
                if (firstVal == null) {
                    continue;
                }
                int firstValue = firstVal.intValue();
                if (endCode < startCode) {
                    continue;
                }
                int span = endCode - startCode;
                if (span > 512 || valHex.length() < 4 || valHex.length() % 4 != 0 || firstValue + span > 65535) {
                    continue;
                }
                String prefix = StringUtils.c1(4, valHex);
                if (span >= 0) {
                    for (int delta = 0; ; delta++) {
                        String keyHex = StringHelper.n(Locale.ROOT, "ROOT",
                                StringUtils.A1(Integer.toString(startCode + delta, 16), startHex.length(), '0'),
                                Locale.ROOT, "toUpperCase(...)");
                        String decoded = decodeHexString(prefix + StringUtils.A1(Integer.toString(firstValue + delta, 16), 4, '0'));
                        if (decoded.length() <= 0) {
                            decoded = null;
                        }
                        if (decoded != null) {
                            if (budget != null && !map.containsKey(keyHex) && budget.entriesLeft-- <= 0) {
                                return null;
                            }
                            map.put(keyHex, decoded);
                        }
                        if (delta == span) {
                            break;
                        }
                    }
                }
            }
            pos = endBlock + 10;
        }
        return new ReadOnlyMap(map);
    }

    public static boolean isPrintableText(String text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch != '\ufffd' && ch != '\ufffe' && ch != '\uffff' && !Character.isISOControl(ch)
                    && Character.getType(ch) != 16) {
                return true;
            }
        }
        return text.equals("\u200c") || text.equals("\u200d");
    }

    public static boolean isInRanges(int offset, ArrayList ranges) {
        if (!ranges.isEmpty()) {
            Iterator it = ranges.iterator();
            while (it.hasNext()) {
                IntProgression r = (IntRange) it.next();
                int first = r.h;
                if (offset <= r.i && first <= offset) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List getContentStreamIds(String objStr, PdfDocumentIndex index) {
        String contents = PdfDictUtils.getEntry(objStr, "Contents");
        if (contents == null) {
            return EmptyList.h;
        }
        Iterable refs = ReferenceListParser.parse(contents, index).refs;
        ArrayList valid = new ArrayList<>();
        for (Object ref : refs) {
            kotlin.Pair pair = (kotlin.Pair) ref;
            if (index.findObject(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue()) != null) {
                valid.add(ref);
            }
        }
        ArrayList result = new ArrayList<>(CollectionUtils.y0(valid, 10));
        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) valid) {
            result.add(Integer.valueOf(((Number) pair.getFirst()).intValue()));
        }
        return result;
    }

    public static String decodeHexString(String hex) {
        String clean = cleanHexString(hex);
        if (clean.length() != 0) {
            if (clean.length() % 2 != 0) {
                clean = clean.concat("0");
            }
            int count = clean.length() / 2;
            byte[] bytes = new byte[count];
            for (int i = 0; i < count; i++) {
                int offset = i * 2;
                String byteStr = StringHelper.e(offset, 2, offset, clean, "substring(...)");
                bytes[i] = (byte) Integer.parseInt(byteStr, 16);
            }
            String value = new String(bytes, Charsets.c);
            if (isPrintableText(value)) {
                return value;
            }
        }
        return "";
    }

    // Decodes by byte order mark, else by the single-byte table or Latin-1
    public static String decodePdfString(byte[] bytes, boolean fallbackCharMap) {
        if (bytes.length >= 2) {
            int b0 = bytes[0] & 0xff;
            int b1 = bytes[1] & 0xff;
            if (b0 == 254 && b1 == 255) {
                return new String(bytes, 2, bytes.length - 2, Charsets.c);
            }
            if (b0 == 255 && b1 == 254) {
                return new String(bytes, 2, bytes.length - 2, Charsets.d);
            }
        }
        if (bytes.length >= 3) {
            int b0 = bytes[0] & 0xff;
            int b1 = bytes[1] & 0xff;
            int b2 = bytes[2] & 0xff;
            if (b0 == 239 && b1 == 187 && b2 == 191) {
                return new String(bytes, 3, bytes.length - 3, Charsets.a);
            }
        }
        if (fallbackCharMap) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                int code = b & 0xff;
                Integer mapped = (Integer) ((Map) CHAR_CODE_MAP).get(code);
                if (mapped != null) {
                    code = mapped.intValue();
                }
                sb.appendCodePoint(code);
            }
            return sb.toString();
        }
        return new String(bytes, Charsets.f);
    }

    // Resolves "#xx" escapes in names
    public static String decodeNameEscapes(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            if (str.charAt(i) == '#' && i + 2 < str.length()) {
                int afterEscape = i + 3;
                Integer val = StringUtils2.T0(16, str.substring(i + 1, afterEscape));
                if (val != null) {
                    sb.append((char) val.intValue());
                    i = afterEscape;
                    continue;
                }
            }
            i = AppendHelper.c(str, i, sb, i, 1);
        }
        return sb.toString();
    }

    // Decodes a hex or literal PDF string, through the CMap when one applies
    public static String decodeText(String rawString, Map map, boolean isNonUnicode) {
        if (StringUtils2.R0(rawString, "<", false)) {
            String hex = cleanHexString(rawString);
            if (hex.length() == 0) {
                return "";
            }
            String mapped = mapCodes(hex, map, isNonUnicode);
            if (mapped != null) {
                return mapped;
            }
            if (hex.length() % 2 != 0) {
                hex = hex.concat("0");
            }
            int count = hex.length() / 2;
            byte[] bytes = new byte[count];
            for (int i = 0; i < count; i++) {
                int offset = i * 2;
                String byteStr = StringHelper.e(offset, 2, offset, hex, "substring(...)");
                bytes[i] = (byte) Integer.parseInt(byteStr, 16);
            }
            return decodePdfString(bytes, isNonUnicode);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int endIdx = rawString.length() - 1;
        int pos = 1;
        while (pos < endIdx) {
            char ch = rawString.charAt(pos);
            if (ch == '\\') {
                int nextPos = pos + 1;
                if (nextPos < endIdx) {
                    char next = rawString.charAt(nextPos);
                    if (next == 'n') {
                        baos.write(10);
                    } else if (next == 'r') {
                        baos.write(13);
                    } else if (next == 't') {
                        baos.write(9);
                    } else if (next == 'b') {
                        baos.write(8);
                    } else if (next == 'f') {
                        baos.write(12);
                    } else if (next != '(' && next != ')' && next != '\\') {
                        if (next == '\r' || next == '\n') {
                            // escaped line break continues the string
                            int afterBreak = pos + 2;
                            if (next == '\r' && afterBreak < endIdx && rawString.charAt(afterBreak) == '\n') {
                                pos += 3;
                                continue;
                            }
                            pos = afterBreak;
                            continue;
                        }
                        if ('0' <= next && next < '8') {
                            StringBuilder octal = new StringBuilder();
                            for (int count = 0; count < 3; count++) {
                                if (nextPos < endIdx) {
                                    char octalChar = rawString.charAt(nextPos);
                                    if ('0' <= octalChar && octalChar < '8') {
                                        nextPos = AppendHelper.c(rawString, nextPos, octal, nextPos, 1);
                                    }
                                }
                            }
                            baos.write(Integer.parseInt(octal.toString(), 8) & 0xff);
                            pos = nextPos;
                            continue;
                        }
                        baos.write(next);
                    } else {
                        baos.write(next);
                    }
                    pos += 2;
                    continue;
                }
            }
            baos.write(ch & 0xff);
            pos++;
        }
        byte[] bytesArray = baos.toByteArray();
        if (!isNonUnicode && !map.isEmpty()) {
            String mapped = mapCodes(ArrayUtils.R0(bytesArray, "", null, null, new ValueMapper(26), 30), map, false);
            if (mapped != null) {
                return mapped;
            }
        }
        return decodePdfString(bytesArray, isNonUnicode);
    }

    // Maps a hex code sequence through a CMap, trying each known code length
    public static String mapCodes(String hex, Map map, boolean isNonUnicode) {
        if (map.isEmpty()) {
            return null;
        }
        String direct = (String) map.get(hex);
        if (direct != null) {
            return direct;
        }
        ReadOnlyMap readOnlyMap = map instanceof ReadOnlyMap ? (ReadOnlyMap) map : null;
        List lengths;
        if (readOnlyMap == null || (lengths = readOnlyMap.keyLengths) == null) {
            Iterable keys = (Iterable) map.keySet();
            ArrayList lens = new ArrayList<>(CollectionUtils.y0(keys, 10));
            for (String k : (Iterable<String>) keys) {
                lens.add(Integer.valueOf(k.length()));
            }
            ArrayList filtered = new ArrayList<>();
            for (Object len : lens) {
                int value = ((Number) len).intValue();
                if (value > 0 && value % 2 == 0) {
                    filtered.add(len);
                }
            }
            lengths = ListUtils.J1(ListUtils.U0(filtered), NaturalOrder.j);
        }
        if (lengths.isEmpty()) {
            return null;
        }
        Integer singleLength = (Integer) ListUtils.G1(lengths);
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        boolean anyFound = false;
        while (pos < hex.length()) {
            Integer matchedLen = null;
            if (singleLength == null) {
                for (Object len : lengths) {
                    int end = ((Number) len).intValue() + pos;
                    if (end > hex.length()) {
                        continue;
                    }
                    if (!map.containsKey(hex.substring(pos, end))) {
                        continue;
                    }
                    matchedLen = (Integer) len;
                    break;
                }
            } else {
                int end = singleLength.intValue() + pos;
                if (end <= hex.length() && map.containsKey(hex.substring(pos, end))) {
                    matchedLen = singleLength;
                }
            }
            if (matchedLen != null) {
                String key = hex.substring(pos, matchedLen.intValue() + pos);
                sb.append((String) MapFactory.y0(key, map));
                pos += matchedLen.intValue();
                anyFound = true;
                continue;
            }
            int end = pos + 2;
            if (end > hex.length()) {
                break;
            }
            String hexByte = hex.substring(pos, end);
            sb.append(decodePdfString(new byte[]{(byte) Integer.parseInt(hexByte, 16)}, isNonUnicode));
            pos = end;
        }
        String result = sb.toString();
        if (anyFound) {
            return result;
        }
        return null;
    }

    // A string entry of a dictionary, given directly or as an indirect string object
    public static String getStringEntry(String dictionary, String key, ReadOnlyMap toUnicode, LinkedHashMap strings) {
        NameToken entry = findNameKey(0, dictionary, key);
        if (entry != null) {
            int valueStart = skipWhitespaceAndComments(entry.end, dictionary);
            LiteralToken token = readLiteralToken(valueStart, dictionary);
            PdfReference reference = token == null ? readReference(valueStart, dictionary) : null;
            String value;
            if (token == null || (value = decodeText(token.text, toUnicode, true)) == null) {
                if (reference != null) {
                    value = (String) strings.get(reference.objectNumber + " " + reference.generation);
                } else {
                    value = null;
                }
                if (value == null) {
                    return null;
                }
            }
            if (!StringUtils.q1(value)) {
                return value;
            }
        }
        return null;
    }

    // Text of every page, in page order; falls back to plain stream scanning
    public static List extractPdfText(byte[] bytes) {
        long length = bytes.length;
        java.util.List empty = EmptyList.h;
        if (length > 25165824L) {
            return empty;
        }
        Object result;
        try {
            String text = new String(bytes, Charsets.f);
            PdfDocumentIndex pdfDocumentIndex = new PdfDocumentIndex(text, null, 14);
            String rootRef = pdfDocumentIndex.findRoot();
            if (rootRef == null) {
                return extractTextFallback(text);
            }
            Map pageIndexes = pdfDocumentIndex.pageIndexes(rootRef);
            if (pageIndexes.isEmpty()) {
                return extractTextFallback(text);
            }
            Integer maxIndex = (Integer) ListUtils.m1((Iterable) pageIndexes.values());
            int pagesCount = (maxIndex != null ? maxIndex.intValue() : -1) + 1;
            Iterable sortedPages = ListUtils.J1((Iterable) pageIndexes.entrySet(), new SortComparator(0));
            ArrayList pageContentIds = new ArrayList<>(CollectionUtils.y0(sortedPages, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedPages) {
                int pageObject = ((Number) entry.getKey()).intValue();
                Integer pageIndex = ((Number) entry.getValue()).intValue();
                String pageDict = pdfDocumentIndex.getObject(pageObject);
                List pageStreamIds;
                if (pageDict != null) {
                    pageStreamIds = getContentStreamIds(pageDict, pdfDocumentIndex);
                } else {
                    pageStreamIds = empty;
                }
                pageContentIds.add(new kotlin.Pair(pageIndex, pageStreamIds));
            }
            ArrayList streams = decodeAllStreams(findStreams(text, true));
            ArrayList cmaps = new ArrayList<>(CollectionUtils.y0(streams, 10));
            for (Object o : streams) {
                Map charMap = parseToUnicodeCMap(new String((byte[]) ((kotlin.Pair) o).getSecond(), Charsets.f), null);
                cmaps.add(charMap != null ? charMap : EmptyMap.h);
            }
            Map scopes = EmptyMap.h;
            LinkedHashMap cmapsMap = new LinkedHashMap<>();
            for (Map cmap : (ArrayList<Map>) cmaps) {
                cmapsMap.putAll(cmap);
            }
            ReadOnlyMap mergedCMaps = new ReadOnlyMap(cmapsMap);
            if (!cmapsMap.isEmpty()) {
                Object built;
                try {
                    Iterable sorted = ListUtils.J1((Iterable) pageIndexes.entrySet(), new SortComparator(1));
                    ArrayList pageIds = new ArrayList<>(CollectionUtils.y0(sorted, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                        pageIds.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
                    }
                    ArrayList streamIds = new ArrayList<>(CollectionUtils.y0(streams, 10));
                    for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) streams) {
                        streamIds.add(((PdfStream) pair.getFirst()).objectNumber);
                    }
                    built = buildCharMaps(pdfDocumentIndex, pageIds, streams, streamIds, cmaps);
                } catch (Throwable t) {
                    built = ResultUtils.H(t);
                }
                scopes = (Map) (built instanceof Failure ? EmptyMap.h : built);
            }
            LinkedHashMap strings = buildToUnicodeMap(new StringSequence(1, text), mergedCMaps);
            Map props = buildPropertiesMap(new StringSequence(1, text), mergedCMaps, strings);
            ArrayList builders = new ArrayList<>(pagesCount);
            for (int i = 0; i < pagesCount; i++) {
                builders.add(new StringBuilder());
            }
            ArrayList numberedStreams = new ArrayList<>();
            for (Object o : streams) {
                if (((PdfStream) ((kotlin.Pair) o).getFirst()).objectNumber != null) {
                    numberedStreams.add(o);
                }
            }
            int capacity = MapsKt.u0(CollectionUtils.y0(numberedStreams, 10));
            LinkedHashMap streamsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object o : numberedStreams) {
                streamsById.put(((PdfStream) ((kotlin.Pair) o).getFirst()).objectNumber, o);
            }
            HashMap textCache = new HashMap<>();
            long remainingBytes = 50331648L;
            long remainingChars = 50331648L;
            for (kotlin.Pair pageRefPair : (ArrayList<kotlin.Pair>) pageContentIds) {
                int pageIndex = ((Number) pageRefPair.getFirst()).intValue();
                for (Object id : (List) pageRefPair.getSecond()) {
                    int ref = ((Number) id).intValue();
                    if (pageIndex < 0 || pageIndex >= builders.size() || remainingBytes <= 0L || remainingChars <= 0L) {
                        continue;
                    }
                    kotlin.Pair cmapStream = (kotlin.Pair) streamsById.get(ref);
                    if (cmapStream == null) {
                        continue;
                    }
                    PdfStream stream = (PdfStream) cmapStream.getFirst();
                    byte[] data = (byte[]) cmapStream.getSecond();
                    if (data.length > remainingBytes) {
                        continue;
                    }
                    remainingBytes -= data.length;
                    Object pageText = textCache.get(ref);
                    if (pageText == null) {
                        Number objectNumber = stream.objectNumber;
                        PdfOperationScope scope = objectNumber != null
                                ? (PdfOperationScope) scopes.get(objectNumber.intValue()) : null;
                        pageText = extractPageText(data, mergedCMaps, props, strings, null, scope);
                        textCache.put(ref, pageText);
                    }
                    String pageTextFinal = (String) pageText;
                    if (StringUtils.q1(pageTextFinal)) {
                        continue;
                    }
                    StringBuilder sb = (StringBuilder) builders.get(pageIndex);
                    if (sb.length() > 0) {
                        sb.append('\n');
                        remainingChars--;
                    }
                    int canWrite = (int) Math.min(pageTextFinal.length(), remainingChars);
                    sb.append(pageTextFinal, 0, canWrite);
                    remainingChars -= canWrite;
                }
            }
            ArrayList outputs = new ArrayList<>(CollectionUtils.y0(builders, 10));
            for (StringBuilder sb : (ArrayList<StringBuilder>) builders) {
                outputs.add(sb.toString());
            }
            result = outputs;
            boolean hasText = false;
            for (String pageText : (ArrayList<String>) outputs) {
                if (!StringUtils.q1(pageText)) {
                    hasText = true;
                    break;
                }
            }
            if (!hasText) {
                Collection fallbackOutputs = extractTextFallback(text);
                if (!fallbackOutputs.isEmpty()) {
                    result = fallbackOutputs;
                }
            }
        } catch (Throwable t) {
            result = ResultUtils.H(t);
        }
        return (List) (result instanceof Failure ? empty : result);
    }

    // Text of one content stream from marked content, TJ arrays and Tj/'/" strings, in stream order
    public static String extractPageText(byte[] bytes, Map fonts, Map properties, Map strings, LayoutState layoutState,
            PdfOperationScope scope) {
        try {
            PdfOperationScope activeScope = scope;
            String text = new String(bytes, Charsets.f);
            ArrayList textSections = new ArrayList<>();
            OfficeParser fontState;
            if (scope != null) {
                if (scope.fonts.isEmpty()) {
                    activeScope = null;
                }
                if (activeScope != null) {
                    fontState = tokenizeFontUsage(text, activeScope.startState, activeScope.fonts.keySet());
                } else {
                    fontState = null;
                }
            } else {
                fontState = null;
            }
            Function1 fontResolver = scope != null && fontState != null
                    ? new RebuildTask(fontState, scope, fonts, 23)
                    : new MapLookupFunction(fonts, 7);
            ArrayList sections = new ArrayList<>();
            collectMarkedContent(text, fonts, strings, "ActualText", sections, layoutState);
            collectActualTextSpans(text, "ActualText", properties, sections, layoutState);
            collectMarkedContent(text, fonts, strings, "Alt", sections, layoutState);
            collectActualTextSpans(text, "Alt", properties, sections, layoutState);
            Iterable sortedSections = ListUtils.J1(sections, new ComparatorFactory(29));
            for (TextSpan sec : (Iterable<TextSpan>) sortedSections) {
                String clean = cleanText(sec.text);
                if (StringUtils.q1(clean)) {
                    clean = null;
                }
                if (clean != null) {
                    if (layoutState != null) {
                        layoutState.step();
                    }
                    textSections.add(new kotlin.Pair(Integer.valueOf(sec.start), clean));
                }
            }
            if (StringUtils.Y0(text, "BT", false) && StringUtils.Y0(text, "ET", false)) {
                // text already covered by marked content is not extracted again
                ArrayList skipRanges = new ArrayList<>(CollectionUtils.y0(sortedSections, 10));
                for (TextSpan sec : (Iterable<TextSpan>) sortedSections) {
                    skipRanges.add(ResultUtils.v0(sec.start, sec.end));
                }
                ArrayList objects = new ArrayList<>();
                int pos = 0;
                while (pos < text.length()) {
                    if (text.charAt(pos) == '(') {
                        Integer end = findStringEnd(pos, text);
                        if (end == null) {
                            break;
                        }
                        pos = end.intValue();
                        continue;
                    }
                    if (StringUtils2.Q0(pos, text, "<<", false)) {
                        Integer end = findDictEnd(pos, text);
                        if (end == null) {
                            break;
                        }
                        pos = end.intValue();
                        continue;
                    }
                    if (text.charAt(pos) == '<') {
                        pos = StringUtils.m1(text, '>', pos + 1, false, 4);
                        if (pos < 0) {
                            break;
                        }
                        pos++;
                        continue;
                    }
                    if (text.charAt(pos) == '%') {
                        int end = StringUtils.p1(text, new char[]{'\r', '\n'}, pos + 1, 4);
                        pos = end >= 0 ? end : text.length();
                        continue;
                    }
                    if (matchesKeywordAt(pos, text, "BT")) {
                        int start = pos + 2;
                        int p = start;
                        while (p < text.length()) {
                            if (text.charAt(p) == '(') {
                                Integer end = findStringEnd(p, text);
                                p = end != null ? end.intValue() : text.length();
                                continue;
                            }
                            if (StringUtils2.Q0(p, text, "<<", false)) {
                                Integer end = findDictEnd(p, text);
                                p = end != null ? end.intValue() : text.length();
                                continue;
                            }
                            if (text.charAt(p) == '<') {
                                p = StringUtils.m1(text, '>', p + 1, false, 4);
                                if (p < 0) {
                                    p = text.length();
                                    continue;
                                }
                            } else if (text.charAt(p) == '%') {
                                int end = StringUtils.p1(text, new char[]{'\r', '\n'}, p + 1, 4);
                                p = end >= 0 ? end : text.length();
                                continue;
                            } else if (matchesKeywordAt(p, text, "ET")) {
                                if (layoutState != null) {
                                    layoutState.step();
                                }
                                if (layoutState != null && p - start > 4000000) {
                                    throw new ExtractionLimitException(0);
                                }
                                objects.add(new PdfTextObjectSection(start, text.substring(start, p)));
                                pos = p + 2;
                                break;
                            }
                            p++;
                        }
                        if (p >= text.length()) {
                            break;
                        }
                        continue;
                    }
                    pos++;
                }
                for (PdfTextObjectSection obj : (ArrayList<PdfTextObjectSection>) objects) {
                    int baseOffset = obj.start;
                    String block = obj.body;
                    ArrayList arrays = new ArrayList<>();
                    int p2 = 0;
                    while (p2 < block.length()) {
                        if (block.charAt(p2) == '(') {
                            Integer end = findStringEnd(p2, block);
                            if (end == null) {
                                break;
                            }
                            p2 = end.intValue();
                            continue;
                        }
                        if (StringUtils2.Q0(p2, block, "<<", false)) {
                            Integer end = findDictEnd(p2, block);
                            if (end == null) {
                                break;
                            }
                            p2 = end.intValue();
                            continue;
                        }
                        if (block.charAt(p2) == '<') {
                            p2 = StringUtils.m1(block, '>', p2 + 1, false, 4);
                            if (p2 < 0) {
                                break;
                            }
                            p2++;
                            continue;
                        }
                        if (block.charAt(p2) == '%') {
                            int end = StringUtils.p1(block, new char[]{'\r', '\n'}, p2 + 1, 4);
                            p2 = end >= 0 ? end : block.length();
                            continue;
                        }
                        if (block.charAt(p2) == '[') {
                            Integer end = findArrayEnd(p2, block);
                            if (end != null) {
                                int afterSp = skipWhitespaceAndComments(end.intValue(), block);
                                int afterOperator = afterSp + 2;
                                if (afterOperator <= block.length() && StringUtils2.Q0(afterSp, block, "TJ", false)
                                        && isTokenEnd(afterOperator, block)) {
                                    if (layoutState != null) {
                                        layoutState.step();
                                    }
                                    arrays.add(new PdfArrayToken(p2, block.substring(p2 + 1, end.intValue() - 1)));
                                }
                                p2 = end.intValue();
                                continue;
                            }
                        }
                        p2++;
                    }
                    for (PdfArrayToken arr : (ArrayList<PdfArrayToken>) arrays) {
                        String rawData = arr.body;
                        int arrayStart = arr.start + baseOffset;
                        if (isInRanges(arrayStart, skipRanges)) {
                            continue;
                        }
                        if (layoutState != null) {
                            layoutState.addInput(rawData.length());
                        }
                        Map currentFont = (Map) fontResolver.invoke(arrayStart);
                        ContentScanner scanner = new ContentScanner(rawData, 7);
                        StringBuilder sub = new StringBuilder();
                        int ap = 0;
                        while (ap < rawData.length()) {
                            if (rawData.charAt(ap) == '%') {
                                int end = StringUtils.p1(rawData, new char[]{'\r', '\n'}, ap + 1, 4);
                                ap = end >= 0 ? end : rawData.length();
                            } else {
                                LiteralToken tok = readLiteralToken(ap, rawData);
                                if (tok != null) {
                                    sub.append(decodeText(tok.text, currentFont, false));
                                    ap = tok.end;
                                } else {
                                    ContentToken m = scanner.matchAt(NUMBER_PATTERN, ap);
                                    if (m != null) {
                                        // a large negative kerning offset stands for a word gap
                                        Float num = NumberParser.A0(m.value());
                                        if ((num != null ? num.floatValue() : 0.0F) < -200.0F && sub.length() > 0
                                                && !ButtonKt.D(StringUtils.r1(sub))) {
                                            sub.append(' ');
                                        }
                                        ap = m.range.i + 1;
                                    } else {
                                        ap++;
                                    }
                                }
                            }
                        }
                        String cleanSub = cleanText(sub.toString());
                        if (!StringUtils.q1(cleanSub)) {
                            if (layoutState != null) {
                                layoutState.step();
                            }
                            if (layoutState != null) {
                                layoutState.addOutput(cleanSub.length());
                            }
                            textSections.add(new kotlin.Pair(Integer.valueOf(arrayStart), cleanSub));
                        }
                    }
                    ArrayList strs = new ArrayList<>();
                    int p4 = 0;
                    while (p4 < block.length()) {
                        if (block.charAt(p4) == '%') {
                            int end = StringUtils.p1(block, new char[]{'\r', '\n'}, p4 + 1, 4);
                            p4 = end >= 0 ? end : block.length();
                            continue;
                        }
                        LiteralToken tok = readLiteralToken(p4, block);
                        if (tok != null) {
                            if (layoutState != null) {
                                layoutState.step();
                            }
                            strs.add(tok);
                            p4 = tok.end;
                            continue;
                        }
                        p4++;
                    }
                    for (LiteralToken tok : (ArrayList<LiteralToken>) strs) {
                        String rawData = tok.text;
                        int tokStart = baseOffset + tok.start;
                        if (isInRanges(tokStart, skipRanges)) {
                            continue;
                        }
                        int afterSp = skipWhitespaceAndComments(tok.end, block);
                        if (afterSp + 1 < block.length() && StringUtils2.Q0(afterSp, block, "Tj", false)
                                && isTokenEnd(afterSp + 2, block)
                                || matchesKeywordAt(afterSp, block, "'") || matchesKeywordAt(afterSp, block, "\"")) {
                            if (layoutState != null) {
                                layoutState.addInput(rawData.length());
                            }
                            String decoded = cleanText(decodeText(rawData, (Map) fontResolver.invoke(tokStart), false));
                            if (!StringUtils.q1(decoded)) {
                                if (layoutState != null) {
                                    layoutState.step();
                                }
                                if (layoutState != null) {
                                    layoutState.addOutput(decoded.length());
                                }
                                textSections.add(new kotlin.Pair(Integer.valueOf(tokStart), decoded));
                            }
                        }
                    }
                }
            }
            String joined = ListUtils.h1(ListUtils.J1(textSections, new SortComparator(2)), "\n", null, null,
                    new ValueMapper(25), 30);
            String afterLines = OperatorPattern.LINE_BREAK_PATTERN.h(joined, "\n");
            String finalStr = StringUtils.l2(OperatorPattern.PARAGRAPH_BREAK_PATTERN.h(afterLines, "\n\n")).toString();
            if (layoutState != null && finalStr.length() > 1000000) {
                throw new ExtractionLimitException(0);
            }
            return finalStr;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static List extractTextFromStreams(String text, ArrayList streams) {
        ArrayList cmaps = new ArrayList<>(CollectionUtils.y0(streams, 10));
        Iterator iterator = streams.iterator();
        while (iterator.hasNext()) {
            kotlin.Pair stream = (kotlin.Pair) iterator.next();
            Map charMap = parseToUnicodeCMap(new String((byte[]) stream.getSecond(), Charsets.f), null);
            cmaps.add(charMap != null ? charMap : EmptyMap.h);
        }
        LinkedHashMap cmapMap = new LinkedHashMap<>();
        for (Map cmap : (ArrayList<Map>) cmaps) {
            cmapMap.putAll(cmap);
        }
        ReadOnlyMap mergedCMaps = new ReadOnlyMap(cmapMap);
        List emptyList = EmptyList.h;
        List objectIds;
        if (cmapMap.isEmpty()) {
            objectIds = emptyList;
        } else {
            ArrayList headers = findObjectHeaders(text);
            ArrayList streamObjectIds = new ArrayList<>(CollectionUtils.y0(streams, 10));
            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) streams) {
                streamObjectIds.add(lookupRangeValue(((PdfStream) pair.getFirst()).offset, headers));
            }
            objectIds = streamObjectIds;
        }
        Map finalCharMaps = EmptyMap.h;
        if (!cmapMap.isEmpty()) {
            Object charMapsObj;
            try {
                PdfDocumentIndex pdfIndex = new PdfDocumentIndex(text, null, 14);
                String rootRef = pdfIndex.findRoot();
                Set refs;
                ArrayList ids;
                if (rootRef != null && (refs = pdfIndex.pageIndexes(rootRef).entrySet()) != null) {
                    Iterable iterable = ListUtils.J1((Iterable) refs, new SortComparator(3));
                    ids = new ArrayList<>(CollectionUtils.y0(iterable, 10));
                    for (Map.Entry pair : (Iterable<Map.Entry>) iterable) {
                        ids.add(Integer.valueOf(((Number) pair.getKey()).intValue()));
                    }
                } else {
                    ids = null;
                }
                charMapsObj = buildCharMaps(pdfIndex, ids != null ? ids : emptyList, streams, objectIds, cmaps);
            } catch (Throwable t) {
                charMapsObj = ResultUtils.H(t);
            }
            finalCharMaps = (Map) (charMapsObj instanceof Failure ? EmptyMap.h : charMapsObj);
        }
        LinkedHashMap strings = buildToUnicodeMap(new StringSequence(1, text), mergedCMaps);
        Map props = buildPropertiesMap(new StringSequence(1, text), mergedCMaps, strings);
        ArrayList results = new ArrayList<>();
        int i = 0;
        for (Object o : streams) {
            byte[] bytes = (byte[]) ((kotlin.Pair) o).getSecond();
            String pageText;
            if (bytes.length != 0) {
                Number pageNum = (Integer) ListUtils.c1(i, objectIds);
                pageText = extractPageText(bytes, mergedCMaps, props, strings, null,
                        pageNum != null ? (PdfOperationScope) finalCharMaps.get(Integer.valueOf(pageNum.intValue())) : null);
                if (StringUtils.q1(pageText)) {
                    pageText = null;
                }
            } else {
                pageText = null;
            }
            if (pageText != null) {
                results.add(pageText);
            }
            i++;
        }
        return ListUtils.U0(results);
    }

    public static List extractTextFallback(String text) {
        Object result;
        try {
            result = extractTextFromStreams(text, decodeAllStreams(findStreams(text, false)));
        } catch (Throwable t) {
            result = ResultUtils.H(t);
        }
        return (List) (result instanceof Failure ? EmptyList.h : result);
    }

    // Raw data of every "stream ... endstream" block
    public static ArrayList findStreams(String text, boolean useObjectHeaders) {
        ArrayList streams = new ArrayList<>();
        LazyMap indirectLengthMap = ButtonKt.F(new ValueProvider(text, 5));
        List objectHeaders = useObjectHeaders ? findObjectHeaders(text) : EmptyList.h;
        int i = 0;
        while (true) {
            if (i < 0) {
                i = 0;
            }
            // look for the next "stream" keyword outside strings, dictionaries and comments
            while (true) {
                if (i >= text.length()) {
                    i = -1;
                    break;
                }
                char ch = text.charAt(i);
                if (ch == '(') {
                    Integer end = findStringEnd(i, text);
                    if (end != null) {
                        i = end.intValue();
                        continue;
                    }
                    i = -1;
                    break;
                }
                if (StringUtils2.Q0(i, text, "<<", false)) {
                    Integer end = findDictEnd(i, text);
                    if (end != null) {
                        i = end.intValue();
                        continue;
                    }
                    i = -1;
                    break;
                }
                if (ch == '<') {
                    i = StringUtils.m1(text, '>', i + 1, false, 4);
                    if (i >= 0) {
                        i++;
                        continue;
                    }
                    i = -1;
                    break;
                }
                if (ch == '%') {
                    int end = StringUtils.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                    i = end >= 0 ? end : text.length();
                    continue;
                }
                int afterKeyword;
                if (!matchesKeywordAt(i, text, "stream") || (afterKeyword = i + 6) >= text.length()
                        || text.charAt(afterKeyword) != '\r' && text.charAt(afterKeyword) != '\n') {
                    i++;
                    continue;
                }
                break;
            }
            if (i < 0) {
                return streams;
            }
            String dict = readStreamDictionary(i, text);
            if (dict == null) {
                i += 6;
                continue;
            }
            int dataStart = i + 6;
            if (dataStart < text.length() && text.charAt(dataStart) == '\r') {
                dataStart = i + 7;
            }
            if (dataStart < text.length() && text.charAt(dataStart) == '\n') {
                dataStart++;
            }
            Integer resolvedLen = resolveStreamLength(dict, dataStart, text.length(), indirectLengthMap);
            Integer end = resolvedLen != null ? findEndstream(resolvedLen.intValue(), text) : null;
            int streamEndIndex = end != null ? end.intValue() : StringUtils.n1(text, "endstream", dataStart, false, 4);
            if (streamEndIndex < 0) {
                i = dataStart;
                continue;
            }
            int actualEnd = end != null ? resolvedLen.intValue() : streamEndIndex;
            if (end == null) {
                if (actualEnd > dataStart && text.charAt(actualEnd - 1) == '\n') {
                    actualEnd--;
                }
                if (actualEnd > dataStart && text.charAt(actualEnd - 1) == '\r') {
                    actualEnd--;
                }
            }
            if (actualEnd > dataStart) {
                byte[] bytes = text.substring(dataStart, actualEnd).getBytes(Charsets.f);
                if (bytes.length <= 12582912) {
                    Integer objId = null;
                    if (useObjectHeaders) {
                        objId = lookupRangeValue(i, objectHeaders);
                    }
                    streams.add(new PdfStream(dict, bytes, objId, i));
                }
            }
            i = streamEndIndex + 9;
        }
    }

    // Records where the selected font changes (Tf, q/Q) inside a content stream
    public static OfficeParser tokenizeFontUsage(String text, NamedList scopeState, Set fontNames) {
        ObjectRef stackNames = new ObjectRef(0);
        ObjectRef stackPositions = new ObjectRef(0);
        stackPositions.h = new int[16];
        stackNames.h = new String[16];
        IntRef stackCount = new IntRef(0);
        String activeFontName = scopeState.fontName;
        ChangeStack qStack = new ChangeStack(scopeState.savedFonts);
        int skippedSaves = 0;
        int pos = 0;
        int nameStart = -1;
        int nameEnd = -1;
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            if (!isWhitespace(ch)) {
                if (ch == '%') {
                    int end = StringUtils.p1(text, new char[]{'\r', '\n'}, pos + 1, 4);
                    pos = end >= 0 ? end : text.length();
                    continue;
                }
                if (ch == '(') {
                    Integer end = findStringEnd(pos, text);
                    pos = end != null ? end.intValue() : text.length();
                    continue;
                }
                if (StringUtils2.Q0(pos, text, "<<", false)) {
                    Integer end = findDictEnd(pos, text);
                    pos = end != null ? end.intValue() : text.length();
                    continue;
                }
                if (ch == '<') {
                    int end = StringUtils.m1(text, '>', pos + 1, false, 4);
                    pos = end >= 0 ? end + 1 : text.length();
                    continue;
                }
                if (ch == '/') {
                    nameStart = pos + 1;
                    for (nameEnd = nameStart; nameEnd < text.length() && !isTokenEnd(nameEnd, text); nameEnd++) {
                    }
                    pos = nameEnd;
                    continue;
                }
                if (!StringUtils.Z0("[]{}>)", ch)) {
                    int end;
                    for (end = pos; end < text.length() && !isTokenEnd(end, text)
                            && !StringUtils.Z0("{}", text.charAt(end)); end++) {
                    }
                    if (('0' <= ch && ch < ':') || ch == '-' || ch == '+' || ch == '.') {
                        pos = end;
                        continue;
                    }
                    int opLen = end - pos;
                    char ch2 = opLen == 2 ? text.charAt(pos + 1) : ' ';
                    if (opLen == 2 && ch == 'T' && ch2 == 'f') {
                        String selectedFont = null;
                        if (nameStart >= 0) {
                            int nameLen = nameEnd - nameStart;
                            for (Object f : fontNames) {
                                String fontName = (String) f;
                                if (fontName.length() == nameLen && StringUtils2.K0(nameStart, 0, nameLen, text, fontName, false)) {
                                    selectedFont = fontName;
                                    break;
                                }
                            }
                        }
                        pushFontState(stackCount, scopeState, stackNames, stackPositions, pos, selectedFont);
                        activeFontName = selectedFont;
                        pos = end;
                    } else if (opLen == 1 && ch == 'q') {
                        if (qStack.j < 4096) {
                            qStack.addLast(activeFontName);
                        } else {
                            skippedSaves++;
                        }
                        pos = end;
                    } else if (opLen == 1 && ch == 'Q') {
                        String restoredFont = null;
                        if (skippedSaves > 0) {
                            skippedSaves--;
                        } else {
                            restoredFont = (String) qStack.n();
                        }
                        pushFontState(stackCount, scopeState, stackNames, stackPositions, pos, restoredFont);
                        activeFontName = restoredFont;
                        pos = end;
                    } else if (opLen == 2 && ch == 'B' && ch2 == 'I') {
                        // skip inline image data up to "EI"
                        pos = indexOfKeyword(pos + 2, text, "ID");
                        if (pos >= 0) {
                            pos += 3;
                            while (true) {
                                int next = pos + 1;
                                if (next >= text.length()) {
                                    pos = text.length();
                                    break;
                                }
                                if (matchesKeywordAt(pos, text, "EI")) {
                                    pos += 2;
                                    break;
                                }
                                pos = next;
                            }
                        } else {
                            pos = text.length();
                        }
                    } else {
                        pos = end;
                    }
                    nameStart = -1;
                    continue;
                }
            }
            pos++;
        }
        return new OfficeParser((int[]) stackPositions.h, (String[]) stackNames.h, stackCount.h, scopeState.fontName,
                new NamedList(activeFontName, ListUtils.W1(qStack)));
    }

    public static final void pushFontState(IntRef stackCount, NamedList scopeState, ObjectRef stackNames,
            ObjectRef stackPositions, int start, String newFontName) {
        int count = stackCount.h;
        String oldFont;
        if (count == 0) {
            oldFont = scopeState.fontName;
        } else {
            oldFont = ((String[]) stackNames.h)[count - 1];
        }
        if (Intrinsics.c(oldFont, newFontName)) {
            return;
        }
        int size = stackCount.h;
        int[] positions = (int[]) stackPositions.h;
        if (size == positions.length) {
            stackPositions.h = Arrays.copyOf(positions, size * 2);
            stackNames.h = Arrays.copyOf((Object[]) stackNames.h, stackCount.h * 2);
        }
        int index = stackCount.h;
        ((int[]) stackPositions.h)[index] = start;
        ((String[]) stackNames.h)[index] = newFontName;
        stackCount.h = index + 1;
    }

    // Strict extraction for documents whose pages only use simple text content
    public static PdfOperationDocument extractDocumentText(byte[] input) {
        PdfTextUnavailable unavailable = PdfTextUnavailable.INSTANCE;
        if (input.length == 0 || input.length > 25165824L) {
            return unavailable;
        }
        if (!StringUtils2.R0(new String(input, Charsets.f), "%PDF-", false)) {
            return unavailable;
        }
        ArrayList orderedEntries;
        ArrayList orderedObjects;
        LinkedHashMap objectsMap;
        ArrayList resourceValues;
        Collection formRefs;
        List contentRefs;
        ArrayList contentStreams;
        ArrayList streamBytes;
        LinkedHashSet reachableObjects;
        ArrayList syntaxChecks;
        ParseBudget budget;
        ArrayList cmapRefsList;
        List contentData;
        List cmapData;
        LinkedHashMap mergedCMaps;
        try {
            PdfSnapshot snapshot = PdfUtils.INSTANCE.parseDocument(PdfUtils.wrap(input), false);
            if (snapshot == null) {
                return unavailable;
            }
            orderedEntries = snapshot.pageRefs;
            orderedObjects = snapshot.objects;
            int capacity = MapsKt.u0(CollectionUtils.y0(orderedObjects, 10));
            objectsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object o : orderedObjects) {
                PdfObject2 pdfObject = (PdfObject2) o;
                objectsMap.put(new PdfObjectIdentity(pdfObject.number, pdfObject.generation), o);
            }
            ArrayList pages = new ArrayList<>(CollectionUtils.y0(orderedEntries, 10));
            for (kotlin.Pair entry : (ArrayList<kotlin.Pair>) orderedEntries) {
                PdfObject2 page = (PdfObject2) objectsMap.get(new PdfObjectIdentity(((Number) entry.getFirst()).intValue(),
                        ((Number) entry.getSecond()).intValue()));
                if (page == null) {
                    return unavailable;
                }
                pages.add(page);
            }
            LinkedHashSet contentSet = new LinkedHashSet<>();
            for (PdfObject2 page : (ArrayList<PdfObject2>) pages) {
                PdfLookupResult contents = PdfUtils.INSTANCE.lookupEntry(page.dictionary, "Contents");
                if (contents == null) {
                    return unavailable;
                }
                if (contents.found) {
                    String contentsVal = "";
                    if (contents.value != null) {
                        contentsVal = contents.value;
                    }
                    List refs = parseRangeArray(contentsVal);
                    if (refs == null) {
                        return unavailable;
                    }
                    CollectionsKt.C0(contentSet, refs);
                }
            }
            for (Object ref : contentSet) {
                PdfObject2 content = (PdfObject2) objectsMap.get((PdfObjectIdentity) ref);
                if ((content != null ? content.streamData : null) == null) {
                    return unavailable;
                }
            }
            resourceValues = new ArrayList<>(pages.size());
            for (kotlin.Pair entry : (ArrayList<kotlin.Pair>) orderedEntries) {
                PdfResourceName resources = findResourcesFor(new PdfObjectIdentity(((Number) entry.getFirst()).intValue(),
                        ((Number) entry.getSecond()).intValue()), objectsMap);
                if (resources == null) {
                    return unavailable;
                }
                if (resources.value != null) {
                    resourceValues.add(resources.value);
                }
            }
            reachableObjects = collectReachableRefs(resourceValues, objectsMap);
            if (reachableObjects == null) {
                return unavailable;
            }
            Collection toUnicodeRefs = new LinkedHashSet<>();
            for (PdfObjectIdentity ref : (LinkedHashSet<PdfObjectIdentity>) reachableObjects) {
                PdfObject2 obj = (PdfObject2) objectsMap.get(ref);
                if (obj == null) {
                    return unavailable;
                }
                String dictionary = obj.dictionary;
                if (dictionary == null) {
                    return unavailable;
                }
                PdfLookupResult toUnicodeRes = PdfUtils.INSTANCE.lookupEntry(dictionary, "ToUnicode");
                if (toUnicodeRes == null) {
                    return unavailable;
                }
                if (toUnicodeRes.found) {
                    PdfObjectIdentity toUnicode = parseReferenceValue(toUnicodeRes.value != null ? toUnicodeRes.value : "");
                    if (toUnicode == null) {
                        return unavailable;
                    }
                    toUnicodeRefs.add(toUnicode);
                }
            }
            formRefs = new LinkedHashSet<>();
            for (PdfObjectIdentity ref : (LinkedHashSet<PdfObjectIdentity>) reachableObjects) {
                PdfObject2 obj = (PdfObject2) objectsMap.get(ref);
                if (obj == null) {
                    return unavailable;
                }
                String dictionary = obj.dictionary;
                if (dictionary == null) {
                    return unavailable;
                }
                PdfLookupResult sub = PdfUtils.INSTANCE.lookupEntry(dictionary, "Subtype");
                if (sub == null) {
                    return unavailable;
                }
                String subName = null;
                if (sub.value != null) {
                    String trimmed = StringUtils.l2(sub.value).toString();
                    if (StringUtils.P1(trimmed, '/')) {
                        subName = PdfDictUtils.nameValue(trimmed);
                    }
                }
                if (sub.found && Intrinsics.c(subName, "Form")) {
                    formRefs.add(ref);
                }
            }
            contentRefs = ListUtils.W1(contentSet);
            ArrayList allRefs = ListUtils.A1(contentRefs, ListUtils.W1(toUnicodeRefs));
            contentStreams = new ArrayList<>(allRefs.size());
            for (PdfObjectIdentity ref : (ArrayList<PdfObjectIdentity>) allRefs) {
                PdfObject2 obj = (PdfObject2) objectsMap.get(ref);
                if (obj == null) {
                    return unavailable;
                }
                String dict = obj.dictionary;
                String data = obj.streamData;
                if (data == null) {
                    return unavailable;
                }
                PdfUtils utils = PdfUtils.INSTANCE;
                if (utils.lookupEntry(dict, "Filter") != null && utils.lookupEntry(dict, "DecodeParms") != null) {
                    contentStreams.add(new PdfStream(dict, data.getBytes(Charsets.f), ref.number, -1));
                    continue;
                }
                return unavailable;
            }
            for (PdfStream stream : (ArrayList<PdfStream>) contentStreams) {
                if (stream.data.length > 12582912) {
                    return unavailable;
                }
            }
            streamBytes = new ArrayList<>(contentStreams.size());
            long totalBytes = 0L;
            for (PdfStream stream : (ArrayList<PdfStream>) contentStreams) {
                byte[] decoded = decodeStreamData(stream);
                if (decoded == null || decoded.length > 12582912L - totalBytes) {
                    return unavailable;
                }
                streamBytes.add(decoded);
                totalBytes += (long) decoded.length;
            }
            // the page content streams come first, the ToUnicode streams after them
            contentData = ListUtils.O1(streamBytes, contentRefs.size());
            cmapData = ListUtils.V0(streamBytes, contentRefs.size());
            syntaxChecks = new ArrayList<>(CollectionUtils.y0(contentData, 10));
            for (Object data : contentData) {
                syntaxChecks.add(parseTextBlocks((byte[]) data));
            }
            for (StrictContentSyntax check : (ArrayList<StrictContentSyntax>) syntaxChecks) {
                if (!check.valid) {
                    return unavailable;
                }
            }
            mergedCMaps = new LinkedHashMap<>();
            budget = new ParseBudget();
            budget.entriesLeft = 65536;
            budget.tokensLeft = 131072;
            cmapRefsList = new ArrayList<>(contentStreams.size());
        } catch (Exception e) {
            return unavailable;
        }
        try {
            java.util.Map empty = EmptyMap.h;
            int contentCount = contentData.size();
            for (int i = 0; i < contentCount; i++) {
                cmapRefsList.add(empty);
            }
            for (byte[] data : (List<byte[]>) cmapData) {
                Map cmap = parseToUnicodeCMap(new String(data, Charsets.f), budget);
                if (cmap == null) {
                    return unavailable;
                }
                mergedCMaps.putAll(cmap);
                cmapRefsList.add(cmap);
            }
            Object built;
            try {
                int capacity = MapsKt.u0(CollectionUtils.y0(orderedObjects, 10));
                LinkedHashMap objectsByNumber = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object o : orderedObjects) {
                    objectsByNumber.put(((PdfObject2) o).number, o);
                }
                if (objectsByNumber.size() != orderedObjects.size()) {
                    built = empty;
                } else {
                    PdfDocumentIndex index = new PdfDocumentIndex("", objectsByNumber, 6);
                    ArrayList pageIds = new ArrayList<>(CollectionUtils.y0(orderedEntries, 10));
                    for (kotlin.Pair entry : (ArrayList<kotlin.Pair>) orderedEntries) {
                        pageIds.add(Integer.valueOf(((Number) entry.getFirst()).intValue()));
                    }
                    ArrayList streamPairs = ListUtils.c2(contentStreams, streamBytes);
                    ArrayList streamIds = new ArrayList<>(CollectionUtils.y0(contentStreams, 10));
                    for (PdfStream stream : (ArrayList<PdfStream>) contentStreams) {
                        streamIds.add(stream.objectNumber);
                    }
                    built = buildCharMaps(index, pageIds, streamPairs, streamIds, cmapRefsList);
                }
            } catch (Throwable t) {
                built = ResultUtils.H(t);
            }
            Map scopes = (Map) (built instanceof Failure ? empty : built);
            LayoutState layoutState = new LayoutState();
            layoutState.checkInterval = 8192;
            layoutState.outputLimit = 1000000;
            ArrayList texts = new ArrayList<>();
            Iterator iterator = contentData.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                String pageText = extractPageText((byte[]) iterator.next(), mergedCMaps, empty, empty, layoutState,
                        (PdfOperationScope) scopes.get(((PdfObjectIdentity) contentRefs.get(index)).number));
                if (StringUtils.q1(pageText) || texts.contains(pageText)) {
                    pageText = null;
                }
                if (pageText != null) {
                    texts.add(pageText);
                }
                index++;
            }
            String joinedText = StringUtils.l2(ListUtils.h1(texts, "\n\n", null, null, null, 62)).toString();
            boolean tagged = false;
            for (String value : (ArrayList<String>) resourceValues) {
                if (findNameKey(0, value, "ActualText") != null || findNameKey(0, value, "Alt") != null
                        || findNameKey(0, value, "MCID") != null) {
                    tagged = true;
                    break;
                }
            }
            if (!tagged) {
                for (PdfObjectIdentity ref : (LinkedHashSet<PdfObjectIdentity>) reachableObjects) {
                    PdfObject2 obj = (PdfObject2) objectsMap.get(ref);
                    String dictionary = obj != null ? obj.dictionary : null;
                    if (dictionary == null) {
                        dictionary = "";
                    }
                    if (findNameKey(0, dictionary, "ActualText") != null || findNameKey(0, dictionary, "Alt") != null
                            || findNameKey(0, dictionary, "MCID") != null) {
                        tagged = true;
                        break;
                    }
                }
            }
            if (!StringUtils.q1(joinedText)) {
                return new PdfDocumentText(joinedText);
            }
            if (formRefs.isEmpty() && !tagged) {
                for (StrictContentSyntax check : (ArrayList<StrictContentSyntax>) syntaxChecks) {
                    if (check.tagged) {
                        return unavailable;
                    }
                }
                return PdfNoText.INSTANCE;
            }
            return unavailable;
        } catch (Exception e) {
            return unavailable;
        }
    }

    public static byte[] decodeStreamData(PdfStream stream) {
        String dictionary = stream.dictionary;
        byte[] data = stream.data;
        List filters = HeaderParser.parseFilters(dictionary);
        String dict = stream.dictionary;
        boolean hasFilter = findNameEntry(dict, "Filter") != null;
        if (filters.isEmpty()) {
            if (!hasFilter) {
                return data;
            }
            return null;
        }
        return HeaderParser.decodeStream(data, filters, 12582912, dict, 48);
    }

    // Decoded stream data paired with its stream, up to an overall size limit
    public static ArrayList decodeAllStreams(ArrayList streams) {
        ArrayList result = new ArrayList<>();
        long total = 0L;
        for (PdfStream stream : (ArrayList<PdfStream>) streams) {
            if (total >= 50331648L) {
                break;
            }
            byte[] data = decodeStreamData(stream);
            if (data == null) {
                data = new byte[0];
            }
            if (data.length == 0) {
                continue;
            }
            result.add(new kotlin.Pair(stream, data));
            total += (long) data.length;
        }
        return result;
    }

    public static boolean matchesKeywordAt(int startPos, String text, String token) {
        return StringUtils2.Q0(startPos, text, token, false)
                && isDelimiterBefore(startPos, text)
                && isTokenEnd(startPos + token.length(), text);
    }

    public static boolean isTokenEnd(int endPos, String text) {
        return endPos >= text.length()
                || isWhitespace(text.charAt(endPos))
                || StringUtils.Z0("[]<>()/%", text.charAt(endPos));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
