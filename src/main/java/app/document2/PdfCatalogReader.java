/*
 * Scans raw PDF text with character-level walkers instead of a full parser. readPdfInfo reads the
 * start of a file and turns the "%PDF-x.y" marker into a metadata record. The token helpers
 * (skipWhitespace, readNameToken, the token-boundary tests, parseNumber, skipToken) are the
 * building blocks that findDictEntry, findTypedObject, readIndirectObjectHeader and parseFileId
 * combine. The dictionary walkers step over literal strings, hex strings and comments so that
 * brackets or slashes inside them are never read as structure. loadDocument works at file level:
 * it opens the PDF under a memory budget, picks its metadata streams and hands them to a rebuild
 * step.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.docs.DocUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.office.format.OfficeDecimal;
import cache.CacheHandle;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function0;
import geom2.FailedResult;
import kotlin.Pair;
import icons.DecimalFactory;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import ooxml.DocumentSource;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import support.IntFactory;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import text3.TextPattern;

// Low-level PDF text scanning helpers: names, numbers, object headers, dictionary entries
// and the version and metadata of a file.
public final class PdfCatalogReader {
    public static CacheHandle cacheHandle;
    /**
     * Shared instance through which findTextIfEnabled reaches findFirstText.
     */
    public static final PdfCatalogReader INSTANCE = new PdfCatalogReader();

    /**
     * Bound on how much of the file readPdfInfo reads; a version marker that first appears after
     * these 1024 bytes is not found, and the version stays null.
     */
    public static final int MAX_PDF_HEADER_SCAN_BYTES = 1024;

    // Regex patterns for scanning
    public static final TextPattern numberPattern = new TextPattern("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");

    /**
     * A run of characters that are neither whitespace nor PDF delimiters. It is skipToken's last
     * fallback, so bare keywords such as true, null or obj still count as one token.
     */
    public static final TextPattern NAME_TOKEN_PATTERN = new TextPattern("[^\\s\\[\\]<>()/%]+");

    /**
     * Builds the metadata from the header alone: the version found in the first bytes is stored as
     * a technical "pdf_version" entry and, when present, as a "PDF version" display pair.
     */
    public static PdfDocumentMetadata readPdfInfo(File file) throws IOException {
        byte[] buffer = new byte[MAX_PDF_HEADER_SCAN_BYTES];
        String version = null;
        int bytesRead;
        // The file is closed before any parsing starts. One read call may return fewer bytes than
        // asked for, and it returns -1 for an empty file, which the check below turns into a null
        // version.
        try (RandomAccessFile raf = DocUtils.openReadOnly(file)) {
            bytesRead = raf.read(buffer, 0, MAX_PDF_HEADER_SCAN_BYTES);
        }
        if (bytesRead > 0) {
            // Trimming to the bytes actually read keeps the unused zero tail of the buffer out of
            // the decoded text. Latin-1 maps each byte to exactly one char.
            byte[] slice = Arrays.copyOf(buffer, bytesRead);
            String headerText = DocumentUtils2.toLatin1String(slice);
            version = parsePdfVersion(headerText);
        }
        var builder = new EntryCollector(new MetadataLimits(31),
                new IntFactory(25));
        MetadataSource parserSource = new MetadataSource(4, "PDF",
                "header");
        builder.addText("pdf_version", version, parserSource, MetadataLevel.Technical);
        List info = ComposeUtilsKt.listOfNullable(
                (version != null) ? new kotlin.Pair("PDF version", version) : null);
        MetadataDocument metadata = builder.build();
        return new PdfDocumentMetadata(info, ArchiveLimit.LimitedStructure, metadata,
                12);
    }

    /**
     * Returns the digits after the first "%PDF-" anywhere in the input. For example, "%PDF-1.7\n"
     * gives "1.7", while "%PDF-2" with no minor part gives null.
     */
    public static String parsePdfVersion(String input) {
        Matcher matcher = HashUtil.compileMatcher("%PDF-([0-9]+\\.[0-9]+)", "compile(...)",
                input, "matcher(...)");
        MatchResult result = ComposeUtilsKt.findMatch(matcher, 0, input);
        if (result != null) {
            return (String) ((MatchGroups) result.getGroupValues()).get(1);
        }
        return null;
    }

    /** Reads the first two entries of the /ID array as text, or null if there are none. */
    public static kotlin.Pair parseFileId(String input) {
        // Find the /ID entry
        String dict = findLargestRefName(input);
        if (dict != null) {
            // Searches from offset 0 for an /ID name directly inside the outermost dictionary, so
            // an /ID nested in a sub-dictionary is ignored.
            var idEntry = findDictEntry(0, dict, "ID");
            if (idEntry != null) {
                // Parse array of strings: [<hex1> <hex2>]; an unterminated array yields nothing
                int pos = skipWhitespace(idEntry.end, dict);
                // Stays null until a closing ']' is reached. An array that is cut off, or an
                // element whose text can't be extracted, therefore yields null.
                List<String> elements = null;
                if (pos >= 0 && pos < dict.length() && dict.charAt(pos) == '[') {
                    var items = new ArrayList<String>();
                    int p = pos + 1;
                    while (p < dict.length()) {
                        p = skipWhitespace(p, dict);
                        if (p < 0 || p >= dict.length()) break;
                        char ch = dict.charAt(p);
                        if (ch == '(') {
                            String str = extractObjectText(p, dict);
                            if (str == null) break;
                            items.add(str);
                            // Advancing by the length of the returned text keeps p aligned only
                            // when that text starts exactly at p.
                            p += str.length();
                        } else if (ch == '<') {
                            String hex = extractObjectText(p, dict);
                            if (hex == null) break;
                            items.add(hex);
                            p += hex.length();
                        } else if (ch == ']') {
                            elements = items;
                            break;
                        } else {
                            // Anything that is not a string or the closing bracket, such as
                            // numbers or references, is stepped over one char at a time.
                            p++;
                        }
                    }
                }
                if (elements != null) {
                    // Convert array elements to strings
                    List<String> results = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(elements, 10));
                    for (String literal : elements) {
                        byte[] raw;
                        // Elements starting with '<' are decoded as hex strings; all others are
                        // taken as literal strings and unescaped.
                        if (StringUtils2.startsWith(literal, "<", false)) {
                            raw = hexToBytes(literal);
                        } else {
                            raw = unescapeLiteralBytes(literal);
                        }
                        String value = ArrayUtils.joinToString(raw, "", null, null, new ObjectFormatter(9), 30);
                        results.add(value);
                    }
                    // An empty array "[]" gives no results and so returns null. A one-element
                    // array gives a pair whose second value is null.
                    if (!results.isEmpty()) {
                        return new kotlin.Pair(
                                CollectionUtils.getOrNull(0, results),
                                CollectionUtils.getOrNull(1, results));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds the name token {@code s1} directly inside the outermost dictionary, searching from
     * {@code i}. The dictionary depth at {@code i} is worked out by scanning from the start.
     */
    public static PdfNameToken2 findDictEntry(int i, String s, String s1) {
        // A negative start is treated as 0, and the prefix scan below is clamped so it never runs
        // past the end of s.
        int start = (i >= 0) ? i : 0;
        int limit = MathUtils.clamp(start, 0, s.length());
        // The first pass walks from offset 0 up to the start only to learn the dictionary depth
        // there, skipping strings, hex strings and comments so that their brackets are not
        // counted.
        int scan = 0;
        int depth = 0;
        while (scan < limit) {
            if (s.charAt(scan) == '(') {
                Integer newPos = findClosingParen(scan, s);
                if (newPos == null) break;
                scan = newPos.intValue();
                // A string that closes past the start position ends the prefix scan at the start.
                if (scan > limit) {
                    scan = limit;
                }
            } else if (StringUtils2.startsWithAt(s, false, "<<", scan)) {
                depth++;
                scan += 2;
            } else if (StringUtils2.startsWithAt(s, false, ">>", scan)) {
                // Depth never drops below 0, so a stray ">>" before any "<<" does not push later
                // names out of reach.
                if (--depth < 0) {
                    depth = 0;
                }
                scan += 2;
            } else if (s.charAt(scan) == '<') {
                // Hex string: scan to closing >
                scan = StringUtils.indexOf(s, '>', scan + 1, false, 4);
                if (scan < 0 || ++scan > limit) {
                    scan = limit;
                }
            } else if (s.charAt(scan) == '%') {
                // Comment: scan to newline
                char[] delims = {'\r', '\n'};
                scan = StringUtils.indexOfAny(s, delims, scan + 1, 4);
                if (scan < 0 || ++scan > limit) {
                    scan = limit;
                }
            } else {
                scan++;
            }
        }
        // The second pass keeps the depth from the first. For example, in "<< /A << /ID 1 >> /ID
        // [x] >>" searched from 0, the inner /ID is seen at depth 2 and skipped, and the outer one
        // at depth 1 is returned.
        int pos = start;
        while (pos < s.length()) {
            if (s.charAt(pos) == '(') {
                Integer newPos = findClosingParen(pos, s);
                if (newPos == null) break;
                pos = newPos.intValue();
            } else if (StringUtils2.startsWithAt(s, false, "<<", pos)) {
                depth++;
                pos += 2;
            } else if (StringUtils2.startsWithAt(s, false, ">>", pos)) {
                if (--depth < 0) {
                    depth = 0;
                }
                pos += 2;
            } else if (s.charAt(pos) == '<') {
                // Hex string: scan to closing >
                pos = StringUtils.indexOf(s, '>', pos + 1, false, 4);
                // Unlike the prefix scan, an unterminated hex string here ends the search with
                // null.
                if (pos < 0) return null;
                pos++;
            } else if (s.charAt(pos) == '%') {
                // Comment: scan to newline
                char[] delims = {'\r', '\n'};
                pos = StringUtils.indexOfAny(s, delims, pos + 1, 4);
                if (pos < 0) {
                    pos = s.length();
                } else {
                    pos++;
                }
            } else if (depth == 1 && s.charAt(pos) == '/') {
                PdfNameToken2 nameToken = readNameToken(pos, s);
                // A bare '/' with a blank name makes readNameToken return null, which aborts the
                // whole search rather than skipping the slash.
                if (nameToken == null) return null;
                if (nameToken.name.equals(s1)) {
                    return nameToken;
                }
                pos = nameToken.end;
            } else {
                pos++;
            }
        }
        return null;
    }

    /**
     * Returns null if the file can't be opened, has no version, has an object that can't be read,
     * or fails to rebuild. The callback runs once before each object is read.
     */
    public static IndexedMetadataSource loadDocument(File file, Function0 callback) {
        String label = PdfStreamUtils.LABEL;
        long memoryBudget = PdfStreamUtils.memoryBudgetFor(Decoder.heapLimit());
        TextPattern pattern = PdfDocument2.PATTERN;
        PdfDocument2 pdf = PdfRepairer.openPdfFile(file, memoryBudget, true);
        if (pdf == null) return null;
        try {
            String version = pdf.readVersion();
            if (version == null) return null;
            var metaIndices = new HashSet<Integer>();
            // Half of the memory budget is set aside for the bytes of the selected metadata
            // streams.
            long remaining = memoryBudget / 2;
            boolean truncated = false;
            IntRange numbers = pdf.objectNumbers();
            // Visits every object number from first to last inclusive, in ascending order.
            IntProgressionIterator iterator = new IntProgressionIterator(numbers.getFirst(), numbers.getLast(), 1);
            while (iterator.hasNext()) {
                int num = ((Number) iterator.next()).intValue();
                callback.invoke();
                var obj = pdf.readObject(num);
                if (obj == null) return null;
                long size = obj.length;
                String dictText = obj.dictionary;
                // Only objects that carry a stream and whose dictionary has /Type /Metadata or
                // /Subtype /XML are candidates.
                if (!obj.hasStream()) continue;
                if (!hasKeyValue(dictText, "Type", "Metadata") && !hasKeyValue(
                        dictText, "Subtype", "XML")) continue;
                // Each stream is capped at 2 MiB and must fit the remaining share. Selection goes
                // by object number: with 4 MiB left, a 3 MiB stream is taken, then a 1.5 MiB
                // stream is dropped because only 1 MiB remains, and the result is marked
                // truncated.
                if (size > 2097152L || size > remaining) {
                    truncated = true;
                } else {
                    metaIndices.add(num);
                    remaining -= size;
                }
            }
            var body = PdfRepairer.rebuildFromObjects(pdf, memoryBudget, metaIndices,
                    version, callback);
            if (body == null) return null;
            return new IndexedMetadataSource(version, truncated, body.data);
        } finally {
            pdf.close();
        }
    }

    /** Tells whether any entry names /Encrypt; null when that can't be told. */
    public static Boolean isEncrypted(String s) {
        ArrayList entries = readXrefEntries(s);
        // With no xref entries, encryption can't be judged, so the answer is null rather than
        // false.
        if (entries.isEmpty()) return null;
        for (int i = 0; i < entries.size(); i++) {
            ArrayList matches = collectMatchingIndices(((XrefEntry) entries.get(i)).body, "Encrypt");
            // One entry that can't be searched makes the whole answer unknown, even if later
            // entries would match.
            if (matches == null) return null;
            if (!matches.isEmpty()) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * An index at or past the end counts as no newline, so this is safe to call just past a
     * keyword.
     */
    public static boolean isNewlineAt(int index, String s) {
        return index < s.length() && (s.charAt(index) == '\r' || s.charAt(index) == '\n');
    }

    /**
     * NUL is counted as whitespace, as the PDF syntax allows.
     */
    public static boolean isWhitespace(char ch) {
        return ch == 0 || ViewerHelpers.isWhitespace(ch);
    }

    /**
     * '/' is left out of the delimiter set on purpose, so text right after a slash, as in the name
     * /stream, is never taken as the start of a keyword.
     */
    public static boolean isTokenStart(int index, String s) {
        return index <= 0 || isWhitespace(s.charAt(index - 1))
                || StringUtils.containsChar("[]<>()%", s.charAt(index - 1));
    }

    /**
     * Unlike isTokenStart, '/' ends a token here, so in "obj/Type" the keyword "obj" still ends
     * before the slash. End of text also counts as a boundary.
     */
    public static boolean isTokenEnd(int index, String s) {
        return index >= s.length() || isWhitespace(s.charAt(index))
                || StringUtils.containsChar("[]<>()/%", s.charAt(index));
    }

    /**
     * Returns the name without its slash, with start at the slash and end just past the name.
     * "#xx" escapes are decoded, so "/A#20B" gives "A B". An invalid escape such as "#zz" is kept
     * as written, and a blank name gives null.
     */
    public static PdfNameToken2 readNameToken(int index, String s) {
        PdfNameToken2 result = null;
        if (index >= 0 && index < s.length() && s.charAt(index) == '/') {
            int end = index + 1;
            while (end < s.length() && !isTokenEnd(end, s)) {
                end++;
            }
            String raw = s.substring(index + 1, end);
            var decoded = new StringBuilder();
            int i = 0;
            while (i < raw.length()) {
                // The bound check needs both hex digits to be present inside raw before taking the
                // substring.
                if (raw.charAt(i) == '#' && i + 2 < raw.length()) {
                    String hex = raw.substring(i + 1, i + 3);
                    Integer byteValue = StringUtils2.toIntOrNullRadix(16, hex);
                    if (byteValue != null) {
                        decoded.append((char) byteValue.intValue());
                        i += 3;
                        continue;
                    }
                }
                decoded.append(raw.charAt(i));
                i++;
            }
            String text = decoded.toString();
            if (StringUtils.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                result = new PdfNameToken2(index, end, text);
            }
        }
        return result;
    }

    /**
     * Requires token boundaries on both sides of the match. For example, in "endobj" the "obj" at
     * offset 3 is rejected because 'd' comes before it.
     */
    public static boolean isKeywordAt(int i, String s, String s1) {
        return StringUtils2.startsWithAt(s, false, s1, i) && isTokenStart(i, s)
                && isTokenEnd(i + s1.length(), s);
    }

    /**
     * Skips whitespace and '%' comments. A comment jumps to its newline, which the next loop turn
     * then consumes as whitespace. The result is never below i and is at most s.length().
     */
    public static int skipWhitespace(int i, String s) {
        int pos = i;
        while (pos < s.length()) {
            if (isWhitespace(s.charAt(pos))) {
                pos++;
            } else {
                if (s.charAt(pos) != '%') break;
                char[] delims = {'\r', '\n'};
                int newline = StringUtils.indexOfAny(s, delims, pos + 1, 4);
                Integer n = (newline >= 0) ? newline : null;
                if (n != null) {
                    pos = n.intValue();
                } else {
                    pos = s.length();
                }
            }
        }
        return pos;
    }

    /** Parses an "N G obj" header at the given position. */
    public static PdfObjectHeader readIndirectObjectHeader(int i, String s) {
        // For "12 0 obj <<" at 0, this yields number 12, generation 0, and body position 9, which
        // is where "<<" starts. A number end that is not positive is treated as no number.
        int numberEnd = findNumberEnd(i, s);
        Integer index = (numberEnd > 0) ? numberEnd : null;
        if (index == null) return null;
        String numText = s.substring(i, index.intValue());
        Integer num = StringUtils2.toIntOrNull(numText);
        if (num == null) return null;
        int startPos = skipWhitespace(index.intValue(), s);
        int genEnd = findNumberEnd(startPos, s);
        Integer genIndex = (genEnd > 0) ? genEnd : null;
        if (genIndex == null) return null;
        String genText = s.substring(startPos, genIndex.intValue());
        Integer g = StringUtils2.toIntOrNull(genText);
        if (g == null) return null;
        int objPos = skipWhitespace(genIndex.intValue(), s);
        // "obj" must be a whole token, so "objstm" or "obj1" makes the header invalid.
        if (!isKeywordAt(objPos, s, "obj")) return null;
        return new PdfObjectHeader(num.intValue(), g.intValue(),
                skipWhitespace(objPos + 3, s));
    }

    /** Reads PDF number: optional sign, digits, optional decimal part. */
    public static OfficeDecimal parseNumber(int i, String text) {
        int pos = i;
        Character ch = StringUtils.charAtOrNull(text, pos);
        // At most one leading sign is accepted, and it is kept in the text that gets parsed.
        if (ch != null && ch.charValue() == '-') {
            pos = i + 1;
        } else {
            ch = StringUtils.charAtOrNull(text, pos);
            if (ch != null && ch.charValue() == '+') {
                pos = i + 1;
            }
        }
        int intStart = pos;
        while (true) {
            if (pos >= text.length()) break;
            char c = text.charAt(pos);
            // ':' is the char right after '9', so this stops at the first non-digit.
            if ('0' > c || c >= ':') break;
            pos++;
        }
        boolean hasDigits = pos > intStart;
        ch = StringUtils.charAtOrNull(text, pos);
        Integer result;
        if (ch != null && ch.charValue() == '.') {
            pos++;
            int fracStart = pos;
            while (true) {
                if (pos >= text.length()) break;
                char c = text.charAt(pos);
                if ('0' > c || c >= ':') break;
                pos++;
            }
            // At least one side of the '.' must have digits: "5." and ".5" are accepted, while "."
            // and "-." give null.
            result = hasDigits || pos != fracStart ? pos : null;
        } else {
            result = hasDigits ? pos : null;
        }
        // Reject adjacent letters, digits, dots or signs
        if (result != null) {
            ch = StringUtils.charAtOrNull(text, result.intValue());
            if (ch != null) {
                char lastC = ch;
                // '{' and '[' follow 'z' and 'Z', so these are letter ranges. A letter, digit,
                // '.', '+' or '-' right after the number voids it: "12a" and "1.2.3" both give
                // null.
                if ('a' <= lastC && lastC < '{'
                        || 'A' <= lastC && lastC < '['
                        || '0' <= lastC && lastC < ':'
                        || StringUtils.containsChar(".+-", ch)) {
                    result = null;
                }
            }
        }
        Object r;
        if (result != null) {
            try {
                OfficeDecimal zero = OfficeDecimal.ZERO;
                String number = text.substring(i, result.intValue());
                r = DecimalFactory.parse(number);
            } catch (Throwable ex) {
                // A parse exception becomes a failure value, which the check below turns into null
                // instead of letting it escape.
                r = ComposeUtilsKt.failureOf(ex);
            }
            if (r instanceof FailedResult) {
                r = null;
            }
        } else {
            r = null;
        }
        return (OfficeDecimal) r;
    }

    /**
     * Returns the offset just past the next object at or after i, or null. "<<" is tested before
     * '<' so dictionaries are not read as hex strings. An indirect reference is tried before a
     * number so that "12 0 R" is consumed whole rather than as just "12".
     */
    public static Integer skipToken(String s, int i, DocumentSource source) {
        int pos = skipWhitespace(i, s);
        if (pos < 0 || pos >= s.length()) return null;
        if (StringUtils2.startsWithAt(s, false, "<<", pos)) {
            String dict = extractDictionary(pos, s);
            return (dict != null) ? pos + dict.length() : null;
        } else if (s.charAt(pos) == '[') {
            String array = extractArray(pos, s);
            return (array != null) ? pos + array.length() : null;
        } else if (s.charAt(pos) == '(') {
            // String literal: scan to closing paren
            return findClosingParen(pos, s);
        } else if (s.charAt(pos) == '<') {
            // Hex string: scan to closing >
            int close = StringUtils.indexOf(s, '>', pos + 1, false, 4);
            return (close >= 0) ? close + 1 : null;
        } else if (s.charAt(pos) == '/') {
            // Name token
            PdfNameToken2 token = readNameToken(pos, s);
            return (token != null) ? token.end : null;
        } else {
            // Indirect reference or number
            var ref = parseIndirectRef(s, pos, source);
            if (ref != null) {
                return ref.end;
            }
            // Number
            var numberMatch = source.matchAt(numberPattern, pos);
            if (numberMatch != null) {
                // Match ranges are inclusive, so one is added to get the offset past the match.
                return numberMatch.range.last + 1;
            }
            var nameMatch = source.matchAt(NAME_TOKEN_PATTERN, pos);
            if (nameMatch != null) {
                return nameMatch.range.last + 1;
            }
            return null;
        }
    }

    /**
     * Collects the character offset of each /Type name whose next name equals s1. For example,
     * "/Type /Page" at offset 10 adds 10. Moving pos past each /Type name guarantees the loop
     * advances.
     */
    public static ArrayList findObjectNumbersOfType(String s, String s1) {
        var numbers = new ArrayList<Integer>();
        int pos = 0;
        while (true) {
            PdfNameToken2 typeName = findTypedObject(pos, s, "Type");
            if (typeName == null) break;
            int objNum = typeName.start;
            pos = typeName.end;
            PdfNameToken2 value = readNameToken(skipWhitespace(pos, s), s);
            if (Objects.equals(value != null ? value.name : null, s1)) {
                numbers.add(objNum);
            }
        }
        return numbers;
    }

    /** Finds the next name token equal to {@code s1}, skipping strings, comments and stream data. */
    public static PdfNameToken2 findTypedObject(int i, String s, String s1) {
        // Unlike findDictEntry, depth is not tracked, so a matching name at any nesting level is
        // returned.
        int pos = (i >= 0) ? i : 0;
        while (pos < s.length()) {
            if (s.charAt(pos) == '(') {
                Integer newPos = findClosingParen(pos, s);
                if (newPos == null) break;
                pos = newPos.intValue();
            } else if (StringUtils2.startsWithAt(s, false, "<<", pos)
                    || StringUtils2.startsWithAt(s, false, ">>", pos)) {
                // Skipping "<<" and ">>" as pairs keeps their second bracket from being read as
                // the start of a hex string.
                pos += 2;
            } else if (s.charAt(pos) == '<') {
                // Hex string: scan to closing >
                pos = StringUtils.indexOf(s, '>', pos + 1, false, 4);
                if (pos < 0) break;
                pos++;
            } else if (s.charAt(pos) == '%') {
                // Comment: scan to newline
                char[] delims = {'\r', '\n'};
                int newline = StringUtils.indexOfAny(s, delims, pos + 1, 4);
                Integer n = (newline >= 0) ? newline : null;
                if (n != null) {
                    pos = n.intValue();
                } else {
                    pos = s.length();
                }
            } else if (isKeywordAt(pos, s, "stream")
                    && isNewlineAt(pos + 6, s)) {
                // Skip stream body
                Integer streamEnd = findStreamEnd(s, true, pos);
                if (streamEnd != null) {
                    pos = streamEnd.intValue();
                } else {
                    pos = s.length();
                }
            } else if (s.charAt(pos) == '/') {
                // Name token - check if it's the one we're looking for
                PdfNameToken2 nameToken = readNameToken(pos, s);
                // As in findDictEntry, a bare '/' ends the search with null.
                if (nameToken == null) break;
                if (nameToken.name.equals(s1)) {
                    return nameToken;
                }
                pos = nameToken.end;
            } else {
                pos++;
            }
        }
        return null;
    }

    /** Maps "true"/"false" to display text; other values are returned as given. */
    public static String toYesNoText(String raw) {
        // The match ignores case and surrounding whitespace, so " TRUE " gives "Yes". Any other
        // value is returned untrimmed.
        String normalized = StringUtils.trim(raw).toString().toLowerCase(Locale.ROOT);
        return normalized.equals("true") ? "Yes" : normalized.equals("false") ? "No" : raw;
    }

    /**
     * Returns the most precise prefix the match supplies: year, then year-month, year-month-day,
     * and finally hour:minute. Groups past the fifth are not used, and input that doesn't match
     * comes back trimmed.
     */
    public static String formatPdfDate(String value) {
        String raw = StringUtils.trim(value).toString();
        var dateMatch = PatternConstants.isoDatePattern.find(raw, 0);
        if (dateMatch == null) return raw;
        String year = (String) ((MatchGroups) dateMatch.groupValues()).get(1);
        CharSequence monthText = (CharSequence) ((MatchGroups) dateMatch.groupValues()).get(2);
        if (StringUtils.isBlank(monthText)) return year;
        String month = (String) monthText;
        CharSequence dayText = (CharSequence) ((MatchGroups) dateMatch.groupValues()).get(3);
        if (StringUtils.isBlank(dayText)) return year + "-" + month;
        String day = (String) dayText;
        String hour = (String) ((MatchGroups) dateMatch.groupValues()).get(4);
        String minute = (String) ((MatchGroups) dateMatch.groupValues()).get(5);
        if (StringUtils.isBlank(hour) || StringUtils.isBlank(minute)) {
            return year + "-" + month + "-" + day;
        }
        return year + "-" + month + "-" + day + " " + hour + ":" + minute;
    }

    /** Looks up text through the shared reader when {@code z} is set; {@code s1} falls back to {@code s}. */
    public static final String findTextIfEnabled(String s, String s1, String s2, boolean z) {
        // When z is false the result is null. Otherwise a non-null s1 replaces only the first
        // argument, while s is always passed as the third.
        if (z) {
            PdfCatalogReader reader = PdfCatalogReader.INSTANCE;
            if (s1 != null) {
                return reader.findFirstText(s1, s2, s);
            }
            return reader.findFirstText(s, s2, s);
        }
        return null;
    }
}
