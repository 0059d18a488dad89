/*
 * Carries one of three callbacks, chosen by the constructor through mode, and stores each
 * callback's captured values in the same seventeen Object fields, which invoke casts back per
 * branch. Modes 0 and 1 pass their two arguments, along with the captured Compose state, file,
 * coroutine scope, context and MutexBlockRunner, to DocumentViewerKt.launchTask or
 * DocumentViewerKt.fillValues. Mode 2 handles one binary sheet record per call, given its record
 * type and an app.spreadsheet.RecordReader positioned on its payload. It checks the record's
 * structure and ordering, then accumulates sheet size, row heights, column widths, flagged rows
 * and columns, merged ranges and cell values into the captured refs and collections. Mode 2 calls
 * must arrive in file order, because its ordering checks rely on cursors and flags left by earlier
 * records.
 */
package app.viewer4;

import android.content.Context;

import app.document.util.BitmapUtils;
import app.spreadsheet.CellFormat;
import app.spreadsheet.Font2;
import app.spreadsheet.Cell;
import app.spreadsheet.WorkbookParser;
import biff.BiffErrorType;
import biff.LimitKind;
import app.document3.MutexBlockRunner;
import docx.DocxEditAction;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import xlsx.CellAddress;
import xlsx.XlsxCellRange;
import xlsx.XlsxCellStyle;

