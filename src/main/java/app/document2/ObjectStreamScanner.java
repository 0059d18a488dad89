/*
 * Detects PDFs whose objects live in object streams or xref streams and rebuilds such files into a
 * flat layout. The two detectors first run a cheap raw byte search for /ObjStm or /XRef and only
 * then parse entries through AuthenticityAuditor, returning true as soon as one dictionary
 * declares /Type /ObjStm or /Type /XRef. expandObjectStreams uses the byte detector as its gate,
 * unpacks each object stream into text bodies and merges them with the directly written objects.
 * It then serialises everything with a fresh classic xref table and a trailer built from the
 * original /Root, /Info and ID.
 */
package app.document2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import strings.Hash;
import support.SubstringSupport;

public abstract class ObjectStreamScanner {
    /**
     * Any whitespace, including none, may sit between /Type and the name, so both "/Type/ObjStm"
     * and "/Type /ObjStm" match.
     */
    public static final Regex objStmPattern = new Regex("/Type\\s*/ObjStm");
    public static final Regex xrefPattern = new Regex("/Type\\s*/XRef");
    /**
     * Splits an object stream header into its number tokens.
     */
    public static final Regex digitsPattern = new Regex("\\d+");

    /**
     * latin1 and bytes must describe the same document: bytes only feed the pre-check, latin1
     * feeds the parse. A file containing neither raw marker returns false without being parsed.
     */
    public static boolean hasObjectStream(String latin1, byte[] bytes) {
        if (!DocumentUtils.containsBytes("/ObjStm", bytes) && !DocumentUtils.containsBytes("/XRef", bytes)) {
            return false;
        }
        ArrayList list = AuthenticityAuditor.INSTANCE.readEntries(latin1);
        if (!list.isEmpty()) {
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                ParsedPdfObject parsedPdfObject = (ParsedPdfObject) item;
                if (objStmPattern.containsMatchIn(parsedPdfObject.dictionary) || xrefPattern.containsMatchIn(parsedPdfObject.dictionary)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check as hasObjectStream, but it parses straight from the bytes, so no Latin-1 copy is
     * needed.
     */
    public static boolean hasObjectStreamBytes(byte[] bytes) {
        if (!DocumentUtils.containsBytes("/ObjStm", bytes) && !DocumentUtils.containsBytes("/XRef", bytes)) {
            return false;
        }
        ArrayList list = AuthenticityAuditor.INSTANCE.readByteEntries(bytes);
        if (!list.isEmpty()) {
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                ParsedPdfObject parsedPdfObject = (ParsedPdfObject) item;
                if (objStmPattern.containsMatchIn(parsedPdfObject.dictionary) || xrefPattern.containsMatchIn(parsedPdfObject.dictionary)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rewrites a PDF that uses object or xref streams into one where every object is written
     * directly, followed by a classic xref table and trailer. Returns the input unchanged when it
     * has no such streams and null when it cannot be rebuilt.
     */
    public static byte[] expandObjectStreams(byte[] bytes) {
        // Empty input skips everything and returns null, not the empty array.
        if (bytes.length != 0) {
            // Files without object or xref streams come back as the same array, not a copy.
            if (!hasObjectStreamBytes(bytes)) {
                return bytes;
            }
            String latin1 = DocumentUtils2.toLatin1String(bytes);
            PdfCatalogReader catalogReader = PdfCatalogReader.INSTANCE;
            // Only an explicit FALSE from isEncrypted continues; a true or null answer ends in
            // null.
            if (Intrinsics.areEqual(PdfCatalogReader.isEncrypted(latin1), Boolean.FALSE)) {
                // The /Root reference is required because the new trailer copies it verbatim.
                String rootRef = ArchiveParser.findObjectReference(latin1, "/Root");
                if (rootRef != null) {
                    // streamObjects maps an object number to (body, null) for objects unpacked
                    // from streams; regularObjects maps a number to (dictionary, stream,
                    // generation). Both keep insertion order, and a repeated number keeps its
                    // first position but takes the later value.
                    LinkedHashMap streamObjects = new LinkedHashMap<>();
                    Map regularObjects = new LinkedHashMap<>();
                    // Running total of decoded object stream lengths, checked against the 48 MiB
                    // cap further down.
                    long decodedTotal = 0L;
                    // Objects are visited in PdfObjectComparator(0) order, which decides which
                    // copy wins when an object number repeats.
                    for (ParsedPdfObject obj : (List<ParsedPdfObject>) CollectionsKt.sortedWith(AuthenticityAuditor.INSTANCE.readByteEntries(bytes), new PdfObjectComparator(0))) {
                        String dict = obj.dictionary;
                        String stream = obj.stream;
                        // Xref stream objects are dropped outright, because the rebuilt file gets
                        // its own classic xref table.
                        if (!xrefPattern.containsMatchIn(dict)) {
                            // An /ObjStm dictionary with no stream body is not unpacked; it falls
                            // through to regularObjects like any other object.
                            if (stream != null && objStmPattern.containsMatchIn(dict)) {
                                String filterValue = PdfObjectParser2.findDictValue(dict, "Filter");
                                List filters;
                                if (filterValue != null) {
                                    filters = se.p_2.f1(se.p_2.Z0(new Regex("/([A-Za-z0-9]+)").findAll(filterValue, 0), new TextTransform(24)));
                                } else {
                                    filters = null;
                                }
                                // A missing /Filter entry yields an empty filter list rather than
                                // null.
                                if (filters == null) {
                                    filters = EmptyList.INSTANCE;
                                }
                                // 16777216 (16 MiB) is passed alongside the filters; a null result
                                // counts as a failure and, through decodedLength, ends the whole
                                // rebuild with null.
                                byte[] decoded = ArchiveParser.decodeStream(DocumentUtils2.toLatin1Bytes(stream), filters, 16777216, dict, null, 48);
                                Long decodedLength;
                                // Every path out of this block other than the final break leaves
                                // decodedLength null. A bad /N, a /First outside the text, a short
                                // header or a bad offset therefore all abort the rebuild.
                                unpacked: {
                                    if (decoded != null) {
                                        String content = DocumentUtils2.toLatin1String(decoded);
                                        String countRaw = PdfObjectParser2.findDictValue(dict, "N");
                                        if (countRaw != null) {
                                            String countText = StringsKt.trim(countRaw).toString();
                                            if (countText != null) {
                                                Integer parsedCount = StringsKt.toIntOrNull(countText);
                                                if (parsedCount != null) {
                                                    int count = parsedCount;
                                                    String firstRaw = PdfObjectParser2.findDictValue(dict, "First");
                                                    if (firstRaw != null) {
                                                        String firstText = StringsKt.trim(firstRaw).toString();
                                                        if (firstText != null) {
                                                            Integer parsedFirst = StringsKt.toIntOrNull(firstText);
                                                            if (parsedFirst != null) {
                                                                int first = parsedFirst;
                                                                // /N must be positive and /First must point inside
                                                                // the decoded text; first equal to the length is
                                                                // allowed.
                                                                if (count > 0 && first >= 0
                                                                        && first <= content.length()) {
                                                                    String header = content.substring(0, first);
                                                                    List numbers = se.p_2.f1(se.p_2.a1(DocumentUtils2.matchValues(header, digitsPattern),
                                                                            new TextTransform(25)));
                                                                    // Pairs of (object number, relative offset) from the stream header
                                                                    ArrayList entries = new ArrayList<>();
                                                                    // Numbers are taken two at a time until count pairs
                                                                    // exist or fewer than two remain, so an odd trailing
                                                                    // number and any extra pairs are ignored. Example:
                                                                    // header "12 0 13 25" with /N 2 gives (12,0) and
                                                                    // (13,25).
                                                                    int index = 0;
                                                                    while (true) {
                                                                        int next = index + 1;
                                                                        if (next >= numbers.size()
                                                                                || entries.size() >= count) {
                                                                            break;
                                                                        }
                                                                        Object objectNumber = numbers.get(index);
                                                                        Object relativeOffset = numbers.get(next);
                                                                        entries.add(new Pair(objectNumber, relativeOffset));
                                                                        index += 2;
                                                                    }
                                                                    rejected: {
                                                                        // A header with fewer than /N pairs rejects the
                                                                        // stream.
                                                                        if (entries.size() == count) {
                                                                            Iterator iterator = entries.iterator();
                                                                            int position = 0;
                                                                            while (iterator.hasNext()) {
                                                                                position++;
                                                                                Pair entry = (Pair) iterator.next();
                                                                                // Each body runs from its own offset to the next
                                                                                // entry's offset, both shifted by /First, and the
                                                                                // last body runs to the end of the text. Example:
                                                                                // /First 10, length 60 and pairs (12,0),(13,25) give
                                                                                // object 12 at 10..35 and object 13 at 35..60.
                                                                                int start = ((Number) entry.getSecond()).intValue() + first;
                                                                                int end;
                                                                                if (position < entries.size()) {
                                                                                    end = ((Number) ((Pair) entries.get(position)).getSecond())
                                                                                            .intValue() + first;
                                                                                } else {
                                                                                    end = content.length();
                                                                                }
                                                                                // Offsets must not decrease; an offset smaller than
                                                                                // the one before it rejects the stream.
                                                                                if (start < 0 || end < start) {
                                                                                    break rejected;
                                                                                }
                                                                                if (end > content.length()) {
                                                                                    break rejected;
                                                                                }
                                                                                Object objectNumber = entry.getFirst();
                                                                                String body = SubstringSupport.substring(content, start, end,
                                                                                        "substring(...)");
                                                                                // Unpacked objects carry no stream part and are
                                                                                // later given generation 0.
                                                                                streamObjects.put(objectNumber, new Pair(body, null));
                                                                            }
                                                                            decodedLength = (long) content.length();
                                                                            break unpacked;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    decodedLength = null;
                                }
                                if (decodedLength == null) {
                                    return null;
                                }
                                decodedTotal += decodedLength;
                                // The cap applies to the sum over all object streams, so several
                                // medium streams together can still end the rebuild with null.
                                if (decodedTotal > 50331648L) {
                                    return null;
                                }
                            } else {
                                // Direct objects keep their own dictionary, raw stream text and
                                // generation.
                                regularObjects.put(obj.number, new Triple(dict, stream, obj.generation));
                            }
                        }
                    }
                    LinkedHashMap allObjects = new LinkedHashMap<>();
                    // Stream objects go in first and regularObjects then overwrite them, so a
                    // direct object wins over a stream copy with the same number.
                    for (Map.Entry entry : (Set<Map.Entry>) streamObjects.entrySet()) {
                        int objectNumber = ((Number) entry.getKey()).intValue();
                        Pair value = (Pair) entry.getValue();
                        allObjects.put(objectNumber, new Triple(value.getFirst(), value.getSecond(), 0));
                    }
                    allObjects.putAll(regularObjects);
                    if (!allObjects.isEmpty()) {
                        // The object number is the text before the first space of the reference,
                        // so "5 0" gives 5. The root object must be among the collected objects,
                        // or the result is null.
                        Integer rootNumber = StringsKt.toIntOrNull(StringsKt.substringBefore(rootRef, ' ', rootRef));
                        if (rootNumber != null && allObjects.containsKey(rootNumber)) {
                            StringBuilder output = new StringBuilder(bytes.length);
                            output.append("%PDF-1.7\n%\u00e2\u00e3\u00cf\u00d3\n");
                            HashMap offsets = new HashMap<>();
                            HashMap generations = new HashMap<>();
                            int maxObjectNumber = 0;
                            // Objects are written in Decoder.sortedEntries order, and offsets
                            // records where each "N G obj" line starts. Character positions serve
                            // as byte offsets because the text is encoded back to Latin-1 bytes,
                            // one byte per character, at the end.
                            for (Map.Entry entry : (List<Map.Entry>) Decoder.sortedEntries(allObjects)) {
                                int objectNumber = ((Number) entry.getKey()).intValue();
                                Triple value = (Triple) entry.getValue();
                                maxObjectNumber = Math.max(maxObjectNumber, objectNumber);
                                Integer boxedNumber = objectNumber;
                                Object generation = value.getThird();
                                Object stream = value.getSecond();
                                generations.put(boxedNumber, generation);
                                offsets.put(objectNumber, output.length());
                                output.append(objectNumber);
                                output.append(' ');
                                output.append(((Number) value.getThird()).intValue());
                                output.append(" obj\n");
                                output.append((String) value.getFirst());
                                if (stream != null) {
                                    output.append("\nstream\n");
                                    output.append((String) stream);
                                    output.append("\nendstream");
                                }
                                output.append("\nendobj\n");
                            }
                            PdfCrypto crypto = PdfCrypto.INSTANCE;
                            // If PdfCrypto.isXrefTooLarge rejects the table size, the method falls
                            // through to null.
                            if (!PdfCrypto.isXrefTooLarge(maxObjectNumber, offsets.size())) {
                                int xrefOffset = output.length();
                                // /Size counts entries 0 through maxObjectNumber. Example: objects
                                // 1, 2 and 4 give /Size 5, with number 3 written as a free entry.
                                int totalSize = maxObjectNumber + 1;
                                Set keySet = offsets.keySet();
                                Pair freeInfo = PdfCrypto.computeFreeEntries(maxObjectNumber, keySet);
                                List freeNumbers = (List) freeInfo.getFirst();
                                Map freeGenerations = (Map) freeInfo.getSecond();
                                output.append("xref\n0 ");
                                output.append(totalSize);
                                output.append('\n');
                                Integer firstFree = (Integer) CollectionsKt.firstOrNull(freeNumbers);
                                // Entry 0 is always free with generation 65535 and points at the
                                // first free number, or at 0 when there is none.
                                output.append(Decoder.formatXrefEntry(firstFree != null ? firstFree.intValue() : 0, 65535, 'f'));
                                // Numbers present in offsets get an in-use entry with their offset
                                // and generation. Each gap gets a free entry carrying the value
                                // computeFreeEntries mapped to it, or 0.
                                if (1 <= maxObjectNumber) {
                                    int objectNumber = 1;
                                    while (true) {
                                        Integer offset = (Integer) offsets.get(objectNumber);
                                        if (offset != null) {
                                            long position = offset.intValue();
                                            Integer generation = (Integer) generations.get(objectNumber);
                                            output.append(Decoder.formatXrefEntry(position, generation != null ? generation.intValue() : 0, 'n'));
                                        } else {
                                            Integer nextFree = (Integer) freeGenerations.get(objectNumber);
                                            output.append(Decoder.formatXrefEntry(nextFree != null ? nextFree.intValue() : 0, 0, 'f'));
                                        }
                                        if (objectNumber == maxObjectNumber) {
                                            break;
                                        }
                                        objectNumber++;
                                    }
                                }
                                // /Info is kept only when its object number was written into the
                                // new file; otherwise the trailer leaves it out.
                                String infoRef = ArchiveParser.findObjectReference(latin1, "/Info");
                                String infoEntry;
                                if (infoRef != null) {
                                    Integer infoNumber = StringsKt.toIntOrNull(StringsKt.substringBefore(infoRef, ' ', infoRef));
                                    if (infoNumber == null || !offsets.containsKey(infoNumber)) {
                                        infoRef = null;
                                    }
                                    if (infoRef != null) {
                                        // A null from Hash.concatNullable also drops the entry.
                                        infoEntry = Hash.concatNullable(" /Info ", infoRef, " R");
                                        if (infoEntry == null) {
                                            infoEntry = "";
                                        }
                                    } else {
                                        infoEntry = "";
                                    }
                                } else {
                                    infoEntry = "";
                                }
                                StringBuilder trailer = output.append("trailer\n<< /Size ").append(totalSize)
                                        .append(" /Root ").append(rootRef).append(" R").append(infoEntry);
                                AuthenticityAuditor auditor = AuthenticityAuditor.INSTANCE;
                                // The original ID entry is copied through getIdEntry, and
                                // startxref points to where the "xref" keyword begins.
                                String text = trailer.append(AuthenticityAuditor.getIdEntry(latin1)).append(" >>\nstartxref\n").append(xrefOffset)
                                        .append("\n%%EOF\n").toString();
                                return DocumentUtils2.toLatin1Bytes(text);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
