/*
 * Implements a two-argument callback that does one of three jobs, chosen by the kind its
 * constructor sets. Kinds 0 and 1 unpack captured editor state and forward it to DrawingDialogsKt:
 * kind 0 commits an edit for a named part and index, and kind 1 starts a render over a byte range.
 * Kind 2 is called once per sheet record with the record type and a RecordReader. It validates
 * each record and accumulates the sheet's size, rows, cells, styles, merged ranges and column and
 * row sizes into IntRef, BooleanRef and collection holders shared with the caller. Row headers
 * must precede their cells, and both must fall between the records that open and close sheet data.
 */
package app.viewer;

import androidx.datastore.preferences.protobuf.k1_2;
import app.document2.BusyGuard;
import app.navigation.MathUtils;
import app.strings.LocalizedStrings2;
import app.spreadsheet.Cell;
import app.xlsx.reader.CellFormat;
import app.spreadsheet.Font2;
import app.spreadsheet.RecordReader;
import app.xlsx.reader.WorkbookReader2;
import biff.ErrorKind;
import biff.LimitKind;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import progress.StringResources;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import text3.StringUtils2;
import xlsx.CellAddress;
import xlsx.CellRange;
import xlsx.XlsxCellStyle;

public final class SheetRecordHandler implements Function2 {
    // 0 and 1 forward the captured editor state to DrawingDialogsKt, 2 reads one sheet record
    public final int kind;
    /**
     * Each slot is typed Object so all three constructors can share it. The names describe the
     * kind 2 contents. Kinds 0 and 1 store unrelated editor objects in the same slots, and invoke
     * casts each slot back to the type its kind stored.
     */
    public final Object columnCount;
    public final Serializable styleCache;
    public final Object mergedRanges;
    public final Object sheetDataSeen;
    public final Object defaultColumnWidth;
    public final Object rowCount;
    public final Object hasFormulas;
    public final Object cellsByRow;
    public final Object inSheetData;
    public final Object currentRow;
    public final Object lastColumn;
    public final Object workbook;
    public final Object defaultRowHeight;
    public final Object columnWidths;
    public final Object rowHeights;
    public final Object hiddenColumns;
    public final Object hiddenRows;

    /**
     * Builds a kind 1 handler; columnCount must hold the current PptxEditTarget (or null), which
     * invoke reads at call time rather than capturing here.
     */
    public SheetRecordHandler(MutableState columnCount, File styleCache, CoroutineScope mergedRanges, MutableState sheetDataSeen, BusyGuard defaultColumnWidth, SnapshotStateList rowCount, EditorSession hasFormulas, LocalizedStrings2 cellsByRow, MutableState inSheetData, MutableState currentRow, MutableState lastColumn, MutableState workbook, SnapshotStateList defaultRowHeight, SnapshotStateList columnWidths, MutableState rowHeights, MutableLongState hiddenColumns, MutableState hiddenRows) {
        this.kind = 1;
        this.columnCount = columnCount;
        this.styleCache = styleCache;
        this.mergedRanges = mergedRanges;
        this.sheetDataSeen = sheetDataSeen;
        this.defaultColumnWidth = defaultColumnWidth;
        this.rowCount = rowCount;
        this.hasFormulas = hasFormulas;
        this.cellsByRow = cellsByRow;
        this.inSheetData = inSheetData;
        this.currentRow = currentRow;
        this.lastColumn = lastColumn;
        this.workbook = workbook;
        this.defaultRowHeight = defaultRowHeight;
        this.columnWidths = columnWidths;
        this.rowHeights = rowHeights;
        this.hiddenColumns = hiddenColumns;
        this.hiddenRows = hiddenRows;
    }

