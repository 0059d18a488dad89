/*
 * Static helpers behind a spreadsheet viewer's cell editing, all driven by Compose state holders
 * that the caller passes in and that these methods read and overwrite. Every editing entry point
 * first calls isEditAllowed and returns silently when it says no. Cut and start-edit also ask
 * getEditBlockReason about cells and report a refusal as a short toast, cancelling the toast
 * remembered in the shared ToastHolder.current before showing the new one. Stepping backward or
 * forward moves a command between two SnapshotStateList stacks, reapplies it and selects the
 * touched cell. Pasting and scrolling launch work on the given CoroutineScope instead of finishing
 * inline.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Density;
import com.cynevex.universalfileopener.R;
import common.SheetDefaults;
import indices.IndexMath;
import indices.ListIndices;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import strings.ResourceStrings;
import toast.ToastHolder;

import np.NPFog;

/**
 * Only static members, and abstract, so the class itself cannot be instantiated directly.
 */
public abstract class CellActions {
    public static final SheetDefaults DEFAULTS;

    public static final void validateCut(List rows, int sheetIndex, Context context, MutableState selectionState,
            MutableState busyState, boolean isEditingSelected, MutableState editGuardState,
            MutableState modeGuardState, MutableState sheetGuardState, MutableState editingCellState,
            OdsSheetModel sheet, MutableState resourcesState, SheetController controller, CoroutineScope scope,
            SnapshotStateList undoStack, SnapshotStateList redoStack, MutableState pendingEditsState,
            MutableState pendingFormatsState, MutableState editsState, MutableState formatsState,
            MutableIntState sheetIndexState, MutableState historyState, MutableState clipboardState,
            MutableState cutState) {
        OdsSelection selection = (OdsSelection) selectionState.getValue();
        // Nothing happens without a selection, while busyState is true, or when editing is not
        // allowed; no message is shown in these cases.
        if (selection != null && !(Boolean) busyState.getValue()
                && isEditAllowed(isEditingSelected, editGuardState, modeGuardState, sheetGuardState,
                        editingCellState)) {
            // The selection is turned into inclusive row and column index ranges, using
            // rows.size() and the sheet index as inputs to that conversion.
            Pair ranges = SelectionRanges.toIndexRanges(selection, rows.size(), sheetIndex);
            IntRange rowRange = (IntRange) ranges.getFirst();
            IntRange columnRange = (IntRange) ranges.getSecond();
            Intrinsics.checkNotNullParameter(rowRange, "rows");
            Intrinsics.checkNotNullParameter(columnRange, "columns");
            int firstColumn = columnRange.getFirst();
            int lastColumn = columnRange.getLast();
            boolean empty = rowRange.isEmpty();
            // Ready stays the verdict unless the size check or the cell scan changes it; an empty
            // row or column range skips both and counts as Ready.
            PlacementState placement = PlacementState.Ready;
            if (!empty && !columnRange.isEmpty()) {
                int lastRow = rowRange.getLast();
                int row = rowRange.getFirst();
                // Very large areas are refused before any cell is checked
                if (((long) lastColumn - firstColumn + 1L) * ((long) lastRow - row + 1L) > 512L) {
                    placement = PlacementState.TooLarge;
                } else if (row <= lastRow) {
                    // Row-major scan over the inclusive ranges; the labelled break leaves both
                    // loops at the first cell for which getEditBlockReason returns non-null, so
                    // later cells are never checked. Each loop ends by comparing with the last
                    // index rather than stepping past it.
                    rowLoop: while (true) {
                        if (firstColumn <= lastColumn) {
                            int column = firstColumn;
                            while (true) {
                                if (getEditBlockReason(isEditingSelected, sheet, rows, sheetIndex, row,
                                        column) != null) {
                                    placement = PlacementState.BlockedCells;
                                    break rowLoop;
                                }
                                if (column == lastColumn) {
                                    break;
                                }
                                column++;
                            }
                        }
                        if (row == lastRow) {
                            break;
                        }
                        row++;
                    }
                }
            }
            // Ordinal 0 lets the cut go ahead, ordinal 2 shows the blocked-cells string, ordinal 1
            // shows a string formatted with the 512 cap, and any other ordinal throws.
            int ordinal = placement.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new b3.e_2(0);
                    }
                    String message = ResourceStrings.getString((Resources) resourcesState.getValue(),
                            R.string.ods_msg_cut_blocked_cells, "getString(...)", context, "context");
                    // Cancel the previous toast so messages do not queue up
                    Reference previous = ToastHolder.current;
                    if (previous != null) {
                        Toast toast = (Toast) previous.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // The toast uses the application context, and only a WeakReference to it is
                    // stored, so the holder does not keep a finished toast reachable. Duration 0
                    // is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHolder.current = new WeakReference<>(toast);
                    toast.show();
                    return;
                }
                Resources resources = (Resources) resourcesState.getValue();
                // The cap is passed as a format argument so the message shows the same 512 used in
                // the size check; changing one without the other makes them disagree.
                Object[] formatArgs = {512};
                String string = resources.getString(NPFog.d(2132452964), formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intrinsics.checkNotNullParameter(context, "context");
                // Same cancel-then-show sequence as the blocked-cells branch, sharing
                // ToastHolder.current.
                Reference previous = ToastHolder.current;
                if (previous != null) {
                    Toast toast = (Toast) previous.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                ToastHolder.current = new WeakReference<>(toast);
                toast.show();
                return;
            }
            // Only a Ready placement reaches here; the work is handed to bindCellActions together
            // with an OdsClearSelectionAction built from the same rows, sheet, stacks and
            // pending-change states.
            bindCellActions(isEditingSelected, rows, controller, scope, busyState, sheetGuardState, editGuardState,
                    modeGuardState, editingCellState, selectionState, clipboardState, editsState, formatsState,
                    sheetIndexState, sheet, historyState, sheetIndex, context,
                    resourcesState, cutState,
                    new OdsClearSelectionAction(rows, sheetIndex, context, selectionState, isEditingSelected,
                    editGuardState, modeGuardState, sheetGuardState, editingCellState, resourcesState, sheet,
                    undoStack, redoStack, pendingEditsState, pendingFormatsState, editsState,
                    formatsState, sheetIndexState, historyState, 1));
        }
    }

