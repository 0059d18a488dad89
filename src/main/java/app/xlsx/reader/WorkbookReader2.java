/*
 * Reads a binary, macro-enabled workbook package into a Biff8Workbook made of worksheet grids and
 * a list of omitted non-worksheet sheets. readWorkbook finds the one officeDocument part and
 * checks its content type. It then parses the workbook, shared-strings, styles and sheet parts
 * through parsePart, whose handlers fill this reader's shared fields such as numberFormats,
 * cellFormats, defaultFonts, warnings, date1904 and tabsHidden. Sizes are charged against
 * cumulative budgets through charge and checkLimit, which throw WorkbookReadException once a limit
 * is passed. Structural problems are reported through k1_2.R with an ErrorKind that names the
 * failing area.
 */
package app.xlsx.reader;
import app.spreadsheet.Cell;
import app.spreadsheet.Font2;

import androidx.datastore.preferences.protobuf.k1_2;

import app.ui.ViewerContentLambda2;

import app.viewer.ComposeLambda6;
import app.viewer.MappedFunction;
import app.viewer.SheetRecordHandler;

import app.document2.DispatchFunction;
import app.document2.LambdaDispatcher2;

import ooxml.ContentTypeIndex;
import ooxml.OpcPackageReader;
import ooxml.Relationship;

import biff.Biff8Limits;
import biff.Biff8Sheet;
import biff.Biff8Workbook;
import biff.ErrorKind;
import biff.LimitKind;
import biff.OmittedSheet;
import biff.SheetType;
import biff.SheetVisibility;
import biff.TooLarge;
import biff.XlsWarning;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import xlsx.CellFormatter;
import xlsx.ColumnLabel;
import xlsx.SheetArtwork;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import le.k_2;
import le.r_2;
import le.u_2;

import app.navigation.MathUtils;

import numberformat.Checks;

import sizing.SizeMath;

import text3.StringUtils;
import text3.StringUtils2;

import constants.ArrayMembership;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;

import progress.StringResources;

public final class WorkbookReader2 {

    public final OpcPackageReader archive;
    public final boolean lenient;
    public final ArrayList pendingRefs;
    /**
     * Custom number format codes keyed by format id; formatNumber looks here before falling back
     * to the built-in table.
     */
    public final LinkedHashMap numberFormats;
    /**
     * Only the first entry is read by computeDefaultWidth; an empty list leaves the font name and
     * size null.
     */
    public final ArrayList defaultFonts;
    /**
     * Indexed by a cell's style index in formatNumber; an index past the end behaves as format id
     * 0.
     */
    public final ArrayList cellFormats;
    /**
     * Seeded with three warnings that every result carries; parsing only adds to it, and because
     * it is a set a repeated warning is stored once.
     */
    public final Set warnings;
    /**
     * Invoked once per sheet tab and once per row while building grids, and handed to the artwork
     * reader, so it can abort a long read between steps.
     */
    public final kotlin.jvm.functions.Function0 progressMonitor;
    public long partBytes;
    /**
     * Running total for the whole reader, across all parts and sheets, compared against the heap
     * budget in charge.
     */
    public long estimatedBytes;
    public long sharedStringCount;
    public long sharedStringBytes;
    public long styleBytes;
    /**
     * Cumulative across every worksheet, not reset per sheet, so several medium sheets can
     * together exceed the 300000-slot limit.
     */
    public long gridSlots;
    public long cellBytes;
    public long cellCount;
    public boolean tabsHidden;
    /**
     * Passed to the number formatter so date serials use the matching epoch, and copied into the
     * resulting workbook.
     */
    public boolean date1904;

    public WorkbookReader2(OpcPackageReader opcPackageReader, Biff8Limits biff8Limits, long j, kotlin.jvm.functions.Function0 function0, boolean z) {
        this.archive = opcPackageReader;
        this.progressMonitor = function0;
        this.lenient = z;
        this.pendingRefs = new ArrayList();
        this.numberFormats = new LinkedHashMap();
        this.defaultFonts = new ArrayList();
        this.cellFormats = new ArrayList();
        this.warnings = ArrayMembership.mutableSetOf(XlsWarning.ValueFocusedPreview, XlsWarning.UnsupportedFormattingOmitted, XlsWarning.DrawingObjectsOmitted);
        // Every reader starts with a fixed 131072-byte (128 KiB) overhead on top of the caller's
        // estimate j, so even an empty package counts toward the budget.
        charge(j + 131072L);
    }

