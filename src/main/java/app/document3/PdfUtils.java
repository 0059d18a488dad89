package app.document3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.document2.IncrementalObjectRecord;
import app.document2.PdfObjectParser;
import app.document2.PdfPageTree;
import app.document2.StrictPdfDictionaryValue;

/**
 * PDF helpers of the document3 editor: number output, text clean-up, object offsets, dictionary
 * text (entries read, set and removed without a full parse) and incremental updates.
 */
public final class PdfUtils {
    public static final PdfUtils INSTANCE = new PdfUtils();

    // "12 0 obj": object number, generation, keyword.
    private static final Pattern REFERENCE = Pattern.compile("(\\d{1,10})\\s+(\\d{1,5})\\s+R(?![A-Za-z0-9])");
    private static final Pattern TRAILER_SIZE = Pattern.compile("/Size\\s+(\\d{1,10})");
    private static final Pattern SPACE_RUN = Pattern.compile("[ \\t\\u000C]+");
    private static final Pattern SPACE_AROUND_NEWLINE = Pattern.compile(" *\n *");

    private PdfUtils() {
    }

    /**
     * Formats a number for a content stream or dictionary: at most four decimals, no trailing
     * zeros and no exponent, so 1.0 gives "1" and 0.12345 gives "0.1235". NaN and infinity, which
     * PDF cannot hold, give "0".
     */
    public static String formatNumber2(double value) {
        return PdfObjectParser.formatNumber(value);
    }

    /**
     * Tidies extracted text: NUL becomes a space, CR LF and lone CR become LF, runs of spaces
     * shrink to one, spaces at line ends go, and the whole is trimmed.
     */
    public static String normalizeText(String text) {
        String lines = text.replace('\0', ' ').replace("\r\n", "\n").replace('\r', '\n');
        String spaced = SPACE_RUN.matcher(lines).replaceAll(" ");
        return SPACE_AROUND_NEWLINE.matcher(spaced).replaceAll("\n").trim();
    }

    /**
     * Maps each object number to the offset of its last "N G obj" header in the text (a later
     * definition replaces an earlier one, as in an incremental update).
     */
    public static Map<Integer, Integer> scanObjectOffsets(String text) {
        return PdfObjectParser.parseAllOffsets(text);
    }

    /**
     * True when a single-line appearance can show the text: no control characters, and every
     * character in the Windows-1252 set that the generated appearances are written in.
     */
    public static boolean isPrintableText(String text) {
        return PdfObjectParser.isValidText(text);
    }

    /**
     * The first complete "<< ... >>" dictionary in the text, nested dictionaries, strings and
     * comments included; null when the text holds none or it is not closed.
     */
    public static String extractDictionary(String text) {
        return PdfObjectParser.extractDictionary(text);
    }

    /**
     * The value of key in the dictionary, strictly: null when the dictionary does not parse or
     * names the key more than once; otherwise whether the key is there and its value's text.
     */
    public static PdfLookupResult lookupEntry(String dict, String key) {
        StrictPdfDictionaryValue value = PdfObjectParser.getOptionalValue(dict, key);
        return value == null ? null : new PdfLookupResult(value.present, value.raw);
    }

    /** The text of the first value of key, or null when the key is missing or the dictionary does not parse. */
    public static String getDictValue(String dict, String key) {
        return PdfObjectParser.getValue2(dict, key);
    }

    /** How many times the dictionary names key at its top level; 0 when it does not parse. */
    public static int countNameOccurrences(String dict, String key) {
        return PdfObjectParser.countKeys(dict, key);
    }

    /** The dictionary without any top-level entry for key; unchanged when it does not parse. */
    public static String removeKeyValue(String dict, String key) {
        return PdfObjectParser.removeKey(dict, key);
    }

    /**
     * The dictionary with key set to value (the text of a PDF value), written first; a text that
     * is no dictionary is returned unchanged.
     */
    public static String replaceDictEntry(String dict, String key, String value) {
        return PdfObjectParser.prependDictEntry(dict, key, value);
    }

    /** {@link #replaceDictEntry} under the name the image rewriter uses. */
    public static String setKey(String dict, String key, String value) {
        return PdfObjectParser.prependDictEntry(dict, key, value);
    }

    /** {@link #removeKeyValue} under the name the image rewriter uses. */
    public static String removeKey(String dict, String key) {
        return PdfObjectParser.removeKey(dict, key);
    }

    /** Escapes a string's characters for a literal string: backslash, both parentheses and line ends. */
    public static String escapePdfString(String raw) {
        return PdfObjectParser.escapePdfString(raw);
    }

    /**
     * A text string as a PDF string: printable ASCII as an escaped literal, anything else as
     * UTF-16BE with a byte order mark, in hex.
     */
    public static String encodeString(String text) {
        return PdfObjectParser.toPdfString(text);
    }

    /** A stream object holding content as Latin-1 text, unfiltered, for an incremental update. */
    public static AnnotEntry wrapStream(int number, String content) {
        IncrementalObjectRecord record = PdfObjectParser.makeStreamObject(number, content);
        return new AnnotEntry(record.number, record.body, record.generation);
    }

