/*
 * Turns one page of an open PDF into a standalone single-page PDF and passes that to the content
 * stream processor. loadObject maps a page index to an object number, buildPagePdf assembles the
 * bytes, and the result is read back as Latin-1 text. buildPagePdf copies the page dictionary with
 * its inherited attributes filled in, then copies every object reachable from it breadth-first. It
 * appends a new Pages node and Catalog, then writes a cross-reference table and trailer.
 * Serialized referenced objects are kept in a size-bounded, least-recently-used cache that
 * persists across pages for the life of the writer.
 */
package app.document2;

import app.input.InputUtilsKt;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import geom.Intrinsics;
import kotlin.Triple;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import lists.ListFactory;
import strings.BuilderAppender;
import text3.StringUtils;

public final class PdfPageWriter implements AutoCloseable {
    /** Page attributes that may be inherited from an ancestor in the page tree. */
    public static final List INHERITED_KEYS = ListFactory.listOf(new String[]{"Resources", "MediaBox", "CropBox", "Rotate"});
    /**
     * Upper bound in bytes used both for reading any single stream and for the total size of a
     * built page PDF.
     */
    public final int maxBytes;
    public final List pageObjectNumbers;
    public final PdfDocument2 document;
    /**
     * Keyed by object number, holding the serialized object; insertion order doubles as recency
     * order for eviction.
     */
    public final LinkedHashMap objectCache;
    /**
     * Running estimate of cache memory: two bytes per character of object text plus the serialized
     * byte length, summed over cached entries.
     */
    public long cacheSize;

    public PdfPageWriter(PdfDocument2 document, ArrayList pageObjectNumbers, int maxBytes) {
        this.maxBytes = maxBytes;
        this.document = document;
        this.pageObjectNumbers = pageObjectNumbers;
        this.objectCache = new LinkedHashMap();
    }

    /**
     * Marks each reference as visited when it is queued, not when it is processed, so an object
     * reachable along several paths is queued and written only once. References to objects the
     * document reports as not in use are dropped.
     */
    public static final void enqueueObjectRefs(HashSet visited, PdfPageWriter writer, ArrayDeque queue, String text) {
        // Only the object number of each parsed reference is used; 100000 is passed as the first
        // argument to the parser.
        Iterator it = PdfObjectParser.parseRefList(100000, text).iterator();
        while (it.hasNext()) {
            int refNumber = ((Number) ((kotlin.Pair) it.next()).getFirst()).intValue();
            if (!visited.contains(refNumber) && writer.document.isInUse(refNumber)) {
                visited.add(refNumber);
                queue.addLast(refNumber);
            }
        }
    }

    @Override
    public final void close() {
        // Closing the writer closes the underlying document, so no page can be loaded afterwards.
        this.document.close();
    }

