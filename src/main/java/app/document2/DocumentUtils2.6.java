/*
 * Static helpers that read font and PDF data held in memory, plus a few file-type and metadata
 * checks. parseFontCmap validates a TrueType table directory and then walks the maxp and cmap
 * tables to fill a GlyphMap. It calls checkActive between steps and returns null when the font
 * data is malformed. PDF form fields are reached through readFormFieldsFromBytes or
 * readFormFieldsFromSource, which both call readAcroFormFields to go from the catalog to the
 * AcroForm Fields array. parseIndirectObject uses findObjectIndex to find an object header, then
 * extracts a plain value, a dictionary, or a dictionary with stream data, never past endOffset.
 * skipWhitespace steps over PDF whitespace and comments for both paths.
 */
package app.document2;

import app.async.DocumentProcessor;
import app.scan2.BufferedFileReader;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import metadata.MetadataEntries;
import ooxml.FunctionDelegate;
import streams.StreamUtils;

/**
 * Holds only static members, so it is used without creating an instance.
 */
public abstract class DocumentUtils2 {

    /**
     * A null or NUL character counts as a delimiter, as does any character accepted by o7.r_2.o0
     * or any of the PDF delimiters ( ) < > [ ] { } / %.
     */
    public static final boolean isDelimiterOrSpace(Character ch) {
        return ch == null || ch.charValue() == '\0' || o7.r_2.o0(ch) || te.n_2.y0("()<>[]{}/%", ch);
    }