    /**
     * Appends the objects (AnnotEntry) to the PDF as an incremental update, with a trailer that
     * keeps the previous /Root, /Info, /ID and /Encrypt unless the extra entries (such as
     * "/Info 12 0 R") give them. text is the file read as Latin-1.
     */
    public static byte[] toBytesDefault(byte[] bytes, String text, List records, String extraTrailerEntries) {
        ArrayList<IncrementalObjectRecord> converted = new ArrayList<>(records.size());
        for (Object item : records) {
            AnnotEntry entry = (AnnotEntry) item;
            converted.add(new IncrementalObjectRecord(entry.number, entry.generation, entry.body));
        }
        return PdfObjectParser.transformBytes(bytes, text, converted, extraTrailerEntries);
    }

    /** The text of the first value of key, under the name the info-dictionary editor uses. */
    public static String readDictEntry(String dict, String key) {
        return getDictValue(dict, key);
    }

    /** A key written as a name, with the escapes a name needs: "My Key" gives "/My#20Key". */
    public static String encodeName3(String key) {
        return PdfObjectParser.encodeName(key);
    }

    /** The references of an array such as "[3 0 R 7 0 R]", in order; other items are skipped. */
    public static List<ObjectRef> listReferences(String array) {
        ArrayList<ObjectRef> refs = new ArrayList<>();
        Matcher matcher = REFERENCE.matcher(array);
        while (matcher.find()) {
            try {
                refs.add(new ObjectRef(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2))));
            } catch (NumberFormatException e) {
                // Not an addressable object number.
            }
        }
        return refs;
    }

    /**
     * The next free object number: one past the highest "N G obj" header and the trailer /Size
     * minus one, so a new object written under it replaces nothing.
     */
    public static int maxObjectNumber(String text) {
        int highest = 0;
        for (Integer number : scanObjectOffsets(text).keySet()) {
            highest = Math.max(highest, number);
        }
        Matcher size = TRAILER_SIZE.matcher(text);
        while (size.find()) {
            try {
                highest = Math.max(highest, Integer.parseInt(size.group(1)) - 1);
            } catch (NumberFormatException e) {
                // Ignored: an unusable /Size.
            }
        }
        return highest + 1;
    }

    /**
     * The dictionary of the last definition of object number in the file, or null when the file
     * writes no such object (objects packed in object streams are not searched).
     */
    public static String findDictionaryInBytes(int number, byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Integer offset = scanObjectOffsets(text).get(number);
        if (offset == null) {
            return null;
        }
        int bodyStart = text.indexOf("obj", offset) + 3;
        int endobj = text.indexOf("endobj", bodyStart);
        String body = endobj < 0 ? text.substring(bodyStart) : text.substring(bodyStart, endobj);
        return extractDictionary(body);
    }

    /** The effective rotation of every page in order, or an empty list when the page tree cannot be read. */
    public static List<Integer> readPageRotations(byte[] bytes) {
        PdfPageTree tree = PdfPageTree.load(bytes);
        ArrayList<Integer> rotations = new ArrayList<>();
        if (tree != null) {
            for (PdfPageTree.Page page : tree.pages) {
                rotations.add(page.rotation());
            }
        }
        return rotations;
    }

    /**
     * The file with its pages in the given order (a permutation of the page indexes), written as
     * an incremental update; null when the page tree cannot be read or the order is no permutation.
     */
    public static byte[] reorderPages(byte[] bytes, List order) {
        return PdfObjectParser.reorderPages(bytes, order);
    }

    /** The listed pages turned by degrees on top of their rotation; null when that cannot be done. */
    public static byte[] rotatePages(byte[] bytes, List pages, int degrees) {
        return PdfObjectParser.rotatePages(bytes, pages, degrees);
    }

    /** {@link #extractPages(byte[], List, long)} with a 100 MiB limit. */
    public static byte[] extractPages(byte[] bytes, List pages) {
        return PdfObjectParser.extractPages(bytes, pages, 104857600L);
    }

    /**
     * A new file holding only the listed pages in that order; null for an encrypted or unreadable
     * file, an index out of range, or output above maxBytes.
     */
    public static byte[] extractPages(byte[] bytes, List pages, long maxBytes) {
        return PdfObjectParser.extractPages(bytes, pages, maxBytes);
    }

    /**
     * Trims every page by the given margins (left, bottom, right, top, in page units) through its
     * /CropBox, as an incremental update; null when the file or a page box cannot be read or
     * nothing would be left.
     */
    public static byte[] crop(byte[] bytes, double left, double bottom, double right, double top) {
        PdfPageTree tree = PdfPageTree.load(bytes);
        return tree != null ? tree.crop(left, bottom, right, top) : null;
    }

    /**
     * The text entries of the document information dictionary, decoded; empty when there is none.
     * Throws IllegalStateException for an unreadable or encrypted file.
     */
    public static LinkedHashMap<String, String> readInfoDictionary(byte[] bytes) {
        return PdfPageTree.readInfo(bytes);
    }

    /**
     * The bounds of all points of the ink strokes (each an InkStroke whose points alternate x and
     * y), or null when no stroke has a point.
     */
    public static Rect2 splitStrokePoints(List strokes) {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        boolean any = false;
        for (Object stroke : strokes) {
            List points = ((InkStroke) stroke).points;
            for (int i = 0; i + 1 < points.size(); i += 2) {
                double x = ((java.lang.Number) points.get(i)).doubleValue();
                double y = ((java.lang.Number) points.get(i + 1)).doubleValue();
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
                any = true;
            }
        }
        return any ? new Rect2(minX, minY, maxX, maxY) : null;
    }
}
