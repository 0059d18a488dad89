/*
 * Builds a fill operation over the selected cells of a workbook sheet and applies it as one batch
 * of edits. One constructor sets mode 1 and the other sets mode 0; they differ mainly in where the
 * selection state sits in the parameter list. invoke first asks XlsxEditing.isEditBlocked whether
 * editing may go ahead, then gets the selected (row, column) pairs and groups them. In each group
 * it picks the lowest-sorted cell as the source and emits a (row, column, text) triple for every
 * other cell. All triples go to XlsxEditing.applyEditList in one call, together with the captured
 * journal, history and state holders.
 */
package app.viewer;

import android.content.Context;

import collections.CollectionsExt;
import collections.Iterables;
import com.cynevex.universalfileopener.R;
import app.document2.ByteChunkBuffer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference2;
import geom.FunctionReferenceImpl;
import geom.ObjectRef;
import kotlin.Pair;
import kotlin.Triple;
import lang.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import strings.ListMaps;
import xlsx.XlsxSheet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Function reference to the local {@code fillRight} or {@code fillDown} of the XLSX workbook content.
 * Fill down copies each column's topmost selected cell to its other selected rows; fill right copies
 * each row's leftmost selected cell to its other selected columns.
 */
public final class XlsxFillAction extends FunctionReferenceImpl implements Function0 {
    // 0 = fill down, 1 = fill right.
    public final int mode;
    public final ObjectRef sheetRef;
    public final Context context;
    public final List cells;
    public final int startIndex;
    public final XlsxSheet sheet;
    public final SnapshotStateList editTracker;
    public final ByteChunkBuffer editJournal;
    public final SizeBoundedCache2 history;
    public final boolean wrapAround;
    public final Function1 onChange;
    public final MutableState stateD;
    /**
     * stateB is the only MutableState handed to all three steps: the block check, the selection
     * lookup and the apply.
     */
    public final MutableState stateB;
    public final MutableState stateE;
    /**
     * Used both to compute each source cell's display text and by applyEditList, so both steps see
     * the same selection.
     */
    public final MutableIntState selection;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateC;
    public final MutableState stateA;
    public final MutableIntState stateH;
    public final MutableIntState stateI;