    // Adds to the estimated retained heap and fails once the budget is exceeded.
    public final void charge(long j) {
        this.estimatedBytes += j;
        // The ceiling is 50331648 bytes (48 MiB); because the total is cumulative, whichever
        // charge crosses it aborts the read, not necessarily the largest part.
        checkLimit(LimitKind.EstimatedRetainedHeap, 50331648L, this.estimatedBytes);
    }

    /**
     * Selects relationships by the segment of their type after the last '/', or by the whole type
     * when it has no '/', so ".../relationships/styles" matches "styles". No match returns null,
     * which callers treat as an optional part being absent. Two or more matches, or a match
     * pointing outside the package, are rejected as invalid workbook globals.
     */
    public static final String findPartByType(String str, Map<String, Relationship> map) {
        Collection values = map.values();
        ArrayList matchingEntries = new ArrayList();
        for (Object obj : values) {
            Relationship it = (Relationship) obj;
            String relationshipTypeName = it.type;
            if (k_2.c(relationshipTypeName != null ? StringUtils.substringAfterLast(relationshipTypeName, '/', relationshipTypeName) : null, str)) {
                matchingEntries.add(obj);
            }
        }
        if (matchingEntries.size() > 1) {
            k1_2.R(ErrorKind.InvalidWorkbookGlobals);
            throw null;
        }
        if (!matchingEntries.isEmpty()) {
            for (Object obj2 : matchingEntries) {
                Relationship it2 = (Relationship) obj2;
                if (it2.isExternal()) {
                    k1_2.R(ErrorKind.InvalidWorkbookGlobals);
                    throw null;
                }
            }
        }
        // Size above one was rejected earlier, so this yields either the single match or null when
        // the list is empty.
        Relationship singleOrNull = (Relationship) CollectionUtils.singleOrNull(matchingEntries);
        if (singleOrNull != null) {
            return singleOrNull.resolvedTarget;
        }
        return null;
    }