    /**
     * Returns null for an out-of-range index, a page that cannot be built, an oversized result, or
     * any non-cancellation failure. Cancellation is always rethrown so callers can abort.
     */
    public final Document4 loadObject(int pageIndex) {
        byte[] bytes;
        // elementAtOrNull makes an index outside the list yield null instead of throwing.
        Integer first = (Integer) CollectionUtils.elementAtOrNull(pageIndex, this.pageObjectNumbers);
        if (first == null) {
            return null;
        }
        int objectNumber = first.intValue();
        Integer second = (Integer) CollectionUtils.elementAtOrNull(pageIndex, this.pageObjectNumbers);
        if (second == null) {
            bytes = null;
        } else {
            int pageObject = second.intValue();
            try {
                bytes = buildPagePdf(pageObject);
            } catch (OutOfMemoryError e) {
                bytes = null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                bytes = null;
            }
        }
        if (bytes == null) {
            return null;
        }
        if (!ContentStreamProcessor.isWithinSizeLimit(bytes.length)) {
            return null;
        }
        try {
            // Latin-1 maps each byte to exactly one character, so byte offsets in the built PDF
            // stay valid as string indices.
            String latin1String = DocumentUtils2.toLatin1String(bytes);
            return ContentStreamProcessor.createSpan(latin1String, new PdfSource(latin1String, null, 14), objectNumber, pageIndex, null, 112);
        } catch (CancellationException e) {
            throw e;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Error e) {
            // Errors other than OutOfMemoryError are rethrown, unlike in the build step.
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /** Builds a standalone one-page PDF from the page object and every object it references. */
    public final byte[] buildPagePdf(int objectNumber) {
        // The page object's height is used as its generation and its label as its dictionary text.
        TimeRange pageObject = this.document.readObject(objectNumber);
        if (pageObject == null) {
            return null;
        }
        int generation = pageObject.height;
        String pageDict = pageObject.label;
        // The new Pages node takes the number objectCount and the Catalog the next one, which is
        // why the trailer Size is pagesNumber + 2.
        int pagesNumber = this.document.objectCount;
        int catalogNumber = pagesNumber + 1;
        // entry is the page dictionary text that inherited values are merged into before Parent is
        // repointed.
        String entry = PdfObjectParser.INSTANCE.getEntry(pageDict, "Parent");
        Iterator it = INHERITED_KEYS.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            StrictPdfDictionaryValue ownValue = PdfObjectParser.INSTANCE.getOptionalValue(pageDict, key);
            // A value is looked up in ancestors only when the page does not set the key itself.
            // For example, a page without MediaBox whose parent also lacks it but whose
            // grandparent has one gets the grandparent's raw value copied in.
            if (ownValue == null || !ownValue.present) {
                // Walk up the page tree (at most 32 levels) looking for an inherited value.
                String current = pageDict;
                String inherited = null;
                for (int depth = 0; depth < 32; depth++) {
                    PdfObjectParser parser = PdfObjectParser.INSTANCE;
                    StrictPdfDictionaryValue parentValue = parser.getOptionalValue(current, "Parent");
                    String parentRaw = parentValue == null ? null : parentValue.raw;
                    if (parentRaw == null) {
                        break;
                    }
                    kotlin.Pair parentRef = PdfRepairer.parseIndirectRef(parentRaw);
                    if (parentRef == null) {
                        break;
                    }
                    TimeRange parentObject = this.document.readObject(((Number) parentRef.getFirst()).intValue());
                    if (parentObject == null) {
                        break;
                    }
                    String parentDict = parentObject.label;
                    if (parentDict == null) {
                        break;
                    }
                    StrictPdfDictionaryValue parentEntry = parser.getOptionalValue(parentDict, key);
                    // A null lookup stops the climb entirely, while an absent-but-parsed entry
                    // moves on to the next ancestor.
                    if (parentEntry == null) {
                        break;
                    }
                    if (parentEntry.present) {
                        inherited = parentEntry.raw;
                        break;
                    }
                    current = parentDict;
                }
                if (inherited != null) {
                    entry = PdfObjectParser.INSTANCE.replaceEntry(entry, key, inherited);
                }
            }
        }
        // Parent is redirected to the new Pages node, so the copied page no longer points into the
        // original tree and its ancestors are not pulled in by reference.
        String pageText = PdfObjectParser.INSTANCE.replaceEntry(entry, "Parent", pagesNumber + " 0 R");
        ByteBuilder byteBuilder = new ByteBuilder(65536);
        ArrayList xrefEntries = new ArrayList();
        // The second header line is a comment of high-byte characters, the usual marker that the
        // file carries binary data.
        byte[] header = DocumentUtils2.toLatin1Bytes("%PDF-1.7\n%\u00e2\u00e3\u00cf\u00d3\n");
        byteBuilder.writeBytesRange(header, 0, header.length);
        // Each xref entry records object number, byte offset of its "obj" line, and generation.
        xrefEntries.add(new Triple(Integer.valueOf(objectNumber), Integer.valueOf(byteBuilder.length), Integer.valueOf(generation)));
        byte[] objectHeader = DocumentUtils2.toLatin1Bytes(objectNumber + " " + generation + " obj\n");
        byteBuilder.writeBytesRange(objectHeader, 0, objectHeader.length);
        byte[] pageBytes = DocumentUtils2.toLatin1Bytes(pageText);
        byteBuilder.writeBytesRange(pageBytes, 0, pageBytes.length);
        byte[] objectEnd = DocumentUtils2.toLatin1Bytes("\nendobj\n");
        byteBuilder.writeBytesRange(objectEnd, 0, objectEnd.length);
        HashSet visited = new HashSet();
        // The page itself is visited up front so a reference back to it does not copy it again.
        visited.add(objectNumber);
        ArrayDeque queue = new ArrayDeque();
        enqueueObjectRefs(visited, this, queue, pageText);
        while (!queue.isEmpty()) {
            // Pages reaching more than 50000 distinct objects are abandoned as a whole.
            if (visited.size() > 50000) {
                return null;
            }
            int refNumber = ((Number) queue.removeFirst()).intValue();
            Integer boxedRef = refNumber;
            LinkedHashMap cache = this.objectCache;
            TextToken textToken = (TextToken) cache.get(boxedRef);
            int limit = this.maxBytes;
            // Leaving this block with textToken null means the object is skipped: not written and
            // its references not followed.
            load: {
                if (textToken != null) {
                    // Move the hit to the end so the cache evicts least recently used entries first.
                    cache.remove(Integer.valueOf(refNumber));
                    cache.put(refNumber, textToken);
                } else {
                    TimeRange refObject = this.document.readObject(refNumber);
                    if (refObject != null) {
                        int refGeneration = refObject.height;
                        String refText = refObject.label;
                        ByteBuilder objectBytes = new ByteBuilder(256);
                        byte[] refHeader = DocumentUtils2.toLatin1Bytes(refNumber + " " + refGeneration + " obj\n");
                        objectBytes.writeBytesRange(refHeader, 0, refHeader.length);
                        boolean isImage;
                        // Objects without a stream are written as their text alone.
                        if (!refObject.hasStart()) {
                            byte[] body = DocumentUtils2.toLatin1Bytes(refText);
                            objectBytes.writeBytesRange(body, 0, body.length);
                            isImage = false;
                        } else {
                            PdfObjectParser parser = PdfObjectParser.INSTANCE;
                            StrictPdfDictionaryValue typeValue = parser.getOptionalValue(refText, "Type");
                            String typeRaw;
                            String type;
                            if (typeValue != null && (typeRaw = typeValue.raw) != null) {
                                type = StringUtils.decodeName(typeRaw).toString();
                            } else {
                                type = null;
                            }
                            // Object streams and cross-reference streams are skipped because the
                            // output uses a plain xref table of its own.
                            if (Intrinsics.areEqual(type, "/ObjStm") || Intrinsics.areEqual(type, "/XRef")) {
                                textToken = null;
                                break load;
                            }
                            StrictPdfDictionaryValue subtypeValue = parser.getOptionalValue(refText, "Subtype");
                            String subtypeRaw;
                            String subtype;
                            if (subtypeValue != null && (subtypeRaw = subtypeValue.raw) != null) {
                                subtype = StringUtils.decodeName(subtypeRaw).toString();
                            } else {
                                subtype = null;
                            }
                            isImage = Intrinsics.areEqual(subtype, "/Image");
                            if (isImage) {
                                // Image data is not needed for text extraction, so write an empty stream.
                                byte[] imageDict = DocumentUtils2.toLatin1Bytes(parser.replaceEntry(parser.getEntry(parser.removeKey(refText, "Filter"), "DecodeParms"), "Length", "0"));
                                objectBytes.writeBytesRange(imageDict, 0, imageDict.length);
                                byte[] emptyStream = DocumentUtils2.toLatin1Bytes("\nstream\n\nendstream");
                                objectBytes.writeBytesRange(emptyStream, 0, emptyStream.length);
                            } else {
                                // A stream whose declared length already exceeds the limit is
                                // skipped without reading it.
                                if (refObject.length > limit) {
                                    textToken = null;
                                    break load;
                                }
                                byte[] streamBytes = this.document.readStreamBytes(refObject, limit);
                                if (streamBytes == null) {
                                    textToken = null;
                                    break load;
                                }
                                // Length is rewritten to the number of bytes actually read, so the
                                // copied dictionary agrees with its stream data.
                                byte[] streamDict = DocumentUtils2.toLatin1Bytes(parser.replaceEntry(refText, "Length", String.valueOf(streamBytes.length)));
                                objectBytes.writeBytesRange(streamDict, 0, streamDict.length);
                                byte[] streamStart = DocumentUtils2.toLatin1Bytes("\nstream\n");
                                objectBytes.writeBytesRange(streamStart, 0, streamStart.length);
                                objectBytes.writeBytes(streamBytes);
                                byte[] streamEnd = DocumentUtils2.toLatin1Bytes("\nendstream");
                                objectBytes.writeBytesRange(streamEnd, 0, streamEnd.length);
                            }
                        }
                        byte[] refEnd = DocumentUtils2.toLatin1Bytes("\nendobj\n");
                        objectBytes.writeBytesRange(refEnd, 0, refEnd.length);
                        byte[] data;
                        // The third constructor argument is read back later as compressed; for
                        // images it stops references in the dictionary from being followed.
                        textToken = new TextToken(refGeneration, refText, isImage, data = objectBytes.toByteArray());
                        // Objects over 1 MiB are still written for this page but never cached.
                        if (data.length <= 1048576) {
                            cache.put(refNumber, textToken);
                            // Adds refText.length() * 2 + data.length to the estimate, the same
                            // amount the eviction loop subtracts; for example, 1000 characters and
                            // 3000 bytes add 5000.
                            this.cacheSize = InputUtilsKt.multiplyAdd(refText.length(), 2L, (long) data.length, this.cacheSize);
                            // Evicts from the front of the map, the least recently used entry,
                            // until the estimate is back under 4 MiB.
                            while (this.cacheSize > 4194304L && !cache.isEmpty()) {
                                Object firstElement = CollectionUtils.firstElement(cache.keySet());
                                Intrinsics.checkNotNullExpressionValue(firstElement, "first(...)");
                                Object remove = cache.remove(Integer.valueOf(((Number) firstElement).intValue()));
                                Intrinsics.checkNotNull(remove);
                                TextToken evicted = (TextToken) remove;
                                this.cacheSize -= evicted.text.length() * 2L + (long) evicted.data.length;
                            }
                        }
                    } else {
                        textToken = null;
                    }
                }
            }
            if (textToken != null) {
                byte[] data = textToken.data;
                // If appending this object would push the output past maxBytes, the whole page
                // fails rather than producing a truncated PDF.
                if (byteBuilder.length + data.length > limit) {
                    return null;
                }
                // For a cached object the stored generation is read from the field named offset.
                xrefEntries.add(new Triple(Integer.valueOf(refNumber), Integer.valueOf(byteBuilder.length), Integer.valueOf(textToken.offset)));
                byteBuilder.writeBytes(data);
                if (!textToken.compressed) {
                    // References are taken from the original object text, so the breadth-first
                    // walk reaches everything that text points to.
                    enqueueObjectRefs(visited, this, queue, textToken.text);
                }
            }
        }
        // The Pages node is written after all copied objects with a single kid, the copied page,
        // and Count 1.
        xrefEntries.add(new Triple(Integer.valueOf(pagesNumber), Integer.valueOf(byteBuilder.length), 0));
        byte[] pagesBytes = DocumentUtils2.toLatin1Bytes(pagesNumber + " 0 obj\n<< /Type /Pages /Kids [" + objectNumber + " " + generation + " R] /Count 1 >>\nendobj\n");
        byteBuilder.writeBytesRange(pagesBytes, 0, pagesBytes.length);
        xrefEntries.add(new Triple(Integer.valueOf(catalogNumber), Integer.valueOf(byteBuilder.length), 0));
        byte[] catalogBytes = DocumentUtils2.toLatin1Bytes(catalogNumber + " 0 obj\n<< /Type /Catalog /Pages " + pagesNumber + " 0 R >>\nendobj\n");
        byteBuilder.writeBytesRange(catalogBytes, 0, catalogBytes.length);
        // startxref must hold the byte offset of the xref keyword, captured before the table is
        // written.
        int xrefOffset = byteBuilder.length;
        // Entry 0 is the required free head of the free list with generation 65535.
        StringBuilder sb = new StringBuilder("xref\n0 1\n0000000000 65535 f\r\n");
        // Entries are sorted with SortComparator before writing; each is emitted as its own
        // one-entry subsection "N 1", so gaps between object numbers need no free entries.
        Iterator entries = CollectionUtils.sortList(xrefEntries, new SortComparator(5)).iterator();
        while (entries.hasNext()) {
            Triple cellValue = (Triple) entries.next();
            int entryNumber = ((Number) cellValue.getFirst()).intValue();
            int entryOffset = ((Number) cellValue.getSecond()).intValue();
            int entryGeneration = ((Number) cellValue.getThird()).intValue();
            sb.append(entryNumber);
            sb.append(" 1\n");
            // Ten-digit offset, space, five-digit generation, space, "n" and CRLF give the fixed
            // 20-byte entry length the xref format requires.
            sb.append(StringUtils.padLeft('0', 10, String.valueOf(entryOffset)));
            sb.append(' ');
            sb.append(StringUtils.padLeft('0', 5, String.valueOf(entryGeneration)));
            sb.append(" n\r\n");
        }
        sb.append("trailer\n<< /Size ");
        sb.append(pagesNumber + 2);
        // The trailer names the new Catalog as Root and ends with startxref, the xref offset and
        // the end-of-file marker.
        String xrefTail = BuilderAppender.appendXrefTail(sb.append(" /Root "), catalogNumber, " 0 R >>\nstartxref\n", xrefOffset, "\n%%EOF\n");
        Intrinsics.checkNotNullExpressionValue(xrefTail, "toString(...)");
        byte[] trailerBytes = DocumentUtils2.toLatin1Bytes(xrefTail);
        byteBuilder.writeBytesRange(trailerBytes, 0, trailerBytes.length);
        return byteBuilder.toByteArray();
    }
}
