package app.document2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The page tree of a PDF read from its bytes (objects found by their "N G obj" headers, object
 * streams unpacked), and the page operations built on it: rotation and reordering as incremental
 * updates, and a renumbered, unencrypted copy holding only chosen pages.
 */
public final class PdfPageTree {
    /** Attributes a page inherits from its ancestors in the page tree. */
    private static final String[] INHERITED = {"Resources", "MediaBox", "CropBox", "Rotate"};
    private static final Pattern INTEGER = Pattern.compile("\\d{1,10}");

    /** One leaf of the page tree: its object, its dictionary and what it inherits. */
    public static final class Page {
        public final int number;
        public final int generation;
        public final String dictionary;
        public final int parent;
        final Map<String, String> inherited;

        Page(int number, int generation, String dictionary, int parent, Map<String, String> inherited) {
            this.number = number;
            this.generation = generation;
            this.dictionary = dictionary;
            this.parent = parent;
            this.inherited = inherited;
        }

        /** The page's effective /Rotate, one of 0, 90, 180 and 270. */
        public int rotation() {
            String raw = PdfObjectParser.getValue2(this.dictionary, "Rotate");
            if (raw == null) {
                raw = this.inherited.get("Rotate");
            }
            int degrees = 0;
            if (raw != null) {
                try {
                    degrees = (int) Math.round(Double.parseDouble(raw.trim()));
                } catch (NumberFormatException e) {
                    degrees = 0;
                }
            }
            return Math.floorMod(Math.round(degrees / 90.0f) * 90, 360);
        }
    }

    private final byte[] bytes;
    private final String text;
    /** Object number to its body: the text between "obj" and "endobj". */
    private final Map<Integer, String> bodies = new HashMap<>();
    private final Map<Integer, Integer> generations = new HashMap<>();
    private final String trailer;
    private final boolean encrypted;
    private final int rootPages;
    public final List<Page> pages = new ArrayList<>();

    private PdfPageTree(byte[] bytes, String text, String trailer, boolean encrypted, int rootPages) {
        this.bytes = bytes;
        this.text = text;
        this.trailer = trailer;
        this.encrypted = encrypted;
        this.rootPages = rootPages;
    }

    /** Reads the page tree, or gives null when the file has no readable catalog and page tree. */
    public static PdfPageTree load(byte[] bytes) {
        PdfPageTree tree = parse(bytes);
        if (tree == null || tree.rootPages < 0 || !tree.collect(tree.rootPages, -1, new HashMap<>(), new HashSet<>(), 0)) {
            return null;
        }
        return tree;
    }

    /**
     * The text entries of the document information dictionary (/Info), decoded, in file order;
     * empty when there is none. Throws IllegalStateException for a file that cannot be read or is
     * encrypted, whose strings cannot be read without its key.
     */
    public static LinkedHashMap<String, String> readInfo(byte[] bytes) {
        PdfPageTree tree = parse(bytes);
        if (tree == null) {
            throw new IllegalStateException("Couldn't read the PDF trailer");
        }
        if (tree.encrypted) {
            throw new IllegalStateException("The PDF is encrypted");
        }
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        String info = PdfObjectParser.getValue2(tree.trailer, "Info");
        if (info == null) {
            return values;
        }
        String dict;
        ObjRef ref = PdfObjectParser.getReference(tree.trailer, "Info");
        if (ref != null) {
            dict = dictionaryOf(tree.bodies.get(ref.number));
        } else {
            dict = PdfObjectParser.extractDictionary(info);
        }
        if (dict == null) {
            return values;
        }
        int i = 2;
        while (true) {
            // Walk the entries in order with the same value scanner the dictionary helpers use.
            int keyStart = dict.indexOf('/', i);
            if (keyStart < 0) {
                break;
            }
            int keyEnd = keyStart + 1;
            while (keyEnd < dict.length() && isRegular(dict.charAt(keyEnd))) {
                keyEnd++;
            }
            String key = dict.substring(keyStart + 1, keyEnd);
            String value = PdfObjectParser.getValue2(dict, key);
            if (value == null) {
                break;
            }
            int valueStart = dict.indexOf(value, keyEnd);
            if (valueStart < 0) {
                break;
            }
            String decoded = decodeTextString(value);
            if (decoded != null && !values.containsKey(key)) {
                values.put(key, decoded);
            }
            i = valueStart + value.length();
        }
        return values;
    }

