/*
 * Static helpers for decoding and writing binary formats and classifying document content. The
 * longest routine reads a multi-record index: a header record, then a run of index page records,
 * then string records, each fetched by number through the supplied callback, with every count and
 * offset bounded before use. Small fixed-width integer readers and writers in either byte order
 * feed the index parser, the ICO wrapper and the JPEG-LS frame scanner. Other methods index SVG
 * element ids, count graph reachability with cycle detection, convert CSS lengths to pixels,
 * rewrite image sources in rendered book HTML, and decide how a render source is bound. No state
 * is shared between calls; callers own every array, list and map passed in.
 */
package app.document3;

import java.lang.Number;
import app.document2.FileKind2;

import app.util.Intrinsics;
import kotlin.ranges.IntRange;

import ie.Charsets;
import ie.MatcherMatchResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.IntIterator;
import listeners.OnLastClickListener;
import readers.BoxReader;
import kotlin.jvm.functions.Function1;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import app.ui.ButtonKt;

/**
 * Every member is static, so the class holds no instance state and its methods can be called in
 * any order.
 */
public abstract class BinaryDecoders {

    // Reads a KF8 INDX header record, its index pages and the CNCX string records that follow them.
    public static IndexTable readMobiIndex(int offset, Charset charset, Function1 readRecord) {
        // Record numbering is fixed: the header is record offset, index pages are offset+1 through
        // offset+totalIndexCount, and the string records follow directly after. Any failed check
        // throws IllegalArgumentException, so a partly built result is never returned.
        if (offset < 0) throw new IllegalArgumentException("Failed requirement.");
        byte[] data = (byte[]) readRecord.invoke(offset);
        if (!BinaryDecoders.matchesAt(0, "INDX", data)) throw new IllegalArgumentException("Failed requirement.");
        int activeIndex = readUInt32Be(4, data);
        int totalIndexCount = readUInt32Be(24, data);
        int activeTagCount = readUInt32Be(52, data);
        // Bounds are enforced before any loop: 1 to 10000 pages, 0 to 128 string records, and the
        // TAGX block must start at or after byte 56 of the header.
        if ((totalIndexCount < 1 || totalIndexCount > 10000) || (activeTagCount < 0 || activeTagCount > 128) || activeIndex < 56 || !BinaryDecoders.matchesAt(activeIndex, "TAGX", data)) throw new IllegalArgumentException("Failed requirement.");
        int activeLength = readUInt32Be(activeIndex + 4, data);
        int activeMainTagCount = readUInt32Be(activeIndex + 8, data);
        // The TAGX length must be a multiple of 4, so the tag definitions that follow its 12-byte
        // preamble fill whole four-byte groups. The long arithmetic keeps activeIndex +
        // activeLength from overflowing before it is compared with the array length.
        if ((activeLength < 12 || activeLength > 1024 || activeLength % 4 != 0 || ((long) activeIndex + (long) activeLength) > (long) data.length) || (activeMainTagCount < 1 || activeMainTagCount > 32)) throw new IllegalArgumentException("Failed requirement.");

        IntRange tagIndexRange = w7.u_2.q0(4, w7.u_2.v0(activeIndex + 12, activeIndex + activeLength));
        ArrayList<Tag2> tags = new ArrayList<>(ld.p_2.y0(tagIndexRange, 10));
        Iterator<Integer> tagIterator = tagIndexRange.iterator();
        while (((kotlin.ranges.IntProgressionIterator) tagIterator).j) {
            int tagBase = ((IntIterator) tagIterator).nextInt();
            // The four bytes starting at tagBase become one Tag2; the fourth byte, tested against
            // 1, becomes the boolean argument that later marks the end of a control byte's group.
            tags.add(new Tag2(getUnsignedByte(tagBase, data), getUnsignedByte(tagBase + 1, data), getUnsignedByte(tagBase + 2, data), getUnsignedByte(tagBase + 3, data) == 1));
        }

        ArrayList<IndexEntry> indexEntries = new ArrayList<>();
        for (int currentIndex = 0; currentIndex < totalIndexCount; currentIndex++) {
            byte[] indexPage = (byte[]) readRecord.invoke(offset + 1 + currentIndex);
            if (!BinaryDecoders.matchesAt(0, "INDX", indexPage)) throw new IllegalArgumentException("Failed requirement.");
            int idxtOffset = readUInt32Be(20, indexPage);
            int entriesInPage = readUInt32Be(24, indexPage);
            // The cap takes entries already collected into account, so the total across all pages
            // stays at or below 10000.
            if (entriesInPage < 0 || entriesInPage > 10000 - indexEntries.size()) throw new IllegalArgumentException("Failed requirement.");
            // The offset table must start at or after the value stored at byte 4 of the page, and
            // its "IDXT" tag plus two bytes per entry must fit inside the page.
            if (idxtOffset < readUInt32Be(4, indexPage) || !BinaryDecoders.matchesAt(idxtOffset, "IDXT", indexPage) || idxtOffset + 4L + entriesInPage * 2L > (long) indexPage.length) throw new IllegalArgumentException("Failed requirement.");

            // Starting one below the byte-4 value means the first entry may begin exactly there,
            // and each later entry must start strictly after the one before it.
            int previousEntryStart = readUInt32Be(4, indexPage) - 1;
            for (int entryNum = 0; entryNum < entriesInPage; entryNum++) {
                // Table slots hold 16-bit big-endian offsets. An entry ends where the next one
                // starts, and the last entry ends at the table itself; for example, slots 0x00C0
                // and 0x00D0 with idxtOffset 0x0100 give the ranges [0xC0, 0xD0) and [0xD0,
                // 0x100).
                int startOffset = (getUnsignedByte(idxtOffset + 4 + entryNum * 2, indexPage) << 8) | getUnsignedByte(idxtOffset + 4 + entryNum * 2 + 1, indexPage);
                int endOffset = (entryNum + 1 < entriesInPage)
                        ? (getUnsignedByte(idxtOffset + 4 + (entryNum + 1) * 2, indexPage) << 8) | getUnsignedByte(idxtOffset + 4 + (entryNum + 1) * 2 + 1, indexPage)
                        : idxtOffset;

                if (startOffset <= previousEntryStart || endOffset <= startOffset || endOffset > idxtOffset) throw new IllegalArgumentException("Failed requirement.");
                previousEntryStart = startOffset;

                // An entry holds a length byte, the label, one control byte per main tag, and then
                // the tag values. For example, start 0xC0 with label length 3 gives labelEnd 0xC4,
                // and with one control byte the values start at 0xC5.
                int labelLength = getUnsignedByte(startOffset, indexPage);
                int labelEnd = startOffset + 1 + labelLength;
                int tagTableEnd = labelEnd + activeMainTagCount;
                if (tagTableEnd > endOffset) throw new IllegalArgumentException("Failed requirement.");

                String entryName = new String(indexPage, startOffset + 1, labelLength, Charsets.e);
                // The reader is built from tagTableEnd and endOffset; its readVarLength calls
                // return every byte length and value for this entry in the order they are
                // requested.
                BoxReader reader = new BoxReader(tagTableEnd, endOffset, 8, false, indexPage);

                List<TagEntry> tagsToParse = new ArrayList<>();
                int activeTagIndex = 0;
                // This first pass only works out how many values each tag has. Byte lengths for
                // the multi-bit case are read here, before any value, which matches their place in
                // front of the value data.
                for (Tag2 tagDef : tags) {
                    if (tagDef.controlByteEnd) {
                        // A control-byte-end definition moves on to the next control byte and adds
                        // no tag.
                        activeTagIndex++;
                        continue;
                    }
                    if (activeTagIndex < activeMainTagCount && tagDef.mask > 0) {
                        if (tagDef.valueCount < 1 || tagDef.valueCount >= 33) throw new IllegalArgumentException("Failed requirement.");
                        int tagValueFlags = getUnsignedByte(labelEnd + activeTagIndex, indexPage) & tagDef.mask;
                        // When every bit of a multi-bit mask is set, the count is not stored in
                        // the control byte, and a byte length is read instead. For example, mask
                        // 0x03 with flags 0x03 takes this path.
                        if (tagValueFlags == tagDef.mask && Integer.bitCount(tagDef.mask) > 1) {
                            tagsToParse.add(new TagEntry(tagDef, null, reader.readVarLength()));
                        } else {
                            // The masked bits are shifted down to their lowest set position and
                            // multiplied by the values per tag. For example, mask 0x0C, control
                            // byte 0x08 and valueCount 1 give 0x08 >>> 2 = 2 values. Flags of 0
                            // give zero values and an empty list.
                            int exactValueCount = (tagValueFlags >>> Integer.numberOfTrailingZeros(tagDef.mask)) * tagDef.valueCount;
                            tagsToParse.add(new TagEntry(tagDef, exactValueCount, null));
                        }
                    } else {
                        // A tag definition that needs a control byte past activeMainTagCount, or
                        // one with a zero mask, rejects the whole index.
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }

                // The second pass reads the values in the same definition order. A repeated tag id
                // replaces the earlier list in the map.
                HashMap<Integer, List<Integer>> tagMap = new HashMap<>();
                for (TagEntry tagEntry : tagsToParse) {
                    Integer mappedCount = tagEntry.valueCount;
                    ArrayList<Integer> values = new ArrayList<>();
                    if (mappedCount == null) {
                        long valuesStart = reader.position;
                        Number byteLength = tagEntry.byteLength;
                        if (byteLength == null) throw new IllegalArgumentException("Required value was null.");
                        long valuesEnd = byteLength.longValue() + valuesStart;
                        if (valuesEnd > endOffset) throw new IllegalArgumentException("Failed requirement.");
                        long current;
                        // Values are read until the reader reaches the declared byte span. The
                        // check below rejects a span that ends partway through a variable-length
                        // number.
                        while ((current = reader.position) < valuesEnd) {
                            if (values.size() >= 10000) throw new IllegalArgumentException("Failed requirement.");
                            values.add(reader.readVarLength());
                        }
                        if (current != valuesEnd) throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        // Fixed counts are capped at 10000 values per tag.
                        if (mappedCount > 10000) throw new IllegalArgumentException("Failed requirement.");
                        int valueTotal = mappedCount;
                        for (int valueIndex = 0; valueIndex < valueTotal; valueIndex++) {
                            values.add(reader.readVarLength());
                        }
                    }
                    tagMap.put(tagEntry.definition.tag, values);
                }
                indexEntries.add(new IndexEntry(entryName, tagMap));
            }
        }

        // Keys combine the record number and the byte offset as cncxIndex * 65536 + localOffset;
        // for example, record 1 at offset 0x20 gives 65568. The 65536-byte page cap below keeps
        // these keys from colliding across records.
        HashMap<Integer, String> cncxMap = new HashMap<>();
        for (int cncxIndex = 0; cncxIndex < activeTagCount; cncxIndex++) {
            byte[] cncxPage = (byte[]) readRecord.invoke(offset + totalIndexCount + 1 + cncxIndex);
            if (cncxPage.length > 65536) throw new IllegalArgumentException("Failed requirement.");
            int pageLength = cncxPage.length;
            int localOffset = 0;
            records:
            while (localOffset < cncxPage.length) {
                // A short tail made only of zero bytes is padding and ends the record.
                padding:
                {
                    // A non-zero byte in a tail of three bytes or fewer breaks out of the padding
                    // block, and that tail is then parsed as a normal string record.
                    if (cncxPage.length - localOffset <= 3) {
                        IntRange tailRange = w7.u_2.v0(localOffset, cncxPage.length);
                        if (tailRange instanceof Collection && ((Collection) tailRange).isEmpty()) {
                            break records;
                        }
                        Iterator<Integer> tailIterator = tailRange.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) tailIterator).j) {
                            if (cncxPage[((IntIterator) tailIterator).nextInt()] != 0) {
                                break padding;
                            }
                        }
                        break records;
                    }
                }
                int position = localOffset;
                int shiftCount = 0;
                int textLength = 0;
                // The length takes up to four bytes with 7 bits each, most significant group
                // first. For example, bytes 0x01 0x85 give (1 << 7) | 5 = 133.
                while (shiftCount < 4) {
                    if (position >= pageLength) throw new IllegalArgumentException("Failed requirement.");
                    int nextPosition = position + 1;
                    if (position < 0 || position >= cncxPage.length) throw new IllegalArgumentException("Failed requirement.");
                    byte byteValue = cncxPage[position];
                    textLength = textLength << 7 | byteValue & 0x7f;
                    // The high bit marks the last byte of the length.
                    if ((byteValue & 0x80) != 0) {
                        // The string must fit in the rest of the page. Parsing resumes right after
                        // the string, and its key uses the offset where its length began.
                        if (textLength > cncxPage.length - nextPosition) throw new IllegalArgumentException("Failed requirement.");
                        cncxMap.put(cncxIndex * 65536 + localOffset, new String(cncxPage, nextPosition, textLength, charset));
                        localOffset = nextPosition + textLength;
                        if (cncxMap.size() > 10000) throw new IllegalArgumentException("Failed requirement.");
                        continue records;
                    }
                    shiftCount++;
                    position = nextPosition;
                }
                // Four bytes without a terminating high bit end the whole parse.
                throw new IllegalStateException("Unterminated KF8 integer");
            }
        }
        return new IndexTable(indexEntries, cncxMap);
    }

    /**
     * Writes the low 32 bits of value, least significant byte first, and drops any higher bits.
     * The four target bytes must lie inside the array.
     */
    public static final void writeUInt32Le(long value, int destination, byte[] target) {
        target[destination] = (byte) (value & 0xffL);
        target[destination + 1] = (byte) (value >> 8 & 0xffL);
        target[destination + 2] = (byte) (value >> 16 & 0xffL);
        target[destination + 3] = (byte) (value >> 24 & 0xffL);
    }

    /**
     * Each resolved reference appends the element index recorded by indexElementIds. A value that
     * fails the first check, or an id with no entry in idToIndex, throws instead of being skipped.
     */
    public static final void addSvgReference(ArrayList<Integer> references, HashMap<String, Integer> idToIndex, String referenceValue) {
        if (!ie.m_2.P1(referenceValue, '#')) throw new IllegalArgumentException("Failed requirement.");
        Integer resolvedIndex = idToIndex.get(ie.m_2.b1(1, referenceValue));
        if (resolvedIndex != null) {
            references.add(resolvedIndex);
        } else {
            throw new IllegalStateException("Missing SVG reference");
        }
    }

    /**
     * Reads four bytes starting at offset + relativeAdjustment as an unsigned little-endian
     * number, from 0 to 2^32 - 1. For example, bytes 01 00 00 80 give 0x80000001.
     */
    public static final long readUInt32LeAt(byte[] data, int offset, int relativeAdjustment) {
        int actualOffset = offset + relativeAdjustment;
        return ((data[actualOffset + 3] & 0xffL) << 24) |
                ((data[actualOffset + 2] & 0xffL) << 16) |
                ((data[actualOffset + 1] & 0xffL) << 8) |
                (data[actualOffset] & 0xffL);
    }

    /**
     * Walks the tree depth-first in pre-order, so each element's map value is its position in
     * elements. An element with an empty id is still listed but not mapped, and a repeated
     * non-empty id throws. Recursion is as deep as the tree.
     */
    public static final void indexElementIds(HashMap<String, Integer> idMap, ArrayList<Element> elements, Element element) {
        String idAttr = element.getAttribute("id");
        Intrinsics.checkNotNull(idAttr);
        if (idAttr.length() > 0) {
            Integer existingId = idMap.put(idAttr, elements.size());
            if (existingId != null) throw new IllegalArgumentException("Failed requirement.");
        }
        elements.add(element);
        for (Node childNode = element.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
            if (childNode instanceof Element) {
                indexElementIds(idMap, elements, (Element) childNode);
            }
        }
    }

    /**
     * Little-endian unsigned 16-bit read; for example, bytes 0x34 0x12 give 0x1234.
     */
    public static int readUInt16Le(int offset, byte[] data) {
        return ((data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8));
    }

    /**
     * Depth-first walk with three visit states: 0 is unvisited, 1 is on the current path, and 2 is
     * done, with the result memoized in chainLengths. Meeting a state-1 node means a cycle, and
     * the call throws. A node counts 1 plus its successors' totals, so shared nodes are counted
     * once per path. For example, with A→B, A→C and B→C, C is 1, B is 2 and A is 4. When the call
     * throws, nodes can stay in state 1.
     */
    public static final int countReachableChain(int[] visitStates, int[] chainLengths, ArrayList<ArrayList<Integer>> graph, int targetIndex, int depth) {
        if (depth > 64) throw new IllegalArgumentException("Failed requirement.");
        if (visitStates[targetIndex] == 1) throw new IllegalArgumentException("Failed requirement.");
        if (visitStates[targetIndex] == 2) return chainLengths[targetIndex];
        visitStates[targetIndex] = 1;
        ArrayList<Integer> destinations = graph.get(targetIndex);
        int totalTraversals = 1;
        Iterator<Integer> destIter = destinations.iterator();
        while (destIter.hasNext()) {
            int nextDestIndex = destIter.next();
            totalTraversals += countReachableChain(visitStates, chainLengths, graph, nextDestIndex, depth + 1);
            // Limits the total to 100000 and the depth to 64, so wide or deep graphs fail instead
            // of growing without bound.
            if (totalTraversals > 100000) throw new IllegalArgumentException("Failed requirement.");
        }
        visitStates[targetIndex] = 2;
        chainLengths[targetIndex] = totalTraversals;
        return totalTraversals;
    }

    public static long readUInt32LeValue(int offset, byte[] data) {
        // Combines two little-endian 16-bit halves, the low half first, into an unsigned 32-bit
        // value in a long.
        return readUInt16Le(offset, data) | ((long) readUInt16Le(offset + 2, data) << 16);
    }

    /**
     * Returns pixels, or null when the string does not match the pattern as a whole, when the
     * number does not convert, or when the result falls outside 0.01 to 1000000. Zero and negative
     * lengths therefore give null.
     */
    public static final Double parseCssLength(String originalValue) {
        Pattern lengthPattern = Pattern.compile("([+0-9.eE-]+)(px|pt|cm|mm|in)?");
        String trimmedValue = ie.m_2.l2(originalValue).toString();
        Matcher stringMatcher = lengthPattern.matcher(trimmedValue);

        MatcherMatchResult matchResult;
        if (!stringMatcher.matches()) {
            matchResult = null;
        } else {
            matchResult = new MatcherMatchResult(stringMatcher, trimmedValue);
        }

        if (matchResult != null) {
            Double rawValue = ie.s_2.z0((String) ((java.util.List) matchResult.a()).get(1));
            if (rawValue != null) {
                double baseValue = rawValue;
                // A missing unit reads as an empty group and keeps the multiplier at 1.
                String actualUnit = (String) ((java.util.List) matchResult.a()).get(2);

                double multiplier = 1.0;
                // The multipliers follow the CSS scale of 96 px per inch: cm is 96/2.54, mm is
                // 96/25.4 and pt is 96/72. For example, "2in" gives 192.0. Each case also checks
                // equals, so a hash collision cannot pick the wrong unit.
                switch (actualUnit.hashCode()) {
                    case 3178:
                        if (actualUnit.equals("cm")) multiplier = 37.79527559055118;
                        break;
                    case 3365:
                        if (actualUnit.equals("in")) multiplier = 96.0;
                        break;
                    case 3488:
                        if (actualUnit.equals("mm")) multiplier = 3.7795275590551185;
                        break;
                    case 3588:
                        if (actualUnit.equals("pt")) multiplier = 1.3333333333333333;
                        break;
                }

                double calculatedPx = baseValue * multiplier;
                if (Double.isFinite(calculatedPx) && 0.01d <= calculatedPx && calculatedPx <= 1000000.0d) {
                    return calculatedPx;
                }
            }
        }
        return null;
    }

    /**
     * Throws when the tag is absent or when no value is obtained for subIndex from that tag's
     * list.
     */
    public static int getIndexedTagValue(IndexEntry indexEntry, int tagId, int subIndex) {
        List tagValues = (List) indexEntry.tags.get(tagId);
        Integer extractValue = tagValues != null ? (Integer) ld.o_2.c1(subIndex, tagValues) : null;
        if (extractValue != null) {
            return extractValue.intValue();
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * Big-endian read into an int, so values of 0x80000000 and above come out negative; for
     * example, FF FF FF FE gives -2. Callers compare these results against bounds, so a negative
     * value fails those checks.
     */
    public static int readUInt32Be(int offset, byte[] data) {
        int high = (getUnsignedByte(offset, data) << 24) | (getUnsignedByte(offset + 1, data) << 16) | (getUnsignedByte(offset + 2, data) << 8);
        return getUnsignedByte(offset + 3, data) | high;
    }

    /**
     * Builds a one-image ICO or CUR file with a 6-byte header and a single 16-byte directory
     * entry, so the image data starts at byte 22. Width and height are checked first and must each
     * be 1 to 256. pngData must begin with the 8-byte PNG signature.
     */
    public static byte[] wrapPngAsIco(IconFormat iconFormat, int width, int height, byte[] pngData, int xHotspot, int yHotspot) {
        int targetWidth = width;
        if (1 <= targetWidth && targetWidth < 257) {
            int targetHeight = height;
            if (1 <= targetHeight && targetHeight < 257) {
                byte[] pngSignature = FileBytes.PNG_SIGNATURE;
                if (pngData.length >= 8) {
                    boolean isValidPng = pngData.length >= 8;
                    if (isValidPng) {
                        int signatureIndex = 0;
                        while (true) {
                            if (signatureIndex >= 8) {
                                break;
                            }
                            if (pngData[signatureIndex] != pngSignature[signatureIndex]) {
                                isValidPng = false;
                                break;
                            }
                            signatureIndex++;
                        }
                    }

                    if (isValidPng) {
                        // The size is computed as a long so that a near-maximum payload is
                        // rejected instead of overflowing the array length.
                        long completeSize = 22L + pngData.length;
                        if (completeSize > Integer.MAX_VALUE) throw new IllegalArgumentException("ICO payload too large");

                        byte[] outputData = new byte[(int) completeSize];
                        // The header is written as reserved 0, then the type taken from
                        // iconFormat, then an image count of 1.
                        writeUInt16Le(outputData, 0, 0);
                        writeUInt16Le(outputData, 2, iconFormat.headerType);
                        writeUInt16Le(outputData, 4, 1);

                        // A size of 256 is stored as 0 in the directory entry.
                        outputData[6] = (targetWidth == 256) ? (byte) 0 : (byte) targetWidth;
                        outputData[7] = (targetHeight == 256) ? (byte) 0 : (byte) targetHeight;
                        // Bytes 8 and 9 hold the palette colour count and a reserved byte, both
                        // zero for PNG data.
                        outputData[8] = 0;
                        outputData[9] = 0;

                        // Icons store 1 colour plane and 32 bits per pixel in these fields; the
                        // other format stores the hotspot coordinates there instead.
                        if (iconFormat == IconFormat.Icon) {
                            writeUInt16Le(outputData, 10, 1);
                            writeUInt16Le(outputData, 12, 32);
                        } else {
                            writeUInt16Le(outputData, 10, xHotspot);
                            writeUInt16Le(outputData, 12, yHotspot);
                        }

                        // The entry records the image byte size and then the offset 22 where the
                        // image begins.
                        writeUInt32LeAt(outputData, 14, pngData.length);
                        writeUInt32LeAt(outputData, 18, 22);
                        ld.m_2.m0(22, 0, 0, 12, pngData, outputData);
                        return outputData;
                    }
                }
                throw new IllegalArgumentException("ICO payload must be PNG");
            }
            throw new IllegalArgumentException("ICO height must be 1..256");
        }
        throw new IllegalArgumentException("ICO width must be 1..256");
    }

    /**
     * Treats the 16-bit value as signed two's complement, with a missing value read as 0, and
     * scales it by 1000 / divisor using truncating long division. For example, 0x0800 with divisor
     * 2048 gives 1000, and 0xFFFF gives -1000 / divisor. A divisor of 0 throws
     * ArithmeticException.
     */
    public static final int readScaledInt16(byte[] data, int divisor, int startOffset) {
        Integer extractedValue = BoundedReads.readUInt16OrNull(startOffset, data);
        int unsignedValue = extractedValue != null ? extractedValue.intValue() : 0;
        if (unsignedValue >= 0x8000) unsignedValue -= 65536;
        return (int) (((long) unsignedValue * 1000) / divisor);
    }

    /**
     * Writes the low 16 bits, least significant byte first, and drops the higher bits.
     */
    public static final void writeUInt16Le(byte[] data, int dest, int value) {
        data[dest] = (byte) (value & 0xff);
        data[dest + 1] = (byte) ((value >>> 8) & 0xff);
    }

    public static final boolean isArchiveEntryUri(String sourceUri) {
        int colonIndex = ie.m_2.m1(sourceUri, ':', 0, false, 6);
        // A result of zero or less means there is no non-empty scheme before a colon. Otherwise
        // the prefix is compared case-insensitively, so "ARCHIVE-ENTRY:x" also matches.
        if (colonIndex <= 0) return false;
        String scheme = sourceUri.substring(0, colonIndex);
        return scheme.equalsIgnoreCase("archive-entry");
    }

    public static final void writeUInt32LeAt(byte[] data, int dest, int value) {
        data[dest] = (byte) (value & 0xff);
        data[dest + 1] = (byte) ((value >>> 8) & 0xff);
        data[dest + 2] = (byte) ((value >>> 16) & 0xff);
        data[dest + 3] = (byte) ((value >>> 24) & 0xff);
    }

    // Walks the JPEG marker segments looking for a JPEG-LS frame header (0xF7).
    public static final JpegLsInfo readJpegDimensions(int maxLength, byte[] sourceData) {
        int actualEnd = Math.min(sourceData.length, Math.min(maxLength, 65536));
        if (actualEnd >= 4 && sourceData[0] == -1 && sourceData[1] == -40) {
            int currentIndex = 2;
            int segmentCount = 0;

            while (currentIndex <= actualEnd - 4) {
                segmentCount++;
                if (segmentCount > 4096) return null;

                // Each segment must begin with 0xFF; extra 0xFF fill bytes before the marker byte
                // are skipped.
                if ((sourceData[currentIndex++] & 255) != 0xFF) return null;
                while (currentIndex < actualEnd && (sourceData[currentIndex] & 255) == 255) currentIndex++;
                if (currentIndex > actualEnd - 3) return null;

                int marker = sourceData[currentIndex++] & 255;
                int segmentLength = ((sourceData[currentIndex++] & 255) << 8) | (sourceData[currentIndex++] & 255);
                // The segment length counts its own two bytes.
                if (segmentLength < 2 || segmentLength > actualEnd - currentIndex + 2) return null;

                if (marker == 0xF7) {
                    // The frame header needs 6 bytes: precision, 16-bit height and width, then the
                    // component count. A valid header has precision 2 to 16, 1 or 3 components,
                    // and a length of exactly 8 plus 3 per component; for example, 3 components
                    // need a length of 17.
                    if (segmentLength < 8) return null;
                    int precision = sourceData[currentIndex++] & 255;
                    int height = ((sourceData[currentIndex++] & 255) << 8) | (sourceData[currentIndex++] & 255);
                    int width = ((sourceData[currentIndex++] & 255) << 8) | (sourceData[currentIndex++] & 255);
                    int componentCount = sourceData[currentIndex++] & 255;

                    if (width != 0 && height != 0 && 2 <= precision && precision < 17 && ld.m_2.n1(new Integer[]{1, 3}).contains(componentCount) && segmentLength == componentCount * 3 + 8) {
                        return new JpegLsInfo(width, height, componentCount, precision);
                    }
                    return null;
                }
                // Only APP0 to APP15, the comment marker 0xFE, 0xDD and 0xF8 are skipped over. Any
                // other marker before the frame header gives null.
                if ((224 <= marker && marker < 240) || ld.m_2.n1(new Integer[]{254, 221, 248}).contains(marker)) {
                    currentIndex += segmentLength - 2;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public static void writeUtf8(ByteArrayOutputStream stream, String text) throws IOException {
        byte[] byteArray = text.getBytes(Charsets.e);
        stream.write(byteArray);
    }

    /**
     * Renders one page of the book. When there is more than one entry, a string joined from the
     * entries is inserted just after the closing '>' of the body start tag, or in front of the
     * whole HTML when no body tag is found. Every src="..." attribute is then rewritten by one
     * DispatchFunction that shares a single counter. On failure, the throwable goes to the cleanup
     * call with pageSet and is rethrown; on success, pageSet is closed before returning.
     */
    public static String rewriteImageSources(ResourceSource resourceSource) {
        BookArchive pageSet = buildBook(resourceSource, null);
        List convertedEntries = pageSet.entries;
        String processedHtml = null;

        try {
            ae.w_2 imageCounter = new ae.w_2(0);
            String initialHtml = pageSet.renderPage(w7.u_2.U(convertedEntries));
            if (initialHtml == null) throw new IllegalArgumentException("Required value was null.");

            if (convertedEntries.size() > 1) {
                OnLastClickListener onLastClickListener = new OnLastClickListener(13, pageSet);
                String continuousStream = ld.o_2.h1(ld.o_2.W0(convertedEntries), "", null, null, onLastClickListener, 30);

                int bodyTagIndex = ie.m_2.n1(initialHtml, "<body", 0, true, 2);
                int bodyTagEndIndex = bodyTagIndex >= 0 ? BodyTagLocator.locate(bodyTagIndex, initialHtml) : -1;

                if (bodyTagEndIndex < 0) {
                    initialHtml = continuousStream + initialHtml;
                } else {
                    String preBodyTag = initialHtml.substring(0, bodyTagEndIndex + 1);
                    String postBodyTag = initialHtml.substring(bodyTagEndIndex + 1);
                    initialHtml = preBodyTag + continuousStream + postBodyTag;
                }
            }

            kotlin.text.Regex imgRegex = new kotlin.text.Regex("src=\"([^\"]*)\"");
            processedHtml = imgRegex.replace(initialHtml, new DispatchFunction(6, pageSet, imageCounter));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                pb.jb_2.d(pageSet, throwable);
            }
        }
        pageSet.close();

        return processedHtml;
    }

    /**
     * Luma weights of 299, 587 and 114 per thousand add up to 1000, and adding 500 rounds to the
     * nearest value. White with every channel at 255 stays 255, so the result lies in 0 to 255.
     */
    public static int toGrayscale(int colorValue) {
        int red = blendChannel(colorValue, 16) & 0xff;
        int green = blendChannel(colorValue, 8) & 0xff;
        return ((blendChannel(colorValue, 0) & 0xff) * 114 + (green * 587 + red * 299) + 500) / 1000;
    }

    public static boolean matchesAt(int index, String target, byte[] bytes) {
        // The sum is computed in long so that a large index cannot overflow past the bounds check.
        // An empty target matches at any index from 0 to the array length.
        if (index >= 0 && (long) index + target.length() <= bytes.length) {
            IntRange indices = ie.m_2.h1(target);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator<Integer> it = indices.iterator();
                while (((kotlin.ranges.IntProgressionIterator) it).j) {
                    int charIndex = ((IntIterator) it).nextInt();
                    // Each byte is compared as a signed value with the character code, one
                    // position at a time.
                    if (bytes[(index + charIndex)] != target.charAt(charIndex)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Decision table. Any ledger field leads to ExactLedger only when both fields are present, the
     * kind is supported and no bridge, archive or entry-URI signal appears; otherwise the result
     * is Reject. Bridge fields alone are rejected. Any archive signal needs all three of the entry
     * URI, the ARCHIVE_ENTRY_V1 authority and isArchive to be validated. Audio and video with no
     * signal are rejected, and every other kind is ordinary. For example, a ledgerId with a null
     * ledgerOpenedAt gives Reject.
     */
    public static final BindingDecision classifyRenderSource(FileKind2 kind, String sourceUri, String ledgerId, String ledgerOpenedAt, String grantId, String capabilityToken, RenderAuthority localRenderAuthority, boolean isArchive) {
        BindingDecision bindingDecision;
        boolean canonicalBindingKind = DocumentKinds.isSupported(kind);
        boolean hasLedgerId = ledgerId != null;
        boolean hasLedgerOpenedAt = ledgerOpenedAt != null;
        boolean hasExactLedgerIdentity = hasLedgerId || hasLedgerOpenedAt;
        boolean hasBridgeIdentity = grantId != null || capabilityToken != null;
        boolean explicitEntryUri = isArchiveEntryUri(sourceUri);
        BindingDecision bindingDecision2 = BindingDecision.Reject;
        if (hasExactLedgerIdentity) {
            if (canonicalBindingKind && hasLedgerId && hasLedgerOpenedAt && !hasBridgeIdentity && !explicitEntryUri && localRenderAuthority == RenderAuthority.NONE && !isArchive) {
                bindingDecision = BindingDecision.ExactLedger;
            } else {
                bindingDecision = bindingDecision2;
            }
        } else if (hasBridgeIdentity) {
            bindingDecision = bindingDecision2;
        } else if (explicitEntryUri || localRenderAuthority == RenderAuthority.ARCHIVE_ENTRY_V1 || isArchive) {
            bindingDecision = (explicitEntryUri && localRenderAuthority == RenderAuthority.ARCHIVE_ENTRY_V1 && isArchive) ? BindingDecision.ValidatedArchiveEntry : bindingDecision2;
        } else if (kind == FileKind2.Audio || kind == FileKind2.Video) {
            bindingDecision = bindingDecision2;
        } else {
            bindingDecision = BindingDecision.OrdinaryNonMedia;
        }
        return bindingDecision;
    }

    public static final String bytesToString(byte[] data, int offset, int length) {
        return new String(data, offset, length, Charsets.f);
    }

    /**
     * Combines two bytes in the chosen order, with the low byte first when littleEndian is set.
     */
    public static final int readUInt16Ordered(int offset, boolean littleEndian, byte[] data) {
        if (littleEndian) {
            return readByteAt(offset, data) | (readByteAt(offset + 1, data) << 8);
        }
        return (readByteAt(offset, data) << 8) | readByteAt(offset + 1, data);
    }

    public static final long readUInt32Ordered(int offset, boolean littleEndian, byte[] data) {
        long result = 0;
        Iterator it = lf.b_2.p(0, 3, 1);
        while (((kotlin.ranges.IntProgressionIterator) it).j) {
            int byteIndex = ((IntIterator) it).nextInt();
            // Each step shifts the result and appends one byte, so the first byte read ends up
            // most significant. For little-endian order that first byte comes from offset + 3,
            // which reverses the stored order.
            result = (result << 8) | (littleEndian ? readByteAt(offset + (3 - byteIndex), data) : readByteAt(offset + byteIndex, data));
        }
        return result;
    }

    public static final void addDetail(ArrayList arrayList, String str, Object obj) {
        // A null value adds no detail at all.
        if (obj != null) {
            lf.b_2.C(str, ie.m_2.h2(4096, obj.toString()), arrayList);
        }
    }

    public static byte[] toBytes(String s) {
        byte[] bytes = s.getBytes(ie.a_2.f);
        return bytes;
    }

    public static final String fullWidthToHalfWidth(String str) {
        ae.l_2.g(str, "<this>");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Full-width digits U+FF10 to U+FF19 move down by 0xFEE0 to ASCII '0' to '9'; for
            // example, U+FF15 becomes '5'. The full-width colon sits just past that range and is
            // handled below. Any other character is kept as it is.
            if ('０' <= charAt && charAt < '：') {
                charAt = (char) (charAt - 65248);
            } else if (charAt == '．') {
                charAt = '.';
            } else if (charAt == '，') {
                charAt = ',';
            } else if (charAt == '：') {
                charAt = ':';
            } else if (charAt == '；') {
                charAt = ';';
            } else if (charAt == '－') {
                charAt = '-';
            } else if (charAt == '＋') {
                charAt = '+';
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    public static final boolean isStandaloneMarker(int i, String str) {
        // Scans backwards to the start of the line and allows only spaces and tabs before position
        // i.
        for (int i2 = i - 1; i2 >= 0 && str.charAt(i2) != '\n' && str.charAt(i2) != '\r'; i2--) {
            if (str.charAt(i2) != ' ' && str.charAt(i2) != '\t') {
                return false;
            }
        }
        // The marker takes two characters, so the scan starts at i + 2 and requires only
        // whitespace up to the end of the line. For example, "  **\n" with i at 2 returns true.
        for (int i3 = i + 2; i3 < str.length() && str.charAt(i3) != '\n' && str.charAt(i3) != '\r'; i3++) {
            if (!ButtonKt.isWhitespace(str.charAt(i3))) {
                return false;
            }
        }
        return true;
    }
}