    /**
     * Constructor for fill right: it sets mode 1 and takes selection after six other state
     * holders, and that parameter position is what tells it apart from the fill-down constructor.
     */
    public XlsxFillAction(ObjectRef sheetRef, Context context, List cells, int startIndex, XlsxSheet sheet,
            SnapshotStateList editTracker, ByteChunkBuffer editJournal, SizeBoundedCache2 history, boolean wrapAround,
            Function1 onChange, MutableState stateD, MutableState stateB, MutableState stateE,
            MutableIntState selection, MutableState stateF, MutableState stateG, MutableState stateC,
            MutableState stateA, MutableIntState stateH, MutableIntState stateI) {
        // Arity 0 matches the no-argument invoke of Function0; the name and descriptor describe
        // the referenced operation and are not read by this class.
        super(0, FunctionReference2.class, "fillRight",
                "XlsxViewer$XlsxWorkbookContent$lambda$247$fillRight(Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;Ljava/util/List;ILcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V",
                0);
        this.mode = 1;
        this.sheetRef = sheetRef;
        this.context = context;
        this.cells = cells;
        this.startIndex = startIndex;
        this.sheet = sheet;
        this.editTracker = editTracker;
        this.editJournal = editJournal;
        this.history = history;
        this.wrapAround = wrapAround;
        this.onChange = onChange;
        this.stateD = stateD;
        this.stateB = stateB;
        this.stateE = stateE;
        this.selection = selection;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateC = stateC;
        this.stateA = stateA;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    /**
     * Constructor for fill down: it sets mode 0 and takes selection right after editTracker; every
     * other type is the same, so that position is what picks this overload.
     */
    public XlsxFillAction(ObjectRef sheetRef, Context context, List cells, int startIndex, XlsxSheet sheet,
            SnapshotStateList editTracker, MutableIntState selection, ByteChunkBuffer editJournal, SizeBoundedCache2 history,
            boolean wrapAround, Function1 onChange, MutableState stateD, MutableState stateB, MutableState stateE,
            MutableState stateF, MutableState stateG, MutableState stateC, MutableState stateA,
            MutableIntState stateH, MutableIntState stateI) {
        super(0, FunctionReference2.class, "fillDown",
                "XlsxViewer$XlsxWorkbookContent$lambda$247$fillDown(Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;Ljava/util/List;ILcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V",
                0);
        this.mode = 0;
        this.sheetRef = sheetRef;
        this.context = context;
        this.cells = cells;
        this.startIndex = startIndex;
        this.sheet = sheet;
        this.editTracker = editTracker;
        this.selection = selection;
        this.editJournal = editJournal;
        this.history = history;
        this.wrapAround = wrapAround;
        this.onChange = onChange;
        this.stateD = stateD;
        this.stateB = stateB;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateC = stateC;
        this.stateA = stateA;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are ever stored in mode, so default is the fill-right branch.
        switch (mode) {
            case 0:
                {
                    // When editing is blocked, nothing is read or written and the method returns
                    // at once.
                    if (!XlsxEditing.isEditBlocked(sheetRef, context, stateD, stateB, true)) {
                        ArrayList edits = new ArrayList<>();
                        // Each selected cell is a Pair read as (row, column); the fill-specific
                        // message id is passed along with the cell list, the start index and the
                        // state holders.
                        Iterable selected = XlsxEditing.selectedCells(cells, startIndex, context, stateE, stateB,
                                R.string.msg_selection_too_large_fill);
                        // Selected cells grouped by column.
                        LinkedHashMap byColumn = new LinkedHashMap<>();
                        for (Object cell : selected) {
                            // Column numbers are boxed so they can key the LinkedHashMap, which
                            // keeps columns in the order of their first selected cell; that order
                            // fixes the order of the edits.
                            Integer column = ((Number) ((kotlin.Pair) cell).getSecond()).intValue();
                            Object group = byColumn.get(column);
                            if (group == null) {
                                group = ListMaps.putNewList(byColumn, column);
                            }
                            ((List) group).add(cell);
                        }
                        for (Object item : byColumn.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            int column = ((Number) entry.getKey()).intValue();
                            Iterable group = (List) entry.getValue();
                            ArrayList rows = new ArrayList<>(Iterables.collectionSizeOrDefault(group, 10));
                            for (kotlin.Pair pair : (Iterable<kotlin.Pair>) group) {
                                rows.add(Integer.valueOf(((Number) pair.getFirst()).intValue()));
                            }
                            // Sorting makes the topmost row the source whatever order the
                            // selection came in; for example, rows 5, 2 and 3 in column 1 sort to
                            // [2, 3, 5], so row 2 is copied into rows 3 and 5.
                            List sortedRows = CollectionsExt.sorted(rows);
                            Integer firstRow = (Integer) CollectionsExt.firstOrNull(sortedRows);
                            // A group always holds at least the cell that created it, so this is
                            // only a guard; a column with a single selected cell yields no edits,
                            // because dropping the first row leaves nothing.
                            if (firstRow != null) {
                                int sourceRow = firstRow;
                                for (Number number : (List<Number>) CollectionsExt.drop(sortedRows, 1)) {
                                    int row = number.intValue();
                                    // The vertical offset comes from sheet.rowNumber of both rows,
                                    // not from the raw index difference, so the source text is
                                    // shifted by the distance in the sheet's own row numbering;
                                    // the horizontal offset is 0.
                                    int rowOffset = sheet.rowNumber(row) - sheet.rowNumber(sourceRow);
                                    edits.add(new Triple(Integer.valueOf(row), Integer.valueOf(column),
                                            XlsxEditing.getCellDisplayText(sheet, editTracker, selection, sourceRow,
                                                    column, rowOffset, 0)));
                                }
                            }
                        }
                        // All edits are collected before any is applied, so every target's text is
                        // computed from the sheet as it stood before the fill, and one call
                        // applies them all; this call runs even when the selection produced no
                        // edits.
                        XlsxEditing.applyEditList(context, editTracker, editJournal, history, wrapAround, onChange,
                                stateF, stateB, stateG, selection, stateC, stateA, stateH, stateI, edits, null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (!XlsxEditing.isEditBlocked(sheetRef, context, stateD, stateB, true)) {
                        ArrayList edits = new ArrayList<>();
                        Iterable selected = XlsxEditing.selectedCells(cells, startIndex, context, stateE, stateB,
                                R.string.msg_selection_too_large_fill);
                        // Selected cells grouped by row.
                        LinkedHashMap byRow = new LinkedHashMap<>();
                        // Same grouping as fill down, but keyed by row, the Pair's first value,
                        // with rows kept in the order of their first selected cell.
                        for (Object cell : selected) {
                            Integer row = ((Number) ((kotlin.Pair) cell).getFirst()).intValue();
                            Object group = byRow.get(row);
                            if (group == null) {
                                group = ListMaps.putNewList(byRow, row);
                            }
                            ((List) group).add(cell);
                        }
                        for (Object item : byRow.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            int row = ((Number) entry.getKey()).intValue();
                            Iterable group = (List) entry.getValue();
                            ArrayList columns = new ArrayList<>(Iterables.collectionSizeOrDefault(group, 10));
                            for (kotlin.Pair pair : (Iterable<kotlin.Pair>) group) {
                                columns.add(Integer.valueOf(((Number) pair.getSecond()).intValue()));
                            }
                            // The leftmost column becomes the source; for example, columns 4, 2
                            // and 7 in row 0 sort to [2, 4, 7], giving edits for (0, 4) with
                            // column offset 2 and for (0, 7) with offset 5.
                            List sortedColumns = CollectionsExt.sorted(columns);
                            Integer firstColumn = (Integer) CollectionsExt.firstOrNull(sortedColumns);
                            if (firstColumn != null) {
                                int sourceColumn = firstColumn;
                                for (Number number : (List<Number>) CollectionsExt.drop(sortedColumns, 1)) {
                                    int column = number.intValue();
                                    // Unlike fill down, the horizontal offset is the raw column
                                    // difference rather than a value taken from the sheet, and the
                                    // vertical offset is 0.
                                    edits.add(new Triple(Integer.valueOf(row), Integer.valueOf(column),
                                            XlsxEditing.getCellDisplayText(sheet, editTracker, selection, row,
                                                    sourceColumn, 0, column - sourceColumn)));
                                }
                            }
                        }
                        // This is the same single batch as in fill down, with the same state
                        // holders, so the two modes differ only in how the edit list was built.
                        XlsxEditing.applyEditList(context, editTracker, editJournal, history, wrapAround, onChange,
                                stateF, stateB, stateG, selection, stateC, stateA, stateH, stateI, edits, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