public final class RecordReader implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed by the constructor used: 0, 1 or 2. It selects the branch of invoke and therefore how
     * every other field is cast.
     */
    public final int mode;
    /**
     * The field names match their use only loosely. In mode 2, for example, wrapFlow holds row
     * heights, rowHeights holds column widths, contextRef and colWidths hold the default column
     * width and default row height, and mergeSet holds flagged columns.
     */
    public final Object stateFlow;
    public final Object countFlow;
    public final Object flagFlow;
    public final Object booleanFlagA;
    public final Object rowCursor;
    public final Object columnCursor;
    public final Object parserState;
    public final Object wrapFlow;
    public final Object hiddenSet;
    public final Serializable formulaFlag;
    public final Object sharedStateMap;
    public final Object styleMap;
    public final Object sheetStateA;
    public final Object contextRef;
    public final Object colWidths;
    public final Object rowHeights;
    public final Object mergeSet;

    /**
     * Mode 2 constructor. The ae.v_2 and ae.s_2 arguments are mutated through their h field on
     * every call, so the caller reads the accumulated sheet size, cursors and flags from them once
     * all records are fed.
     */
    public RecordReader(ae.v_2 intRef, ae.v_2 intRef2, ae.s_2 booleanRef, ae.s_2 booleanRef2, ae.v_2 intRef3, ae.v_2 intRef4, WorkbookParser workbookParser, LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet, ae.s_2 booleanRef3, TreeMap treeMap, LinkedHashMap linkedHashMap2, ArrayList arrayList, ae.v_2 intRef5, ae.v_2 intRef6, LinkedHashMap linkedHashMap3, LinkedHashSet linkedHashSet2) {
        mode = 2;
        this.stateFlow = intRef;
        this.countFlow = intRef2;
        this.flagFlow = booleanRef;
        this.booleanFlagA = booleanRef2;
        this.rowCursor = intRef3;
        this.columnCursor = intRef4;
        this.parserState = workbookParser;
        this.wrapFlow = linkedHashMap;
        this.hiddenSet = linkedHashSet;
        this.formulaFlag = booleanRef3;
        this.sharedStateMap = treeMap;
        this.styleMap = linkedHashMap2;
        this.sheetStateA = arrayList;
        this.contextRef = intRef5;
        this.colWidths = intRef6;
        this.rowHeights = linkedHashMap3;
        this.mergeSet = linkedHashSet2;
    }

    /**
     * Mode 0 constructor, used for a callback that takes two Long values.
     */
    public RecordReader(androidx.compose.runtime.MutableState mutableState, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState stateAttached, androidx.compose.runtime.snapshots.SnapshotStateList stateReference7, androidx.compose.runtime.snapshots.SnapshotStateList stateReference2, androidx.compose.runtime.MutableState stateReference8, androidx.compose.runtime.MutableLongState stateFromWorkbook2, androidx.compose.runtime.MutableState queue2) {
        mode = 0;
        this.stateFlow = mutableState;
        this.formulaFlag = file;
        this.sharedStateMap = coroutineScope;
        this.countFlow = mutableState3;
        this.styleMap = mutexBlockRunner;
        this.sheetStateA = pendingEdits;
        this.contextRef = context;
        this.flagFlow = mutableState4;
        this.booleanFlagA = state7;
        this.rowCursor = state8;
        this.columnCursor = state2;
        this.parserState = stateAttached;
        this.colWidths = stateReference7;
        this.rowHeights = stateReference2;
        this.wrapFlow = stateReference8;
        this.mergeSet = stateFromWorkbook2;
        this.hiddenSet = queue2;
    }

    /**
     * Mode 1 constructor. Its parameter order differs from mode 0, but each argument lands in the
     * field that case 1 casts it back from.
     */
    public RecordReader(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState, Context context, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState state8, File file, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState stateAttached, androidx.compose.runtime.MutableState stateReference8, androidx.compose.runtime.snapshots.SnapshotStateList stateReference7, androidx.compose.runtime.snapshots.SnapshotStateList stateReference2, androidx.compose.runtime.MutableState stateFromWorkbook2, androidx.compose.runtime.MutableLongState queue2, androidx.compose.runtime.MutableState mutableState9) {
        mode = 1;
        this.sheetStateA = pendingEdits;
        this.stateFlow = mutableState;
        this.contextRef = context;
        this.countFlow = mutableState2;
        this.flagFlow = state8;
        this.formulaFlag = file;
        this.sharedStateMap = coroutineScope;
        this.styleMap = mutexBlockRunner;
        this.booleanFlagA = state7;
        this.rowCursor = state2;
        this.columnCursor = stateAttached;
        this.parserState = stateReference8;
        this.colWidths = stateReference7;
        this.rowHeights = stateReference2;
        this.wrapFlow = stateFromWorkbook2;
        this.mergeSet = queue2;
        this.hiddenSet = mutableState9;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState stateContent = (androidx.compose.runtime.MutableState) this.stateFlow;
                File file = (File) this.formulaFlag;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.sharedStateMap;
                androidx.compose.runtime.MutableState state4 = (androidx.compose.runtime.MutableState) this.countFlow;
                MutexBlockRunner mutexBlockRunner = (MutexBlockRunner) this.styleMap;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sheetStateA;
                Context context = (Context) this.contextRef;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.flagFlow;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.booleanFlagA;
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) this.rowCursor;
                androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) this.columnCursor;
                androidx.compose.runtime.MutableState stateAttached = (androidx.compose.runtime.MutableState) this.parserState;
                androidx.compose.runtime.snapshots.SnapshotStateList stateReference7 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.colWidths;
                androidx.compose.runtime.snapshots.SnapshotStateList stateReference2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.rowHeights;
                androidx.compose.runtime.MutableState stateReference8 = (androidx.compose.runtime.MutableState) this.wrapFlow;
                androidx.compose.runtime.MutableLongState stateFromWorkbook2 = (androidx.compose.runtime.MutableLongState) this.mergeSet;
                androidx.compose.runtime.MutableState queue2 = (androidx.compose.runtime.MutableState) this.hiddenSet;
                // Mode 0 takes two longs and reads the target from stateFlow when invoked, not at
                // construction, so it sees the current value; a null target makes the call do
                // nothing.
                long longValue = (Long) obj;
                long longValue2 = (Long) obj2;
                PptxEditTarget target = (PptxEditTarget) stateContent.getValue();
                if (target != null) {
                    // Both longs go, with the current target and the file, into a
                    // FileBytesSupplier that launchTask receives as its final object argument.
                    DocumentViewerKt.launchTask(coroutineScope, state4, mutexBlockRunner, pendingEdits, context, stateContent, state, state2, state3, file, state5, stateAttached, stateReference7, stateReference2, stateReference8, stateFromWorkbook2, queue2, null, new FileBytesSupplier(target, file, longValue, longValue2), 393216);
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sheetStateA;
                androidx.compose.runtime.MutableState stateContent2 = (androidx.compose.runtime.MutableState) this.stateFlow;
                Context context2 = (Context) this.contextRef;
                androidx.compose.runtime.MutableState state6 = (androidx.compose.runtime.MutableState) this.countFlow;
                androidx.compose.runtime.MutableState state9 = (androidx.compose.runtime.MutableState) this.flagFlow;
                File file2 = (File) this.formulaFlag;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.sharedStateMap;
                MutexBlockRunner mutexBlockRunner2 = (MutexBlockRunner) this.styleMap;
                androidx.compose.runtime.MutableState state10 = (androidx.compose.runtime.MutableState) this.booleanFlagA;
                androidx.compose.runtime.MutableState state11 = (androidx.compose.runtime.MutableState) this.rowCursor;
                androidx.compose.runtime.MutableState state12 = (androidx.compose.runtime.MutableState) this.columnCursor;
                androidx.compose.runtime.MutableState stateAttached2 = (androidx.compose.runtime.MutableState) this.parserState;
                androidx.compose.runtime.snapshots.SnapshotStateList stateReference72 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.colWidths;
                androidx.compose.runtime.snapshots.SnapshotStateList stateReference22 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.rowHeights;
                androidx.compose.runtime.MutableState stateReference82 = (androidx.compose.runtime.MutableState) this.wrapFlow;
                androidx.compose.runtime.MutableLongState stateFromWorkbook22 = (androidx.compose.runtime.MutableLongState) this.mergeSet;
                androidx.compose.runtime.MutableState queue22 = (androidx.compose.runtime.MutableState) this.hiddenSet;
                // Mode 1 takes a part name and a count, wraps them in a DocxEditAction with the
                // constant 4, and hands it to fillValues with the captured state.
                String currentPart = (String) obj;
                int cellCount = ((Integer) obj2).intValue();
                ae.l_2.g(currentPart, "part");
                DocumentViewerKt.fillValues(pendingEdits2, stateContent2, context2, state6, state9, file2, coroutineScope2, mutexBlockRunner2, state10, state11, state12, stateAttached2, stateReference72, stateReference22, stateReference82, stateFromWorkbook22, queue22, null, new DocxEditAction(currentPart, cellCount, 4));
                return kd.o_2.a;
            default:
                ae.v_2 intRef = (ae.v_2) this.stateFlow;
                ae.v_2 intRef2 = (ae.v_2) this.countFlow;
                ae.s_2 booleanRef = (ae.s_2) this.flagFlow;
                ae.s_2 booleanRef2 = (ae.s_2) this.booleanFlagA;
                ae.v_2 intRef3 = (ae.v_2) this.rowCursor;
                ae.v_2 intRef4 = (ae.v_2) this.columnCursor;
                WorkbookParser workbookParser = (WorkbookParser) this.parserState;
                // The parser's list of cell styles; cell records check their style index against
                // its size.
                ArrayList arrayList = workbookParser.cellStyles;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.wrapFlow;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.hiddenSet;
                ae.s_2 booleanRef3 = (ae.s_2) this.formulaFlag;
                TreeMap treeMap = (TreeMap) this.sharedStateMap;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.styleMap;
                ArrayList arrayList2 = (ArrayList) this.sheetStateA;
                ae.v_2 intRef5 = (ae.v_2) this.contextRef;
                ae.v_2 intRef6 = (ae.v_2) this.colWidths;
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) this.rowHeights;
                LinkedHashSet linkedHashSet2 = (LinkedHashSet) this.mergeSet;
                int intValue = (Integer) obj;
                app.spreadsheet.RecordReader reader = (app.spreadsheet.RecordReader) obj2;
                ae.l_2.g(reader, "r");
                XlsxCellStyle styleValue4 = null;
                // Heights in points are capped at this value before the 4/3 scaling, both for row
                // records and for the sheet default row height.
                double maxHeightPoints = 409.5;
                if (intValue == 148) {
                    // Sheet dimensions
                    int startRow = reader.readIndex(1048576);
                    int endRow = reader.readIndex(1048576);
                    int i2 = reader.readIndex(16384);
                    int i3 = reader.readIndex(16384);
                    // A reversed range such as start row 5 with end row 3 is rejected before any
                    // size is updated.
                    if (startRow > endRow || i2 > i3) {
                        BitmapUtils.failMalformed();
                        throw null;
                    }
                    // The sheet size only grows: row count becomes end row + 1 when that is
                    // larger, so a later, smaller range never shrinks it.
                    intRef.h = Math.max(intRef.h, endRow + 1);
                    intRef2.h = Math.max(intRef2.h, i3 + 1);
                } else if (intValue == 145) {
                    // Start of sheet data, allowed only once
                    if (booleanRef.h) {
                        BitmapUtils.failMalformed();
                        throw null;
                    }
                    // Sets both the once-only flag and the inside-data flag; record 146 clears
                    // only the inside-data flag, so a second 145 is still rejected afterwards.
                    booleanRef2.h = true;
                    booleanRef.h = true;
                } else if (intValue == 146) {
                    // End of sheet data
                    if (!booleanRef2.h) {
                        BitmapUtils.failMalformed();
                        throw null;
                    }
                    booleanRef2.h = false;
                } else if (intValue == 0) {
                    // Row header: rows must come in ascending order
                    if (!booleanRef2.h) {
                        BitmapUtils.failMalformed();
                        throw null;
                    }
                    // Row indices must strictly increase: after row 7, a header for row 7 or 6 is
                    // rejected.
                    int rowIndex = reader.readIndex(1048576);
                    if (rowIndex <= intRef3.h) {
                        BitmapUtils.failMalformed();
                        throw null;
                    }
                    intRef3.h = rowIndex;
                    // Resetting the column cursor to -1 lets column 0 be the first cell in the new
                    // row, because cell records require a column greater than this cursor.
                    intRef4.h = -1;
                    intRef.h = Math.max(intRef.h, intRef3.h + 1);
                    // The skipped int and bytes are read only to advance the reader past fields
                    // that are not used.
                    reader.readInt();
                    int heightTwips = reader.readUnsignedShort();
                    reader.readUnsignedByte();
                    // Each row header charges 64 through charge2, and a flagged row charges 96
                    // more.
                    workbookParser.charge2(64);
                    // Example: a raw value of 300 gives 15.0 points, which is under the 409.5 cap,
                    // and 15.0 × 4 / 3 = 20.0 before ce.b_2.K and w7.u_2.A with 1 and 4096. Values
                    // that are not finite or not positive leave 0, and a raw 0 stores no entry at
                    // all.
                    if (heightTwips > 0) {
                        Integer valueOf = Integer.valueOf(intRef3.h);
                        double hp = heightTwips / 20.0d;
                        int heightResult = 0;
                        if (Math.abs(hp) <= Double.MAX_VALUE && !(hp <= heightResult)) {
                            heightResult = w7.u_2.A(ce.b_2.K(4 * (hp > maxHeightPoints ? maxHeightPoints : hp) / 3.0d), 1, 4096);
                        }

                        linkedHashMap.put(valueOf, heightResult);
                    }
                    // When bit 16 of this byte is set, the row index goes into hiddenSet.
                    if ((reader.readUnsignedByte() & 16) != 0) {
                        workbookParser.charge2(96);
                        linkedHashSet.add(Integer.valueOf(intRef3.h));
                    }
                    reader.readUnsignedByte();
                    // The trailing count times 8 must equal exactly the bytes left, so a count of
                    // 2 requires 16 remaining bytes, which are then skipped unread.
                    if (reader.readUnsignedInt() * 8 != reader.remaining) {
                        BitmapUtils.failMalformed();
                        throw null;
                    }
                    reader.skip(reader.remaining);
                } else {
                    BiffErrorType biffErrorType2 = BiffErrorType.InvalidCell;
                    // Stays empty for record type 1, which reads no value.
                    String value = "";
                    if (1 <= intValue && intValue < 12) {
                        // Cell records; columns within a row must come in ascending order
                        if (!booleanRef2.h || intRef3.h < 0) {
                            BitmapUtils.fail(biffErrorType2);
                            throw null;
                        }
                        // Columns within a row must strictly increase, like rows; the cursor
                        // records the last accepted column.
                        int columnIndex = reader.readIndex(16384);
                        if (columnIndex <= intRef4.h) {
                            BitmapUtils.fail(biffErrorType2);
                            throw null;
                        }
                        intRef4.h = columnIndex;
                        // Only the low 24 bits are kept. An index past the end of cellStyles is
                        // rejected, except that index 0 is allowed when the list is empty.
                        int styleIndex = reader.readInt() & 16777215;
                        if ((styleIndex < 0 || styleIndex >= arrayList.size()) && (styleIndex != 0 || !arrayList.isEmpty())) {
                            BitmapUtils.fail(biffErrorType2);
                            throw null;
                        }
                        // chartBytes counts cells here; checkLimit receives it with the Cells kind
                        // and 100000, and each cell charges 192.
                        workbookParser.chartBytes += 1;
                        WorkbookParser.checkLimit(LimitKind.Cells, 100000, workbookParser.chartBytes);
                        workbookParser.charge2(192);
                        // Types 2, 5 and 9 produce numbers; they are the only ones that can get a
                        // font-derived style below.
                        boolean numericCell = (intValue == 2 || intValue == 5 || intValue == 9);
                        switch (intValue) {
                            case 1:
                                break;
                            case 2:
                                // RK number: either an integer or the high 30 bits of a double, optionally divided by 100
                                int rkValue = reader.readInt();
                                double rkDouble;
                                // Example: 403 has bit 2 set, so the value is 403 >> 2 = 100. Bit
                                // 1 is also set, so it becomes 1.0. With bit 2 clear, the top 30
                                // bits with the low two cleared become the high half of a double
                                // whose low half is zero.
                                if ((rkValue & 2) != 0) {
                                    rkDouble = (double)(rkValue >> 2);
                                } else {
                                    rkDouble = Double.longBitsToDouble((rkValue & 0xfffffffcL) << 32);
                                }
                                value = workbookParser.formatNumber((rkValue & 1) != 0 ? rkDouble / 100.0d : rkDouble, styleIndex);
                                break;
                            case 3:
                            case 11:
                                // Only the listed error codes are accepted; any other byte rejects
                                // the cell as invalid.
                                int errCode = reader.readUnsignedByte();
                                if (errCode == 0) {
                                    value = "#NULL!";
                                } else if (errCode == 7) {
                                    value = "#DIV/0!";
                                } else if (errCode == 15) {
                                    value = "#VALUE!";
                                } else if (errCode == 23) {
                                    value = "#REF!";
                                } else if (errCode == 29) {
                                    value = "#NAME?";
                                } else if (errCode == 36) {
                                    value = "#NUM!";
                                } else if (errCode == 42) {
                                    value = "#N/A";
                                } else if (errCode == 43) {
                                    value = "#GETTING_DATA";
                                } else {
                                    BitmapUtils.fail(biffErrorType2);
                                    throw null;
                                }
                                break;
                            case 4:
                            case 10:
                                // Only 0 and 1 are accepted; any other byte rejects the cell.
                                int boolValue = reader.readUnsignedByte();
                                if (boolValue == 0) {
                                    value = "FALSE";
                                } else if (boolValue == 1) {
                                    value = "TRUE";
                                } else {
                                    BitmapUtils.fail(biffErrorType2);
                                    throw null;
                                }
                                break;
                            case 5:
                            case 9:
                                // The low word is read first and the high word is shifted up by
                                // 32, forming an IEEE 754 bit pattern. For example, low 0 and high
                                // 0x3FF00000 give 1.0.
                                long lowBits = reader.readUnsignedInt();
                                long highBits = (long)reader.readUnsignedInt();
                                value = workbookParser.formatNumber(Double.longBitsToDouble(lowBits | (highBits << 32)), styleIndex);
                                break;
                            case 6:
                            case 8:
                                value = reader.readString(32767);
                                break;
                            case 7:
                                // The index selects from workbookParser.pendingItems through
                                // ld.o_2.c1; a null result fails with InvalidSharedStrings rather
                                // than InvalidCell.
                                int stringIndex = reader.readIndex(Integer.MAX_VALUE);
                                String stringItem = (String)ld.o_2.c1(stringIndex, workbookParser.pendingItems);
                                if (stringItem == null) {
                                    BitmapUtils.fail(BiffErrorType.InvalidSharedStrings);
                                    throw null;
                                }
                                value = stringItem;
                                break;
                            default:
                                BitmapUtils.fail(biffErrorType2);
                                throw null;
                        }
                        if (8 <= intValue && intValue < 12) {
                            // Formula cells: skip the formula and its trailing data
                            booleanRef3.h = true;
                            reader.readUnsignedShort();
                            long formulaLength = reader.readUnsignedInt();
                            // The formula length must fit in the bytes left. The trailing block
                            // length must then equal exactly what remains, so after both skips the
                            // payload is fully consumed.
                            if (formulaLength > reader.remaining) {
                                BitmapUtils.fail(BiffErrorType.InvalidFormulaResult);
                                throw null;
                            }
                            reader.skip((int) formulaLength);
                            long extraLength = reader.readUnsignedInt();
                            if (extraLength != reader.remaining) {
                                BitmapUtils.fail(BiffErrorType.InvalidFormulaResult);
                                throw null;
                            }
                            reader.skip((int) extraLength);
                        }
                        // Any cell payload with unread bytes left is rejected, which catches
                        // records longer than their type allows.
                        if (reader.remaining != 0) {
                            BitmapUtils.fail(biffErrorType2);
                            throw null;
                        }
                        // sheetBytes counts retained value characters across cells, checked
                        // against 2097152. Memory is charged at two units per character plus 40.
                        workbookParser.sheetBytes += (long) value.length();
                        WorkbookParser.checkLimit(LimitKind.RetainedValueCharacters, 2097152, workbookParser.sheetBytes);
                        workbookParser.charge2(value.length() * 2L + 40L);
                        // Cells are stored per row in treeMap. A row's inner map is created on its
                        // first cell and charged 128, and is keyed by column.
                        Map rowMap = (Map) treeMap.get(Integer.valueOf(intRef3.h));
                        int rowKey = intRef3.h;
                        if (rowMap == null) {
                            workbookParser.charge2(128);
                            rowMap = new TreeMap();
                            ld.b0_2.F0(rowMap, new kotlin.Pair[0]);
                            treeMap.put(Integer.valueOf(rowKey), rowMap);
                        }
                        CellFormat cellFormat = (CellFormat)ld.o_2.c1(styleIndex, arrayList);
                        int formatIndex = cellFormat != null ? cellFormat.format : 0;
                        XlsxCellStyle cellStyle = styleValue4;
                        // Numbers in the general format keep the cell's font
                        boolean useStyle = numericCell && (formatIndex == 0 || ie.t_2.I0((String)workbookParser.customFormats.get(formatIndex), "General", true));
                        if (useStyle) {
                            // Styles are cached in styleMap by style index, so each index builds
                            // its XlsxCellStyle and charges 256 once. Size, name, bold and italic
                            // come from the font the format points to, and are null or false when
                            // ld.o_2.c1 yields no font.
                            cellStyle = (XlsxCellStyle)linkedHashMap2.get(Integer.valueOf(styleIndex));
                            if (cellStyle == null) {
                                workbookParser.charge2(256);
                                ArrayList fonts = workbookParser.defaultFontMetrics;
                                int formatIdx = styleIndex;
                                CellFormat formatId = (CellFormat)ld.o_2.c1(formatIdx, arrayList);
                                int fontIndex = formatId != null ? formatId.font : 0;
                                Font2 font = (Font2)ld.o_2.c1(fontIndex, fonts);
                                cellStyle = new XlsxCellStyle(null, null, font != null ? Double.valueOf(font.points) : null, font != null ? font.name : null, null, null, false, font != null && font.bold, font != null && font.italic, false, false, 0, 0, false, true, 130675);
                                linkedHashMap2.put(Integer.valueOf(styleIndex), cellStyle);
                            }
                        }
                        Cell cell = new Cell(value, numericCell, cellStyle);
                        rowMap.put(intRef4.h, cell);
                        // Column count grows to the last column + 1, so a cell in column 9 makes
                        // it at least 10.
                        intRef2.h = Math.max(intRef2.h, intRef4.h + 1);
                    } else {
                        // Types 12 to 18 fall into the cell range of record types but are not
                        // handled, so they are rejected as invalid cells.
                        if (12 <= intValue && intValue < 19) {
                            BitmapUtils.fail(biffErrorType2);
                            throw null;
                        }
                        if (intValue == 176) {
                            // Merged cell range
                            workbookParser.formulaBytes += 1;
                            WorkbookParser.checkLimit(LimitKind.MergedRanges, 16384, workbookParser.formulaBytes);
                            int startRow2 = reader.readIndex(1048576);
                            int endRow2 = reader.readIndex(1048576);
                            int startCol2 = reader.readIndex(16384);
                            int endCol2 = reader.readIndex(16384);
                            if (startRow2 > endRow2 || startCol2 > endCol2) {
                                BitmapUtils.failMalformed();
                                throw null;
                            }
                            workbookParser.charge2(128);
                            // Each range also widens the sheet size, so a merge reaching row 20
                            // makes the row count at least 21.
                            arrayList2.add(new XlsxCellRange(new CellAddress(startRow2, startCol2), new CellAddress(endRow2, endCol2)));
                            intRef.h = Math.max(intRef.h, endRow2 + 1);
                            intRef2.h = Math.max(intRef2.h, endCol2 + 1);
                        } else if (intValue == 485) {
                            // Sheet defaults: column width and row height
                            long rangeFirst = reader.readUnsignedInt();
                            int rangeMaxRow = reader.readUnsignedShort();
                            int rangeMinCol = reader.readUnsignedShort();
                            reader.readUnsignedShort();
                            reader.readUnsignedByte();
                            reader.readUnsignedByte();
                            int width2;
                            // The all-ones value 4294967295 selects the second form, which takes a
                            // character count from the unsigned short read into rangeMaxRow; any
                            // other value is the width in 1/256 characters and must not exceed
                            // 65280.
                            if (rangeFirst != 4294967295L) {
                                if (rangeFirst > 65280L) {
                                    BitmapUtils.failMalformed();
                                    throw null;
                                }
                                // Example: 2560 gives 10.0 characters. With charWidth 7,
                                // floor(128/7) = 18, (18 + 2560) / 256 × 7 ≈ 70.49, floored to 70,
                                // then passed through w7.u_2.A with 1 and 4096. Values that are
                                // not finite or not positive give 0.
                                double widthChars = rangeFirst / 256.0d;
                                int defaultWidth = workbookParser.defaultColumnWidth();
                                if (Math.abs(widthChars) <= Double.MAX_VALUE && !(widthChars <= 0.0d)) {
                                    double charWidth = w7.u_2.A(defaultWidth, 1, 512);
                                    double scaled = (widthChars > 255.0d ? 255.0d : widthChars) * 256;
                                    width2 = w7.u_2.A((int) Math.floor((Math.floor(128.0d / charWidth) + scaled) / 256 * charWidth), 1, 4096);
                                } else {
                                    width2 = 0;
                                }
                            } else {
                                // The character count must be at most 255. Example: if w7.u_2.y
                                // yields 8 and the width term 7, padded is 61, which is rounded up
                                // to the next multiple of 8 to give 64.
                                if (rangeMaxRow > 255) {
                                    BitmapUtils.failMalformed();
                                    throw null;
                                }
                                int defaultWidth = workbookParser.defaultColumnWidth();
                                double padded = w7.u_2.y(rangeMaxRow, 0.0d, 255.0d) * w7.u_2.A(defaultWidth, 1, 512) + 5;
                                width2 = w7.u_2.A((int) (Math.ceil(padded / 8.0d) * 8.0d), 1, 4096);
                            }

                            // The result replaces any earlier default width, so a later 485 record
                            // overrides an earlier one.
                            intRef5.h = width2;
                            // A zero here keeps the previous default row height. Example: 300
                            // gives 15.0 points, which becomes 20.0 after the 4/3 scaling before
                            // rounding and bounding.
                            if (rangeMinCol > 0) {
                                double rowHeightPoints = rangeMinCol / 20.0d;
                                intRef6.h = Math.abs(rowHeightPoints) <= Double.MAX_VALUE && !(rowHeightPoints <= 0.0d)
                                        ? w7.u_2.A(ce.b_2.K((rowHeightPoints > maxHeightPoints ? maxHeightPoints : rowHeightPoints) * 4 / 3), 1, 4096) : 0;
                            }
                        } else if (intValue == 60) {
                            // Column info for a run of columns
                            int startRow3 = reader.readIndex(16384);
                            int endRow3 = reader.readIndex(16384);
                            long cw = reader.readUnsignedInt();
                            reader.readInt();
                            int flags = reader.readUnsignedShort();
                            if (startRow3 > endRow3 || cw > 65280L) {
                                BitmapUtils.failMalformed();
                                throw null;
                            }
                            if (startRow3 <= endRow3) {
                                int runOffset = startRow3;
                                while (true) {
                                    // Calls the progress tracker whenever the column index is a
                                    // multiple of 256, so a long run of columns still reports
                                    // progress.
                                    if ((runOffset & 255) == 0) {
                                        workbookParser.progressTracker.checkpoint();
                                    }
                                    workbookParser.charge2(64);
                                    // The width is recomputed for each column with the same
                                    // formula as the 485 record; since cw is the same for the
                                    // whole run, every column gets the same result.
                                    double widthChars = cw / 256.0d;
                                    int defaultWidth = workbookParser.defaultColumnWidth();
                                    int width22;
                                    if (Math.abs(widthChars) <= Double.MAX_VALUE && !(widthChars <= 0.0d)) {
                                        double charWidth = w7.u_2.A(defaultWidth, 1, 512);
                                        if (widthChars > 255.0d) {
                                            widthChars = 255.0d;
                                        }
                                        double scaled = widthChars * 256;
                                        width22 = w7.u_2.A((int) Math.floor((Math.floor(128.0d / charWidth) + scaled) / 256 * charWidth), 1, 4096);
                                    } else {
                                        width22 = 0;
                                    }

                                    // A later record for the same column replaces its width.
                                    // Columns whose flags have bit 1 set are also added to
                                    // mergeSet.
                                    linkedHashMap3.put(Integer.valueOf(runOffset), width22);
                                    if ((flags & 1) != 0) {
                                        linkedHashSet2.add(Integer.valueOf(runOffset));
                                    }
                                    // The loop stops on equality before incrementing, so the run
                                    // covers start to end inclusive, and a single-column run such
                                    // as 3 to 3 runs once.
                                    if (runOffset == endRow3) break;
                                    runOffset++;
                                }
                            }
                        }
                    }
                }
                // Every mode returns kd.o_2.a; mode 2 reports failures only by rejecting the
                // record, never through its return value.
                return kd.o_2.a;
        }
    }
}
