package app.document2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PDF object text helpers of the document2 editor: number output, dictionary text (entries read,
 * set and removed without a full parse), object offsets, incremental updates, page operations
 * (through PdfPageTree) and form field flags (the /Ff bits of the PDF form specification).
 */
public final class PdfObjectParser {
    public static final PdfObjectParser INSTANCE = new PdfObjectParser();

    /** The same shared instance, under the name some callers use. */
    public static final PdfObjectParser state = INSTANCE;

    private static final int FLAG_READ_ONLY = 0x1;
    private static final int FLAG_REQUIRED = 0x2;
    private static final int FLAG_NO_EXPORT = 0x4;
    private static final int FLAG_MULTILINE = 0x1000; // Tx
    private static final int FLAG_PASSWORD = 0x2000; // Tx
    private static final int FLAG_FILE_SELECT = 0x100000; // Tx
    private static final int FLAG_COMB = 0x1000000; // Tx

    private static final Pattern INTEGER = Pattern.compile("[+-]?\\d{1,10}");
    static final Pattern REFERENCE = Pattern.compile("(\\d{1,10})\\s+(\\d{1,5})\\s+R");
    private static final Pattern REFERENCE_ITEM = Pattern.compile("(\\d{1,10})\\s+(\\d{1,5})\\s+R\\s*");
    private static final Pattern INTEGER_AFTER = Pattern.compile("\\s*(\\d{1,15})");
    /** An "N G obj" header: object number and generation; PdfPageTree and ArchiveParser scan with it too. */
    static final Pattern OBJECT_HEADER = Pattern.compile("(?<![0-9])(\\d{1,10})\\s+(\\d{1,5})\\s+obj(?![A-Za-z0-9])");

    private PdfObjectParser() {
    }

