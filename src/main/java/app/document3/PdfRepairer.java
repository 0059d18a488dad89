/*
 * Rewrites a PDF whose objects sit in compressed object streams, or whose cross-reference is
 * itself a stream, into a classic PDF. In that output every object is written out plainly,
 * followed by a text xref table and a trailer. repair first asks usesCompressedObjects whether any
 * work is needed. It then parses all objects, unpacks each object stream into separate object
 * texts, merges them with the plain objects and writes them in ascending object number. The three
 * regexes are shared by both methods to classify objects by their dictionary text.
 */
package app.document3;

import java.lang.Number;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import app.layout.LayoutMath;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import sequences.Sequences;
import strings.StringConcat;
import text.Charsets;
import kotlin.text.Regex;
import text.StringUtils;
import text.StringUtils2;
import kotlin.Pair;
import kotlin.Triple;

public abstract class PdfRepairer {
    /**
     * The patterns allow any whitespace between /Type and the name, so both "/Type/ObjStm" and
     * "/Type /ObjStm" match.
     */
    public static final Regex objStmPattern = new Regex("/Type\\s*/ObjStm");
    public static final Regex xrefPattern = new Regex("/Type\\s*/XRef");
    public static final Regex digitsPattern = new Regex("\\d+");

    /**
     * Returns null for empty, encrypted or unrebuildable input, returns the input itself when no
     * object stream or xref stream is found, and otherwise returns the rebuilt bytes.
     */
    public static byte[] repair(byte[] bytes) {
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        if (bytes.length == 0) {
            return null;
        }
        if (!usesCompressedObjects(bytes)) {
            return bytes;
        }
        // ISO-8859-1 maps each byte to one char and back, so binary stream data survives the round
        // trip through String and char positions equal byte positions.
        String text = new String(bytes, Charsets.ISO_8859_1);
        // Only an explicit FALSE lets the repair go on; a null answer is handled like an encrypted
        // file.
        if (!Intrinsics.areEqual(PdfDescriber.isEncrypted(text), Boolean.FALSE)) {
            return null;
        }
        String rootRef = HeaderParser.findReference(text, "/Root");
        if (rootRef == null) {
            return null;
        }
        LinkedHashMap streamObjects = new LinkedHashMap();
        LinkedHashMap plainObjects = new LinkedHashMap();
        long totalSize = 0;
        // Xref stream objects are dropped entirely because the new file gets a text xref table;
        // object streams are unpacked, and every other object is kept with its own generation.
        Iterator it = ListUtils.sortedWith(PdfUtils.INSTANCE.parseEntries(bytes), new OrderingComparator(28)).iterator();
        while (it.hasNext()) {
            PdfObject pdfObject = (PdfObject) it.next();
            String dict = pdfObject.dict;
            String stream = pdfObject.stream;
            if (!xrefPattern.containsMatchIn(dict)) {
                if (stream == null || !objStmPattern.containsMatchIn(dict)) {
                    plainObjects.put(Integer.valueOf(pdfObject.number), new Triple(dict, stream, Integer.valueOf(pdfObject.generation)));
                } else {
                    String filter = NumberParser.readEntry(dict, "Filter");
                    List filters;
                    if (filter == null) {
                        filters = null;
                    } else {
                        // The /Filter entry is scanned for /Name tokens, which become the filter
                        // list; without the entry an empty list is passed to makeBox.
                        filters = Sequences.toList(Sequences.map(Regex.findAll(new Regex("/([A-Za-z0-9]+)"), filter), new TextFormatter(6)));
                    }
                    byte[] streamBytes = stream.getBytes(Charsets.ISO_8859_1);
                    Intrinsics.checkNotNullExpressionValue(streamBytes, "getBytes(...)");
                    // A null result here leaves decodedLength null, which makes the whole repair
                    // return null.
                    byte[] decoded = HeaderParser.makeBox(streamBytes, filters == null ? EmptyList.INSTANCE : filters, 16777216, dict, 48);
                    Long decodedLength = null;
                    if (decoded != null) {
                        String content = new String(decoded, Charsets.ISO_8859_1);
                        String countEntry = NumberParser.readEntry(dict, "N");
                        Integer count = countEntry == null ? null : StringUtils2.toIntOrNull(StringUtils.trim(countEntry).toString());
                        if (count != null) {
                            int objectCount = count.intValue();
                            String firstEntry = NumberParser.readEntry(dict, "First");
                            Integer first = firstEntry == null ? null : StringUtils2.toIntOrNull(StringUtils.trim(firstEntry).toString());
                            if (first != null) {
                                int firstOffset = first.intValue();
                                // The stream header holds N pairs of object number and offset
                                // before position First, and each offset is relative to First.
                                if (objectCount > 0 && firstOffset >= 0 && firstOffset <= content.length()) {
                                    String headerPart = content.substring(0, firstOffset);
                                    Intrinsics.checkNotNullExpressionValue(headerPart, "substring(...)");
                                    List numbers = Sequences.toList(Sequences.mapNotNull(PdfImageScanner.findMatches(digitsPattern, headerPart), new TextFormatter(7)));
                                    // Pairs of object number and relative offset
                                    ArrayList pairs = new ArrayList();
                                    int index = 0;
                                    // Numbers are taken two at a time, stopping at N pairs; a
                                    // header with fewer than 2N numbers yields too few pairs and
                                    // fails the size check below.
                                    while (index + 1 < numbers.size() && pairs.size() < objectCount) {
                                        pairs.add(new kotlin.Pair(numbers.get(index), numbers.get(index + 1)));
                                        index += 2;
                                    }
                                    if (pairs.size() == objectCount) {
                                        Iterator pairIterator = pairs.iterator();
                                        int position = 0;
                                        boolean outOfRange = false;
                                        while (pairIterator.hasNext()) {
                                            position++;
                                            kotlin.Pair pair = (kotlin.Pair) pairIterator.next();
                                            // Each object runs from its own offset to the next
                                            // object's offset, and the last one to the end of
                                            // content. Example: First=10 and header "5 0 7 12"
                                            // give object 5 at [10,22) and object 7 at [22,end).
                                            int start = ((Number) pair.getSecond()).intValue() + firstOffset;
                                            int end;
                                            if (position < pairs.size()) {
                                                end = ((Number) ((kotlin.Pair) pairs.get(position)).getSecond()).intValue() + firstOffset;
                                            } else {
                                                end = content.length();
                                            }
                                            // Decreasing or out-of-bounds offsets abandon this
                                            // stream, which then makes repair return null.
                                            if (start < 0 || end < start || end > content.length()) {
                                                outOfRange = true;
                                                break;
                                            }
                                            String objectText = LayoutMath.substring(content, start, end, "substring(...)");
                                            // Unpacked objects have no stream part; a number
                                            // repeated across object streams keeps the text seen
                                            // last.
                                            streamObjects.put(pair.getFirst(), new kotlin.Pair(objectText, null));
                                        }
                                        if (!outOfRange) {
                                            decodedLength = Long.valueOf(content.length());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (decodedLength == null) {
                        return null;
                    }
                    // Decoded lengths are summed over all object streams in a long, and repair
                    // returns null once the sum passes the fixed limit.
                    totalSize += decodedLength.longValue();
                    if (totalSize > 50331648) {
                        return null;
                    }
                }
            }
        }
        LinkedHashMap allObjects = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) streamObjects.entrySet()) {
            kotlin.Pair value = (kotlin.Pair) entry.getValue();
            allObjects.put(Integer.valueOf(((Number) entry.getKey()).intValue()), new Triple(value.getFirst(), value.getSecond(), zero));
        }
        // Plain objects are added after unpacked ones, so a plain object replaces an unpacked
        // object with the same number.
        allObjects.putAll(plainObjects);
        if (allObjects.isEmpty()) {
            return null;
        }
        // The root number is the text before the first space, e.g. "12 0" gives 12, and that
        // object must be among those collected.
        Integer rootNumber = StringUtils2.toIntOrNull(StringUtils.substringBefore(rootRef, ' ', rootRef));
        if (rootNumber == null || !allObjects.containsKey(rootNumber)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length);
        // Every output starts with these same two header lines, whatever version the input
        // declared.
        sb.append("%PDF-1.7\n%âãÏÓ\n");
        HashMap offsets = new HashMap();
        HashMap generations = new HashMap();
        int maxObjectNumber = 0;
        // toSortedMap writes objects in ascending number; each recorded offset is the builder
        // length before the object header, which equals the byte offset after the final ISO-8859-1
        // encoding.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toSortedMap(allObjects).entrySet()) {
            int objectNumber = ((Number) entry.getKey()).intValue();
            Triple triple = (Triple) entry.getValue();
            maxObjectNumber = Math.max(maxObjectNumber, objectNumber);
            generations.put(Integer.valueOf(objectNumber), Integer.valueOf(((Number) triple.getThird()).intValue()));
            offsets.put(Integer.valueOf(objectNumber), Integer.valueOf(sb.length()));
            // Unpacked objects are written with generation 0, plain ones with the generation they
            // had.
            sb.append(objectNumber).append(' ').append(((Number) triple.getThird()).intValue()).append(" obj\n").append((String) triple.getFirst());
            if (((String) triple.getSecond()) != null) {
                sb.append("\nstream\n").append((String) triple.getSecond()).append("\nendstream");
            }
            sb.append("\nendobj\n");
        }
        if (PdfEncryption.isLargeDocument(maxObjectNumber, offsets.size())) {
            return null;
        }
        // The builder length here is where the xref section begins, and it is written after
        // startxref.
        int length = sb.length();
        int size = maxObjectNumber + 1;
        // buildObjectNumbering supplies the free numbers and, for each free number, the number it
        // links to; these fill the gaps in the table.
        kotlin.Pair numbering = PdfEncryption.buildObjectNumbering(maxObjectNumber, offsets.keySet());
        List freeNumbers = (List) numbering.getFirst();
        Map nextFree = (Map) numbering.getSecond();
        sb.append("xref\n").append("0 ").append(size).append('\n');
        Locale locale = Locale.ROOT;
        Integer firstFree = (Integer) ListUtils.firstOrNull(freeNumbers);
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(firstFree != null ? firstFree.intValue() : 0);
        objArr[1] = Integer.valueOf(65535);
        // Entry 0 heads the free list: it points to the first free number, or 0 when there is
        // none, with generation 65535. The fixed-width format makes each entry line exactly 20
        // bytes.
        sb.append(String.format(locale, "%010d %05d f \n", Arrays.copyOf(objArr, 2)));
        // Each number from 1 to maxObjectNumber gets one line: an in-use entry with its offset and
        // generation, or a free entry linked through nextFree with generation 0.
        if (1 <= maxObjectNumber) {
            int number = 1;
            while (true) {
                Object offset = offsets.get(Integer.valueOf(number));
                if (offset != null) {
                    Locale locale2 = Locale.ROOT;
                    Integer generation = (Integer) generations.get(Integer.valueOf(number));
                    Object[] objArr2 = new Object[2];
                    objArr2[0] = (Integer) offset;
                    objArr2[1] = Integer.valueOf(generation != null ? generation.intValue() : 0);
                    sb.append(String.format(locale2, "%010d %05d n \n", Arrays.copyOf(objArr2, 2)));
                } else {
                    Locale locale3 = Locale.ROOT;
                    Integer next = (Integer) nextFree.get(Integer.valueOf(number));
                    Object[] objArr3 = new Object[2];
                    objArr3[0] = Integer.valueOf(next != null ? next.intValue() : 0);
                    objArr3[1] = zero;
                    sb.append(String.format(locale3, "%010d %05d f \n", Arrays.copyOf(objArr3, 2)));
                }
                if (number == maxObjectNumber) {
                    break;
                }
                number++;
            }
        }
        // /Info is carried over only when its object number was written; otherwise the trailer
        // leaves it out.
        String infoRef = HeaderParser.findReference(text, "/Info");
        String infoEntry;
        if (infoRef != null) {
            Integer infoNumber = StringUtils2.toIntOrNull(StringUtils.substringBefore(infoRef, ' ', infoRef));
            if (infoNumber == null || !offsets.containsKey(infoNumber)) {
                infoRef = null;
            }
            infoEntry = infoRef != null ? StringConcat.concat(" /Info ", infoRef, " R") : null;
            if (infoEntry == null) {
                infoEntry = "";
            }
        } else {
            infoEntry = "";
        }
        StringBuilder trailer = sb.append("trailer\n<< /Size ").append(size).append(" /Root ").append(rootRef).append(" R").append(infoEntry);
        // The trailer also appends whatever extractBracketedName returns for the original text,
        // then points startxref at the saved xref position.
        String result = trailer.append(PdfUtils.extractBracketedName(text)).append(" >>\nstartxref\n").append(length).append("\n%%EOF\n").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        byte[] resultBytes = result.getBytes(Charsets.ISO_8859_1);
        Intrinsics.checkNotNullExpressionValue(resultBytes, "getBytes(...)");
        return resultBytes;
    }

    /**
     * A cheap byte search rules out most files first; only then are objects parsed, and the result
     * is true only when some dictionary actually declares an ObjStm or XRef type.
     */
    public static boolean usesCompressedObjects(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        if (!PdfImageScanner.containsBytes("/ObjStm", bytes) && !PdfImageScanner.containsBytes("/XRef", bytes)) {
            return false;
        }
        ArrayList entries = PdfUtils.INSTANCE.parseEntries(bytes);
        if (entries.isEmpty()) {
            return false;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            PdfObject pdfObject = (PdfObject) it.next();
            if (objStmPattern.containsMatchIn(pdfObject.dict) || xrefPattern.containsMatchIn(pdfObject.dict)) {
                return true;
            }
        }
        return false;
    }
}
