/*
 * Supports cell edits on an xlsx workbook: a save turns per-sheet edit maps into row-to-column
 * trees, checks them against the package, and streams the source archive into a new file, entry by
 * entry. Sheets are indexed once into temporary files through getSheet, and the shared string
 * table is parsed once through loadSharedStringTable. Both results live in instance fields that
 * getSheet, getSharedStringTable and close guard by locking the instance. openSheetStream reuses a
 * sheet index to serve one window of rows as a stream. close deletes the temporary files and
 * closes the archive, so it comes after every other call.
 */
package xlsx;

import app.viewer.ActionBlock;

import doc.cache.DocumentCache;

import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.ZipEntryMetadata;
import ooxml.ZipEntryRecord;

import app.document2.ma_2;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;

/**
 * Edits cells of an xlsx workbook. A save streams the source archive into a new file: sheets
 * with edits are rewritten by {@link SheetRewriter}, parts changed at workbook level are replaced
 * or left out, and every other entry is copied raw.
 * <p>
 * One instance per source file; it caches the indexed sheets and the shared string table.
 */
public final class WorkbookEditor implements ImageDescriptors, Closeable {

    /** A cell reference such as "B12": column letters, then the row number. */
    public static final kotlin.text.Regex cellRefPattern = new kotlin.text.Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})");

    /** A cell reference that may carry '$' anchors, such as "$B$12". */
    public static final kotlin.text.Regex absoluteCellRefPattern = new kotlin.text.Regex("\\$?[A-Za-z]{1,3}\\$?([1-9][0-9]{0,6})");

    /**
     * The source file is opened again as a package for each save and for each shared-string
     * lookup, apart from the open zipFile.
     */
    public final File source;
    /**
     * Holds the sheet index files and the shared string table's data; close deletes it last.
     */
    public final File tempDir;
    public final org.apache.commons.compress.archivers.zip.ZipFile zipFile;

    /** Archive entries by normalized part name. */
    public final HashMap entriesByName;

    /** Indexed sheets by normalized part name; null for a sheet that could not be read. */
    public final HashMap sheetCache = new HashMap();

    // Lazily parsed shared string table.
    public SharedStringTable sharedStringTable;
    /**
     * Set before the load starts, so a later call returns the cached result, which is null when
     * the workbook has no shared strings part; it is cleared again only when parsing fails.
     */
    public boolean sharedStringsLoaded;

    /** Callback handed to sheet and shared-string parsing; each save sets its own. */
    public volatile kotlin.jvm.functions.Function0 executor;

    /**
     * Starts with a default callback, which the first save replaces with its own activity.
     */
    public WorkbookEditor(File source, File tempDir, org.apache.commons.compress.archivers.zip.ZipFile zipFile, HashMap entriesByName) {
        this.source = source;
        this.tempDir = tempDir;
        this.zipFile = zipFile;
        this.entriesByName = entriesByName;
        this.executor = new ic.g0_2(3);
    }

    /**
     * Rejects edits that land in the header row of a table that has headers, within the table's
     * columns. A sheet whose tables cannot be read is treated as having none.
     */
    public static void checkMergedOverlaps(OpcPackageReader reader, DefinedName2 dn) {
        List<XlsxTable> tables;
        try {
            tables = (List<XlsxTable>) SheetTables.read(reader, dn.name);
        } catch (Throwable e) {
            tables = Collections.emptyList();
        }
        for (XlsxTable t : tables) {
            CellRange range = t.range;
            CellAddress start = range.start;
            if (t.headers) {
                // Edits are keyed by the row number written in the reference, 12 for "B12", so the
                // table's start row is offset by one: a start row of 11 looks up the edits of row
                // 12.
                int headerRow = start.row + 1;
                TreeMap rowWrites = (TreeMap) dn.sortedValues.get(headerRow);
                if (rowWrites != null) {
                    for (Object num : rowWrites.keySet()) {
                        int col0 = start.col;
                        int col1 = range.end.col;
                        int col = (Integer) num;
                        // Both ends are inclusive: for a table over columns 2 to 4, an edit in
                        // column 4 is rejected and one in column 5 passes.
                        if (col0 <= col && col <= col1) {
                            throw new EditRejectedException();
                        }
                    }
                }
            }
        }
    }

    /**
     * Locks the instance so the load never overlaps getSheet or close; the result is null when the
     * workbook has no shared strings part.
     */
    public final SharedStringTable getSharedStringTable() throws IOException, NoSuchAlgorithmException {
        SharedStringTable sharedStringTable;
        synchronized (this) {
            sharedStringTable = loadSharedStringTable();
        }
        return sharedStringTable;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        synchronized (this) {
            // Null entries stand for unreadable sheets, which have no index file to delete.
            for (Object cached : this.sheetCache.values()) {
                WorksheetIndex idx = (WorksheetIndex) cached;
                if (idx != null) {
                    idx.file.delete();
                }
            }
            this.sheetCache.clear();
            SharedStringTable table = this.sharedStringTable;
            if (table != null) {
                table.close();
            }
            this.sharedStringTable = null;
        }
        try {
            this.zipFile.close();
        } catch (Throwable e) {
            // A failure to close the source archive is ignored.
        }
        // File.delete does not remove a non-empty directory, so the directory goes only if nothing
        // else is left in it.
        this.tempDir.delete();
    }

    public final WorksheetIndex getSheet(String path) throws IOException, NoSuchAlgorithmException {
        synchronized (this) {
            String key = ColumnLabel.normalizePath(path);
            // containsKey tells a cached null, for an unreadable sheet, apart from a sheet never
            // indexed, so a bad sheet is not parsed again.
            if (this.sheetCache.containsKey(key)) {
                return (WorksheetIndex) this.sheetCache.get(key);
            }
            org.apache.commons.compress.archivers.zip.ZipArchiveEntry entry = (org.apache.commons.compress.archivers.zip.ZipArchiveEntry) this.entriesByName.get(key);
            if (entry == null) {
                // A path with no archive entry returns null without being cached.
                return null;
            }
            // The cache size grows by one for each new key, nulls included, so names run
            // sheet-0.xml, sheet-1.xml and so on and stay unique until close clears the cache.
            File file = new File(this.tempDir, "sheet-" + this.sheetCache.size() + ".xml");
            WorksheetIndex worksheetIndex;
            try {
                WorksheetIndex built;
                try (InputStream stream = this.zipFile.getInputStream(entry)) {
                    // Only SheetReadException is turned into a cached null; any other failure
                    // propagates and leaves nothing cached.
                    built = ColumnLabel.indexSheet(stream, file, this.executor);
                }
                worksheetIndex = built;
            } catch (SheetReadException e) {
                // An unreadable sheet is cached as null.
                worksheetIndex = null;
            }
            this.sheetCache.put(key, worksheetIndex);
            return worksheetIndex;
        }
    }

    /**
     * Streams the original archive into <code>output</code>, rewriting only the parts
     * the edits touched and copying everything else verbatim.
     *
     * @param map edits by sheet part path, each mapping a cell reference such as "B12" to its new value
     */
    public final SpreadsheetReader save(Map<String, ? extends Map<String, String>> map, File output, ActionBlock activity) throws IOException, NoSuchAlgorithmException {
        // Sheet and shared-string parsing started during this save then report to the save's
        // activity.
        this.executor = activity;
        // Canonical files make the check hold even when the two paths spell the same file
        // differently.
        if (output.getCanonicalFile().equals(this.source.getCanonicalFile())) {
            throw new IllegalArgumentException("A save never writes over its source.");
        }
        // Edits per sheet by normalized part name, grouped as row -> column -> value.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, ? extends Map<String, String>> entry : map.entrySet()) {
            String sheetPath = entry.getKey();
            Map<String, String> cells = entry.getValue();
            // An empty edit map is skipped, so its sheet need not exist.
            if (!cells.isEmpty()) {
                // A missing or unreadable sheet rejects the whole save before the output file is
                // opened.
                WorksheetIndex index = getSheet(sheetPath);
                if (index == null) {
                    throw new EditRejectedException();
                }
                TreeMap treeMap = new TreeMap();
                for (Map.Entry<String, String> cellEntry : cells.entrySet()) {
                    String cellRef = cellEntry.getKey();
                    String rawValue = cellEntry.getValue();
                    kotlin.text.MatchResult match = a0.t_2.p(cellRef, cellRefPattern);
                    if (match == null) {
                        throw new EditRejectedException();
                    }
                    // The pattern allows 1 to 3 letters and a row of up to seven digits with no
                    // leading zero; the row range check below narrows that.
                    int row = Integer.parseInt((String) ((ma_2) match.getGroupValues()).get(2));
                    Integer colNum = ColumnLabel.columnNumber((String) ((ma_2) match.getGroupValues()).get(1));
                    if (colNum == null) {
                        throw new EditRejectedException();
                    }
                    // Accepts rows 1 to 1048576: "A1048576" passes, while "A1048577" matches the
                    // pattern but is rejected here.
                    if (row < 1 || row >= 1048577) {
                        throw new EditRejectedException();
                    }
                    Integer key = row;
                    Object obj = treeMap.get(key);
                    if (obj == null) {
                        obj = new TreeMap();
                        treeMap.put(key, obj);
                    }
                    // TreeMap.put returns the earlier value, so two references that resolve to the
                    // same row and column reject the save.
                    if (((TreeMap) obj).put(colNum, rawValue) != null) {
                        throw new EditRejectedException();
                    }
                }
                // The key uses the normalized path so it can match the normalized archive entry
                // names in the copy loop; the edits keep the path as given.
                linkedHashMap.put(ColumnLabel.normalizePath(sheetPath), new DefinedName2(sheetPath, index, treeMap));
            }
        }
        // Whole parts to write in place of the source's, and parts to leave out.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        LinkedHashSet removeEntries = new LinkedHashSet();
        Map sheetInfos;
        boolean hasFormula;
        boolean needsRecalc;
        try (OpcPackageReader reader = FileOpener.open(14, this.source, null, null)) {
            if (SpreadsheetReader.isEarlyFormat(reader)) {
                throw new IllegalArgumentException("Early Excel workbooks are read only.");
            }
            sheetInfos = WorkbookParts.sheetInfos(reader);
            // Every edited sheet is checked against its tables before any output is written.
            for (Object edits : linkedHashMap.values()) {
                checkMergedOverlaps(reader, (DefinedName2) edits);
            }
            // A value counts as a formula unless it is quoted with a leading apostrophe.
            hasFormula = false;
            search:
            for (Object edits : linkedHashMap.values()) {
                for (Object rowValues : ((DefinedName2) edits).sortedValues.values()) {
                    for (Object cell : ((TreeMap) rowValues).values()) {
                        String value = (String) cell;
                        if (!te.n_2.o1(value, '\'')) {
                            if (CellValues.kindOf(value) == CellValueKind.FORMULA) {
                                hasFormula = true;
                                break search;
                            }
                        }
                    }
                }
            }
            // Recalculation is needed when a formula is written, when the package has a calc
            // chain, or when any sheet indexed so far contains formulas. Every edited sheet was
            // indexed by getSheet above, so all of them are covered.
            if (!hasFormula && !reader.hasPart("xl/calcChain.xml")) {
                needsRecalc = false;
                synchronized (this) {
                    for (Object cached : this.sheetCache.values()) {
                        WorksheetIndex idx = (WorksheetIndex) cached;
                        if (idx != null && idx.hasFormulas) {
                            needsRecalc = true;
                            break;
                        }
                    }
                }
            } else {
                needsRecalc = true;
            }
            if (hasFormula) {
                // Fills the replacement and removal collections used by the copy loop below.
                WorkbookParts.dropCalcChain(reader, linkedHashMap2, removeEntries);
            }
            // A full calculation on load is requested only when at least one sheet has edits.
            if (!linkedHashMap.isEmpty() && needsRecalc) {
                WorkbookParts.forceFullCalcOnLoad(reader, linkedHashMap2);
            }
        }
        // May be null; the sheet rewriter then receives no shared string table.
        SharedStringTable sharedStrings = loadSharedStringTable();
        // Per-entry metadata of the source archive; null when it cannot be read.
        List originalEntries;
        try (RandomAccessFile in = new RandomAccessFile(this.source, "r")) {
            originalEntries = (List) ZipEntryMetadata.read(in);
        } catch (Throwable e) {
            // The archive is still written; the metadata step below then finds no counts to
            // compare.
            originalEntries = null;
        }
        ArrayList outputValues = new ArrayList();
        // Both collections are re-keyed by normalized name so lookups use the same form as the
        // entry names in the loop.
        LinkedHashMap replacements = new LinkedHashMap(vd.c0_2.S(linkedHashMap2.size()));
        for (Object o : linkedHashMap2.entrySet()) {
            Map.Entry replacement = (Map.Entry) o;
            replacements.put(ColumnLabel.normalizePath((String) replacement.getKey()), replacement.getValue());
        }
        HashSet removals = new HashSet();
        for (Object name : removeEntries) {
            removals.add(ColumnLabel.normalizePath((String) name));
        }
        try (FileOutputStream stream = new FileOutputStream(output)) {
            org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream zipOut = new org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream(new BufferedOutputStream(stream, 65536));
            // Entries are visited in archive order, and the index pairs each one with the source
            // metadata record at the same position.
            List entries = Collections.list(this.zipFile.getEntries());
            int size = entries.size();
            for (int index = 0; index < size; index++) {
                org.apache.commons.compress.archivers.zip.ZipArchiveEntry entry = (org.apache.commons.compress.archivers.zip.ZipArchiveEntry) entries.get(index);
                activity.a();
                Integer value = null;
                if (originalEntries != null) {
                    // The record at the same position supplies the value carried over for this
                    // entry; it stays null when there is no such record.
                    ZipEntryRecord record = (ZipEntryRecord) vd.o_2.v0(index, originalEntries);
                    if (record != null) {
                        value = record.value;
                    }
                }
                String name = ColumnLabel.normalizePath(entry.getName());
                DefinedName2 edits = (DefinedName2) linkedHashMap.get(name);
                byte[] replacement = (byte[]) replacements.get(name);
                // A removed entry adds nothing to outputValues, so that list keeps one value per
                // entry actually written.
                if (removals.contains(name)) {
                    continue;
                }
                if (edits != null && !entry.isDirectory()) {
                    // A rewritten sheet is always deflated and keeps the source timestamp; its
                    // size and CRC are computed as the rewriter streams into it.
                    org.apache.commons.compress.archivers.zip.ZipArchiveEntry rewritten = new org.apache.commons.compress.archivers.zip.ZipArchiveEntry(entry.getName());
                    rewritten.setMethod(8);
                    rewritten.setTime(entry.getTime());
                    zipOut.putArchiveEntry(rewritten);
                    new SheetRewriter(this, edits, (SheetInfo) sheetInfos.get(fi.h_2.h(edits.name)), sharedStrings)
                            .write(zipOut);
                    zipOut.closeArchiveEntry();
                    // Removing the sheet marks it as found, for the check after the loop.
                    linkedHashMap.remove(name);
                } else if (replacement != null && !entry.isDirectory()) {
                    org.apache.commons.compress.archivers.zip.ZipArchiveEntry replaced = new org.apache.commons.compress.archivers.zip.ZipArchiveEntry(entry.getName());
                    // A stored source entry stays stored; any other method is written as deflate.
                    replaced.setMethod(entry.getMethod() == 0 ? 0 : 8);
                    replaced.setTime(entry.getTime());
                    if (replaced.getMethod() == 0) {
                        // Stored entries carry their size and CRC up front.
                        replaced.setSize(replacement.length);
                        CRC32 crc = new CRC32();
                        crc.update(replacement);
                        replaced.setCrc(crc.getValue());
                    }
                    zipOut.putArchiveEntry(replaced);
                    zipOut.write(replacement);
                    zipOut.closeArchiveEntry();
                } else {
                    // The compressed bytes are copied unchanged, without inflating and deflating
                    // again.
                    zipOut.addRawArchiveEntry(entry, this.zipFile.getRawInputStream(entry));
                }
                outputValues.add(value);
            }
            // Every edited sheet must have been found in the archive.
            if (!linkedHashMap.isEmpty()) {
                throw new EditRejectedException();
            }
            zipOut.finish();
            zipOut.flush();
        }
        // The source metadata only lines up with the output when the entry counts match.
        boolean countsMatch = originalEntries != null
                && originalEntries.size() == Collections.list(this.zipFile.getEntries()).size();
        try (RandomAccessFile out = new RandomAccessFile(output, "rw")) {
            // On a mismatch, every value is replaced with null while the count stays the same, so
            // one value is still written per output entry.
            if (!countsMatch) {
                ArrayList cleared = new ArrayList(vd.p_2.R(outputValues, 10));
                int count = outputValues.size();
                for (int k = 0; k < count; k++) {
                    cleared.add(null);
                }
                outputValues = cleared;
            }
            // Both the write and any failure are limited to the metadata; the archive entries are
            // already complete.
            ZipEntryMetadata.write(out, outputValues);
        } catch (Throwable e) {
            // A failure here leaves the written archive as it is.
        }
        for (Object partName : linkedHashMap2.keySet()) {
            if (ColumnLabel.normalizePath((String) partName).equals(ColumnLabel.normalizePath("xl/workbook.xml"))) {
                break;
            }
        }
        return new SpreadsheetReader();
    }

    public final SharedStringTable loadSharedStringTable() throws IOException, NoSuchAlgorithmException {
        if (this.sharedStringsLoaded) {
            return this.sharedStringTable;
        }
        // The flag is raised first, so a missing shared strings part is remembered and later calls
        // return null without opening the package again.
        this.sharedStringsLoaded = true;
        String ssPartName;
        try (OpcPackageReader reader = FileOpener.open(14, this.source, null, null)) {
            Relationship workbookRel = null;
            for (Object candidate : reader.rootRelationships().values()) {
                Relationship relationship = (Relationship) candidate;
                String relType = relationship.type;
                // Takes the first non-external root relationship whose type matches
                // officeDocument; without one, the conventional workbook path is used.
                if ("officeDocument".equals(relType != null ? te.n_2.x1(relType, '/', relType) : null)
                        && !relationship.isExternal()) {
                    workbookRel = relationship;
                    break;
                }
            }
            String workbookPartName = workbookRel != null ? workbookRel.target : null;
            if (workbookPartName == null) {
                workbookPartName = "xl/workbook.xml";
            }
            Relationship sharedStringsRel = null;
            // The shared strings part is found through the workbook part's own relationships, by
            // the same matching rule.
            for (Object candidate : reader.relationships(workbookPartName).values()) {
                Relationship relationship = (Relationship) candidate;
                String relType = relationship.type;
                if ("sharedStrings".equals(relType != null ? te.n_2.x1(relType, '/', relType) : null)
                        && !relationship.isExternal()) {
                    sharedStringsRel = relationship;
                    break;
                }
            }
            ssPartName = sharedStringsRel != null ? sharedStringsRel.target : null;
            if (ssPartName == null) {
                // The conventional path is used only when the package actually has that part;
                // otherwise the workbook has no shared strings.
                ssPartName = "xl/sharedStrings.xml";
                if (!reader.hasPart("xl/sharedStrings.xml")) {
                    ssPartName = null;
                }
            }
        }
        if (ssPartName != null) {
            // When the archive has no entry for the part, the method returns null and the flag
            // stays set, so that outcome is cached as well.
            org.apache.commons.compress.archivers.zip.ZipArchiveEntry ssEntry = (org.apache.commons.compress.archivers.zip.ZipArchiveEntry) this.entriesByName.get(ColumnLabel.normalizePath(ssPartName));
            if (ssEntry != null) {
                SharedStringTable table = new SharedStringTable(this.tempDir);
                try {
                    try (InputStream stream = this.zipFile.getInputStream(ssEntry)) {
                        SpreadsheetReader.readSharedStrings(stream, table, this.executor);
                    }
                    // The table is completed only after the whole part has been read.
                    table.finish();
                } catch (Throwable e) {
                    // A failed load may be tried again by a later call.
                    table.close();
                    this.sharedStringsLoaded = false;
                    throw e;
                }
                // The table is cached only after a complete load.
                this.sharedStringTable = table;
                return table;
            }
        }
        return null;
    }

    public final DocumentCache openSheetStream(int rowNumber, String sheetPath) throws IOException, NoSuchAlgorithmException {
        // Returns null for a missing or unreadable sheet.
        WorksheetIndex worksheetIndexSheet = getSheet(sheetPath);
        Integer nextRow = null;
        if (worksheetIndexSheet != null) {
            int rowCount = worksheetIndexSheet.rowCount;
            int[] rowNumbers = worksheetIndexSheet.rowNumbers;
            int[] rowSizes = worksheetIndexSheet.rowCellCounts;
            int limit = worksheetIndexSheet.sheetIndex;
            if (rowCount == 0) {
                // A sheet without rows is served as its leading and trailing parts only.
                return new DocumentCache(new SequenceInputStream(worksheetIndexSheet.openStream(), worksheetIndexSheet.openTail()), limit, null, 14);
            }
            int first = worksheetIndexSheet.findRowIndex(rowNumber);
            long bytes = rowSizes[first];
            int end = first + 1;
            // Extend the range while it stays within the row span and the byte budget.
            while (end < rowCount) {
                // Example: rows of 5000 bytes each, numbered one after another from the requested
                // row. After the first row the total is 5000, and each added row brings 5000 more.
                // The ninth row would raise it to 45000, which is over 40000, so the window stops
                // at eight rows. The span limit ends the window once the next row number lies more
                // than 9968 rows past the start.
                int span = rowNumbers[end] - Math.max(rowNumber, rowNumbers[first]);
                bytes += (long) rowSizes[end];
                if (span + 32 > 10000 || bytes > 40000) {
                    break;
                }
                end++;
            }
            // nextRow is given only when rows remain beyond the window and the next one is below
            // the sheet's limit.
            if (end < rowCount && rowNumbers[end] < limit) {
                nextRow = rowNumbers[end];
            }
            InputStream head = worksheetIndexSheet.openStream();
            long[] rowOffsets = worksheetIndexSheet.rowOffsets;
            // The stream joins the sheet's leading part, the bytes from the first row's offset up
            // to the next row's offset (or the end of the row data), and the trailing part.
            List streams = o7.s_2.x(new InputStream[]{
                    head,
                    worksheetIndexSheet.openRange(rowOffsets[first], end < rowCount ? rowOffsets[end] : worksheetIndexSheet.dataEnd),
                    worksheetIndexSheet.openTail()});
            return new DocumentCache(new SequenceInputStream(Collections.enumeration(streams)), limit, nextRow, 14);
        }
        return null;
    }
}