    /**
     * Builds the kind 2 sheet reader; every holder passed in is mutated in place by invoke, so the
     * caller reads the results from these same objects after the last record.
     */
    public SheetRecordHandler(IntRef rowCount, IntRef columnCount, BooleanRef sheetDataSeen, BooleanRef inSheetData, IntRef currentRow, IntRef lastColumn, WorkbookReader2 workbook, LinkedHashMap rowHeights, LinkedHashSet hiddenRows, BooleanRef hasFormulas, LinkedHashMap cellsByRow, LinkedHashMap styleCache, ArrayList mergedRanges, IntRef defaultColumnWidth, IntRef defaultRowHeight, LinkedHashMap columnWidths, LinkedHashSet hiddenColumns) {
        this.kind = 2;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.sheetDataSeen = sheetDataSeen;
        this.inSheetData = inSheetData;
        this.currentRow = currentRow;
        this.lastColumn = lastColumn;
        this.workbook = workbook;
        this.rowHeights = rowHeights;
        this.hiddenRows = hiddenRows;
        this.hasFormulas = hasFormulas;
        this.cellsByRow = cellsByRow;
        this.styleCache = styleCache;
        this.mergedRanges = mergedRanges;
        this.defaultColumnWidth = defaultColumnWidth;
        this.defaultRowHeight = defaultRowHeight;
        this.columnWidths = columnWidths;
        this.hiddenColumns = hiddenColumns;
    }

    /**
     * Builds a kind 0 handler; the argument order differs from the kind 1 constructor, so swapping
     * the two silently misplaces state.
     */
    public SheetRecordHandler(SnapshotStateList rowCount, MutableState columnCount, EditorSession hasFormulas, LocalizedStrings2 cellsByRow, MutableState sheetDataSeen, MutableState inSheetData, File styleCache, CoroutineScope mergedRanges, BusyGuard defaultColumnWidth, MutableState currentRow, MutableState lastColumn, MutableState workbook, SnapshotStateList defaultRowHeight, SnapshotStateList columnWidths, MutableState rowHeights, MutableLongState hiddenColumns, MutableState hiddenRows) {
        this.kind = 0;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.hasFormulas = hasFormulas;
        this.cellsByRow = cellsByRow;
        this.sheetDataSeen = sheetDataSeen;
        this.inSheetData = inSheetData;
        this.styleCache = styleCache;
        this.mergedRanges = mergedRanges;
        this.defaultColumnWidth = defaultColumnWidth;
        this.currentRow = currentRow;
        this.lastColumn = lastColumn;
        this.workbook = workbook;
        this.defaultRowHeight = defaultRowHeight;
        this.columnWidths = columnWidths;
        this.rowHeights = rowHeights;
        this.hiddenColumns = hiddenColumns;
        this.hiddenRows = hiddenRows;
    }