    /**
     * Runs the steps in a fixed order: workbook part, then shared strings, then styles, then
     * sheets. Sheet handlers may depend on strings and styles already loaded into the shared
     * fields. Returns only if every tab resolves; any bad tab aborts the whole read rather than
     * skipping it.
     */
    public final Biff8Workbook readWorkbook() {
        Map<String, Relationship> rootRelationships = archive.getRootRelationships();
        Collection values = rootRelationships.values();
        ArrayList matchingEntries = new ArrayList();
        // External root relationships are dropped first, so an external officeDocument link
        // neither counts nor causes the count check below to fail.
        for (Object obj : values) {
            if (!((Relationship) obj).isExternal()) {
                matchingEntries.add(obj);
            }
        }
        ArrayList officeDocuments = new ArrayList();
        for (Object obj2 : matchingEntries) {
            Relationship it = (Relationship) obj2;
            String relationshipTypeName = it.type;
            if (k_2.c(relationshipTypeName != null ? StringUtils.substringAfterLast(relationshipTypeName, '/', relationshipTypeName) : null, "officeDocument")) {
                officeDocuments.add(obj2);
            }
        }
        // Exactly one internal officeDocument relationship is required; zero or several are both
        // rejected.
        if (officeDocuments.size() != 1) {
            k1_2.R(ErrorKind.InvalidWorkbookGlobals);
            throw null;
        }
        Relationship firstRel = (Relationship) CollectionUtils.single(officeDocuments);
        String workbookPath = firstRel.resolvedTarget;
        if (workbookPath == null) {
            k1_2.R(ErrorKind.InvalidWorkbookGlobals);
            throw null;
        }
        ContentTypeIndex contentTypeIndex = new ContentTypeIndex(this.archive.getContentTypes(), 0);
        // The workbook path must map to one content type, compared ignoring case against the
        // binary macro-enabled main type; anything else is rejected before any part is parsed.
        if (contentTypeIndex.hasMultipleTypes(workbookPath) || !StringUtils2.stringEquals(contentTypeIndex.findContentType(workbookPath), "application/vnd.ms-excel.sheet.binary.macroenabled.main", true)) {
            k1_2.R(ErrorKind.InvalidWorkbookGlobals);
            throw null;
        }
        Map<String, Relationship> workbookPartRelationships = this.archive.getRelationshipsFor(workbookPath);
        ArrayList allArchivePartNames = OpcPackageReader.listPartNames(this.archive, null, null, 3);
        long archivePartNameBytes = 0;
        for (Object obj3 : allArchivePartNames) {
            // Part names are charged through SizeMath.accumulate before parsing, so a package with
            // very many entries can hit the heap budget early.
            archivePartNameBytes = SizeMath.accumulate(((String) obj3).length(), 2L, 192L, archivePartNameBytes);
        }
        charge(archivePartNameBytes);
        long workbookRelationshipRefBytes = 0;
        for (Relationship it : workbookPartRelationships.values()) {
            int idAndTargetLength = it.id.length() + it.target.length();
            String relationshipType = it.type;
            workbookRelationshipRefBytes = SizeMath.accumulate(idAndTargetLength + (relationshipType != null ? relationshipType.length() : 0), 2L, 256L, workbookRelationshipRefBytes);
        }
        charge(workbookRelationshipRefBytes);
        ArrayList sheetTabs = new ArrayList();
        LinkedHashSet usedSheetNameKeys = new LinkedHashSet();
        r_2 hasWorkbookPr = new r_2(0);
        r_2 hasSheetsElement = new r_2(0);
        r_2 workbookPartInvalid = new r_2(0);
        // The handler fills sheetTabs, usedSheetNameKeys and the three flags while reading the
        // workbook part; the numbers 131 and 132 are handed on to the record reader unchanged.
        parsePart(workbookPath, 131, 132, new ViewerContentLambda2(workbookPartInvalid, this, hasSheetsElement, hasWorkbookPr, sheetTabs, usedSheetNameKeys, 10));
        // A sheets element must have been seen and at least one tab collected, while the flag
        // named hasWorkbookPr must remain unset; otherwise the sheet directory is rejected.
        if (!hasSheetsElement.g || hasWorkbookPr.g || sheetTabs.isEmpty()) {
            k1_2.R(ErrorKind.InvalidSheetDirectory);
            throw null;
        }
        String sharedStringsPath = findPartByType("sharedStrings", workbookPartRelationships);
        if (sharedStringsPath != null) {
            // Shared strings are optional; when the part exists it is parsed before any sheet so
            // cell handlers can refer to it.
            parsePart(sharedStringsPath, 159, 160, new LambdaDispatcher2(8, this));
        }
        String stylesPath = findPartByType("styles", workbookPartRelationships);
        if (stylesPath != null) {
            r_2 stylesPartInvalid = new r_2(0);
            parsePart(stylesPath, 278, 279, new ComposeLambda6(new r_2(0), stylesPartInvalid, this, 13));
            // Styles are optional too, but a styles part that the handler marks invalid fails the
            // whole workbook.
            if (stylesPartInvalid.g) {
                k1_2.R(ErrorKind.InvalidWorkbookGlobals);
                throw null;
            }
        }
        ArrayList supportedSheets = new ArrayList();
        ArrayList omittedSheets = new ArrayList();
        Set usedSheetPaths = new LinkedHashSet();
        Iterator it2 = sheetTabs.iterator();
        while (it2.hasNext()) {
            SheetTab tab = (SheetTab) it2.next();
            this.progressMonitor.invoke();
            String relationshipId = tab.relationship;
            SheetVisibility visibility = tab.visibility;
            String name = tab.name;
            Relationship relationship = workbookPartRelationships.get(relationshipId);
            if (relationship == null) {
                k1_2.R(ErrorKind.InvalidSheetDirectory);
                throw null;
            }
            String type = relationship.type;
            String sheetPartPath = relationship.resolvedTarget;
            if (sheetPartPath == null || relationship.isExternal()) {
                k1_2.R(ErrorKind.InvalidSheetDirectory);
                throw null;
            }
            // Paths are lower-cased with Locale.ROOT so two tabs pointing at the same part with
            // different letter case are caught as duplicates; this check also covers chart, dialog
            // and macro sheets.
            String normalizedPath = sheetPartPath.toLowerCase(Locale.ROOT);
            if (!usedSheetPaths.add(normalizedPath) || !this.archive.hasPart(sheetPartPath)) {
                k1_2.R(ErrorKind.InvalidSheetDirectory);
                throw null;
            }
            // A missing type, or a type segment not listed below, falls through the switch to the
            // InvalidSheetDirectory error after it.
            String relationshipType = type != null ? StringUtils.substringAfterLast(type, '/', type) : null;
            if (relationshipType != null) {
                switch (relationshipType) {
                    case "worksheet": {
                        LinkedHashMap cells = new LinkedHashMap();
                        LinkedHashMap cellStyles = new LinkedHashMap();
                        ArrayList mergedRanges = new ArrayList();
                        LinkedHashMap columnWidthsPx = new LinkedHashMap();
                        LinkedHashMap rowHeightsPx2 = new LinkedHashMap();
                        u_2 defaultColumnWidthPx2 = new u_2(0);
                        // Defaults of 64 px column width and 20 px row height stay in effect
                        // unless the sheet handler overwrites them.
                        defaultColumnWidthPx2.g = 64;
                        u_2 defaultRowHeightPx = new u_2(0);
                        defaultRowHeightPx.g = 20;
                        LinkedHashSet hiddenRows = new LinkedHashSet();
                        LinkedHashSet hiddenColumns = new LinkedHashSet();
                        u_2 firstVisibleRow = new u_2(0);
                        // Both first-visible positions start at -1 and are only updated by the
                        // handler.
                        firstVisibleRow.g = -1;
                        u_2 firstVisibleColumn = new u_2(0);
                        firstVisibleColumn.g = -1;
                        u_2 maxRow = new u_2(0);
                        u_2 maxColumn = new u_2(0);
                        r_2 sheetDataPresent = new r_2(0);
                        r_2 worksheetPartInvalid = new r_2(0);
                        r_2 hasCachedFormulasFlag = new r_2(0);
                        parsePart(sheetPartPath, 129, 130, new SheetRecordHandler(maxRow, maxColumn, sheetDataPresent, worksheetPartInvalid, firstVisibleRow, firstVisibleColumn, this, rowHeightsPx2, hiddenRows, hasCachedFormulasFlag, cells, cellStyles, mergedRanges, defaultColumnWidthPx2, defaultRowHeightPx, columnWidthsPx, hiddenColumns));
                        // A worksheet without sheet data, or one the handler marked invalid, fails
                        // through k1_2.S instead of being omitted.
                        if (!sheetDataPresent.g || worksheetPartInvalid.g) {
                            k1_2.S();
                            throw null;
                        }
                        // Rows are re-inserted in sorted key order into a LinkedHashMap, so later
                        // loops and the row-key list given to Biff8Sheet follow that order;
                        // capacity is never below 16.
                        Iterable cellMapEntrySet = CollectionUtils.sortedWith(cells.entrySet(), new EntryKeyComparator());
                        int mapCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(cellMapEntrySet, 10));
                        if (mapCapacity < 16) {
                            mapCapacity = 16;
                        }
                        LinkedHashMap cellMapSorted = new LinkedHashMap(mapCapacity);
                        Iterator it3 = cellMapEntrySet.iterator();
                        while (it3.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) it3.next();
                            cellMapSorted.put(mapElement.getKey(), mapElement.getValue());
                        }
                        Iterable allCellMapValues = cellMapSorted.values();
                        Iterator it4 = allCellMapValues.iterator();
                        long totalGridSlots = 0;
                        while (it4.hasNext()) {
                            Integer num = (Integer) CollectionUtils.maxOrNull(((Map) it4.next()).keySet());
                            // A row's slot count is its highest column index plus one, and a row
                            // with no cells counts zero. For example, cells at columns 0 and 5
                            // give 6 slots.
                            totalGridSlots += (num != null ? num.intValue() : -1) + 1L;
                        }
                        this.gridSlots += totalGridSlots;
                        checkLimit(LimitKind.GridSlots, 300000L, this.gridSlots);
                        // Each slot is charged 32 bytes, so that 6-slot row adds 192 bytes to the
                        // heap estimate.
                        charge(totalGridSlots * 32);
                        ArrayList cellRows = new ArrayList();
                        ArrayList cellNumericFlags = new ArrayList();
                        ArrayList cellStylesList = new ArrayList();
                        Iterator it5 = cellMapSorted.values().iterator();
                        while (it5.hasNext()) {
                            Map rowCells = (Map) it5.next();
                            this.progressMonitor.invoke();
                            Integer num2 = (Integer) CollectionUtils.maxOrNull(rowCells.keySet());
                            int fullWidth = (num2 != null ? num2.intValue() : -1) + 1;
                            Iterable rowIndices = new ArrayList(fullWidth);
                            int i = 0;
                            // Rows are made dense: columns without a cell become "". For example,
                            // cells at columns 0 and 2 give three entries, with "" in the middle.
                            while (i < fullWidth) {
                                Cell cellElement = (Cell) rowCells.get(i);
                                String cellText = cellElement != null ? cellElement.text : null;
                                if (cellText == null) {
                                    cellText = "";
                                }
                                ((ArrayList) rowIndices).add(cellText);
                                i++;
                            }
                            cellRows.add(rowIndices);
                            Iterable rowNumericFlags = new ArrayList(fullWidth);
                            int i2 = 0;
                            while (i2 < fullWidth) {
                                Cell cell = (Cell) rowCells.get(i2);
                                ((ArrayList) rowNumericFlags).add(Boolean.valueOf(cell != null ? cell.numeric : false));
                                i2++;
                            }
                            cellNumericFlags.add(rowNumericFlags);
                            Iterable rowStyles = new ArrayList(fullWidth);
                            int i3 = 0;
                            while (i3 < fullWidth) {
                                Cell cell2 = (Cell) rowCells.get(i3);
                                ((ArrayList) rowStyles).add(cell2 != null ? cell2.style : null);
                                i3++;
                            }
                            cellStylesList.add(rowStyles);
                        }
                        if (hasCachedFormulasFlag.g) {
                            // Set once per sheet that reported cached formulas; the set keeps a
                            // single copy of the warning for the whole workbook.
                            this.warnings.add(XlsWarning.FormulaValuesAreCached);
                        }
                        SheetArtwork artwork;
                        try {
                            // charge is passed as a callback, so sizes the artwork reader reports
                            // are counted in this reader's heap budget.
                            artwork = ColumnLabel.readSheetArtwork(this.archive, sheetPartPath, this.progressMonitor, new DispatchFunction(1, this, WorkbookReader2.class, "charge", "charge(J)V", 0, 0, 7));
                        } catch (CancellationException e) {
                            // Cancellation is rethrown before the general catch, so a user abort
                            // is not turned into a default artwork.
                            throw e;
                        } catch (Exception e) {
                            // Drawing data is optional; fall back to the defaults when it cannot be read.
                            artwork = new SheetArtwork(3, null, null);
                        }
                        // Row keys come from the sorted map, matching the order of cellRows;
                        // maxRow and maxColumn are the handler's values, not recomputed from the
                        // grid.
                        supportedSheets.add(new Biff8Sheet(name, visibility, cellRows, CollectionUtils.toList(cellMapSorted.keySet()), maxRow.g, maxColumn.g, false, false, cellNumericFlags, cellStylesList, columnWidthsPx, rowHeightsPx2, defaultColumnWidthPx2.g, defaultRowHeightPx.g, 0, mergedRanges, hiddenRows, hiddenColumns, 0, 0, hasCachedFormulasFlag.g, false, 0, null, false, artwork, 65814528));
                        continue;
                    }
                    case "xlMacrosheet":
                    case "xlIntlMacrosheet":
                    case "dialogsheet":
                    case "chartsheet": {
                        String sheetKind = StringUtils.substringAfterLast(type, '/', type);
                        // Both macro sheet types map to Macro. These sheets are recorded by name
                        // and visibility only; their parts are checked for existence but never
                        // parsed.
                        SheetType sheetType = sheetKind.equals("chartsheet") ? SheetType.Chart : sheetKind.equals("dialogsheet") ? SheetType.Dialog : SheetType.Macro;
                        omittedSheets.add(new OmittedSheet(name, sheetType, visibility));
                        this.warnings.add(XlsWarning.NonWorksheetSheetsOmitted);
                        continue;
                    }
                    default:
                        break;
                }
            }
            k1_2.R(ErrorKind.InvalidSheetDirectory);
            throw null;
        }
        // The workbook receives the inverse of tabsHidden, so tabs are shown unless the workbook
        // part said otherwise.
        return new Biff8Workbook(supportedSheets, this.date1904, null, !this.tabsHidden, this.warnings, omittedSheets);
    }

    /**
     * Derives the default column width in pixels from the first default font. The measured
     * character width is multiplied by the point size and by 4/3, the points-to-pixels ratio at 96
     * dpi. For example, a 12-point font with a charWidth of 0.5 gives 12 * 0.5 * 4 / 3 = 8. The
     * result is rounded and clamped to 1..512.
     */
    public final int computeDefaultWidth() {
        Font2 firstFont = (Font2) CollectionUtils.firstOrNull(this.defaultFonts);
        String fontName = firstFont != null ? firstFont.name : null;
        Font2 firstFont2 = (Font2) CollectionUtils.firstOrNull(this.defaultFonts);
        Double pointSize = firstFont2 != null ? Double.valueOf(firstFont2.points) : null;
        double charWidth = ColumnLabel.measureFont(2048.0d, fontName, false, false).charWidth;
        return MathUtils.coerceIn(StringResources.roundToInt(ColumnLabel.pointSizeOrDefault(pointSize) * charWidth * 4 / 3), 1, 512);
    }

    public final String formatNumber(double d, int i) {
        String formatted;
        // Written as a negated comparison so NaN is rejected along with both infinities, since
        // every comparison with NaN is false.
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            k1_2.R(ErrorKind.InvalidCell);
            throw null;
        }
        CellFormat cellFormat = (CellFormat) CollectionUtils.getOrNull(i, this.cellFormats);
        // A missing style entry uses format id 0, which normally resolves to General and is
        // formatted that way.
        int formatId = cellFormat != null ? cellFormat.formatId : 0;
        String customFormat = (String) this.numberFormats.get(Integer.valueOf(formatId));
        if (customFormat == null) {
            // A custom code registered for an id takes priority over the built-in code with the
            // same id.
            customFormat = Checks.builtInFormat(formatId);
        }
        // The code path is used only when the formatter returns non-null; a null result quietly
        // falls through to General output without a warning.
        if (customFormat != null && !customFormat.equalsIgnoreCase("General") && (formatted = CellFormatter.formatNumberWithCode(d, customFormat, this.date1904, null, 8)) != null) {
            return formatted;
        }
        // The warning is raised only when a nonzero id has no code at all, custom or built-in.
        if (formatId != 0 && customFormat == null) {
            this.warnings.add(XlsWarning.UnsupportedNumberFormat);
        }
        return ColumnLabel.formatGeneral(d);
    }

    /**
     * Every part goes through here: the read is bounded to 16777216 bytes (16 MiB), and anything
     * other than Boolean.TRUE from the mapped handler, including null, is treated as invalid
     * workbook globals. The two ints are forwarded to MappedFunction together with the caller's
     * handler.
     */
    public final void parsePart(String str, int i, int i2, kotlin.jvm.functions.Function2 function2) {
        if (!k_2.c((Boolean) this.archive.readPartBounded(str, 16777216L, new MappedFunction(i, i2, 6, this, function2)), Boolean.TRUE)) {
            k1_2.R(ErrorKind.InvalidWorkbookGlobals);
            throw null;
        }
    }

    /**
     * Only a value strictly above the limit throws; equality passes, so gridSlots may reach
     * exactly 300000.
     */
    public static void checkLimit(LimitKind limitKind, long j, long j2) {
        if (j2 > j) {
            throw new WorkbookReadException(new TooLarge(limitKind, j, j2));
        }
    }
}