    /**
     * Formats a number for a content stream or dictionary: at most four decimals, no trailing
     * zeros and no exponent, so 1.0 gives "1" and 0.12345 gives "0.1235". NaN and infinity, which
     * PDF cannot hold, give "0".
     */
    public static String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.toPlainString();
    }

    /**
     * The first complete "<< ... >>" dictionary in the text, nested dictionaries, strings and
     * comments included; null when the text holds none or it is not closed.
     */
    public static String extractDictionary(String text) {
        int i = 0;
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            if (c == '(') {
                i = skipLiteralString(text, i);
                if (i < 0) {
                    return null;
                }
            } else if (c == '%') {
                i = skipComment(text, i);
            } else if (c == '<') {
                if (i + 1 < length && text.charAt(i + 1) == '<') {
                    int end = findDictionaryEnd(text, i);
                    return end < 0 ? null : text.substring(i, end);
                }
                // A hex string.
                int close = text.indexOf('>', i + 1);
                if (close < 0) {
                    return null;
                }
                i = close + 1;
            } else {
                i++;
            }
        }
        return null;
    }

    /** Index just past the ">>" that closes the dictionary opening at start, or -1. */
    static int dictionaryEndAt(String text, int start) {
        return findDictionaryEnd(text, start);
    }

    private static int findDictionaryEnd(String text, int start) {
        int depth = 0;
        int i = start;
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            if (c == '(') {
                i = skipLiteralString(text, i);
                if (i < 0) {
                    return -1;
                }
            } else if (c == '%') {
                i = skipComment(text, i);
            } else if (c == '<') {
                if (i + 1 < length && text.charAt(i + 1) == '<') {
                    depth++;
                    i += 2;
                } else {
                    // A hex string.
                    int close = text.indexOf('>', i + 1);
                    if (close < 0) {
                        return -1;
                    }
                    i = close + 1;
                }
            } else if (c == '>' && i + 1 < length && text.charAt(i + 1) == '>') {
                depth--;
                i += 2;
                if (depth == 0) {
                    return i;
                }
            } else {
                i++;
            }
        }
        return -1;
    }

    /** Index just past the literal string opening at start (balanced parentheses, escapes), or -1. */
    private static int skipLiteralString(String text, int start) {
        int depth = 0;
        int i = start;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\') {
                i += 2;
                continue;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0) {
                    return i + 1;
                }
            }
            i++;
        }
        return -1;
    }

    private static int skipComment(String text, int start) {
        int i = start;
        while (i < text.length() && text.charAt(i) != '\n' && text.charAt(i) != '\r') {
            i++;
        }
        return i;
    }

    /**
     * Maps each object number to the offset of its last "N G obj" header in the text (a later
     * definition replaces an earlier one, as in an incremental update).
     */
    public static Map<Integer, Integer> parseAllOffsets(String text) {
        LinkedHashMap<Integer, Integer> offsets = new LinkedHashMap<>();
        Matcher matcher = OBJECT_HEADER.matcher(text);
        while (matcher.find()) {
            try {
                offsets.put(Integer.parseInt(matcher.group(1)), matcher.start());
            } catch (NumberFormatException e) {
                // More digits than an int holds: not an object header this code can address.
            }
        }
        return offsets;
    }

    /** One top-level dictionary entry: its decoded key and where it and its value lie. */
    private static final class DictEntry {
        final String key;
        final int start;
        final int valueStart;
        final int end;

        DictEntry(String key, int start, int valueStart, int end) {
            this.key = key;
            this.start = start;
            this.valueStart = valueStart;
            this.end = end;
        }
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == '\0';
    }

    private static boolean isDelimiter(char c) {
        return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}' || c == '/' || c == '%';
    }

    private static int skipSpace(String text, int i) {
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '%') {
                i = skipComment(text, i);
            } else if (isWhitespace(c)) {
                i++;
            } else {
                break;
            }
        }
        return i;
    }

    /** End of a regular token (a number, a keyword, the body of a name) starting at i. */
    private static int endOfToken(String text, int i) {
        while (i < text.length() && !isWhitespace(text.charAt(i)) && !isDelimiter(text.charAt(i))) {
            i++;
        }
        return i;
    }

    private static boolean isUnsignedInteger(String text, int start, int end) {
        if (start >= end) {
            return false;
        }
        for (int i = start; i < end; i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    /** Index just past the one value starting at i ("12 0 R" counts as one), or -1. */
    private static int endOfValue(String text, int i) {
        int length = text.length();
        if (i >= length) {
            return -1;
        }
        char c = text.charAt(i);
        if (c == '/') {
            return endOfToken(text, i + 1);
        }
        if (c == '(') {
            return skipLiteralString(text, i);
        }
        if (c == '<') {
            if (i + 1 < length && text.charAt(i + 1) == '<') {
                return findDictionaryEnd(text, i);
            }
            int close = text.indexOf('>', i + 1);
            return close < 0 ? -1 : close + 1;
        }
        if (c == '[') {
            int j = i + 1;
            while (true) {
                j = skipSpace(text, j);
                if (j >= length) {
                    return -1;
                }
                if (text.charAt(j) == ']') {
                    return j + 1;
                }
                j = endOfValue(text, j);
                if (j < 0) {
                    return -1;
                }
            }
        }
        int end = endOfToken(text, i);
        if (end == i) {
            return -1;
        }
        if (isUnsignedInteger(text, i, end)) {
            // "12 0 R": an indirect reference is one value.
            int generationStart = skipSpace(text, end);
            int generationEnd = endOfToken(text, generationStart);
            if (isUnsignedInteger(text, generationStart, generationEnd)) {
                int r = skipSpace(text, generationEnd);
                if (r < length && text.charAt(r) == 'R' && endOfToken(text, r) == r + 1) {
                    return r + 1;
                }
            }
        }
        return end;
    }

    /** Decodes the #xx escapes of a name's body. */
    private static String decodeName(String raw) {
        if (raw.indexOf('#') < 0) {
            return raw;
        }
        StringBuilder decoded = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '#' && i + 2 < raw.length() && Character.digit(raw.charAt(i + 1), 16) >= 0 && Character.digit(raw.charAt(i + 2), 16) >= 0) {
                decoded.append((char) Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                decoded.append(c);
            }
        }
        return decoded.toString();
    }

    /** Writes a key as a name, escaping what a name cannot hold plainly. */
    public static String encodeName(String key) {
        StringBuilder encoded = new StringBuilder(key.length() + 1).append('/');
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c <= ' ' || c > '~' || c == '#' || isDelimiter(c)) {
                encoded.append('#').append(String.format("%02X", (int) c & 0xff));
            } else {
                encoded.append(c);
            }
        }
        return encoded.toString();
    }

    /** The top-level entries of a "<< ... >>" dictionary, or null when it does not parse. */
    private static List<DictEntry> parseDictEntries(String dict) {
        if (dict == null) {
            return null;
        }
        int i = skipSpace(dict, 0);
        if (!dict.startsWith("<<", i)) {
            return null;
        }
        i += 2;
        ArrayList<DictEntry> entries = new ArrayList<>();
        while (true) {
            i = skipSpace(dict, i);
            if (i >= dict.length()) {
                return null;
            }
            if (dict.startsWith(">>", i)) {
                return entries;
            }
            if (dict.charAt(i) != '/') {
                return null;
            }
            int keyEnd = endOfToken(dict, i + 1);
            int valueStart = skipSpace(dict, keyEnd);
            int valueEnd = endOfValue(dict, valueStart);
            if (valueEnd < 0) {
                return null;
            }
            entries.add(new DictEntry(decodeName(dict.substring(i + 1, keyEnd)), i, valueStart, valueEnd));
            i = valueEnd;
        }
    }

    /**
     * The value of key in the dictionary, strictly: null when the dictionary does not parse or
     * names the key more than once; otherwise whether the key is there and its value's text.
     */
    public static StrictPdfDictionaryValue getOptionalValue(String dict, String key) {
        List<DictEntry> entries = parseDictEntries(dict);
        if (entries == null) {
            return null;
        }
        DictEntry found = null;
        for (DictEntry entry : entries) {
            if (entry.key.equals(key)) {
                if (found != null) {
                    return null;
                }
                found = entry;
            }
        }
        if (found == null) {
            return new StrictPdfDictionaryValue(null, false);
        }
        return new StrictPdfDictionaryValue(dict.substring(found.valueStart, found.end), true);
    }

    /** {@link #getOptionalValue} under the name the object-body readers use. */
    public static StrictPdfDictionaryValue lookupValue(String body, String key) {
        return getOptionalValue(body, key);
    }

    /** The text of the first value of key, or null when the key is missing or the dictionary does not parse. */
    public static String getValue2(String dict, String key) {
        List<DictEntry> entries = parseDictEntries(dict);
        if (entries != null) {
            for (DictEntry entry : entries) {
                if (entry.key.equals(key)) {
                    return dict.substring(entry.valueStart, entry.end);
                }
            }
        }
        return null;
    }

    /** How many times the dictionary names key at its top level; 0 when it does not parse. */
    public static int countKeys(String dict, String key) {
        List<DictEntry> entries = parseDictEntries(dict);
        int count = 0;
        if (entries != null) {
            for (DictEntry entry : entries) {
                if (entry.key.equals(key)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * True when the dictionary parses, names no key twice and holds every one of the given keys.
     */
    public static boolean isValidDictionary(String dict, Set<String> requiredKeys) {
        List<DictEntry> entries = parseDictEntries(dict);
        if (entries == null) {
            return false;
        }
        HashSet<String> seen = new HashSet<>();
        for (DictEntry entry : entries) {
            if (!seen.add(entry.key)) {
                return false;
            }
        }
        return seen.containsAll(requiredKeys);
    }

    /** The name value of key without its slash, or null when the value is no name. */
    public static String getNameEntry(String dict, String key) {
        StrictPdfDictionaryValue value = getOptionalValue(dict, key);
        if (value == null || value.raw == null || !value.raw.startsWith("/")) {
            return null;
        }
        return decodeName(value.raw.substring(1));
    }

    /** The integer value of key, or null when it is missing or no integer. */
    public static Integer getInteger(String dict, String key) {
        StrictPdfDictionaryValue value = getOptionalValue(dict, key);
        if (value == null || value.raw == null || !INTEGER.matcher(value.raw).matches()) {
            return null;
        }
        try {
            return Integer.valueOf(value.raw);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The "N G R" value of key as a reference, or null when it is missing or no reference. */
    public static ObjRef getReference(String dict, String key) {
        StrictPdfDictionaryValue value = getOptionalValue(dict, key);
        if (value == null || value.raw == null) {
            return null;
        }
        Matcher matcher = REFERENCE.matcher(value.raw);
        if (!matcher.matches()) {
            return null;
        }
        try {
            return new ObjRef(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The references of an array such as "[3 0 R 7 0 R]", in order; null when it holds anything else. */
    public static ArrayList<ObjRef> parseRefArray(String array) {
        String trimmed = array.trim();
        if (!trimmed.startsWith("[") || !trimmed.endsWith("]")) {
            return null;
        }
        String body = trimmed.substring(1, trimmed.length() - 1).trim();
        ArrayList<ObjRef> refs = new ArrayList<>();
        if (body.isEmpty()) {
            return refs;
        }
        Matcher matcher = REFERENCE_ITEM.matcher(body);
        int position = 0;
        while (matcher.find() && matcher.start() == position) {
            try {
                refs.add(new ObjRef(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2))));
            } catch (NumberFormatException e) {
                return null;
            }
            position = matcher.end();
        }
        return position == body.length() ? refs : null;
    }

    /** The dictionary without any top-level entry for key; unchanged when it does not parse. */
    public static String removeKey(String dict, String key) {
        List<DictEntry> entries = parseDictEntries(dict);
        if (entries == null) {
            return dict;
        }
        StringBuilder result = new StringBuilder(dict);
        for (int i = entries.size() - 1; i >= 0; i--) {
            DictEntry entry = entries.get(i);
            if (entry.key.equals(key)) {
                int end = entry.end;
                // One space after the value goes with it, so no double gap is left.
                if (end < result.length() && result.charAt(end) == ' ') {
                    end++;
                }
                result.delete(entry.start, end);
            }
        }
        return result.toString();
    }

    /**
     * The dictionary with key set to value (the text of a PDF value): any entry for key is removed
     * and the new one is written first, right after "<<". A text that is no dictionary is returned
     * unchanged.
     */
    public static String prependDictEntry(String dict, String key, String value) {
        String without = removeKey(dict, key);
        int open = skipSpace(without, 0);
        if (!without.startsWith("<<", open)) {
            return without;
        }
        String entry = encodeName(key) + " " + value;
        return without.substring(0, open + 2) + " " + entry + " " + without.substring(open + 2).replaceFirst("^ ", "");
    }

    /** {@link #formatNumber} under its short name. */
    public static String fmt(double value) {
        return formatNumber(value);
    }

    /** Escapes a string's characters for a literal string: backslash, both parentheses and line ends. */
    public static String escapePdfString(String raw) {
        StringBuilder escaped = new StringBuilder(raw.length() + 8);
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            switch (c) {
                case '\\':
                case '(':
                case ')':
                    escaped.append('\\').append(c);
                    break;
                case '\n':
                    escaped.append("\\n");
                    break;
                case '\r':
                    escaped.append("\\r");
                    break;
                case '\t':
                    escaped.append("\\t");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * A text string as a PDF string: printable ASCII as an escaped literal, anything else as
     * UTF-16BE with a byte order mark, in hex.
     */
    public static String toPdfString(String text) {
        boolean ascii = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c < ' ' && c != '\n' && c != '\r' && c != '\t') || c > '~') {
                ascii = false;
                break;
            }
        }
        if (ascii) {
            return "(" + escapePdfString(text) + ")";
        }
        StringBuilder hex = new StringBuilder(text.length() * 4 + 6).append("<FEFF");
        for (int i = 0; i < text.length(); i++) {
            hex.append(String.format("%04X", (int) text.charAt(i)));
        }
        return hex.append('>').toString();
    }

    /** A stream object holding content as Latin-1 text, unfiltered, for an incremental update. */
    public static IncrementalObjectRecord makeStreamObject(int number, String content) {
        return new IncrementalObjectRecord(number, 0, "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
    }

    /**
     * Appends the records to the PDF as an incremental update: the objects, a cross-reference
     * section for them, and a trailer that keeps /Root, /Info, /ID and /Encrypt of the previous one
     * (the given extra entries, such as "/Info 12 0 R", take precedence) and points back at it with
     * /Prev. text is the file read as Latin-1.
     */
    public static byte[] transformBytes(byte[] bytes, String text, List records, String extraTrailerEntries) {
        int startxref = text.lastIndexOf("startxref");
        if (startxref < 0) {
            throw new IllegalStateException("Couldn't find the PDF cross-reference section");
        }
        Matcher offsetMatcher = INTEGER_AFTER.matcher(text);
        if (!offsetMatcher.find(startxref + 9)) {
            throw new IllegalStateException("Couldn't find the PDF cross-reference section");
        }
        long previousXref = Long.parseLong(offsetMatcher.group(1));
        String previousTrailer = findTrailer(text, previousXref);

        StringBuilder update = new StringBuilder();
        if (bytes.length > 0 && bytes[bytes.length - 1] != '\n' && bytes[bytes.length - 1] != '\r') {
            update.append('\n');
        }
        java.util.TreeMap<Integer, long[]> offsets = new java.util.TreeMap<>();
        int maxNumber = 0;
        for (Object item : records) {
            IncrementalObjectRecord record = (IncrementalObjectRecord) item;
            offsets.put(record.number, new long[]{bytes.length + (long) update.length(), record.generation});
            maxNumber = Math.max(maxNumber, record.number);
            update.append(record.number).append(' ').append(record.generation).append(" obj\n")
                    .append(record.body).append("\nendobj\n");
        }
        long xrefOffset = bytes.length + (long) update.length();
        update.append("xref\n");
        ArrayList<Integer> numbers = new ArrayList<>(offsets.keySet());
        int i = 0;
        while (i < numbers.size()) {
            int j = i;
            while (j + 1 < numbers.size() && numbers.get(j + 1) == numbers.get(j) + 1) {
                j++;
            }
            update.append(numbers.get(i)).append(' ').append(j - i + 1).append('\n');
            for (int k = i; k <= j; k++) {
                long[] entry = offsets.get(numbers.get(k));
                update.append(String.format(java.util.Locale.US, "%010d %05d n\r\n", entry[0], entry[1]));
            }
            i = j + 1;
        }
        int size = maxNumber + 1;
        Integer previousSize = previousTrailer != null ? getInteger(previousTrailer, "Size") : null;
        if (previousSize != null && previousSize > size) {
            size = previousSize;
        }
        StringBuilder trailer = new StringBuilder("<< /Size ").append(size);
        String extra = extraTrailerEntries != null ? extraTrailerEntries : "";
        for (String key : new String[]{"Root", "Info", "ID", "Encrypt"}) {
            String value = previousTrailer != null ? getValue2(previousTrailer, key) : null;
            if (value != null && !extra.contains("/" + key)) {
                trailer.append(" /").append(key).append(' ').append(value);
            }
        }
        if (!extra.isEmpty()) {
            trailer.append(' ').append(extra.trim());
        }
        trailer.append(" /Prev ").append(previousXref).append(" >>");
        update.append("trailer\n").append(trailer).append("\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");

        byte[] tail = update.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        byte[] result = java.util.Arrays.copyOf(bytes, bytes.length + tail.length);
        System.arraycopy(tail, 0, result, bytes.length, tail.length);
        return result;
    }

    /**
     * The trailer dictionary of the cross-reference section at offset: the one after its
     * "trailer" keyword for a table, or the stream's own dictionary for a cross-reference stream.
     */
    private static String findTrailer(String text, long offset) {
        if (offset < 0 || offset >= text.length()) {
            int last = text.lastIndexOf("trailer");
            return last < 0 ? null : extractDictionary(text.substring(last + 7));
        }
        int start = (int) offset;
        if (text.startsWith("xref", skipSpace(text, start))) {
            int keyword = text.indexOf("trailer", start);
            return keyword < 0 ? null : extractDictionary(text.substring(keyword + 7));
        }
        return extractDictionary(text.substring(start));
    }

    /** The pages of the file in order, or an empty list when its page tree cannot be read. */
    public static List<PdfPageTree.Page> getPageInfos(byte[] bytes) {
        PdfPageTree tree = PdfPageTree.load(bytes);
        return tree != null ? tree.pages : new ArrayList<>();
    }

    /**
     * The file with its pages in the given order (a permutation of the page indexes), written as
     * an incremental update; null when the page tree cannot be read or the order is no permutation.
     */
    public static byte[] reorderPages(byte[] bytes, List order) {
        PdfPageTree tree = PdfPageTree.load(bytes);
        return tree != null ? tree.reorder(order) : null;
    }

    /**
     * The listed pages, in that order, turned by degrees (a multiple of 90) on top of their
     * current rotation; null when the page tree cannot be read or an index is out of range.
     */
    public static byte[] rotatePages(byte[] bytes, List pages, int degrees) {
        PdfPageTree tree = PdfPageTree.load(bytes);
        return tree != null ? tree.rotate(pages, degrees) : null;
    }

    /** {@link #extractPages(byte[], List, long)} with the 100 MiB limit the other callers pass. */
    public static byte[] extractPages(byte[] bytes, List pages) {
        return extractPages(bytes, pages, 104857600L);
    }

    /**
     * A new file holding only the listed pages in that order, renumbered from 1 (catalog 1, page
     * tree 2) with one cross-reference section; null for an encrypted or unreadable file, an index
     * out of range, or output above maxBytes.
     */
    public static byte[] extractPages(byte[] bytes, List pages, long maxBytes) {
        PdfPageTree tree = PdfPageTree.load(bytes);
        return tree != null ? tree.rebuild(pages, maxBytes) : null;
    }

    /**
     * The text entries of the document information dictionary, decoded; empty when there is none.
     * Throws IllegalStateException for an unreadable or encrypted file.
     */
    public static LinkedHashMap<String, String> getInfoValues(byte[] bytes) {
        return PdfPageTree.readInfo(bytes);
    }

    private static int flagsOf(FormField2 field) {
        Integer flags = field.flags;
        return flags != null ? flags.intValue() : 0;
    }

    private static boolean isTextField(FormField2 field) {
        return "Tx".equals(field.type);
    }

    /**
     * A comb text field: its value is spread over maxLength equal cells, which only holds for a
     * single-line, plain, non-file text field.
     */
    public static boolean isComb(FormField2 field) {
        int flags = flagsOf(field);
        return isTextField(field) && (flags & FLAG_COMB) != 0
                && (flags & (FLAG_MULTILINE | FLAG_PASSWORD | FLAG_FILE_SELECT)) == 0;
    }

    public static boolean isMultiline(FormField2 field) {
        return isTextField(field) && (flagsOf(field) & FLAG_MULTILINE) != 0;
    }

    public static boolean isPassword(FormField2 field) {
        return isTextField(field) && (flagsOf(field) & FLAG_PASSWORD) != 0;
    }

    /**
     * The password test under the name its other callers use: they mask the input and ask for the
     * password keyboard when it holds, and skip the text check for such fields.
     */
    public static boolean isMultiline2(FormField2 field) {
        return isPassword(field);
    }

    /**
     * True when a single-line appearance can show the text: no control characters, and every
     * character in the Windows-1252 set that the generated appearances are written in.
     */
    public static boolean isValidText(String text) {
        CharsetEncoder encoder = Charset.forName("windows-1252").newEncoder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isISOControl(ch) || !encoder.canEncode(ch)) {
                return false;
            }
        }
        return true;
    }

    /** The /FT code as a word, as the document description names it. */
    public static String fieldTypeLabel(FormField2 field) {
        String type = field.type;
        if (type == null) {
            return "Field";
        }
        switch (type) {
            case "Tx":
                return "Text";
            case "Ch":
                return "Choice";
            case "Btn":
                return "Button";
            case "Sig":
                return "Signature";
            default:
                return type.isEmpty() ? type : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        }
    }

    /** The field's value, or "(empty)" when it has none. */
    public static String displayValue(FormField2 field) {
        String value = field.value;
        if (value == null || value.trim().isEmpty()) {
            return "(empty)";
        }
        return value;
    }

    /** Names of the common /Ff bits that are set, in bit order. */
    public static Collection<String> fieldFlagLabels(FormField2 field) {
        int flags = flagsOf(field);
        ArrayList<String> labels = new ArrayList<>();
        if ((flags & FLAG_READ_ONLY) != 0) {
            labels.add("Read only");
        }
        if ((flags & FLAG_REQUIRED) != 0) {
            labels.add("Required");
        }
        if ((flags & FLAG_NO_EXPORT) != 0) {
            labels.add("No export");
        }
        return labels;
    }
}