    /**
     * A literal or hex string as text: UTF-16BE after a FE FF mark, otherwise one char per byte.
     * Null for anything that is no string.
     */
    private static String decodeTextString(String value) {
        String raw;
        if (value.startsWith("(") && value.endsWith(")")) {
            StringBuilder out = new StringBuilder();
            String body = value.substring(1, value.length() - 1);
            for (int i = 0; i < body.length(); i++) {
                char c = body.charAt(i);
                if (c != '\\' || i + 1 >= body.length()) {
                    out.append(c);
                    continue;
                }
                char next = body.charAt(++i);
                switch (next) {
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case '\r':
                        // A backslash before a line end joins the lines.
                        if (i + 1 < body.length() && body.charAt(i + 1) == '\n') {
                            i++;
                        }
                        break;
                    case '\n':
                        break;
                    default:
                        if (next >= '0' && next <= '7') {
                            int code = next - '0';
                            for (int k = 0; k < 2 && i + 1 < body.length() && body.charAt(i + 1) >= '0' && body.charAt(i + 1) <= '7'; k++) {
                                code = code * 8 + (body.charAt(++i) - '0');
                            }
                            out.append((char) (code & 0xFF));
                        } else {
                            out.append(next);
                        }
                }
            }
            raw = out.toString();
        } else if (value.startsWith("<") && value.endsWith(">") && !value.startsWith("<<")) {
            String hex = value.substring(1, value.length() - 1).replaceAll("\\s", "");
            if (hex.length() % 2 != 0) {
                hex = hex + "0";
            }
            StringBuilder out = new StringBuilder(hex.length() / 2);
            for (int i = 0; i + 1 < hex.length(); i += 2) {
                int high = Character.digit(hex.charAt(i), 16);
                int low = Character.digit(hex.charAt(i + 1), 16);
                if (high < 0 || low < 0) {
                    return null;
                }
                out.append((char) (high * 16 + low));
            }
            raw = out.toString();
        } else {
            return null;
        }
        if (raw.length() >= 2 && raw.charAt(0) == 0xFE && raw.charAt(1) == 0xFF) {
            return new String(raw.substring(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_16BE);
        }
        return raw;
    }

    /** The objects and trailer of the file, without its page tree; null when there is no trailer. */
    private static PdfPageTree parse(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        HashMap<Integer, String> bodies = new HashMap<>();
        HashMap<Integer, Integer> generations = new HashMap<>();
        Matcher header = PdfObjectParser.OBJECT_HEADER.matcher(text);
        ArrayList<String> streamObjects = new ArrayList<>();
        String lastXrefStream = null;
        int position = 0;
        while (position < text.length() && header.find(position)) {
            int number;
            int generation;
            try {
                number = Integer.parseInt(header.group(1));
                generation = Integer.parseInt(header.group(2));
            } catch (NumberFormatException e) {
                position = header.end();
                continue;
            }
            int bodyStart = header.end();
            int bodyEnd = endOfBody(text, bodyStart);
            String body = text.substring(bodyStart, bodyEnd);
            // A later definition replaces an earlier one, as an incremental update does.
            bodies.put(number, body);
            generations.put(number, generation);
            String dict = PdfObjectParser.extractDictionary(body);
            if (dict != null) {
                String type = PdfObjectParser.getNameEntry(dict, "Type");
                if ("ObjStm".equals(type)) {
                    streamObjects.add(body);
                } else if ("XRef".equals(type)) {
                    lastXrefStream = dict;
                }
            }
            position = Math.max(bodyEnd, header.end());
        }
        for (String objectStream : streamObjects) {
            unpackObjectStream(objectStream, bodies, generations);
        }
        int trailerKeyword = text.lastIndexOf("trailer");
        String trailer = trailerKeyword >= 0 ? PdfObjectParser.extractDictionary(text.substring(trailerKeyword + 7)) : null;
        if ((trailer == null || PdfObjectParser.getValue2(trailer, "Root") == null) && lastXrefStream != null) {
            trailer = lastXrefStream;
        }
        if (trailer == null) {
            return null;
        }
        ObjRef root = PdfObjectParser.getReference(trailer, "Root");
        String catalog = root != null ? dictionaryOf(bodies.get(root.number)) : null;
        ObjRef pagesRef = catalog != null ? PdfObjectParser.getReference(catalog, "Pages") : null;
        PdfPageTree tree = new PdfPageTree(bytes, text, trailer, PdfObjectParser.getValue2(trailer, "Encrypt") != null, pagesRef != null ? pagesRef.number : -1);
        tree.bodies.putAll(bodies);
        tree.generations.putAll(generations);
        return tree;
    }

    /** Where an object's body ends: before its "endobj", after the stream's data when it has one. */
    private static int endOfBody(String text, int bodyStart) {
        int streamKeyword = streamDataStart(text, bodyStart);
        int searchFrom = bodyStart;
        if (streamKeyword >= 0) {
            int endstream = text.indexOf("endstream", streamKeyword);
            if (endstream >= 0) {
                searchFrom = endstream + 9;
            }
        }
        int endobj = text.indexOf("endobj", searchFrom);
        return endobj < 0 ? text.length() : endobj;
    }

    /** Start of the stream data of the object whose body begins at bodyStart, or -1. */
    private static int streamDataStart(String text, int bodyStart) {
        int i = bodyStart;
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        if (!text.startsWith("<<", i)) {
            return -1;
        }
        int j = PdfObjectParser.dictionaryEndAt(text, i);
        if (j < 0) {
            return -1;
        }
        while (j < text.length() && Character.isWhitespace(text.charAt(j))) {
            j++;
        }
        if (!text.startsWith("stream", j) || text.startsWith("endobj", j)) {
            return -1;
        }
        j += 6;
        if (text.startsWith("\r\n", j)) {
            return j + 2;
        }
        if (j < text.length() && (text.charAt(j) == '\n' || text.charAt(j) == '\r')) {
            return j + 1;
        }
        return j;
    }

    /** The dictionary of an object body, or null. */
    private static String dictionaryOf(String body) {
        return body == null ? null : PdfObjectParser.extractDictionary(body);
    }

    /** The raw data of a stream object's body: from after "stream" up to its "endstream". */
    private static String streamData(String body) {
        int start = streamDataStart(body, 0);
        if (start < 0) {
            return null;
        }
        int end = body.lastIndexOf("endstream");
        if (end < start) {
            return null;
        }
        String dict = PdfObjectParser.extractDictionary(body);
        String length = dict != null ? PdfObjectParser.getValue2(dict, "Length") : null;
        if (length != null && INTEGER.matcher(length.trim()).matches()) {
            int declared = Integer.parseInt(length.trim());
            if (start + declared <= end) {
                return body.substring(start, start + declared);
            }
        }
        // Without a usable direct /Length the line end before "endstream" is not data.
        if (end > start && body.charAt(end - 1) == '\n') {
            end--;
            if (end > start && body.charAt(end - 1) == '\r') {
                end--;
            }
        } else if (end > start && body.charAt(end - 1) == '\r') {
            end--;
        }
        return body.substring(start, end);
    }

    /** Adds the objects packed in an object stream that the file does not also write directly. */
    private static void unpackObjectStream(String body, Map<Integer, String> bodies, Map<Integer, Integer> generations) {
        String dict = PdfObjectParser.extractDictionary(body);
        String data = streamData(body);
        if (dict == null || data == null) {
            return;
        }
        String filter = PdfObjectParser.getValue2(dict, "Filter");
        if (PdfObjectParser.getValue2(dict, "DecodeParms") != null) {
            return;
        }
        byte[] raw = data.getBytes(StandardCharsets.ISO_8859_1);
        if (filter != null) {
            String name = filter.replace("[", "").replace("]", "").trim();
            if (!name.equals("/FlateDecode")) {
                return;
            }
            raw = inflate(raw);
            if (raw == null) {
                return;
            }
        }
        String content = new String(raw, StandardCharsets.ISO_8859_1);
        Integer count = PdfObjectParser.getInteger(dict, "N");
        Integer first = PdfObjectParser.getInteger(dict, "First");
        if (count == null || first == null || first < 0 || first > content.length()) {
            return;
        }
        String[] header = content.substring(0, first).trim().split("\\s+");
        if (header.length < count * 2) {
            return;
        }
        for (int k = 0; k < count; k++) {
            try {
                int number = Integer.parseInt(header[k * 2]);
                int start = first + Integer.parseInt(header[k * 2 + 1]);
                int end = k + 1 < count ? first + Integer.parseInt(header[k * 2 + 3]) : content.length();
                if (start < first || end > content.length() || start > end) {
                    return;
                }
                if (!bodies.containsKey(number)) {
                    bodies.put(number, content.substring(start, end));
                    generations.put(number, 0);
                }
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4 + 64);
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
                // Object streams are small; a runaway stream is refused.
                if (out.size() > 67108864) {
                    return null;
                }
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** Walks the tree below node, collecting leaves in order; false when the tree is broken. */
    private boolean collect(int node, int parent, Map<String, String> inherited, HashSet<Integer> visiting, int depth) {
        if (depth > 64 || !visiting.add(node)) {
            return false;
        }
        String dict = dictionaryOf(this.bodies.get(node));
        if (dict == null) {
            return false;
        }
        String kids = PdfObjectParser.getValue2(dict, "Kids");
        String type = PdfObjectParser.getNameEntry(dict, "Type");
        if (kids != null && !"Page".equals(type)) {
            HashMap<String, String> below = new HashMap<>(inherited);
            for (String key : INHERITED) {
                String value = PdfObjectParser.getValue2(dict, key);
                if (value != null) {
                    below.put(key, value);
                }
            }
            ArrayList<ObjRef> refs = PdfObjectParser.parseRefArray(kids);
            if (refs == null) {
                return false;
            }
            for (ObjRef kid : refs) {
                if (!collect(kid.number, node, below, visiting, depth + 1)) {
                    return false;
                }
            }
        } else {
            Integer generation = this.generations.get(node);
            this.pages.add(new Page(node, generation != null ? generation : 0, dict, parent, inherited));
        }
        visiting.remove(node);
        return true;
    }

    private boolean inRange(List indices) {
        for (Object index : indices) {
            int i = ((java.lang.Number) index).intValue();
            if (i < 0 || i >= this.pages.size()) {
                return false;
            }
        }
        return true;
    }

    /** The page's dictionary with every inherited attribute written in it and /Parent set. */
    private static String standalone(Page page, String parentReference) {
        String dict = page.dictionary;
        for (String key : INHERITED) {
            String value = page.inherited.get(key);
            if (value != null && PdfObjectParser.getValue2(dict, key) == null) {
                dict = PdfObjectParser.prependDictEntry(dict, key, value);
            }
        }
        return PdfObjectParser.prependDictEntry(dict, "Parent", parentReference);
    }

    /**
     * Turns the listed pages by degrees (a multiple of 90, either way) on top of their current
     * rotation, as an incremental update; null when an index is out of range.
     */
    public byte[] rotate(List indices, int degrees) {
        if (!inRange(indices)) {
            return null;
        }
        LinkedHashMap<Integer, IncrementalObjectRecord> records = new LinkedHashMap<>();
        for (Object index : indices) {
            Page page = this.pages.get(((java.lang.Number) index).intValue());
            int rotation = Math.floorMod(page.rotation() + Math.round(degrees / 90.0f) * 90, 360);
            String dict = PdfObjectParser.prependDictEntry(page.dictionary, "Rotate", String.valueOf(rotation));
            records.put(page.number, new IncrementalObjectRecord(page.number, page.generation, dict));
        }
        return PdfObjectParser.transformBytes(this.bytes, this.text, new ArrayList<>(records.values()), null);
    }

    /**
     * Puts the pages in the given order (each index once, all of them) as an incremental update:
     * the root of the page tree lists them directly and each page holds what it used to inherit.
     * Null when the list is no permutation of the pages.
     */
    public byte[] reorder(List order) {
        int count = this.pages.size();
        if (order.size() != count || !inRange(order) || new HashSet<Object>(order).size() != count) {
            return null;
        }
        String rootDict = dictionaryOf(this.bodies.get(this.rootPages));
        Integer rootGeneration = this.generations.get(this.rootPages);
        if (rootDict == null) {
            return null;
        }
        String rootReference = this.rootPages + " " + (rootGeneration != null ? rootGeneration : 0) + " R";
        StringBuilder kids = new StringBuilder("[");
        ArrayList<IncrementalObjectRecord> records = new ArrayList<>();
        for (Object index : order) {
            Page page = this.pages.get(((java.lang.Number) index).intValue());
            if (kids.length() > 1) {
                kids.append(' ');
            }
            kids.append(page.number).append(' ').append(page.generation).append(" R");
            records.add(new IncrementalObjectRecord(page.number, page.generation, standalone(page, rootReference)));
        }
        kids.append(']');
        String newRoot = PdfObjectParser.prependDictEntry(PdfObjectParser.prependDictEntry(rootDict, "Count", String.valueOf(count)), "Kids", kids.toString());
        records.add(0, new IncrementalObjectRecord(this.rootPages, rootGeneration != null ? rootGeneration : 0, newRoot));
        return PdfObjectParser.transformBytes(this.bytes, this.text, records, null);
    }

    /**
     * Trims every page's visible area by the given margins (page units, in the page's unrotated
     * space) by writing a /CropBox inside its current crop box, as an incremental update. Null when
     * a page has no readable box or the margins would leave nothing.
     */
    public byte[] crop(double left, double bottom, double right, double top) {
        ArrayList<IncrementalObjectRecord> records = new ArrayList<>();
        for (Page page : this.pages) {
            String box = PdfObjectParser.getValue2(page.dictionary, "CropBox");
            if (box == null) {
                box = page.inherited.get("CropBox");
            }
            if (box == null) {
                box = PdfObjectParser.getValue2(page.dictionary, "MediaBox");
            }
            if (box == null) {
                box = page.inherited.get("MediaBox");
            }
            double[] r = box != null ? parseRectangle(box) : null;
            if (r == null) {
                return null;
            }
            double x0 = Math.min(r[0], r[2]) + left;
            double y0 = Math.min(r[1], r[3]) + bottom;
            double x1 = Math.max(r[0], r[2]) - right;
            double y1 = Math.max(r[1], r[3]) - top;
            if (!(x1 - x0 >= 1.0) || !(y1 - y0 >= 1.0)) {
                return null;
            }
            String cropBox = "[" + PdfObjectParser.formatNumber(x0) + " " + PdfObjectParser.formatNumber(y0) + " "
                    + PdfObjectParser.formatNumber(x1) + " " + PdfObjectParser.formatNumber(y1) + "]";
            records.add(new IncrementalObjectRecord(page.number, page.generation, PdfObjectParser.prependDictEntry(page.dictionary, "CropBox", cropBox)));
        }
        return records.isEmpty() ? null : PdfObjectParser.transformBytes(this.bytes, this.text, records, null);
    }

    /** The four numbers of a rectangle array such as "[0 0 612 792]", or null. */
    private static double[] parseRectangle(String array) {
        String trimmed = array.trim();
        if (!trimmed.startsWith("[") || !trimmed.endsWith("]")) {
            return null;
        }
        String[] parts = trimmed.substring(1, trimmed.length() - 1).trim().split("\\s+");
        if (parts.length != 4) {
            return null;
        }
        double[] values = new double[4];
        try {
            for (int i = 0; i < 4; i++) {
                values[i] = Double.parseDouble(parts[i]);
                if (Double.isNaN(values[i]) || Double.isInfinite(values[i])) {
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }

    /**
     * A new file holding only the listed pages, in that order: catalog as object 1, page tree as
     * object 2, then the pages and everything they reach, numbered without gaps in generation 0,
     * one cross-reference section. Null for an encrypted file, an index out of range, an object
     * that cannot be read, or output above maxBytes.
     */
    public byte[] rebuild(List indices, long maxBytes) {
        if (this.encrypted || indices.isEmpty() || !inRange(indices)) {
            return null;
        }
        HashSet<Integer> treeNodes = new HashSet<>();
        for (Page page : this.pages) {
            treeNodes.add(page.number);
            treeNodes.add(page.parent);
        }
        treeNodes.add(this.rootPages);
        // New numbers: 1 catalog, 2 page tree, then the pages, then what they reach.
        LinkedHashMap<Integer, Integer> renumbered = new LinkedHashMap<>();
        ArrayList<String> newBodies = new ArrayList<>();
        newBodies.add("<< /Type /Catalog /Pages 2 0 R >>");
        newBodies.add(null);
        HashMap<Integer, Integer> pageNumbers = new HashMap<>();
        StringBuilder kids = new StringBuilder("[");
        ArrayList<String> pageDicts = new ArrayList<>();
        for (Object index : indices) {
            Page page = this.pages.get(((java.lang.Number) index).intValue());
            int number = newBodies.size() + 1;
            newBodies.add(null);
            pageNumbers.putIfAbsent(page.number, number);
            pageDicts.add(PdfObjectParser.removeKey(standalone(page, "2 0 R"), "Parent"));
            if (kids.length() > 1) {
                kids.append(' ');
            }
            kids.append(number).append(" 0 R");
        }
        kids.append(']');
        newBodies.set(1, "<< /Type /Pages /Kids " + kids + " /Count " + indices.size() + " >>");
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int k = 0; k < pageDicts.size(); k++) {
            String rewritten = rewriteReferences(pageDicts.get(k), pageNumbers, treeNodes, renumbered, newBodies, queue);
            if (rewritten == null) {
                return null;
            }
            newBodies.set(2 + k, PdfObjectParser.prependDictEntry(rewritten, "Parent", "2 0 R"));
        }
        while (!queue.isEmpty()) {
            int old = queue.removeFirst();
            int number = renumbered.get(old);
            String body = this.bodies.get(old);
            if (body == null) {
                newBodies.set(number - 1, "null");
                continue;
            }
            String dict = dictionaryOf(body);
            String data = dict != null ? streamData(body) : null;
            String written;
            if (data != null) {
                String header = rewriteReferences(dict, pageNumbers, treeNodes, renumbered, newBodies, queue);
                if (header == null) {
                    return null;
                }
                header = PdfObjectParser.prependDictEntry(header, "Length", String.valueOf(data.length()));
                written = header + "\nstream\n" + data + "\nendstream";
            } else {
                written = rewriteReferences(body.trim(), pageNumbers, treeNodes, renumbered, newBodies, queue);
                if (written == null) {
                    return null;
                }
            }
            newBodies.set(number - 1, written);
            if (newBodies.size() > 1000000) {
                return null;
            }
        }
        StringBuilder out = new StringBuilder("%PDF-1.7\n%\u00e2\u00e3\u00cf\u00d3\n");
        long[] offsets = new long[newBodies.size()];
        for (int k = 0; k < newBodies.size(); k++) {
            offsets[k] = out.length();
            out.append(k + 1).append(" 0 obj\n").append(newBodies.get(k)).append("\nendobj\n");
            if (out.length() > maxBytes) {
                return null;
            }
        }
        long xref = out.length();
        out.append("xref\n0 ").append(newBodies.size() + 1).append("\n0000000000 65535 f\r\n");
        for (long offset : offsets) {
            out.append(String.format(Locale.US, "%010d 00000 n\r\n", offset));
        }
        out.append("trailer\n<< /Size ").append(newBodies.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        if (out.length() > maxBytes) {
            return null;
        }
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Rewrites every "N G R" outside strings and comments to the new numbering, giving unseen
     * objects the next numbers and queueing them. A reference to a copied page goes to its copy;
     * one to any other part of the old page tree becomes null.
     */
    private String rewriteReferences(String source, Map<Integer, Integer> pageNumbers, HashSet<Integer> treeNodes,
                                     LinkedHashMap<Integer, Integer> renumbered, ArrayList<String> newBodies, ArrayDeque<Integer> queue) {
        StringBuilder out = new StringBuilder(source.length());
        int i = 0;
        int length = source.length();
        while (i < length) {
            char c = source.charAt(i);
            if (c == '(') {
                int end = skipLiteral(source, i);
                if (end < 0) {
                    return null;
                }
                out.append(source, i, end);
                i = end;
            } else if (c == '%') {
                while (i < length && source.charAt(i) != '\n' && source.charAt(i) != '\r') {
                    i++;
                }
            } else if (c == '<' && i + 1 < length && source.charAt(i + 1) == '<') {
                out.append("<<");
                i += 2;
            } else if (c == '<') {
                int end = source.indexOf('>', i);
                if (end < 0) {
                    return null;
                }
                out.append(source, i, end + 1);
                i = end + 1;
            } else if (c >= '0' && c <= '9' && (i == 0 || !isRegular(source.charAt(i - 1)))) {
                Matcher matcher = PdfObjectParser.REFERENCE.matcher(source);
                matcher.region(i, length);
                if (matcher.lookingAt() && (matcher.end() >= length || !isRegular(source.charAt(matcher.end())))) {
                    int old = Integer.parseInt(matcher.group(1));
                    Integer target = pageNumbers.get(old);
                    if (target == null && treeNodes.contains(old)) {
                        out.append("null");
                    } else {
                        if (target == null) {
                            target = renumbered.get(old);
                            if (target == null) {
                                target = newBodies.size() + 1;
                                newBodies.add(null);
                                renumbered.put(old, target);
                                queue.addLast(old);
                            }
                        }
                        out.append(target).append(" 0 R");
                    }
                    i = matcher.end();
                } else {
                    int end = i;
                    while (end < length && isRegular(source.charAt(end))) {
                        end++;
                    }
                    out.append(source, i, end);
                    i = end;
                }
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isRegular(char c) {
        return !(c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == '\0'
                || c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}' || c == '/' || c == '%');
    }

    private static int skipLiteral(String text, int start) {
        int depth = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0) {
                    return i + 1;
                }
            }
        }
        return -1;
    }
}