    /** Switches to the sheet of the command's first cell and selects that cell. */
    public static final void selectEntryCell(MutableState sheetsState, MutableIntState sheetIndexState,
            MutableState selectionState, OdsFormatCommand command) {
        // With no cells in the command the lookup yields null, and neither the sheet nor the
        // selection changes.
        FormatEntry first = (FormatEntry) vd.o_2.u0(command.cells);
        if (first != null) {
            CellAddress address = first.address;
            // The stored sheet index goes through IndexMath.coerce with the sheets list's last
            // index as bound before it becomes the current sheet.
            setCurrentSheet(sheetIndexState,
                    IndexMath.coerce(address.sheet, ListIndices.lastIndex((List) sheetsState.getValue())));
            int row = address.row;
            int col = address.col;
            TableUnit unit = TableUnit.Cell;
            // A one-cell selection: the same row and column serve as both corners.
            selectionState.setValue(new OdsSelection(unit, row, col, row, col));
        }
    }

    public static final void startCellEdit(OdsSheetModel sheet, List rows, boolean isEditingSelected,
            MutableState editGuardState, MutableState modeGuardState, MutableState sheetGuardState,
            MutableState editingCellState, int sheetIndex, Context context, State resourcesState,
            MutableState selectionState, State columnsState, MutableState editsState, MutableState formatsState,
            MutableState editorState, MutableIntState sheetIndexState, MutableState editTextState, int row,
            int column, String initialText) {
        // Returns without feedback when editing is not allowed at all; only a cell-specific block
        // reason produces a message.
        if (!isEditAllowed(isEditingSelected, editGuardState, modeGuardState, sheetGuardState, editingCellState)) {
            return;
        }
        Number blockReason = getEditBlockReason(isEditingSelected, sheet, rows, sheetIndex, row, column);
        if (blockReason != null) {
            // The block reason is itself a string resource id, shown as a short toast after
            // cancelling the previous one.
            int messageId = blockReason.intValue();
            String message = ResourceStrings.getString((Resources) resourcesState.getValue(), messageId,
                    "getString(...)", context, "context");
            Reference previous = ToastHolder.current;
            if (previous != null) {
                Toast toast = (Toast) previous.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHolder.current = new WeakReference<>(toast);
            toast.show();
            return;
        }
        // Selection, editing-cell pair and editor state are all set before the text, so the editor
        // is already bound to this cell when editTextState changes.
        selectionState.setValue(new OdsSelection(TableUnit.Cell, row, column, row, column));
        Integer boxedRow = row;
        Integer boxedColumn = column;
        editingCellState.setValue(new Pair<>(boxedRow, boxedColumn));
        editorState.setValue(new CellEditState(new EditedCell(row, column, (List) columnsState.getValue(),
                sheet.layout), sheet, (Map) editsState.getValue(), (Map) formatsState.getValue()));
        // Initial text: the given text, else a pending edit, else the sheet's value, else the shown rows
        String text;
        if (initialText == null) {
            // The pending-edit lookup keys on sheetIndexState's current value, not the sheetIndex
            // parameter, so the two must agree for a pending edit to be found.
            text = (String) ((Map) editsState.getValue())
                    .get(new CellAddress(sheetIndexState.getIntValue(), row, column));
            if (text == null) {
                // Example: no pending edit, and sheet.rows has row 3 but gives null for column 7;
                // then the shown rows are tried, and if they also give null the text becomes an
                // empty string, so editTextState is never set to null on this path.
                List sheetRow = (List) vd.o_2.v0(row, sheet.rows);
                if (sheetRow != null) {
                    text = (String) vd.o_2.v0(column, sheetRow);
                } else {
                    text = null;
                }
                if (text == null) {
                    List shownRow = (List) vd.o_2.v0(row, rows);
                    if (shownRow != null) {
                        text = (String) vd.o_2.v0(column, shownRow);
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                }
            }
        } else {
            text = initialText;
        }
        editTextState.setValue(text);
    }

    public static final void launchSelectionJob(CoroutineScope scope, MutableState selectionState,
            boolean isEditingSelected, MutableState editGuardState, MutableState modeGuardState,
            MutableState sheetGuardState, MutableState editingCellState, MutableState rowsState,
            MutableState editsState, MutableState formatsState, MutableIntState sheetIndexState,
            androidx.compose.ui.platform.Clipboard clipboard, Context context, OdsSheetModel sheet, List rows, int sheetIndex,
            MutableState statusState, MutableState historyState, SnapshotStateList undoStack,
            SnapshotStateList redoStack, MutableState cutState) {
        OdsSelection selection = (OdsSelection) selectionState.getValue();
        // Silently does nothing without a selection or when editing is not allowed.
        if (selection != null) {
            TableUnit unit = selection.unit;
            if (isEditAllowed(isEditingSelected, editGuardState, modeGuardState, sheetGuardState,
                    editingCellState)) {
                // Rows, edits and formats are read now and handed to the job, so it starts from
                // the values at launch even if the states change later.
                List rowsSnapshot = (List) rowsState.getValue();
                Map edits = (Map) editsState.getValue();
                Map formats = (Map) formatsState.getValue();
                // A whole-column selection pastes from row 0 and a whole-row selection from column
                // 0; other units start at the selection's first row and column. Example: a column
                // selection at column 4 gives the start (0, 4).
                int startRow = unit == TableUnit.Column ? 0 : selection.firstRow();
                int startColumn = unit != TableUnit.Row ? selection.firstColumn() : 0;
                int currentSheet = sheetIndexState.getIntValue();
                // The paste runs as a PasteCellsJob on scope, so this method returns before any
                // cell changes; the job also receives the live states it writes its results to.
                we.z_2.w(scope, null, null,
                        new PasteCellsJob(clipboard, context, rowsSnapshot, edits, formats, selection, currentSheet,
                        sheet, startRow, startColumn, rows, sheetIndex, statusState, isEditingSelected,
                        editGuardState, modeGuardState, sheetGuardState, editingCellState, rowsState, editsState,
                        formatsState, selectionState, sheetIndexState, historyState, undoStack, redoStack, cutState,
                        null), 3);
                return;
            }
        }
    }

    /** Moves the newest command of {@code fromStack} to {@code toStack} and applies it. */
    public static final void stepBackward(SnapshotStateList fromStack, SnapshotStateList toStack,
            boolean isEditingSelected, MutableState editGuardState, MutableState modeGuardState,
            MutableState sheetGuardState, MutableState editingCellState, MutableState formatsState,
            MutableState valuesState, MutableState sheetsState, MutableIntState sheetIndexState,
            MutableState selectionState) {
        // When editing is not allowed, both stacks stay untouched.
        if (isEditAllowed(isEditingSelected, editGuardState, modeGuardState, sheetGuardState, editingCellState)) {
            OdsCommand command = (OdsCommand) vd.t_2.c0(fromStack);
            // If fromStack yields no command, nothing happens.
            if (command != null) {
                if (command instanceof OdsValueCommand) {
                    // The command is pushed onto toStack before it is applied, so it can later be
                    // stepped the other way. Value commands are applied with false as their
                    // direction flag.
                    toStack.add(command);
                    applyValueCommand(valuesState, sheetsState, sheetIndexState, selectionState,
                            (OdsValueCommand) command, false);
                    return;
                }
                if (!(command instanceof OdsFormatCommand)) {
                    // Only value and format commands are handled; any other OdsCommand type
                    // throws.
                    throw new b3.e_2(0);
                }
                toStack.add(command);
                Map formats = (Map) formatsState.getValue();
                OdsFormatCommand formatCommand = (OdsFormatCommand) command;
                // Format commands are reapplied with false through SheetOps.applyFormat, then the
                // command's first cell is selected on its sheet.
                formatsState.setValue(SheetOps.applyFormat(formats, formatCommand, false));
                selectEntryCell(sheetsState, sheetIndexState, selectionState, formatCommand);
                return;
            }
        }
    }

    /**
     * Scrolls so that {@code target} is shown; when it lies outside {@code visibleRange}, the anchor first
     * snaps to the start of the page holding it.
     */
    public static final void scrollToPosition(IntRange visibleRange, int anchor, int pageSize, Density density,
            CoroutineScope scope, MutableIntState anchorState, List sizes, androidx.compose.foundation.ScrollState scrollState, int target) {
        // Negative targets are ignored.
        if (target < 0) {
            return;
        }
        int first = visibleRange.getFirst();
        // Example: page size 50, visible range 0..49, target 137 gives anchor 137 / 50 * 50 = 100,
        // stored in anchorState; a target inside the visible range keeps the given anchor.
        if (target > visibleRange.getLast() || first > target) {
            anchor = target / pageSize * pageSize;
            anchorState.setIntValue(anchor);
        }
        // The offset is the distance from the anchor to the target as measured by
        // SheetOps.offsetOf over sizes, converted through density.k0 and rounded to an int.
        int offset = MathKt.roundToInt(density.k0(SheetOps.offsetOf(target, sizes) - SheetOps.offsetOf(anchor, sizes)));
        // The scroll is launched on scope with that offset, so it completes after this method
        // returns.
        we.z_2.w(scope, null, null, new b1.u7_2(scrollState, offset, null, 2), 3);
    }

    /** Moves the newest command of {@code fromStack} to {@code toStack} and applies it the other way. */
    public static final void stepForward(SnapshotStateList fromStack, SnapshotStateList toStack,
            boolean isEditingSelected, MutableState editGuardState, MutableState modeGuardState,
            MutableState sheetGuardState, MutableState editingCellState, MutableState valuesState,
            MutableState sheetsState, MutableState selectionState, MutableIntState sheetIndexState,
            MutableState formatsState) {
        // Mirrors stepBackward, except that both value and format commands are applied with true
        // as their direction flag.
        if (isEditAllowed(isEditingSelected, editGuardState, modeGuardState, sheetGuardState, editingCellState)) {
            OdsCommand command = (OdsCommand) vd.t_2.c0(fromStack);
            if (command != null) {
                if (command instanceof OdsValueCommand) {
                    toStack.add(command);
                    applyValueCommand(valuesState, sheetsState, sheetIndexState, selectionState,
                            (OdsValueCommand) command, true);
                    return;
                }
                if (!(command instanceof OdsFormatCommand)) {
                    throw new b3.e_2(0);
                }
                toStack.add(command);
                Map formats = (Map) formatsState.getValue();
                OdsFormatCommand formatCommand = (OdsFormatCommand) command;
                formatsState.setValue(SheetOps.applyFormat(formats, formatCommand, true));
                selectEntryCell(sheetsState, sheetIndexState, selectionState, formatCommand);
                return;
            }
        }
    }

    /**
     * These accessors only cast the state's value; a value of another type throws
     * ClassCastException.
     */
    public static final List listValue(MutableState state) {
        return (List) state.getValue();
    }

    public static final boolean booleanValue(MutableState state) {
        // Unboxing makes this throw NullPointerException when the state holds null.
        return (Boolean) state.getValue();
    }

    public static final String stringValue(MutableState state) {
        return (String) state.getValue();
    }
}
