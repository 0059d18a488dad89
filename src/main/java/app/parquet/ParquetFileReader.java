/*
 * Reads a Parquet file through a FileRangeReader and turns a window of its rows into a Table of
 * strings, with one column per leaf of the schema. readParquetFile checks the magic bytes and the
 * footer, then walks the flattened schema with collectLeafColumns. For each row group that
 * overlaps the requested window, it decodes every column chunk page by page. Level streams come
 * from readRleValues, and each row's values gather in a shared container that emitValues flushes
 * whenever a new row begins and once at the end of a chunk. Size, count and depth limits are
 * checked through DocumentHelpers.checkReaderLimit, and damaged structures end in
 * throwDamagedTable or failWith.
 */
package app.parquet;

import app.util.v_2;
import app.util.w_2;
import app.util.x_2;

import app.tagged.TaggedHolder;

import djvu.ByteReader;

import docx.DocumentHelpers;
import docx.OfficeUtil;
import docx.OfficeUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import app.kotlin.collections.a0_2;
import app.kotlin.collections.b0_2;

import pptx.ValueMapper;

import text.FileNames;

/**
 * Holds only static methods; each read works on its own locals and holders, and no state is kept
 * between calls.
 */
public final class ParquetFileReader {
    /**
     * Picks an ordinal from the nested map at key 2 of order: key 1 gives 0, key 2 gives 1 and key
     * 3 gives 2. The keys are checked in that order, so a map holding both 1 and 3 yields 0; with
     * none of them the fallback sortOrderLength is returned unchanged.
     */
    public static final int readSortOrder(Map<Integer, Object> order, int sortOrderLength) {
        Map order2 = OfficeUtils.getMapOrEmpty(order, (int) 2);
        if (order2.containsKey(1)) {
            return 0;
        }
        if (order2.containsKey(2)) {
            return 1;
        }
        return order2.containsKey(3) ? 2 : sortOrderLength;
    }

    /**
     * Flushes the items collected for one row. Only a row whose index lies in [startRow, startRow
     * + requestedRows) becomes text and is appended to feature; with startRow 50 and requestedRows
     * 10, indexes 50 through 59 are accepted. The container and the byte counter in ref are reset
     * in every case, so items from rows outside the window are dropped and never carried into the
     * next row.
     */
    public static final void emitValues(w_2 rowIndex, long startRow, int requestedRows, LeafColumn column, x_2 object, FileRangeReader reader, ArrayList<String> feature, v_2 ref) {
        String text;
        // rowIndex.h still holds the row just completed, because the caller advances it only after
        // this call; the first call, made while it is -1, emits nothing.
        long j = rowIndex.h;
        if (j >= startRow && j < startRow + requestedRows) {
            // A repeated column turns the whole collected list into one cell, passing comma and
            // bracket arguments. A plain column keeps a single item through G1, and a null result
            // becomes the empty string.
            if (column.repetition > 0) {
                text = ld.o_2.h1((Iterable) object.h, ",", "[", "]", null, 56);
            } else {
                String str = (String) ld.o_2.G1((List) object.h);
                text = str == null ? "" : str;
            }
            // A single cell longer than 32768 characters breaks the reader limit, and its length
            // is also added to the reader's scanned-byte total.
            DocumentHelpers.checkReaderLimit(((long) text.length()) <= 32768);
            reader.addScannedBytes(text.length());
            feature.add(text);
        }
        object.h = new ArrayList();
        ref.h = 0;
    }

