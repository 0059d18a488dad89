/*
 * Bundles 29 unrelated one-argument callbacks behind one Function1 implementation, and the
 * constructor's integer picks which one invoke runs. The callbacks cover document work: reading
 * metadata values, pulling and checking a thumbnail from a ZIP, reading and sniffing mind-map
 * content, decoding XML character references, formatting bytes as hex, and classifying and
 * ordering calendar events. Each call is independent and keeps no state beyond the fixed selector,
 * so one instance can be reused. Some callbacks build further instances, such as selector 20
 * creating selector 21 for its nested items.
 */
package app.document2;

import app.docs.CommonUtils;
import app.docs2.DocumentSupport;
import app.document.DocumentUtils;
import charsets.CharsetDecoding;
import app.viewer.TimeZoneResolverRef2;
import app.zip.SeekableByteSource;
import model.JsonParser;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import text.grapheme.ErrorAction;

/** Several single-argument callbacks in one class; {@link #classId} selects which one runs. */
public final class ProbeFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; values 0 to 28 pick a named case, and any other value, negative ones
     * included, falls to the default byte-to-hex branch.
     */
    public final int classId;

    /**
     * Accepts any int without checking it; an unknown selector only shows up when invoke runs the
     * default branch and casts the argument to Byte.
     */
    public ProbeFunction(int i) {
        this.classId = i;
    }

    /**
     * Casts the argument to the type the selected case expects, so a wrong argument type fails
     * with ClassCastException; that passes through the outer catch unchanged.
     */
    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.classId) {
                case 0:
                    MetadataField field = (MetadataField) p1;
                    le.k_2.g(field, "it");
                    FieldValue fieldValue = field.value;
                    // Only a ScalarFieldValue yields its payload; any other kind of field value,
                    // or a null scalar, becomes the empty string.
                    Object value = fieldValue instanceof ScalarFieldValue ? ((ScalarFieldValue) fieldValue).value : null;
                    return value == null ? "" : value;
                case 1:
                    SeekableByteSource source = (SeekableByteSource) p1;
                    le.k_2.g(source, "it");
                    // The cap is one byte over 8 MiB, so a source larger than 8 MiB can be told
                    // apart from one of exactly 8 MiB by the returned length.
                    return CommonUtils.readByteArrayLimit(source, 8388609);
                case 2:
                    ZipFile zip = (ZipFile) p1;
                    le.k_2.g(zip, "zip");
                    // Candidate names are tried in this order, and the first one that both exists
                    // and decodes wins.
                    Iterator names = ((List<String>) o7.s_2.x(new String[]{"Thumbnails/thumbnail.png",
                            "thumbnails/thumbnail.png", "Thumbnail.png", "thumbnail.png"})).iterator();
                    while (names.hasNext()) {
                        String name = (String) names.next();
                        le.k_2.g(name, "name");
                        ZipEntry entry = zip.getEntry(name);
                        byte[] thumbnail = null;
                        if (entry != null) {
                            long size = entry.getSize();
                            // getSize returns -1 when the size is unknown, so an entry without a
                            // recorded size fails here instead of being read unbounded; a failed
                            // check throws and stops the search, it does not move on to the next
                            // name.
                            if (0 > size || size > 16777216) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long size2 = entry.getSize();
                            long compressedSize = entry.getCompressedSize();
                            // Allows a compressed size up to 64 KiB over the declared size, which
                            // leaves room for stored entries plus format overhead but rejects
                            // entries whose headers disagree wildly.
                            if (0 > compressedSize || compressedSize > size2 + 65536) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            InputStream inputStream = zip.getInputStream(entry);
                            byte[] bytes;
                            try {
                                le.k_2.d(inputStream);
                                // Reads up to one byte past the 16 MiB limit so that an entry
                                // whose stream holds more than its header claims is caught by the
                                // length check below.
                                bytes = DocumentSupport.readBytes(inputStream, 16777217);
                            } catch (Throwable e) {
                                // On failure the stream and the error both go to closeFinally
                                // before the error is rethrown, so the stream is not leaked.
                                DocumentUtils.closeFinally(inputStream, e);
                                throw e;
                            }
                            inputStream.close();
                            // The stream must yield exactly the declared size; a short or long
                            // stream is rejected even when under the cap.
                            if (bytes.length > 16777216 || bytes.length != entry.getSize()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            CRC32 crc32 = new CRC32();
                            crc32.update(bytes);
                            // The CRC of the bytes actually read must match the header, guarding
                            // against a corrupted or altered entry.
                            if (crc32.getValue() != entry.getCrc()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            thumbnail = bytes;
                        }
                        // A thumbnail that reads cleanly but does not decode gives null here, and
                        // the loop goes on to the next candidate name.
                        ImageDecodeRequest imageDecodeRequest = thumbnail != null ? FormatDetector.decodeImage(thumbnail, FileFormat.Creative) : null;
                        if (imageDecodeRequest != null) {
                            return imageDecodeRequest;
                        }
                    }
                    // Reached when no candidate exists or none decodes.
                    return null;
                case 3:
                    Xml2 node = (Xml2) p1;
                    le.k_2.g(node, "it");
                    return node.textContent();
                case 4:
                    ZipEntryReader zip2 = (ZipEntryReader) p1;
                    le.k_2.g(zip2, "zip");
                    ArrayList topics = new ArrayList();
                    // The JSON layout is preferred; content.xml is consulted only when
                    // content.json is absent, not when it is invalid.
                    byte[] jsonBytes = ZipEntryReader.readEntry(zip2, "content.json");
                    if (jsonBytes != null) {
                        Object parsed = new JsonParser(100000, 128, 32768, te.n_2.c1("\ufeff", CharsetDecoding.decode(jsonBytes, "UTF-8", ErrorAction.Report, 0, jsonBytes.length))).parse();
                        // Any top-level JSON value that is not an array is treated as missing and
                        // rejected by the next check.
                        if (!(parsed instanceof List)) {
                            parsed = null;
                        }
                        List sheets = (List) parsed;
                        if (sheets == null) {
                            throw new IllegalStateException("Invalid XMind sheets.");
                        }
                        // Caps the sheet count at 256 to bound the work on crafted files.
                        if (sheets.size() > 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Iterator sheetIterator = sheets.iterator();
                        while (sheetIterator.hasNext()) {
                            Object sheet = sheetIterator.next();
                            if (!(sheet instanceof Map)) {
                                sheet = null;
                            }
                            Map map = (Map) sheet;
                            // A sheet that is not a JSON object contributes a null root topic, and
                            // the collector is started at depth 0 for every sheet.
                            FileImporter.collectXmindTopics(topics, map != null ? map.get("rootTopic") : null, 0);
                        }
                    } else {
                        byte[] xmlBytes = ZipEntryReader.readEntry(zip2, "content.xml");
                        if (xmlBytes == null) {
                            throw new IllegalStateException("Missing XMind content.");
                        }
                        Xml2 root = FileParsers.decodeBytes(6, xmlBytes);
                        // The XML root must be named xmap-content; any other root throws instead
                        // of giving an empty result.
                        if (!le.k_2.c(root.name, "xmap-content")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Iterable children = root.children;
                        ArrayList sheetNodes = new ArrayList();
                        for (Object child : children) {
                            if (le.k_2.c(((Xml2) child).name, "sheet")) {
                                sheetNodes.add(child);
                            }
                        }
                        Iterator sheetNodeIterator = sheetNodes.iterator();
                        while (sheetNodeIterator.hasNext()) {
                            // Only the first topic child of each sheet is used, and sheets without
                            // one add nothing.
                            Xml2 topic = ((Xml2) sheetNodeIterator.next()).findChild("topic");
                            if (topic != null) {
                                FileImporter.collectFreeMindTopics(topics, topic, 0);
                            }
                        }
                    }
                    // Both the JSON and XML paths feed the same topic list, so the result shape
                    // does not depend on which layout the file used.
                    return FileImporter.buildMindMapResult(topics);
                case 5:
                    kotlin.text.MatchResult match = (kotlin.text.MatchResult) p1;
                    le.k_2.g(match, "match");
                    String entity = (String) ((List2) match.getGroupValues()).get(1);
                    // Switching on the hash first and confirming with equals picks among the five
                    // named entities; a hash collision that fails equals falls through to numeric
                    // parsing.
                    int hashCode = entity.hashCode();
                    if (hashCode != 3309) {
                        if (hashCode != 3464) {
                            if (hashCode != 96708) {
                                if (hashCode != 3000915) {
                                    if (hashCode == 3482377 && entity.equals("quot")) {
                                        return "\"";
                                    }
                                } else if (entity.equals("apos")) {
                                    return "'";
                                }
                            } else if (entity.equals("amp")) {
                                return "&";
                            }
                        } else if (entity.equals("lt")) {
                            return "<";
                        }
                    } else if (entity.equals("gt")) {
                        return ">";
                    }
                    int codePoint;
                    // An entity starting with #x is hexadecimal after the two-character prefix;
                    // any other entity is taken as decimal after dropping its first character, so
                    // a malformed name throws NumberFormatException.
                    if (te.u_2.p0(entity, "#x", false)) {
                        String hex = te.n_2.A0(2, entity);
                        o7.r_2.Q(16);
                        codePoint = Integer.parseInt(hex, 16);
                    } else {
                        codePoint = Integer.parseInt(te.n_2.A0(1, entity));
                    }
                    // Accepted code points are 32 to 0xD7FF, 0xE000 to 0xFFFD, 0x10000 to
                    // 0x10FFFF, plus tab, line feed and carriage return; surrogates, other control
                    // characters and 0xFFFE and 0xFFFF are rejected.
                    if ((32 > codePoint || codePoint >= 55296) && ((57344 > codePoint || codePoint >= 65534) && ((65536 > codePoint || codePoint >= 1114112) && !vd.l_2.a2(new Integer[]{9, 10, 13}).contains(Integer.valueOf(codePoint))))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String decoded;
                    if (codePoint < 65536) {
                        decoded = String.valueOf((char) codePoint);
                    } else {
                        // Encode as a UTF-16 surrogate pair
                        int offset = codePoint - 65536;
                        // Example: 0x1F600 gives offset 0xF600, so the high unit is 0xD800 + 0x3D
                        // = 0xD83D and the low unit is 0xDC00 + 0x200 = 0xDE00.
                        decoded = new String(new char[]{(char) ((offset >> 10) + 55296), (char) ((offset & 0x3ff) + 56320)});
                    }
                    return decoded;
                case 6:
                    List cells = (List) p1;
                    le.k_2.g(cells, "it");
                    // The cells are passed to vd.o_2.A0 with a tab as the separator.
                    return vd.o_2.A0(cells, "\t", null, null, null, 62);
                case 7:
                    ZipEntryReader zip3 = (ZipEntryReader) p1;
                    le.k_2.g(zip3, "zip");
                    kotlin.Pair jsonSizes = zip3.getEntrySizes("content.json");
                    if (jsonSizes != null) {
                        long jsonSize = ((Number) jsonSizes.getFirst()).longValue();
                        long jsonCompressedSize = ((Number) jsonSizes.getSecond()).longValue();
                        // Applies the same size and compression bounds as elsewhere, with a
                        // zero-length entry also excluded; an entry outside them skips the JSON
                        // sniff and drops to the XML check.
                        if (1 <= jsonSize && jsonSize < 8388609 && 0 <= jsonCompressedSize && jsonCompressedSize <= jsonSize + 65536) {
                            // Only the first 4096 bytes are read, and decoding uses Replace so
                            // that a multi-byte character cut at the boundary does not throw.
                            byte[] jsonHead = zip3.readBytes(4096, "content.json");
                            String preview = te.n_2.P1(CharsetDecoding.decode(jsonHead, "UTF-8", ErrorAction.Replace, 0, jsonHead.length)).toString();
                            // Both markers, the leading bracket of a sheet array and a rootTopic
                            // key, are needed before the JSON layout counts as XMind.
                            if (te.u_2.p0(preview, "[", false) && te.n_2.x0(preview, "\"rootTopic\"", false)) {
                                return "xmind";
                            }
                        }
                    }
                    kotlin.Pair xmlSizes = zip3.getEntrySizes("content.xml");
                    boolean isXmind = false;
                    if (xmlSizes != null) {
                        long xmlSize = ((Number) xmlSizes.getFirst()).longValue();
                        long xmlCompressedSize = ((Number) xmlSizes.getSecond()).longValue();
                        if (1 <= xmlSize && xmlSize < 8388609 && 0 <= xmlCompressedSize && xmlCompressedSize <= xmlSize + 65536) {
                            // The XML check looks only at the first 2048 bytes for the
                            // xmap-content root name.
                            byte[] xmlHead = zip3.readBytes(2048, "content.xml");
                            if (te.n_2.x0(CharsetDecoding.decode(xmlHead, "UTF-8", ErrorAction.Replace, 0, xmlHead.length), "xmap-content", false)) {
                                isXmind = true;
                            }
                        }
                        if (isXmind) {
                            return "xmind";
                        }
                    }
                    // Null means neither layout matched, which lets other detectors try the
                    // archive.
                    return null;
                case 8:
                    return DocumentUtils.formatFileSizeDefault$default(((Long) p1).longValue(), null, 6);
                case 9:
                    // Character.getName returns null for an unassigned code point and throws
                    // IllegalArgumentException for a value outside the Unicode range.
                    return Character.getName(((Integer) p1).intValue());
                case 10:
                    String text = (String) p1;
                    le.k_2.g(text, "it");
                    return Boolean.valueOf(!te.n_2.P0(text));
                case 11:
                    Finding finding = (Finding) p1;
                    le.k_2.g(finding, "it");
                    return finding.code;
                case 12:
                    Finding finding2 = (Finding) p1;
                    le.k_2.g(finding2, "it");
                    return finding2.severity;
                case 13:
                    // For a negative Byte, %02x formats the value as unsigned within eight bits,
                    // so -1 gives ff, the same result as the explicit mask in selector 18.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
                case 14:
                    InputStream stream = (InputStream) p1;
                    le.k_2.g(stream, "it");
                    FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;
                    return FileTypeDetector2.detectFromStream(stream);
                case 15:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
                case 16:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
                case 17:
                    // Bytes 0x80-0xFF map through the Mac OS Roman table
                    int unsignedByte = ((Byte) p1).byteValue() & 255;
                    // Example: byte 0x80 is 128 unsigned and maps to index 0 of the table; bytes
                    // below 128 pass through as ASCII.
                    return String.valueOf(unsignedByte < 128 ? (char) unsignedByte : "\u00c4\u00c5\u00c7\u00c9\u00d1\u00d6\u00dc\u00e1\u00e0\u00e2\u00e4\u00e3\u00e5\u00e7\u00e9\u00e8\u00ea\u00eb\u00ed\u00ec\u00ee\u00ef\u00f1\u00f3\u00f2\u00f4\u00f6\u00f5\u00fa\u00f9\u00fb\u00fc\u2020\u00b0\u00a2\u00a3\u00a7\u2022\u00b6\u00df\u00ae\u00a9\u2122\u00b4\u00a8\u2260\u00c6\u00d8\u221e\u00b1\u2264\u2265\u00a5\u00b5\u2202\u2211\u220f\u03c0\u222b\u00aa\u00ba\u03a9\u00e6\u00f8\u00bf\u00a1\u00ac\u221a\u0192\u2248\u2206\u00ab\u00bb\u2026\u00a0\u00c0\u00c3\u00d5\u0152\u0153\u2013\u2014\u201c\u201d\u2018\u2019\u00f7\u25ca\u00ff\u0178\u2044\u20ac\u2039\u203a\ufb01\ufb02\u2021\u00b7\u201a\u201e\u2030\u00c2\u00ca\u00c1\u00cb\u00c8\u00cd\u00ce\u00cf\u00cc\u00d3\u00d4\uf8ff\u00d2\u00da\u00db\u00d9\u0131\u02c6\u02dc\u00af\u02d8\u02d9\u02da\u00b8\u02dd\u02db\u02c7".charAt(unsignedByte - 128));
                case 18:
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) p1).byteValue() & 255)}, 1));
                case 19:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
                case 20:
                    List row = (List) p1;
                    le.k_2.g(row, "row");
                    // Each row item is turned into text by a selector 21 instance and the results
                    // are joined with spaces.
                    return vd.o_2.A0(row, " ", null, null, new ProbeFunction(21), 30);
                case 21:
                    List rowCells = (List) p1;
                    le.k_2.g(rowCells, "it");
                    // Each item in the nested list goes through ResultMapper2(0), with no
                    // separator between the results.
                    return vd.o_2.A0(rowCells, "", null, null, new ResultMapper2(0), 30);
                case 22:
                    String line = (String) p1;
                    le.k_2.g(line, "it");
                    return line;
                case 23:
                    TimeZoneResolverRef2 resolver = TimeZoneResolverRef2.resolveCalendarTimeZone;
                    CalendarEvent event = (CalendarEvent) p1;
                    le.k_2.g(event, "it");
                    Stamp stamp = event.start;
                    // Classifies the start stamp: 4 for no start, 1 for date-only, 0 for a UTC or
                    // zoned time that converts to epoch millis, otherwise 2 when there is no tzid
                    // and 3 when a tzid is present but did not resolve.
                    return Integer.valueOf(stamp != null ? !stamp.dateOnly ? (stamp.utc || stamp.tzid != null) && FileParsers.toEpochMillis(stamp, null, resolver) != null ? 0 : stamp.tzid == null ? 2 : 3 : 1 : 4);
                case 24:
                    TimeZoneResolverRef2 resolver2 = TimeZoneResolverRef2.resolveCalendarTimeZone;
                    CalendarEvent event2 = (CalendarEvent) p1;
                    le.k_2.g(event2, "it");
                    Stamp stamp2 = event2.start;
                    long sortKey;
                    if (stamp2 != null) {
                        // Falls back to a field-packed key whenever epoch conversion is not
                        // possible, covering date-only, floating and unresolvable times.
                        if (stamp2.dateOnly || !stamp2.utc && stamp2.tzid == null || FileParsers.toEpochMillis(stamp2, null, resolver2) == null) {
                            long yearMonth = stamp2.year * 100L + stamp2.month;
                            // Packs the fields as decimal digits, for example year 12, month 3,
                            // day 4, 05:06:07 gives 120304050607.
                            sortKey = (((yearMonth * 100 + stamp2.day) * 100 + stamp2.hour) * 100 + stamp2.minute) * 100 + stamp2.second;
                        } else {
                            // The conversion is done a second time here, and its result is
                            // non-null because the condition above just checked it.
                            Long millis = FileParsers.toEpochMillis(stamp2, null, resolver2);
                            le.k_2.d(millis);
                            sortKey = millis;
                        }
                    } else {
                        // Events without a start get the largest key, so an ascending sort puts
                        // them last.
                        sortKey = Long.MAX_VALUE;
                    }
                    return Long.valueOf(sortKey);
                case 25:
                    le.k_2.g((DigestAndSize) p1, "it");
                    // The argument is only checked for null; the same value is returned whatever
                    // the input.
                    return ud.o_2.a;
                case 26:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
                case 27:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
                case 28:
                    ((Character) p1).getClass();
                    return ud.o_2.a;
                default:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p1}, 1));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke as the same object, because
            // sneakyThrow rethrows it; this throw statement is never reached normally.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping and without a throws clause on invoke.
        throw (T) thrown;
    }
}