    /**
     * Returns Unit for every kind; results reach the caller only through side effects on the
     * captured holders and collections.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        if (kind == 0) {
            // For kind 0 the first argument is the part name and the second a boxed int index; a
            // null part fails the non-null check before anything is committed.
            String part = (String) obj;
            int index = (Integer) obj2;
            Intrinsics.checkNotNullParameter(part, "part");
            // The edit is wrapped in an OfficeTask built from the part, the index and the constant
            // 2; every captured editor object is passed through unchanged.
            DrawingDialogsKt.access$commitEdits((SnapshotStateList) this.rowCount, (MutableState) this.columnCount, (EditorSession) this.hasFormulas, (LocalizedStrings2) this.cellsByRow, (MutableState) this.sheetDataSeen, (MutableState) this.inSheetData, (File) this.styleCache, (CoroutineScope) this.mergedRanges, (BusyGuard) this.defaultColumnWidth, (MutableState) this.currentRow, (MutableState) this.lastColumn, (MutableState) this.workbook, (SnapshotStateList) this.defaultRowHeight, (SnapshotStateList) this.columnWidths, (MutableState) this.rowHeights, (MutableLongState) this.hiddenColumns, (MutableState) this.hiddenRows, null, new OfficeTask(part, index, 2));
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            // For kind 1 the two arguments are boxed longs giving the start and end of the range
            // handed to FileBytesLoader.
            long rangeStart = (Long) obj;
            long rangeEnd = (Long) obj2;
            // A null target means no render is launched, yet Unit is still returned, so the caller
            // cannot tell the two cases apart.
            PptxEditTarget pptxEditTarget = (PptxEditTarget) ((MutableState) this.columnCount).getValue();
            if (pptxEditTarget != null) {
                DrawingDialogsKt.access$launchRender((CoroutineScope) this.mergedRanges, (MutableState) this.sheetDataSeen, (BusyGuard) this.defaultColumnWidth, (SnapshotStateList) this.rowCount, (EditorSession) this.hasFormulas, (LocalizedStrings2) this.cellsByRow, (MutableState) this.columnCount, (MutableState) this.inSheetData, (MutableState) this.currentRow, (MutableState) this.lastColumn, (File) this.styleCache, (MutableState) this.workbook, (SnapshotStateList) this.defaultRowHeight, (SnapshotStateList) this.columnWidths, (MutableState) this.rowHeights, (MutableLongState) this.hiddenColumns, (MutableState) this.hiddenRows, null, new FileBytesLoader(pptxEditTarget, (File) this.styleCache, rangeStart, rangeEnd), 393216);
            }
            return Unit.INSTANCE;
        }
        // Kind 2 starts here; every local is a typed alias of a field, so writes through them
        // update the caller's shared holders.
        IntRef rowCount = (IntRef) this.rowCount;
        IntRef columnCount = (IntRef) this.columnCount;
        BooleanRef sheetDataSeen = (BooleanRef) this.sheetDataSeen;
        BooleanRef inSheetData = (BooleanRef) this.inSheetData;
        IntRef currentRow = (IntRef) this.currentRow;
        IntRef lastColumn = (IntRef) this.lastColumn;
        WorkbookReader2 workbook = (WorkbookReader2) this.workbook;
        // cellFormats is indexed by the 24-bit style index of each cell and supplies the formatId
        // and fontId used further down.
        ArrayList cellFormats = workbook.cellFormats;
        Map rowHeights = (LinkedHashMap) this.rowHeights;
        Collection hiddenRows = (LinkedHashSet) this.hiddenRows;
        BooleanRef hasFormulas = (BooleanRef) this.hasFormulas;
        LinkedHashMap cellsByRow = (LinkedHashMap) this.cellsByRow;
        LinkedHashMap styleCache = (LinkedHashMap) this.styleCache;
        ArrayList mergedRanges = (ArrayList) this.mergedRanges;
        IntRef defaultColumnWidth = (IntRef) this.defaultColumnWidth;
        IntRef defaultRowHeight = (IntRef) this.defaultRowHeight;
        Map columnWidths = (LinkedHashMap) this.columnWidths;
        Collection hiddenColumns = (LinkedHashSet) this.hiddenColumns;
        // obj is the record type and obj2 the reader positioned at the record's payload; record
        // types not handled below are ignored and return Unit.
        int recordType = (Integer) obj;
        RecordReader recordReader = (RecordReader) obj2;
        Intrinsics.checkNotNullParameter(recordReader, "r");
        XlsxCellStyle cellStyle = null;
        // Dimensions only ever grow rowCount and columnCount, so a dimension record smaller than
        // the cells or merged ranges already seen cannot shrink the sheet.
        if (recordType == 148) {
            // sheet dimensions
            int firstRow = recordReader.readIndex(1048576);
            int lastRow = recordReader.readIndex(1048576);
            int firstColumn = recordReader.readIndex(16384);
            int lastColumnIndex = recordReader.readIndex(16384);
            // A range whose first index exceeds its last is rejected, since it would describe an
            // empty or inverted area.
            if (firstRow > lastRow || firstColumn > lastColumnIndex) {
                k1_2.S();
                throw null;
            }
            // Counts are last index plus one; for lastRow 9 and lastColumnIndex 3 the sheet is at
            // least 10 rows by 4 columns.
            rowCount.element = Math.max(rowCount.element, lastRow + 1);
            columnCount.element = Math.max(columnCount.element, lastColumnIndex + 1);
        } else if (recordType == 145) {
            if (sheetDataSeen.element) {
                k1_2.S();
                throw null;
            }
            // Both flags are set together; only inSheetData is cleared by the closing record,
            // which keeps the duplicate check working.
            inSheetData.element = true;
            sheetDataSeen.element = true;
        } else if (recordType == 146) {
            if (!inSheetData.element) {
                k1_2.S();
                throw null;
            }
            inSheetData.element = false;
        } else if (recordType == 0) {
            // row header
            if (!inSheetData.element) {
                k1_2.S();
                throw null;
            }
            // Each row index must be strictly greater than the previous one; currentRow starting
            // below every valid row lets the first row pass, and the cell check relies on it
            // staying negative until a row arrives.
            int row = recordReader.readIndex(1048576);
            if (row <= currentRow.element) {
                k1_2.S();
                throw null;
            }
            currentRow.element = row;
            // Resetting lastColumn to -1 lets the new row begin again at column 0 under the
            // ascending-column check applied to cells.
            lastColumn.element = -1;
            rowCount.element = Math.max(rowCount.element, currentRow.element + 1);
            // The int before the height and the byte after it are read only to advance the reader;
            // their values are not used.
            recordReader.readInt();
            int height = recordReader.readUnsignedShort();
            recordReader.readByte();
            workbook.addEstimatedBytes(64L);
            // Height is stored in twentieths of a point; a zero height leaves rowHeights without
            // an entry for this row.
            if (height > 0) {
                Integer rowKey = currentRow.element;
                // Points are capped at 409.5, scaled by 4/3, converted by toPixels and clamped to
                // 1..4096; height 300 gives 15 points, 20.0 before toPixels.
                double points = height / 20.0;
                rowHeights.put(rowKey,
                        Math.abs(points) <= Double.MAX_VALUE && !(points <= 0.0)
                        ? MathUtils.clamp(StringResources.toPixels((!(points > 409.5) ? points : 409.5) * 4 / 3), 1, 4096) : 0);
            }
            // Bit 0x10 of this flags byte marks the row hidden; hidden rows also add 96 to the
            // byte estimate.
            if ((recordReader.readByte() & 0x10) != 0) {
                workbook.addEstimatedBytes(96L);
                hiddenRows.add(currentRow.element);
            }
            recordReader.readByte();
            // The trailing count is multiplied by 8 and must equal exactly the bytes left, so a
            // row header with extra or missing trailing data is rejected before it is skipped.
            long spanBytes = recordReader.readUnsignedInt() * 8L;
            int remaining = recordReader.remaining;
            if (spanBytes != remaining) {
                k1_2.S();
                throw null;
            }
            recordReader.skipBytes(remaining);
        } else if (1 <= recordType && recordType < 12) {
            // cell records
            ErrorKind invalidCell = ErrorKind.InvalidCell;
            // Cells are valid only inside sheet data and after at least one row header; otherwise
            // processing stops with InvalidCell.
            if (!inSheetData.element || currentRow.element < 0) {
                k1_2.R(invalidCell);
                throw null;
            }
            int column = recordReader.readIndex(16384);
            // Columns must strictly increase within a row, which also rejects a duplicate cell for
            // the same column.
            if (column <= lastColumn.element) {
                k1_2.R(invalidCell);
                throw null;
            }
            lastColumn.element = column;
            // Only the low 24 bits form the style index, so it is never negative after masking;
            // any higher bits in that int are discarded.
            int styleIndex = recordReader.readInt() & 0xffffff;
            // An index must fall inside cellFormats, except that index 0 is accepted when the
            // workbook defines no formats at all.
            if ((styleIndex < 0 || styleIndex >= cellFormats.size()) && (styleIndex != 0 || !cellFormats.isEmpty())) {
                k1_2.R(invalidCell);
                throw null;
            }
            // The cellBytes field is used as a running cell count and checked against
            // LimitKind.Cells with a limit of 100000.
            long cells = workbook.cellBytes += 1L;
            WorkbookReader2.checkLimit(LimitKind.Cells, 100000L, cells);
            workbook.addEstimatedBytes(192L);
            // Types 2, 5 and 9 carry numbers; only these cells are marked numeric and can receive
            // the cached General-format style.
            boolean numeric = recordType == 2 || recordType == 5 || recordType == 9;
            String value;
            switch (recordType) {
                case 1:
                    value = "";
                    break;
                case 2: {
                    // Bit 1 set means the upper 30 bits are a signed integer; raw 402 gives 402 >>
                    // 2 = 100, and raw 403 also sets bit 0, giving 100 / 100 = 1.0.
                    int raw = recordReader.readInt();
                    double number;
                    // Without bit 1, the value's upper 30 bits become the top of a double's bit
                    // pattern, with the low 34 bits of the double left zero.
                    if ((raw & 2) != 0) {
                        number = raw >> 2;
                    } else {
                        number = Double.longBitsToDouble((raw & 0xfffffffcL) << 32);
                    }
                    // The division by 100 applies to both integer and double forms before
                    // formatNumber turns the value into text for the cell's style.
                    value = workbook.formatNumber((raw & 1) != 0 ? number / 100.0 : number, styleIndex);
                    break;
                }
                case 3:
                case 11:
                    // Error cells store one code byte; each listed code maps to its spreadsheet
                    // error text, and any other byte stops processing with InvalidCell.
                    switch (recordReader.readByte()) {
                        case 0:
                            value = "#NULL!";
                            break;
                        case 7:
                            value = "#DIV/0!";
                            break;
                        case 15:
                            value = "#VALUE!";
                            break;
                        case 23:
                            value = "#REF!";
                            break;
                        case 29:
                            value = "#NAME?";
                            break;
                        case 36:
                            value = "#NUM!";
                            break;
                        case 42:
                            value = "#N/A";
                            break;
                        case 43:
                            value = "#GETTING_DATA";
                            break;
                        default:
                            k1_2.R(invalidCell);
                            throw null;
                    }
                    break;
                case 4:
                case 10:
                    // Boolean cells accept only 0 and 1, stored as the text FALSE or TRUE; other
                    // bytes are rejected.
                    switch (recordReader.readByte()) {
                        case 0:
                            value = "FALSE";
                            break;
                        case 1:
                            value = "TRUE";
                            break;
                        default:
                            k1_2.R(invalidCell);
                            throw null;
                    }
                    break;
                case 5:
                case 9:
                    // The 64-bit double is assembled low word first, the second unsigned int being
                    // shifted into the high 32 bits.
                    value = workbook.formatNumber(Double.longBitsToDouble(recordReader.readUnsignedInt() | recordReader.readUnsignedInt() << 32), styleIndex);
                    break;
                case 6:
                case 8:
                    // Inline strings are read with an upper bound of 32767 characters.
                    value = recordReader.readString(32767);
                    break;
                case 7: {
                    ArrayList sharedStrings = workbook.pendingRefs;
                    // A shared-string cell stores an index into workbook.pendingRefs; an index
                    // past the end yields null and stops processing with InvalidSharedStrings.
                    value = (String) CollectionUtils.getOrNull(recordReader.readIndex(Integer.MAX_VALUE), sharedStrings);
                    if (value == null) {
                        k1_2.R(ErrorKind.InvalidSharedStrings);
                        throw null;
                    }
                    break;
                }
                default:
                    k1_2.R(invalidCell);
                    throw null;
            }
            if (8 <= recordType && recordType < 12) {
                // formula cells: skip the formula data
                hasFormulas.element = true;
                // After the cached result, formula records hold an unsigned short, a
                // length-prefixed formula block and a length-prefixed extra block; none are kept.
                recordReader.readUnsignedShort();
                long formulaLength = recordReader.readUnsignedInt();
                int remaining = recordReader.remaining;
                ErrorKind invalidFormulaResult = ErrorKind.InvalidFormulaResult;
                // The formula length is checked against the remaining bytes before skipping, so
                // the int cast on the next line cannot exceed the record.
                if (formulaLength > remaining) {
                    k1_2.R(invalidFormulaResult);
                    throw null;
                }
                recordReader.skipBytes((int) formulaLength);
                // The extra block must consume exactly the rest of the record, so any trailing
                // bytes are rejected with InvalidFormulaResult.
                long extraLength = recordReader.readUnsignedInt();
                if (extraLength != recordReader.remaining) {
                    k1_2.R(invalidFormulaResult);
                    throw null;
                }
                recordReader.skipBytes((int) extraLength);
            }
            // Every cell type must consume its whole payload; leftover bytes mean a wrong type or
            // layout and stop processing with InvalidCell.
            if (recordReader.remaining != 0) {
                k1_2.R(invalidCell);
                throw null;
            }
            // The styleBytes field accumulates the characters of all stored values and is checked
            // against LimitKind.RetainedValueCharacters at 2097152.
            long characters = workbook.styleBytes += (long) value.length();
            WorkbookReader2.checkLimit(LimitKind.RetainedValueCharacters, 2097152, characters);
            workbook.addEstimatedBytes(value.length() * 2L + 40);
            // Cells are grouped by row in insertion order; a row's map is created on its first
            // cell and charged 128 bytes once.
            Integer rowKey = currentRow.element;
            Object rowCells = cellsByRow.get(rowKey);
            if (rowCells == null) {
                workbook.addEstimatedBytes(128L);
                rowCells = new LinkedHashMap<>();
                cellsByRow.put(rowKey, rowCells);
            }
            Map cellMap = (Map) rowCells;
            // A missing format entry (the empty-formats case with index 0) falls back to formatId
            // 0.
            CellFormat cellFormat = (CellFormat) CollectionUtils.getOrNull(styleIndex, cellFormats);
            int formatId = cellFormat != null ? cellFormat.formatId : 0;
            // Only numeric cells whose format is id 0 or a case-insensitive General get a style;
            // all other cells keep a null style.
            if (numeric && (formatId == 0 || StringUtils2.equalsIgnoreCase((String) workbook.numberFormats.get(formatId), "General", true))) {
                Integer styleKey = styleIndex;
                Object cachedStyle = styleCache.get(styleKey);
                if (cachedStyle == null) {
                    workbook.addEstimatedBytes(256L);
                    ArrayList fonts = workbook.defaultFonts;
                    // The style takes its font through the format's fontId, falling back to font
                    // 0, and is cached per style index so repeated cells share one object and
                    // charge 256 bytes only once.
                    CellFormat fontFormat = (CellFormat) CollectionUtils.getOrNull(styleIndex, cellFormats);
                    Font2 font2 = (Font2) CollectionUtils.getOrNull(fontFormat != null ? fontFormat.fontId : 0, fonts);
                    String fontName = font2 != null ? font2.name : null;
                    Double fontSize = font2 != null ? Double.valueOf(font2.points) : null;
                    boolean bold = font2 != null && font2.bold;
                    boolean italic = font2 != null && font2.italic;
                    // Only font size, name, bold and italic come from the workbook; every other
                    // constructor argument is a fixed constant.
                    cachedStyle = new XlsxCellStyle(null, null, fontSize, fontName, null, null, false, bold, italic, false, false, 0, 0, false, true, 130675);
                    styleCache.put(styleKey, cachedStyle);
                }
                cellStyle = (XlsxCellStyle) cachedStyle;
            }
            // A later cell for the same column would replace this entry, but the ascending-column
            // check already prevents that.
            cellMap.put(column, new Cell(value, numeric, cellStyle));
            columnCount.element = Math.max(columnCount.element, column + 1);
        } else if (12 <= recordType && recordType < 19) {
            k1_2.R(ErrorKind.InvalidCell);
            throw null;
        } else if (recordType == 176) {
            // merged range
            long merged = workbook.mergedRangeCount += 1L;
            WorkbookReader2.checkLimit(LimitKind.MergedRanges, 16384, merged);
            int firstRow = recordReader.readIndex(1048576);
            int lastRow = recordReader.readIndex(1048576);
            int firstColumn = recordReader.readIndex(16384);
            int lastColumnIndex = recordReader.readIndex(16384);
            // Inverted merged ranges are rejected like inverted dimensions.
            if (firstRow > lastRow || firstColumn > lastColumnIndex) {
                k1_2.S();
                throw null;
            }
            workbook.addEstimatedBytes(128L);
            // Merged ranges are kept in file order, and they too grow the sheet size, so a merge
            // past the last cell still widens the grid.
            mergedRanges.add(new CellRange(new CellAddress(firstRow, firstColumn), new CellAddress(lastRow, lastColumnIndex)));
            rowCount.element = Math.max(rowCount.element, lastRow + 1);
            columnCount.element = Math.max(columnCount.element, lastColumnIndex + 1);
        } else if (recordType == 485) {
            // sheet-wide default column width and row height
            long defaultWidth = recordReader.readUnsignedInt();
            // Only the default width, base column width and default height are used; the remaining
            // short and two bytes are read to keep the reader in step.
            int baseColumnWidth = recordReader.readUnsignedShort();
            int defaultHeight = recordReader.readUnsignedShort();
            recordReader.readUnsignedShort();
            recordReader.readByte();
            recordReader.readByte();
            int widthPixels;
            // A default width of all ones (0xFFFFFFFF) selects the base-width formula instead; any
            // other value above 65280, which is 255 characters times 256, is rejected.
            if (defaultWidth != 4294967295L) {
                if (defaultWidth > 65280L) {
                    k1_2.S();
                    throw null;
                }
                // Widths are in 1/256 character units; 2560 is 10 characters.
                double characters = defaultWidth / 256.0;
                int computeDefaultWidth = workbook.computeDefaultWidth();
                if (Math.abs(characters) <= Double.MAX_VALUE && !(characters <= 0.0)) {
                    int digitWidth = MathUtils.clamp(computeDefaultWidth, 1, 512);
                    double scale = 256;
                    double scaled = (!(characters > 255.0) ? characters : 255.0) * scale;
                    double digit = digitWidth;
                    // With 10 characters and digit width 7: floor(128 / 7) = 18, (18 + 2560) / 256
                    // * 7 = 70.49, floored to 70 pixels, then clamped to 1..4096.
                    widthPixels = MathUtils.clamp((int) Math.floor((Math.floor(128.0 / digit) + scaled) / scale * digit), 1, 4096);
                } else {
                    widthPixels = 0;
                }
            } else {
                // Base widths above 255 characters are rejected before use, so the later clamp to
                // 0..255 never changes an accepted value.
                if (baseColumnWidth > 255) {
                    k1_2.S();
                    throw null;
                }
                int computeDefaultWidth = workbook.computeDefaultWidth();
                // Pixels are characters times digit width plus 5, rounded up to a multiple of 8;
                // base 8 with digit 7 gives 61, then 64.
                double pixels = MathUtils.clamp(baseColumnWidth, 0.0, 255.0) * MathUtils.clamp(computeDefaultWidth, 1, 512) + 5;
                double step = 8;
                widthPixels = MathUtils.clamp((int) (Math.ceil(pixels / step) * step), 1, 4096);
            }
            // The default width is always overwritten, including with 0 when the width in
            // characters is not positive and finite.
            defaultColumnWidth.element = widthPixels;
            // A zero default height leaves the previous defaultRowHeight in place; nonzero heights
            // use the same twentieths-of-a-point conversion as row headers.
            if (defaultHeight > 0) {
                double points = defaultHeight / 20.0;
                defaultRowHeight.element = Math.abs(points) <= Double.MAX_VALUE && !(points <= 0.0)
                        ? MathUtils.clamp(StringResources.toPixels((!(points > 409.5) ? points : 409.5) * 4 / 3), 1, 4096) : 0;
            }
        } else if (recordType == 60) {
            // column widths and hidden columns
            int firstColumn = recordReader.readIndex(16384);
            int lastColumnIndex = recordReader.readIndex(16384);
            long width = recordReader.readUnsignedInt();
            recordReader.readInt();
            int flags = recordReader.readUnsignedShort();
            // Inverted column ranges and widths over 65280 are rejected before any column in the
            // range is touched.
            if (firstColumn > lastColumnIndex || width > 65280L) {
                k1_2.S();
                throw null;
            }
            if (firstColumn <= lastColumnIndex) {
                while (true) {
                    // Progress is ticked once every 256 columns, whenever the low byte of the
                    // column index is zero.
                    if ((firstColumn & 0xff) == 0) {
                        workbook.progressMonitor.tick();
                    }
                    workbook.addEstimatedBytes(64L);
                    Integer columnKey = firstColumn;
                    // The width is the same for every column in the range and is recomputed with
                    // the conversion used for the default width; 0 is stored for a non-positive
                    // width.
                    double characters = width / 256.0;
                    int computeDefaultWidth = workbook.computeDefaultWidth();
                    int widthPixels;
                    if (Math.abs(characters) <= Double.MAX_VALUE && !(characters <= 0.0)) {
                        int digitWidth = MathUtils.clamp(computeDefaultWidth, 1, 512);
                        if (characters > 255.0) {
                            characters = 255.0;
                        }
                        double scale = 256;
                        double scaled = characters * scale;
                        double digit = digitWidth;
                        widthPixels = MathUtils.clamp((int) Math.floor((Math.floor(128.0 / digit) + scaled) / scale
                                * digit), 1, 4096);
                    } else {
                        widthPixels = 0;
                    }
                    // Later column records overwrite earlier widths for the same column, whereas
                    // hidden columns are only ever added, never removed.
                    columnWidths.put(columnKey, widthPixels);
                    if ((flags & 1) != 0) {
                        hiddenColumns.add(firstColumn);
                    }
                    // The loop stops after handling the last column, so the range is inclusive at
                    // both ends.
                    if (firstColumn == lastColumnIndex) {
                        break;
                    }
                    firstColumn++;
                }
            }
        }
        // Ignored record types reach this line unchanged, so unknown records do not stop
        // processing.
        return Unit.INSTANCE;
    }
}