    // Reads the font's table directory, maxp and cmap (formats 4 and 12) into a code point to glyph map;
    // returns null when the font data is malformed.
    public static GlyphMap parseFontCmap(byte[] bytes, kotlin.jvm.functions.Function0 checkActive, FunctionDelegate onRange, DispatchFunction allocate) {
        try {
            int bytesSize = bytes.length;
            // The font must be between 12 bytes (the size of the sfnt header) and 4194304 bytes (4
            // MiB) inclusive; anything else is rejected before any table is read.
            if (12 > bytesSize || bytesSize >= 4194305) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // 0x00010000 is the sfnt version that TrueType outline fonts use; other font wrappers
            // are rejected here.
            if (readBeUInt32(0, bytes) != 65536L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int numTables = readBeUInt16(4, bytes);
            // Between 1 and 256 tables are accepted.
            if (1 <= numTables && numTables < 257) {
                // The directory is a 12-byte header plus one 16-byte record per table, so 10
                // tables end at byte 172; every table must start at or after this point.
                long tablesEnd = numTables * 16L + 12L;
                if (tablesEnd <= bytes.length) {
                    LinkedHashMap<String, Table2> tables = new LinkedHashMap<>();
                    for (int i = 0; i < numTables; i++) {
                        checkActive.invoke();
                        // Each record starts at 12 + i*16 and holds the tag at +0, a checksum at
                        // +4 (not read), the offset at +8 and the length at +12; this is why the
                        // reads use rec+12, rec+20 and rec+24.
                        int rec = i * 16;
                        String tag = latin1String(bytes, rec + 12, 4);
                        long tableOffset = readBeUInt32(rec + 20, bytes);
                        long tableLength = readBeUInt32(rec + 24, bytes);
                        // A table must start after the directory and end within the file; the sum
                        // is done in long, so a large offset cannot wrap around.
                        if (tableOffset < tablesEnd || tableOffset + tableLength > bytes.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A tag that appears twice makes put return the earlier table, and the
                        // font is rejected.
                        if (tables.put(tag, new Table2((int) tableOffset, (int) tableLength)) != null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    Collection<Table2> allTables = tables.values();
                    // Zero-length tables are left out of the overlap check, so they may share an
                    // offset with another table.
                    ArrayList<Table2> nonEmptyTables = new ArrayList<>();
                    for (Table2 table : allTables) {
                        if (table.length > 0) {
                            nonEmptyTables.add(table);
                        }
                    }
                    // Tables sorted by offset must not overlap.
                    List sortedPairs = vd.o_2.w1(vd.o_2.c1(nonEmptyTables, new SortComparator(22)));
                    if (!sortedPairs.isEmpty()) {
                        for (kotlin.Pair pair : (List<kotlin.Pair>) sortedPairs) {
                            Table2 previous = (Table2) pair.g;
                            Table2 current = (Table2) pair.h;
                            // For each neighbouring pair in offset order, the earlier table must
                            // end at or before the later one starts; tables at 100 (length 50) and
                            // 140 would fail because 150 > 140.
                            if ((long) previous.offset + previous.length > current.offset) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                    Table2 maxpTable = tables.get("maxp");
                    if (maxpTable == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (maxpTable.length < 6) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // numGlyphs is the 16-bit value at offset 4 of maxp, which is why maxp needs
                    // at least 6 bytes; it must be between 1 and 65535.
                    int glyphCount = readBeUInt16(maxpTable.offset + 4, bytes);
                    if (1 > glyphCount || glyphCount >= 65536) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Table2 cmapTable = tables.get("cmap");
                    if (cmapTable == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int cmapLength = cmapTable.length;
                    int cmapOffset = cmapTable.offset;
                    // The cmap header is a 16-bit version, which must be 0, followed by the number
                    // of encoding records.
                    if (cmapLength < 4 || readBeUInt16(cmapOffset, bytes) != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int numSubtables = readBeUInt16(cmapOffset + 2, bytes);
                    if (1 <= numSubtables && numSubtables < 257) {
                        // Encoding records are 8 bytes each after the 4-byte header; 3 records end
                        // 28 bytes into cmap, and every subtable offset must point past that.
                        long subtablesEnd = numSubtables * 8L + 4L;
                        if (subtablesEnd <= cmapLength) {
                            LinkedHashSet<Integer> subtableOffsets = new LinkedHashSet<>();
                            for (int i = 0; i < numSubtables; i++) {
                                checkActive.invoke();
                                // Each record holds platformId at +0, the platform-specific id at
                                // +2 and the subtable offset, relative to the start of cmap, at
                                // +4.
                                int rec = i * 8 + (cmapOffset + 4);
                                int platformId = readBeUInt16(rec, bytes);
                                int platformSpecificId = readBeUInt16(rec + 2, bytes);
                                // Java reads this as platform 0 with any encoding, or platform 3
                                // with an id checked against 1 and 10; records for any other
                                // platform are ignored without an error.
                                if (platformId == 0 || platformId == 3 && vd.l_2.a2(new Integer[]{1, 10}).contains(platformSpecificId)) {
                                    rec += 4;
                                    long relativeOffset = readBeUInt32(rec, bytes);
                                    // The subtable must start after the encoding records and leave
                                    // room for its 2-byte format field inside cmap.
                                    if (relativeOffset < subtablesEnd || 2 + relativeOffset > cmapLength) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    int subtableOffset = (int) relativeOffset + cmapOffset;
                                    // Only subtables of format 4 or 12 are kept; the LinkedHashSet
                                    // keeps them in record order and stores a subtable that
                                    // several records share only once, so it is parsed a single
                                    // time.
                                    if (vd.l_2.a2(new Integer[]{4, 12}).contains(readBeUInt16(subtableOffset, bytes))) {
                                        subtableOffsets.add(subtableOffset);
                                    }
                                }
                            }
                            if (subtableOffsets.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The size of the int array about to be created, 4 bytes per glyph, is
                            // passed to allocate before the array is created.
                            allocate.invoke(glyphCount * 4);
                            int[] cmapGlyphs = new int[glyphCount];
                            for (int i = 0; i < glyphCount; i++) {
                                // Each glyph slot starts at -1 so recordCodePoint can tell slots
                                // it has not filled yet.
                                cmapGlyphs[i] = -1;
                            }
                            Iterator<Integer> it = subtableOffsets.iterator();
                            while (it.hasNext()) {
                                int subtableOffset = it.next();
                                checkActive.invoke();
                                // The format 12 header is 16 bytes: format, a reserved 16-bit word
                                // that must be 0, a 32-bit length, a 32-bit language and a 32-bit
                                // group count.
                                if (readBeUInt16(subtableOffset, bytes) == 12) {
                                    long subtableStart = subtableOffset;
                                    long headerSize = 16;
                                    if (subtableStart + headerSize > (long) cmapOffset + cmapLength || readBeUInt16(subtableOffset + 2, bytes) != 0) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    long groupsLength = readBeUInt32(subtableOffset + 4, bytes);
                                    long numGroups = readBeUInt32(subtableOffset + 12, bytes);
                                    // The length must equal the 16-byte header plus 12 bytes per
                                    // group and fit inside cmap; 3 groups give exactly 52. At most
                                    // 65536 groups are accepted, so numGroupsInt cannot overflow.
                                    if (groupsLength < 16L || (subtableStart + groupsLength > (long) cmapOffset + cmapLength || numGroups > 65536L || 12 * numGroups + headerSize != groupsLength)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    int numGroupsInt = (int) numGroups;
                                    long prevEnd = -1L;
                                    int i = 0;
                                    while (i < numGroupsInt) {
                                        checkActive.invoke();
                                        int groupOffset = i * 12 + (subtableOffset + 16);
                                        long startCode = readBeUInt32(groupOffset, bytes);
                                        long endCode = readBeUInt32(groupOffset + 4, bytes);
                                        long glyphIndex = readBeUInt32(groupOffset + 8, bytes);
                                        // Groups must be ascending and must not overlap, may not
                                        // go past U+10FFFF, and their last glyph must exist; start
                                        // 0x41, end 0x5A, glyph 36 maps to glyphs 36..61 and needs
                                        // glyphCount of at least 62.
                                        if (startCode <= prevEnd || endCode < startCode || endCode > 1114111L || glyphIndex + endCode - startCode >= glyphCount) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // onRange receives the number of code points in the group,
                                        // 26 for 0x41..0x5A, before any of them is recorded.
                                        onRange.invoke((int) (endCode - startCode + 1L));
                                        int ch = (int) startCode;
                                        int lastCh = (int) endCode;
                                        if (ch <= lastCh) {
                                            while (true) {
                                                // The low-byte test calls checkActive once per 256
                                                // code points, so a group spanning the whole Unicode
                                                // range still checks for cancellation often.
                                                if ((ch & 0xff) == 0) {
                                                    checkActive.invoke();
                                                }
                                                recordCodePoint(ch, (int) (glyphIndex + ch - startCode), cmapGlyphs);
                                                // The loop stops on equality before incrementing, so
                                                // it runs the last code point exactly once.
                                                if (ch == lastCh) {
                                                    break;
                                                }
                                                ch++;
                                            }
                                        }
                                        i++;
                                        prevEnd = endCode;
                                    }
                                    // The format 12 subtable is done; the next chosen subtable is
                                    // read next, and later subtables can overwrite slots that
                                    // earlier ones filled.
                                    continue;
                                }
                                long subtableStart = subtableOffset;
                                // A format 4 header needs 16 bytes inside cmap before its fields
                                // can be read.
                                if (16 + subtableStart > (long) cmapOffset + cmapLength) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int subtableLength = readBeUInt16(subtableOffset + 2, bytes);
                                int segCountX2 = readBeUInt16(subtableOffset + 6, bytes);
                                if (subtableLength >= 16) {
                                    long subtableLengthLong = subtableLength;
                                    long subtableEnd = subtableStart + subtableLengthLong;
                                    // If the length is below 16, runs past cmap, or segCountX2 is
                                    // odd, control falls through to the throw after this block.
                                    if (subtableEnd <= (long) cmapOffset + cmapLength && segCountX2 % 2 == 0) {
                                        int segCount = segCountX2 / 2;
                                        // Between 1 and 8192 segments are allowed, and the four
                                        // 2-byte arrays plus the 16 bytes of header and padding
                                        // must fit in the declared length.
                                        if (1 > segCount || segCount >= 8193 || segCount * 8L + 16L > subtableLengthLong) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // The layout is endCode array at +14, a 2-byte pad, then
                                        // the startCode, idDelta and idRangeOffset arrays; with 2
                                        // segments these start at +14, +20, +24 and +28, and the
                                        // pad sits at +18.
                                        int endKey = subtableOffset + 14;
                                        int srcWordCount = segCount * 2;
                                        int reservedPad = endKey + srcWordCount;
                                        int startKey = reservedPad + 2;
                                        int deltaKey = startKey + srcWordCount;
                                        int rangeKey = deltaKey + srcWordCount;
                                        // The pad must be zero and the last segment must end at
                                        // 0xFFFF, as format 4 requires.
                                        if (readBeUInt16(reservedPad, bytes) != 0 || readBeUInt16((segCount - 1) * 2 + endKey, bytes) != 65535) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        int seg = 0;
                                        int prevEnd = -1;
                                        while (seg < segCount) {
                                            checkActive.invoke();
                                            int segOffset = seg * 2;
                                            int startCode = readBeUInt16(startKey + segOffset, bytes);
                                            int endCode = readBeUInt16(endKey + segOffset, bytes);
                                            // Segments must be strictly ascending and each must
                                            // satisfy start <= end.
                                            if (startCode <= prevEnd || endCode < startCode) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            int idDelta = readBeUInt16(deltaKey + segOffset, bytes);
                                            int rangeOffsetPos = rangeKey + segOffset;
                                            int idRangeOffset = readBeUInt16(rangeOffsetPos, bytes);
                                            // idRangeOffset counts bytes into an array of 16-bit
                                            // glyph ids, so an odd value cannot point at a valid
                                            // entry.
                                            if (idRangeOffset % 2 != 0) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // A non-zero offset must point past the idRangeOffset
                                            // array, and the whole run of 2*(end-start+1) bytes it
                                            // addresses must end within the subtable.
                                            if (idRangeOffset != 0 && (rangeOffsetPos + idRangeOffset < rangeKey + srcWordCount
                                                    || (endCode - startCode) * 2L + ((long) rangeOffsetPos + idRangeOffset) + 2 > subtableEnd)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            onRange.invoke(endCode - startCode + 1);
                                            if (startCode <= endCode) {
                                                int ch = startCode;
                                                while (true) {
                                                    if ((ch & 0xff) == 0) {
                                                        checkActive.invoke();
                                                    }
                                                    int glyphIndex;
                                                    if (idRangeOffset == 0) {
                                                        // The delta is added modulo 65536: code 0x41 with
                                                        // idDelta 0xFFE3 gives (65 + 65507) & 0xFFFF = 36.
                                                        glyphIndex = ch + idDelta & 0xffff;
                                                    } else {
                                                        // The offset is relative to this segment's own
                                                        // idRangeOffset slot, so the glyph for ch is read at
                                                        // rangeOffsetPos + idRangeOffset + 2*(ch -
                                                        // startCode).
                                                        int rawGlyph = readBeUInt16((ch - startCode) * 2 + (rangeOffsetPos + idRangeOffset), bytes);
                                                        // A zero read from the glyph array stays 0 and does
                                                        // not receive the delta; any other value gets the
                                                        // delta modulo 65536.
                                                        glyphIndex = rawGlyph == 0 ? 0 : rawGlyph + idDelta & 0xffff;
                                                    }
                                                    recordCodePoint(ch, glyphIndex, cmapGlyphs);
                                                    if (ch == endCode) {
                                                        break;
                                                    }
                                                    ch++;
                                                }
                                            }
                                            seg++;
                                            prevEnd = endCode;
                                        }
                                        continue;
                                    }
                                }
                                // Reached only when the format 4 header checks above fail.
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            return new GlyphMap(cmapGlyphs);
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (CancellationException ce) {
            throw ce;
        } catch (IllegalArgumentException e) {
            // Only an exact IllegalArgumentException, which is what the checks above throw,
            // becomes null; subclasses of it propagate to the caller.
            if (e.getClass() != IllegalArgumentException.class) {
                throw e;
            }
            return null;
        }
    }

    public static Integer findObjectIndex(int offset, ObjRef ref, DocumentProcessor processEvery32Bytes) {
        // Only a match found from offset is checked; if its object or generation number differs
        // from ref, the result is null and no later match is tried.
        PdfRegexMatch match = processEvery32Bytes.findMatch(PdfObjectParser.dictPattern, offset);
        if (match != null) {
            ArrayList groupValues = match.groupValues;
            Integer objectNum = te.u_2.t0((String) groupValues.get(1));
            if (objectNum != null) {
                int obj = objectNum;
                Integer generationNum = te.u_2.t0((String) groupValues.get(2));
                if (generationNum != null) {
                    int generation = generationNum;
                    // The returned index is one past match.range.end, where the object's value
                    // begins.
                    Integer dictEnd = match.range.end + 1;
                    if (obj == ref.number && generation == ref.generation) {
                        return dictEnd;
                    }
                }
            }
        }
        return null;
    }

    public static List readAcroFormFields(PdfDocumentParser source, long fileSize) {
        // The path goes catalog, then its AcroForm entry passed through resolveLocation, then the
        // Fields entry; if any step is missing, the method returns vd.v_2.g.
        String rootRef = source.findCatalog();
        if (rootRef != null) {
            String acroFormRef = resolveLocation(source, PdfDictionaries.findDictValue(rootRef, "AcroForm"));
            if (acroFormRef != null) {
                String fieldsRef = PdfDictionaries.findDictValue(acroFormRef, "Fields");
                if (fieldsRef != null) {
                    // The Fields value is kept only when the check of its text against "[" passes;
                    // otherwise the method returns vd.v_2.g.
                    if (!te.u_2.p0(te.n_2.L1(fieldsRef).toString(), "[", false)) {
                        fieldsRef = null;
                    }
                    if (fieldsRef != null) {
                        ArrayList list = new ArrayList<>();
                        for (String fieldRef : (List<String>) PdfDictionaries.splitArray(fieldsRef)) {
                            // Each top-level field gets a new visited set, so the same object can
                            // be collected again under a different top-level entry.
                            HashSet visited = new HashSet<>();
                            collectSignatureFields(fieldRef, source, fileSize, null, "", list, visited, 0);
                            // The limit is checked only after each top-level field, so the list
                            // can go past 4000 by the entries of the last field collected.
                            if (list.size() >= 4000) {
                                break;
                            }
                        }
                        return list;
                    }
                }
            }
        }
        // The same value readFormFieldsFromSource uses as its empty result.
        return vd.v_2.g;
    }

    public static kotlin.Pair parseIndirectObject(BufferedFileReader parser, ObjRef ref, int offset, int endOffset, Map partialSourceOffsets, kotlin.jvm.functions.Function0 checkActive, DocumentProcessor processEvery32Bytes) {
        // Called before any work, so a cancelled parse stops before the regex search.
        checkActive.invoke();
        Integer objectIdx = findObjectIndex(offset, ref, processEvery32Bytes);
        if (objectIdx != null) {
            int valueOffset = skipWhitespace(parser, objectIdx);
            // The scan is limited to endOffset and to 1 MiB past the value; valueOffset 100,
            // length 5000 and endOffset 3000 give min(3000, 100 + 4900) = 3000.
            int scanLimit = Math.min(endOffset, Math.min(parser.length - valueOffset, 1048576) + valueOffset);
            // A value that does not start with "<<" is a plain object, so its end is found by
            // searching for the endobj keyword.
            if (!te.n_2.q1(parser, "<<", valueOffset)) {
                // Not a dictionary: scan for "endobj" while skipping strings and comments.
                int scanPos = valueOffset;
                int throttleThreshold = scanPos;
                Integer endObj;
                while (true) {
                    if (scanPos >= scanLimit) {
                        endObj = null;
                        break;
                    }
                    // checkActive runs about once per 4096 scanned characters instead of once per
                    // character.
                    if (scanPos >= throttleThreshold) {
                        checkActive.invoke();
                        throttleThreshold = scanPos + 4096;
                    }
                    if (parser.charAt(scanPos) == '(') {
                        scanPos = skipLiteralString(parser, scanPos, checkActive);
                        continue;
                    }
                    if (parser.charAt(scanPos) == '<') {
                        Character next = te.n_2.I0(parser, scanPos + 1);
                        // A '<' not followed by another '<' opens a hex string, whose contents
                        // must not be searched for endobj; "<<" is skipped one character at a
                        // time.
                        if (next == null || next.charValue() != '<') {
                            scanPos = skipHexString(parser, scanPos, checkActive);
                            continue;
                        }
                    }
                    if (parser.charAt(scanPos) == '%') {
                        // skipWhitespace treats '%' as the start of a comment and returns the
                        // position after its line end.
                        scanPos = skipWhitespace(parser, scanPos);
                        continue;
                    }
                    if (matchesWordAt(parser, scanPos, "endobj", true)) {
                        endObj = scanPos;
                        break;
                    }
                    scanPos++;
                }
                if (endObj != null) {
                    // The whole 6-character keyword must end at or before endOffset, or the object
                    // is rejected.
                    if (endObj.intValue() + 6 > endOffset) {
                        endObj = null;
                    }
                    if (endObj != null) {
                        int endObjPos = endObj;
                        checkActive.invoke();
                        RawObject rawObject = new RawObject(ref.generation, te.n_2.L1(parser.subSequence(valueOffset, endObjPos).toString()).toString(), null,
                                null);
                        Integer num = endObjPos + 6;
                        return new kotlin.Pair(rawObject, num);
                    }
                }
                return null;
            }
            // findDictionaryEnd searches up to scanLimit for the end of the dictionary; that end
            // must also lie within endOffset.
            Integer dictEnd = findDictionaryEnd(parser, valueOffset, checkActive, scanLimit);
            if (dictEnd != null) {
                if (dictEnd.intValue() > endOffset) {
                    dictEnd = null;
                }
                if (dictEnd != null) {
                    int dictEndPos = dictEnd;
                    checkActive.invoke();
                    String dict = parser.subSequence(valueOffset, dictEndPos).toString();
                    int nextPos = skipWhitespace(parser, dictEndPos);
                    // Without a stream keyword, the dictionary is accepted only if endobj follows
                    // it within endOffset; the returned position is just past endobj.
                    if (!matchesWordAt(parser, nextPos, "stream", true)) {
                        RawObject rawObject2 = new RawObject(ref.generation, dict, null, null);
                        int nextPos2 = nextPos + 6;
                        Integer objEnd = nextPos2;
                        kotlin.Pair result = new kotlin.Pair(rawObject2, objEnd);
                        if (nextPos2 <= endOffset && matchesWordAt(parser, nextPos, "endobj", true)) {
                            return result;
                        }
                    } else {
                        // After the stream keyword, CRLF puts the data 8 characters past nextPos,
                        // and a single CR or LF puts it 7 past; any other character rejects the
                        // object.
                        int afterKeyword = nextPos + 6;
                        int dataStart;
                        if (te.n_2.q1(parser, "\r\n", afterKeyword)) {
                            dataStart = nextPos + 8;
                        } else {
                            Character charAtOrNull = te.n_2.I0(parser, afterKeyword);
                            if (charAtOrNull == null || charAtOrNull.charValue() != '\r') {
                                Character charAtOrNull2 = te.n_2.I0(parser, afterKeyword);
                                if (charAtOrNull2 == null || charAtOrNull2.charValue() != '\n') {
                                    return null;
                                }
                            }
                            dataStart = nextPos + 7;
                        }
                        PdfObjectParser objectParser = PdfObjectParser.INSTANCE;
                        String lengthValue = objectParser.getValue2(dict, "Length");
                        if (lengthValue != null) {
                            String lengthValue2 = te.n_2.L1(lengthValue).toString();
                            // Length must appear exactly once in the dictionary; a negative or
                            // non-numeric direct value is treated as an indirect reference.
                            if (lengthValue2 != null && objectParser.countKeys(dict, "Length") == 1) {
                                Integer parsedLength = te.u_2.t0(lengthValue2);
                                if (parsedLength == null || parsedLength.intValue() < 0) {
                                    parsedLength = null;
                                }
                                int streamLength;
                                if (parsedLength != null) {
                                    streamLength = parsedLength;
                                } else {
                                    // The length may be an indirect reference to an already parsed object.
                                    ObjRef directLengthRef = PdfObjectParser.parseIndirectRef(lengthValue2);
                                    if (directLengthRef == null) {
                                        return null;
                                    }
                                    Integer lengthValue3 = (Integer) partialSourceOffsets.get(directLengthRef);
                                    if (lengthValue3 == null) {
                                        return null;
                                    }
                                    streamLength = lengthValue3;
                                }
                                // Comparing with endOffset - dataStart avoids int overflow of
                                // streamLength + dataStart; dataStart 200 and length 50 give
                                // streamEnd 250.
                                if (dataStart <= endOffset && streamLength <= endOffset - dataStart) {
                                    int streamEnd = streamLength + dataStart;
                                    int afterData;
                                    // An optional CRLF, CR or LF may follow the data before
                                    // endstream.
                                    if (te.n_2.q1(parser, "\r\n", streamEnd)) {
                                        afterData = streamEnd + 2;
                                    } else {
                                        Character charAtOrNull4 = te.n_2.I0(parser, streamEnd);
                                        if (charAtOrNull4 == null || charAtOrNull4.charValue() != '\r') {
                                            Character charAtOrNull5 = te.n_2.I0(parser, streamEnd);
                                            if (charAtOrNull5 == null || charAtOrNull5.charValue() != '\n') {
                                                afterData = streamEnd;
                                            } else {
                                                afterData = streamEnd + 1;
                                            }
                                        } else {
                                            afterData = streamEnd + 1;
                                        }
                                    }
                                    // The boolean passed to matchesWordAt is true only when a line
                                    // end was consumed after the data.
                                    if (matchesWordAt(parser, afterData, "endstream", afterData != streamEnd)) {
                                        afterData += 9;
                                        int objEnd = skipWhitespace(parser, afterData);
                                        int objEndPos = objEnd + 6;
                                        if (objEndPos <= endOffset && matchesWordAt(parser, objEnd, "endobj", true)) {
                                            checkActive.invoke();
                                            // The stream result keeps the dictionary and the data
                                            // bounds dataStart and streamEnd; the second value is
                                            // the position just past endobj.
                                            RawObject rawObject3 = new RawObject(ref.generation, dict, null, o7.t_2.O(dataStart, streamEnd));
                                            Integer num2 = objEndPos;
                                            return new kotlin.Pair(rawObject3, num2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static List readFormFieldsFromSource(ResourceHolder source) {
        // Null bytes give the empty result without building a parser.
        byte[] mapped = source.currentBytes();
        java.util.List empty = vd.v_2.g;
        if (mapped == null) {
            return empty;
        }
        Object result;
        try {
            result = readAcroFormFields(new PdfDocumentParser(toLatin1String(mapped), null, 14), source.lastUsed);
        } catch (Throwable th) {
            result = o7.s_2.h(th);
        }
        return (List) (!(result instanceof kotlin.Result.Failure) ? result : empty);
    }

    /**
     * Returns the index of the first character that is neither whitespace nor part of a comment,
     * or parser.length when the input ends first.
     */
    public static int skipWhitespace(BufferedFileReader parser, int offset) {
        int i = offset;
        while (true) {
            if (i >= parser.length) {
                break;
            }
            char ch = parser.charAt(i);
            if (ch != '\0' && ch != ' ') {
                if (ch != '%') {
                    // Together with NUL and space, these six characters are the PDF whitespace
                    // set.
                    if (ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r') {
                        i++;
                    } else {
                        return i;
                    }
                } else {
                    // A comment runs to the end of its line.
                    int end = te.n_2.O0(parser, new char[]{'\r', '\n'}, i + 1, 4);
                    // For "% x\n1" starting at 0, the LF at index 3 gives i = 4; if no line end is
                    // found after the '%', the comment runs to the end of the input.
                    i = end >= 0 ? end + 1 : parser.length;
                }
            } else {
                i++;
            }
        }
        return i;
    }

    public static List readFormFieldsFromBytes(byte[] bytes) {
        // Inputs over 50331648 bytes (48 MiB) return the empty list without being parsed.
        if (bytes.length > 50331648L) {
            return vd.v_2.g;
        }
        return readAcroFormFields(new PdfDocumentParser(toLatin1String(bytes), null, 14), bytes.length);
    }

    public static final boolean isMobipocketFile(File file, String name) {
        // The extension is compared in lower case using Locale.ROOT, so "Book.AZW3" matches
        // without looking at the file contents.
        Set extensions = vd.l_2.a2(new String[]{"mobi", "prc", "azw", "azw3"});
        String substringAfterLast = te.n_2.x1(name, '.', "");
        // If the extension does not match, the file contents decide through isValidDocument.
        return extensions.contains(substringAfterLast.toLowerCase(Locale.ROOT)) || isValidDocument(file);
    }

    public static final void addTextLines(ArrayList list, String key, Object value) {
        // Null values are skipped; anything else is converted with toString and passed through
        // te.n_2.H1 with 4096 before being added.
        if (value != null) {
            MetadataEntries.addPair(key, te.n_2.H1(4096, value.toString()), list);
        }
    }

    public static boolean isZipFile(File file) {
        try {
            // Only the first 4 bytes are read; if the read throws, the stream and the error go to
            // a.a_2.q and the error is rethrown.
            FileInputStream fis = new FileInputStream(file);
            byte[] magic;
            try {
                magic = StreamUtils.readBytes(fis, 4);
            } catch (Throwable e) {
                a.a_2.q(fis, e);
                throw e;
            }
            fis.close();
            // The bytes must be the ZIP local file header signature "PK\3\4", and readFileWith
            // with ResultMapper2(15) must also return true; the second check runs only when the
            // signature matches.
            return Arrays.equals(magic, new byte[]{80, 75, 3, 4}) && (Boolean) ByteReader2.readFileWith(file, true, new ResultMapper2(15));
        } catch (CancellationException ce) {
            throw ce;
        } catch (Exception e) {
            return false;
        }
    }

}