    /**
     * Decodes range level values, each at most source, from extra. Bit 8 of prefix discards the
     * given length, and bit 16 forces the encoding prev to 3, so callers can leave those arguments
     * at placeholder values. With a known byte length, the run-length data is cut to exactly that
     * slice; without one, encoding 3 first reads a 4-byte length and encoding 4 reads packed bits
     * directly.
     */
    public static ArrayList<Long> readRleValues(int range, ByteReader extra, int source, Long LatitudeZoneOffsetData, int prev, int prefix) {
        boolean z = true;
        boolean z2 = false;
        if ((prefix & 8) != 0) {
            LatitudeZoneOffsetData = null;
        }
        if ((prefix & 16) != 0) {
            prev = 3;
        }
        // A maximum level of 0 with no stored bytes (length null or 0) means every level is 0, so
        // range zeros are returned without touching the reader.
        if (source == 0 && (LatitudeZoneOffsetData == null || LatitudeZoneOffsetData.longValue() == 0)) {
            z = false;
        }
        if (!z) {
            ArrayList<Long> arrayList = new ArrayList<>(range);
            for (int i = 0; i < range; i++) {
                arrayList.add(0L);
            }
            return arrayList;
        }
        // The width is the number of bits needed to hold source: source 1 gives 1, source 2 or 3
        // gives 2, and source 4 gives 3.
        int bitWidth = 32 - Integer.numberOfLeadingZeros(source);
        // Packed levels are read most significant bit first and need ceil(range * bitWidth / 8)
        // bytes. For range 3 and width 2 that is 6 bits in one byte, and row 1 takes bits 2 and 3
        // counted from the byte's top bit as index 0.
        if (prev == 4 && LatitudeZoneOffsetData == null) {
            byte[] bitBytes = extra.readBytes(((range * bitWidth) + 7) / 8);
            kotlin.ranges.IntProgression rows = w7.u_2.v0(0, range);
            ArrayList arrayList2 = new ArrayList(ld.p_2.y0(rows, 10));
            Iterator it = rows.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                int row = ((a0_2) it).nextInt();
                long value = 0;
                for (int bit = 0; bit < bitWidth; bit++) {
                    int bitIndex = (row * bitWidth) + bit;
                    value = (value << 1) | ((bitBytes[bitIndex / 8] >>> (7 - (bitIndex % 8))) & 1);
                }
                arrayList2.add(Long.valueOf(value));
            }
            return arrayList2;
        }
        // Any encoding other than 3 or 4 reaching this point is rejected as damaged, and so is 4
        // with an explicit length.
        if (prev != 3) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        if (LatitudeZoneOffsetData != null) {
            z2 = true;
        }
        // The slice length comes from the caller when given, otherwise from a 4-byte unsigned
        // prefix. It must fit within the bytes left, so reading the slice cannot run past the
        // input.
        long longValue = z2 ? LatitudeZoneOffsetData.longValue() : extra.readUnsignedLong(4);
        if (!(0 <= longValue && longValue <= extra.bytesLeft())) {
            z = false;
        }
        DocumentHelpers.checkReaderLimit(z);
        // Decoding from a separate slice leaves extra positioned right after the level bytes,
        // where the next level stream or the values begin.
        ByteReader byteReader = new ByteReader(10, false, extra.readBytes((int) longValue));
        ArrayList<Long> rleLongs = RichTextUtils.readRleLongs(byteReader, range, bitWidth);
        // The run-length data must use up its slice exactly, and no level may exceed source;
        // otherwise the table is reported damaged.
        if (byteReader.bytesLeft() == 0) {
            if (!rleLongs.isEmpty()) {
                Iterator<Long> it2 = rleLongs.iterator();
                while (it2.hasNext()) {
                    if (it2.next().longValue() > source) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                    }
                }
            }
            return rleLongs;
        }
        DocumentHelpers.throwDamagedTable();
        throw null;
    }

    /**
     * Walks the schema list depth first from the shared cursor schemaIndex.h, consuming one
     * element per call and recursing once per declared child, so the list must be in pre-order.
     * Leaf elements, marked by key 1, are appended to groupRepetition with the dotted path
     * payloadIndex plus their own name, and with the definition and repetition counts accumulated
     * along the path. parent is the depth, 0 for the root.
     */
    public static final void collectLeafColumns(v_2 schemaIndex, List<? extends Map<?, ?>> result, v_2 schemaElements, ArrayList<LeafColumn> groupRepetition, String payloadIndex, int currentIndex, int nestingLength, int parent) {
        // Depth is capped at 24 and the cursor must still point into the list, which stops both
        // deep nesting and child counts that overrun the element list.
        DocumentHelpers.checkReaderLimit(parent <= 24 && schemaIndex.h < result.size());
        Map map = (Map) result.get(schemaIndex.h);
        schemaIndex.h++;
        String stringOrEmpty = OfficeUtils.getStringOrEmpty(map, 4);
        if (stringOrEmpty.length() == 0 && parent != 0) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        // Names are limited to 1024 characters and the joined path to 4096; this is checked before
        // the root's own name is discarded.
        DocumentHelpers.checkReaderLimit(stringOrEmpty.length() <= 1024 && stringOrEmpty.length() + payloadIndex.length() + 1 <= 4096);
        if (parent == 0) {
            stringOrEmpty = "";
        } else if (payloadIndex.length() != 0) {
            stringOrEmpty = FileNames.concat(payloadIndex, ".", stringOrEmpty);
        }
        long longOr = OfficeUtils.getLongOr(map, 3, 0L);
        if (!(0 <= longOr && longOr < 3)) {
            DocumentHelpers.failWith("Invalid Parquet schema repetition.");
            throw null;
        }
        // Repetition 1 or 2 raises the definition count by one, and 2 also raises the repetition
        // count. For a root without key 3, an optional group a with value 1 and a leaf b with
        // value 2, the leaf is named a.b with counts 2 and 1.
        int definitionStep = OfficeUtils.getLongOr(map, 3, 0L) != 0 ? 1 : 0;
        int repetitionStep = OfficeUtils.getLongOr(map, 3, 0L) == 2 ? 1 : 0;
        // The root may not be a leaf. The path lengths of all leaves are summed into
        // schemaElements.h and capped at 65536 characters, and the size check before adding keeps
        // the leaf total at 256 or fewer.
        if (map.containsKey(1)) {
            if (parent == 0) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            schemaElements.h = stringOrEmpty.length() + schemaElements.h;
            DocumentHelpers.checkReaderLimit(schemaElements.h <= 65536 && groupRepetition.size() < 256);
            groupRepetition.add(new LeafColumn(stringOrEmpty, map, currentIndex + definitionStep, nestingLength + repetitionStep));
            return;
        }
        // The child count from key 5 must be between 0 and 1024; a missing key makes the element a
        // group with no children.
        long j = OfficeUtils.getLongOr(map, 5, 0L);
        DocumentHelpers.checkReaderLimit(0 <= j && j < 1025);
        int numChildren = (int) j;
        for (int child = 0; child < numChildren; child++) {
            collectLeafColumns(schemaIndex, result, schemaElements, groupRepetition, stringOrEmpty, currentIndex + definitionStep, nestingLength + repetitionStep, parent + 1);
        }
    }

    /**
     * Returns a Table of up to cardinality rows starting at row rawValue, further capped by a cell
     * budget, together with each column's name and type, the file's total row count, metadata and
     * warnings. An ArrowFormatException while decoding a column chunk becomes a warning with
     * partial values; other failures propagate and end the read.
     */
    public static Table readParquetFile(FileRangeReader reader, long rawValue, int cardinality) {
        long fileLength = reader.fileLength;
        // Twelve bytes is the smallest possible frame: a 4-byte leading magic, a 4-byte footer
        // length and a 4-byte trailing magic.
        if (fileLength < 12) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        long footerStart = fileLength - 8;
        // The last 8 bytes hold the footer length in their first four bytes and the trailing magic
        // in their last four.
        byte[] tail = reader.readRange(8, footerStart);
        Charset UTF_8 = ie.a_2.e;
        String tailMagic = new String(tail, 4, 4, UTF_8);
        // The encrypted-footer magic at either end is checked before the plain magic, so such
        // files get a specific message instead of a damaged-table error.
        if (tailMagic.equals("PARE") || new String(reader.readRange(4, 0L), UTF_8).equals("PARE")) {
            DocumentHelpers.failWith("Encrypted Parquet footers are not supported.");
            throw null;
        }
        if (!tailMagic.equals("PAR1") || !new String(reader.readRange(4, 0L), UTF_8).equals("PAR1")) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        long footerLength = new ByteReader(tail, 0, 10).readUnsignedLong(4);
        // The footer length must be between 1 byte and 8 MiB and must leave room for both magics,
        // so footerOffset below is at least 4.
        DocumentHelpers.checkReaderLimit((1 <= footerLength && footerLength < 8388609) && footerLength <= fileLength - 12);
        long footerOffset = footerStart - footerLength;
        ByteReader footer = new ByteReader(10, false, reader.readRange((int) footerLength, footerOffset));
        Map fileMeta = new TaggedHolder(footer).readMap(0);
        // The footer must parse with no bytes left over, and a map containing key 8 is refused.
        if (footer.bytesLeft() != 0 || fileMeta.containsKey(8)) {
            DocumentHelpers.failWith("Encrypted or invalid Parquet footer.");
            throw null;
        }
        List schemaList = OfficeUtils.getListOrEmpty(fileMeta, 2);
        int size = schemaList.size();
        DocumentHelpers.checkReaderLimit(1 <= size && size < 1025);
        ArrayList<LeafColumn> leafColumns = new ArrayList<>();
        v_2 schemaIndex = new v_2(0);
        // Three fresh values start the walk: the cursor, the path-length total and the empty root
        // path at depth 0.
        collectLeafColumns(schemaIndex, schemaList, new v_2(0), leafColumns, "", 0, 0, 0);
        // The walk from the root must consume every schema element; a leftover element means the
        // child counts do not describe the list.
        if (schemaIndex.h != schemaList.size()) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        int limit = leafColumns.size();
        DocumentHelpers.checkReaderLimit(1 <= limit && limit < 257);
        List rowGroups = OfficeUtils.getListOrEmpty(fileMeta, 4);
        DocumentHelpers.checkReaderLimit(rowGroups.size() <= 4096);
        long totalRows = OfficeUtils.getLongOr(fileMeta, 3, -1L);
        // rawValue may equal totalRows, which yields a table with no rows.
        DocumentHelpers.checkReaderLimit((0 <= totalRows && totalRows < 1000000000001L) && rawValue <= totalRows);
        Iterator it3 = rowGroups.iterator();
        long rowTotal = 0;
        while (it3.hasNext()) {
            // Each group's row count must be non-negative and no larger than the file total, and
            // the counts must add up to that total exactly, so the group offsets derived from them
            // stay consistent.
            long groupRows = OfficeUtils.getLongOr((Map) it3.next(), 3, -1L);
            DocumentHelpers.checkReaderLimit(0 <= groupRows && groupRows <= totalRows);
            rowTotal += groupRows;
        }
        if (rowTotal != totalRows) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        // At most about 100000 cells are read in total.
        int rowsByCellBudget = 100000 / leafColumns.size() - 1;
        // With 3 leaf columns the budget is 100000 / 3 - 1 = 33332 rows, and with 256 columns it
        // is 389. It never falls below 1, and the smaller of this budget and cardinality bounds
        // the rows collected.
        int selectedLimit = Math.min(cardinality, rowsByCellBudget < 1 ? 1 : rowsByCellBudget);
        HashSet errorCells = new HashSet();
        ArrayList selectedRows = new ArrayList();
        Collection warnings = new LinkedHashSet();
        long totalBytes = 0;
        long startGroup = 0;
        for (Map rowGroup : (List<Map>) rowGroups) {
            reader.checkDeadline();
            long groupRows2 = OfficeUtils.getLongOr(rowGroup, 3, -1L);
            long groupEnd = startGroup + groupRows2;
            // Groups ending at or before rawValue are skipped, and once enough rows are collected
            // the remaining groups are only stepped over; startGroup still advances past each one.
            if (groupEnd > rawValue && selectedRows.size() < selectedLimit) {
                // Only the first overlapping group starts partway. With rawValue 150 and a group
                // covering rows 100 to 199, reading starts at the group's row 50 and takes at most
                // 50 rows or the number still needed.
                long relativeStart = Math.max(0L, rawValue - startGroup);
                int remaining = (int) Math.min(groupRows2 - relativeStart, selectedLimit - selectedRows.size());
                List columnChunks = OfficeUtils.getListOrEmpty(rowGroup, 1);
                // Chunks are matched to leaf columns by position, so their count must equal the
                // leaf count.
                if (columnChunks.size() != leafColumns.size()) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                ArrayList columnValues = new ArrayList(ld.p_2.y0(leafColumns, 10));
                int columnIndex = 0;
                for (LeafColumn column : leafColumns) {
                    int nextIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    Map chunkRaw = (Map) columnChunks.get(columnIndex);
                    // A non-empty string at key 1, or the presence of key 8 or 9, marks a chunk
                    // this reader refuses to decode.
                    if (OfficeUtils.getStringOrEmpty(chunkRaw, 1).length() > 0 || chunkRaw.containsKey(8) || chunkRaw.containsKey(9)) {
                        DocumentHelpers.failWith("External or encrypted Parquet columns are not supported.");
                        throw null;
                    }
                    Map columnMeta = OfficeUtils.getMapOrEmpty(chunkRaw, 3);
                    Object pathValue = columnMeta.get(3);
                    List pathRaw = pathValue instanceof List ? (List) pathValue : null;
                    if (pathRaw == null) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                    }
                    String path = ld.o_2.h1(pathRaw, ".", null, null, new ValueMapper(6), 30);
                    String columnName = column.name;
                    Map logicalType = column.meta;
                    int logicalRepetition = column.definition;
                    // The chunk's path joined with dots must equal the leaf's dotted name, and its
                    // physical type must match, which guards the positional pairing.
                    if (!ae.l_2.c(path, columnName) || OfficeUtils.getLongOr(columnMeta, 1, -1L) != column.getPhysicalType()) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                    }
                    int codec = (int) OfficeUtils.getLongOr(columnMeta, 4, -1L);
                    ArrayList<String> values;
                    // Only codec ids in this set are decoded; any other codec produces a
                    // placeholder column in the else branch.
                    if (ld.m_2.n1(new Integer[]{0, 1, 2, 5, 6, 7}).contains(codec)) {
                        long dataOffset = OfficeUtils.getLongOr(columnMeta, 9, -1L);
                        long dictionaryOffset = OfficeUtils.getLongOr(columnMeta, 11, -1L);
                        // A dictionary offset of zero or less counts as absent, so pages start at
                        // the smaller of the data offset and a positive dictionary offset; for
                        // data 500 and dictionary 420 they start at 420.
                        Long dictionaryStart = dictionaryOffset;
                        if (dictionaryOffset <= 0L) {
                            dictionaryStart = null;
                        }
                        long pageOffset = Math.min(dataOffset, dictionaryStart != null ? dictionaryStart.longValue() : Long.MAX_VALUE);
                        long chunkLength = OfficeUtils.getLongOr(columnMeta, 7, -1L);
                        long chunkValues = OfficeUtils.getLongOr(columnMeta, 5, -1L);
                        // The chunk must lie after the leading magic and end before the footer,
                        // and its value count is capped at one trillion.
                        DocumentHelpers.checkReaderLimit(pageOffset >= 4L && chunkLength >= 0L && pageOffset <= footerOffset
                                && chunkLength <= footerOffset - pageOffset && 0L <= chunkValues && chunkValues < 1000000000001L);
                        long chunkEnd = pageOffset + chunkLength;
                        values = new ArrayList<>();
                        // The row index starts at -1, so the first value, which must have
                        // repetition 0, moves it to row 0. The container collects the current
                        // row's items and currentBytes tracks their size.
                        w_2 localRowIndex = new w_2(0);
                        localRowIndex.h = -1L;
                        x_2 container = new x_2(0);
                        container.h = new ArrayList();
                        v_2 currentBytes = new v_2(0);
                        java.util.List noDictionary = ld.v_2.h;
                        List dictionary = noDictionary;
                        int pageCount = 0;
                        long valuesRead = 0L;
                        long rowEnd = relativeStart + remaining;
                        try {
                            // Pages are read until the chunk ends or a row past the window has
                            // begun, so the later pages of a large chunk are never decoded.
                            while (pageOffset < chunkEnd && localRowIndex.h < rowEnd) {
                                reader.checkDeadline();
                                pageCount++;
                                DocumentHelpers.checkReaderLimit(pageCount <= 100000);
                                // Up to 64 KiB, bounded by the chunk end, are read to parse the
                                // page header; the header reader's position afterwards gives where
                                // the page data starts.
                                ByteReader headerReader = new ByteReader(10, false, reader.readRange((int) Math.min(65536L, chunkEnd - pageOffset), pageOffset));
                                Map pageHeader = new TaggedHolder(headerReader).readMap(0);
                                long compressedSize = OfficeUtils.getLongOr(pageHeader, 3, -1L);
                                long uncompressedSize = OfficeUtils.getLongOr(pageHeader, 2, -1L);
                                DocumentHelpers.checkReaderLimit(0L <= compressedSize && compressedSize < 16777217L
                                        && 0L <= uncompressedSize && uncompressedSize < 16777217L);
                                long dataStart = pageOffset + headerReader.position;
                                // Page data may not run past the chunk end. pageOffset moves past
                                // the data before the type is checked, so skipped pages still
                                // advance it.
                                if (compressedSize > chunkEnd - dataStart) {
                                    DocumentHelpers.throwDamagedTable();
                                    throw null;
                                }
                                byte[] pageBytes = reader.readRange((int) compressedSize, dataStart);
                                pageOffset = dataStart + compressedSize;
                                if (pageHeader.containsKey(4)) {
                                    CRC32 crc = new CRC32();
                                    crc.update(pageBytes);
                                    // The checksum covers the stored page bytes and is compared
                                    // with the low 32 bits of key 4, so a value that parses as
                                    // negative still matches.
                                    if (crc.getValue() != (OfficeUtils.getLongOr(pageHeader, 4, -1L) & 0xffffffffL)) {
                                        DocumentHelpers.failWith("A Parquet page checksum does not match.");
                                        throw null;
                                    }
                                }
                                int pageType = (int) OfficeUtils.getLongOr(pageHeader, 1, -1L);
                                // Pages of type 1 carry no values and are skipped.
                                if (pageType == 1) {
                                    continue;
                                }
                                if (pageType == 2) {
                                    // A dictionary page is accepted only before any data values
                                    // and while no non-empty dictionary is held.
                                    if (!dictionary.isEmpty() || valuesRead != 0L) {
                                        DocumentHelpers.throwDamagedTable();
                                        throw null;
                                    }
                                    Map dictionaryHeader = OfficeUtils.getMapOrEmpty(pageHeader, 7);
                                    long dictionarySize = OfficeUtils.getLongOr(dictionaryHeader, 1, -1L);
                                    // The dictionary may hold up to one million entries, and its
                                    // page is decompressed with the chunk codec to
                                    // uncompressedSize bytes.
                                    DocumentHelpers.checkReaderLimit(0L <= dictionarySize && dictionarySize < 1000001L);
                                    byte[] dictionaryBytes = OfficeUtil.decompress(reader, (int) OfficeUtils.getLongOr(columnMeta, 4, -1L), pageBytes, (int) uncompressedSize);
                                    ByteReader dictionaryReader = new ByteReader(10, false, dictionaryBytes);
                                    // Dictionary encoding 2 is read as encoding 0.
                                    dictionary = RichTextUtils.decodeValues(dictionaryReader,
                                            OfficeUtils.getLongOr(dictionaryHeader, 2, -1L) == 2L ? 0 : (int) OfficeUtils.getLongOr(dictionaryHeader, 2, -1L),
                                            column.getPhysicalType(), (int) OfficeUtils.getLongOr(logicalType, 2, 0L), (int) dictionarySize, noDictionary);
                                    // Decoding must consume the dictionary page exactly.
                                    if (dictionaryReader.bytesLeft() != 0) {
                                        DocumentHelpers.throwDamagedTable();
                                        throw null;
                                    }
                                    continue;
                                }
                                // Only page types 0 and 3 remain; their headers sit at keys 5 and
                                // 8 respectively.
                                if (!ld.m_2.n1(new Integer[]{0, 3}).contains(pageType)) {
                                    DocumentHelpers.failWith("Unsupported Parquet page type.");
                                    throw null;
                                }
                                Map dataHeader = OfficeUtils.getMapOrEmpty(pageHeader, pageType == 3 ? 8 : 5);
                                long valueCount = OfficeUtils.getLongOr(dataHeader, 1, -1L);
                                // Each page's value count is capped at one million, and summed
                                // over all pages it may not exceed the chunk's value count.
                                DocumentHelpers.checkReaderLimit(0L <= valueCount && valueCount < 1000001L && valueCount <= chunkValues - valuesRead);
                                if (pageType == 3) {
                                    long nullCount = OfficeUtils.getLongOr(dataHeader, 2, -1L);
                                    if (!(0L <= nullCount && nullCount <= valueCount)) {
                                        DocumentHelpers.failWith("Invalid Parquet page counts.");
                                        throw null;
                                    }
                                    long pageRows = OfficeUtils.getLongOr(dataHeader, 3, -1L);
                                    if (!(0L <= pageRows && pageRows <= valueCount)) {
                                        DocumentHelpers.failWith("Invalid Parquet page counts.");
                                        throw null;
                                    }
                                }
                                valuesRead += valueCount;
                                int count = (int) valueCount;
                                ByteReader valueReader;
                                List repetitionLevels;
                                List definitionLevels;
                                if (pageType == 3) {
                                    // Levels are stored uncompressed ahead of the values.
                                    ByteReader levelReader = new ByteReader(10, false, pageBytes);
                                    // Both level lengths must fit inside the stored page and
                                    // inside the uncompressed size; valueSize is what remains for
                                    // the values after decompression.
                                    long repetitionLength = OfficeUtils.getLongOr(dataHeader, 6, -1L);
                                    long definitionLength = OfficeUtils.getLongOr(dataHeader, 5, -1L);
                                    DocumentHelpers.checkReaderLimit(repetitionLength >= 0L && definitionLength >= 0L
                                            && repetitionLength + definitionLength <= pageBytes.length
                                            && repetitionLength + definitionLength <= uncompressedSize);
                                    // Passing the length with flag 16 makes readRleValues read
                                    // run-length levels of exactly that many bytes; a length of 0
                                    // with a maximum of 0 gives all-zero levels.
                                    repetitionLevels = readRleValues(count, levelReader, column.repetition, repetitionLength, 0, 16);
                                    definitionLevels = readRleValues(count, levelReader, column.definition, definitionLength, 0, 16);
                                    byte[] compressedValues = levelReader.readBytes(levelReader.bytesLeft());
                                    // When key 7 is Boolean.FALSE, the value bytes are
                                    // decompressed with codec 0 instead of the chunk codec.
                                    int valueCodec = ae.l_2.c(dataHeader.get(7), Boolean.FALSE) ? 0 : (int) OfficeUtils.getLongOr(columnMeta, 4, -1L);
                                    int valueSize = (int) (uncompressedSize - repetitionLength - definitionLength);
                                    valueReader = new ByteReader(10, false, OfficeUtil.decompress(reader, valueCodec, compressedValues, valueSize));
                                } else {
                                    // Type 0 pages are decompressed whole, and then both level
                                    // streams are read from the front with flag 8, using the
                                    // encodings at keys 4 and 3 with a default of 3.
                                    valueReader = new ByteReader(10, false, OfficeUtil.decompress(reader, (int) OfficeUtils.getLongOr(columnMeta, 4, -1L), pageBytes, (int) uncompressedSize));
                                    repetitionLevels = readRleValues(count, valueReader, column.repetition, null, (int) OfficeUtils.getLongOr(dataHeader, 4, 3L), 8);
                                    definitionLevels = readRleValues(count, valueReader, column.definition, null, (int) OfficeUtils.getLongOr(dataHeader, 3, 3L), 8);
                                }
                                // Only entries whose definition level reaches the column maximum
                                // carry a stored value, so their count tells decodeValues how many
                                // values to read.
                                int nonNullCount = 0;
                                if (!definitionLevels.isEmpty()) {
                                    for (Object level : definitionLevels) {
                                        if (((Number) level).longValue() == logicalRepetition && ++nonNullCount < 0) {
                                            w7.u_2.s0();
                                            throw null;
                                        }
                                    }
                                }
                                int encoding = (int) OfficeUtils.getLongOr(dataHeader, pageType == 3 ? 4 : 2, -1L);
                                int physicalType = column.getPhysicalType();
                                int typeLength = (int) OfficeUtils.getLongOr(logicalType, 2, 0L);
                                List decoded = RichTextUtils.decodeValues(valueReader, encoding, physicalType, typeLength, nonNullCount, dictionary);
                                // The decoder must consume all value bytes, which catches a page
                                // whose counts do not match its data.
                                if (valueReader.bytesLeft() != 0) {
                                    DocumentHelpers.throwDamagedTable();
                                    throw null;
                                }
                                int decodedIndex = 0;
                                // Entries are walked in order: repetition 0 flushes the previous
                                // row and starts a new one, and the deadline is checked every 1024
                                // entries.
                                for (int i = 0; i < count; i++) {
                                    if ((i & 0x3ff) == 0) {
                                        reader.checkDeadline();
                                    }
                                    long repetition = ((Number) repetitionLevels.get(i)).longValue();
                                    if (repetition == 0L) {
                                        emitValues(localRowIndex, relativeStart, remaining, column, container, reader, values, currentBytes);
                                        localRowIndex.h += 1L;
                                    } else if (localRowIndex.h < 0L) {
                                        DocumentHelpers.throwDamagedTable();
                                        throw null;
                                    }
                                    long definition = ((Number) definitionLevels.get(i)).longValue();
                                    Object value;
                                    // decodedIndex advances only on non-null entries, which keeps
                                    // entries aligned with the compact list of decoded values.
                                    if (definition == logicalRepetition) {
                                        value = decoded.get(decodedIndex);
                                        decodedIndex++;
                                    } else {
                                        value = null;
                                    }
                                    long row = localRowIndex.h;
                                    // Entries outside the window are still walked so that
                                    // decodedIndex and the row index stay right, but nothing is
                                    // stored for them.
                                    if (row >= relativeStart && row < rowEnd) {
                                        String text = value != null ? column.formatValue(value) : null;
                                        // Inside a repeated cell, a missing value or one that
                                        // quoteListItem returns as null shows as null; a missing
                                        // value in a plain column becomes an empty cell.
                                        if (column.repetition > 0) {
                                            if (text != null) {
                                                text = DocumentHelpers.quoteListItem(text);
                                                if (text == null) {
                                                    text = "null";
                                                }
                                            } else {
                                                text = "null";
                                            }
                                        } else if (text == null) {
                                            text = "";
                                        }
                                        // Each item adds its length plus one separator character,
                                        // so a row's cell stays within 32768 characters before
                                        // emitValues builds it.
                                        int bytes = text.length() + 1 + currentBytes.h;
                                        currentBytes.h = bytes;
                                        DocumentHelpers.checkReaderLimit(bytes <= 32768);
                                        ((Collection) container.h).add(text);
                                    }
                                }
                            }
                            // The last row has no following repetition 0, so it is flushed here;
                            // the column must then hold exactly remaining cells.
                            emitValues(localRowIndex, relativeStart, remaining, column, container, reader, values, currentBytes);
                            if (values.size() != remaining) {
                                DocumentHelpers.throwDamagedTable();
                                throw null;
                            }
                        } catch (ArrowFormatException e) {
                            warnings.add("Some rows or columns are missing. Readable values are shown.");
                        }
                    } else {
                        // For codec 4 the message names Brotli, otherwise it shows the number, as
                        // in "price: unsupported compression 3.".
                        String message = column.name + ": unsupported compression "
                                + String.valueOf(codec == 4 ? "Brotli" : (Object) Integer.valueOf(codec)) + ".";
                        // Scanned bytes are charged for every placeholder cell, each counted as
                        // the message plus its two brackets.
                        reader.addScannedBytes((long) remaining * (message.length() + 2));
                        warnings.add(message);
                        values = new ArrayList<>(remaining);
                        for (int i = 0; i < remaining; i++) {
                            values.add("[" + message + "]");
                        }
                    }
                    columnValues.add(values);
                    columnIndex = nextIndex;
                }
                Iterator sizes = columnValues.iterator();
                Integer longest;
                if (!sizes.hasNext()) {
                    longest = null;
                } else {
                    longest = ((List) sizes.next()).size();
                    while (sizes.hasNext()) {
                        Integer nextSize = ((List) sizes.next()).size();
                        if (longest.compareTo(nextSize) < 0) {
                            longest = nextSize;
                        }
                    }
                }
                // Rows are built up to the longest column, so a column that came up short leaves
                // gaps instead of cutting the other columns.
                int rowCount = longest != null ? longest.intValue() : 0;
                for (int row = 0; row < rowCount; row++) {
                    ArrayList cells = new ArrayList(ld.p_2.y0(columnValues, 10));
                    int cellIndex = 0;
                    for (Object columnList : columnValues) {
                        int nextCell = cellIndex + 1;
                        if (cellIndex < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        String cell = (String) ld.o_2.c1(row, (List) columnList);
                        // A gap is recorded in errorCells by output row and column index and
                        // filled with "[Unavailable]".
                        if (cell == null) {
                            errorCells.add(new kotlin.Pair(Integer.valueOf(selectedRows.size()), Integer.valueOf(cellIndex)));
                            cell = "[Unavailable]";
                        }
                        cells.add(cell);
                        cellIndex = nextCell;
                    }
                    long rowBytes = 0;
                    for (Object cell : cells) {
                        rowBytes += (long) ((String) cell).length();
                    }
                    totalBytes += rowBytes;
                    // All cell characters collected across row groups may not exceed 8 MiB in
                    // total.
                    DocumentHelpers.checkReaderLimit(totalBytes <= 8388608L);
                    selectedRows.add(cells);
                }
                // Further row groups are not read once a column came up short.
                boolean shortColumn = false;
                for (Object columnList : columnValues) {
                    if (((List) columnList).size() < remaining) {
                        shortColumn = true;
                        break;
                    }
                }
                if (shortColumn) {
                    break;
                }
            }
            startGroup = groupEnd;
        }
        // Columns and metadata describe every leaf even when no rows were read.
        ArrayList columns = new ArrayList(ld.p_2.y0(leafColumns, 10));
        for (LeafColumn leaf : leafColumns) {
            String name = leaf.name;
            String typeName = leaf.getTypeName();
            columns.add(new Column(name, typeName));
        }
        kotlin.Pair[] pairArr = new kotlin.Pair[3];
        String createdBy = OfficeUtils.getStringOrEmpty(fileMeta, 6);
        pairArr[0] = new kotlin.Pair("createdBy", createdBy);
        pairArr[1] = new kotlin.Pair("rowGroups", String.valueOf(rowGroups.size()));
        pairArr[2] = new kotlin.Pair("schema", ld.o_2.h1(leafColumns, "\n", null, null, new ValueMapper(7), 30));
        // The metadata keeps createdBy from footer key 6, the row-group count and one schema line
        // per leaf; the warning set keeps each message once, in insertion order.
        LinkedHashMap metadata = b0_2.z0(pairArr);
        List warningList = ld.o_2.W1(warnings);
        return new Table("Parquet", columns, selectedRows, totalRows, rawValue, metadata, warningList, errorCells);
    }
}
