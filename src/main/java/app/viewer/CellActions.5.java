/*
 * Static helpers for a spreadsheet viewer that check, apply and record cell text edits and style
 * changes kept in Compose state holders passed in by the caller. canModifyCells combines the
 * editing conditions, and formatSelection and clearSelectedCells test it before doing anything;
 * commitCellEdits uses the same conditions inline with one exception for a matching pending edit.
 * Each new change becomes a batch pushed onto an undo list capped at 100 entries, and the redo
 * list is then cleared. Refusals and partial results are shown as a short toast, and the previous
 * toast, held weakly in ToastHolder.current, is cancelled first so toasts never pile up.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import async.Scope;
import bounds.CollectionBounds;
import bounds.RangeUtils;
import cells.CellStyle;
import cells.CellValues;
import cells.ContextAction;
import cells.MergedCell;
import cells.ValueAction;
import checks.Intrinsics;
import collections.CollectionUtils;
import collections.MapUtils;
import com.cynevex.universalfileopener.R;
import errors.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import logging.LogTag;
import np.NPFog;
import kotlin.ranges.IntProgression;
import resources.ResourceStrings;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import snapshots.SnapshotList;
import text.StringUtils;
import toasts.ToastHolder;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Abstract and made only of static members, so it works as a holder for functions and is never
 * used as an instance.
 */
public abstract class CellActions {
   public static final LogTag cellStyles;

   /**
    * Puts the in-cell editor back to idle; the text becomes an empty string rather than null, so
    * readers of editTextState get a string from this reset.
    */
   public static final void resetEditing(MutableState editTargetState, MutableState editTextState,
         MutableState editErrorState) {
      editTargetState.setValue(null);
      editTextState.setValue("");
      editErrorState.setValue(null);
   }

   /**
    * True only when all five hold: edit mode on, no error string, editing allowed by the caller,
    * not blocked, and no active range pair; a non-null error or active range alone is enough to
    * refuse.
    */
   public static final boolean canModifyCells(boolean editingAllowed, MutableState editModeState,
         MutableState errorState, MutableState blockedState, MutableState activeRangeState) {
      return isEditingOn(editModeState) && (String) errorState.getValue() == null && editingAllowed
            && !isBlocked(blockedState) && (Pair) activeRangeState.getValue() == null;
   }


   public static final int selectedSheet(MutableIntState sheetIndexState) {
      return sheetIndexState.getIntValue();
   }

   /**
    * Replays a batch forward, or in reverse when undo is true, through CellEdits.apply, then jumps
    * to the sheet of the first edit and selects the bounding box of all edited cells. The batch
    * must hold at least one edit; an empty list makes the explicit checks below throw
    * NoSuchElementException.
    */
   public static final void applyEditBatch(MutableState editsState, MutableState sheetsState,
         MutableIntState sheetIndexState, MutableState selectionState, CellEditBatch batch, boolean undo) {
      editsState.setValue(CellEdits.apply((Map) editsState.getValue(), batch, undo, new EditCallback(14, sheetsState)));
      ArrayList edits = batch.edits;
      // The sheet index stored in the edit is clamped to the indices of the current sheet list, so
      // a batch recorded against a sheet that no longer exists still lands on a valid sheet.
      setSelectedSheet(sheetIndexState, RangeUtils.coerceIn(((CellEdit) CollectionUtils.first(edits)).key.sheet,
            CollectionBounds.indices((List) sheetsState.getValue())));
      // The bounding box of the edited cells becomes the new selection.
      Iterator rowIterator = edits.iterator();
      if (!rowIterator.hasNext()) {
         throw new NoSuchElementException();
      }
      // Each labelled scan keeps a running extreme: when a smaller value turns up, control
      // restarts the outer label with that value as the new candidate while the same iterator
      // carries on. Rows 4, 2, 6 give a candidate of 4, then a restart at 2, then 6 is not
      // smaller, so minRow ends as 2.
      int rowValue = ((CellEdit) rowIterator.next()).key.row;
      scanMinRow: while (true) {
         int minRow = rowValue;
         while (rowIterator.hasNext()) {
            rowValue = ((CellEdit) rowIterator.next()).key.row;
            if (minRow > rowValue) {
               continue scanMinRow;
            }
         }
         Iterator columnIterator = edits.iterator();
         if (!columnIterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int columnValue = ((CellEdit) columnIterator.next()).key.col;
         scanMinColumn: while (true) {
            int minColumn = columnValue;
            while (columnIterator.hasNext()) {
               columnValue = ((CellEdit) columnIterator.next()).key.col;
               if (minColumn > columnValue) {
                  continue scanMinColumn;
               }
            }
            Iterator maxRowIterator = edits.iterator();
            if (!maxRowIterator.hasNext()) {
               throw new NoSuchElementException();
            }
            int maxRowValue = ((CellEdit) maxRowIterator.next()).key.row;
            // The same restart pattern, with the comparison flipped, finds the largest row and
            // then the largest column.
            scanMaxRow: while (true) {
               int maxRow = maxRowValue;
               while (maxRowIterator.hasNext()) {
                  maxRowValue = ((CellEdit) maxRowIterator.next()).key.row;
                  if (maxRow < maxRowValue) {
                     continue scanMaxRow;
                  }
               }
               Iterator maxColumnIterator = edits.iterator();
               if (!maxColumnIterator.hasNext()) {
                  throw new NoSuchElementException();
               }
               int maxColumnValue = ((CellEdit) maxColumnIterator.next()).key.col;
               scanMaxColumn: while (true) {
                  int maxColumn = maxColumnValue;
                  while (maxColumnIterator.hasNext()) {
                     maxColumnValue = ((CellEdit) maxColumnIterator.next()).key.col;
                     if (maxColumn < maxColumnValue) {
                        continue scanMaxColumn;
                     }
                  }
                  // Edits at (row 3, column 5) and (row 1, column 7) produce a Cell selection from
                  // row 1, column 5 to row 3, column 7.
                  selectionState.setValue(new CellSelection(SelectionKind.Cell, minRow, minColumn, maxRow, maxColumn));
                  return;
               }
            }
         }
      }
   }

   /**
    * Runs styleTransform on every cell in the selection and records the old and new styles, so
    * that one undo step restores the whole selection. Covered merged cells and rows outside
    * sheet.rows are counted as skipped rather than styled.
    */
   public static final void formatSelection(SheetData sheet, Context context, List rows, int columnCount,
         SnapshotList undoStack, SnapshotList redoStack, MutableState selectionState, boolean editingAllowed,
         MutableState editModeState, MutableState errorState, MutableState blockedState,
         MutableState activeRangeState, State resourcesState, MutableState stylesState,
         MutableIntState sheetIndexState, Function1 styleTransform) {
      CellSelection selection = (CellSelection) selectionState.getValue();
      if (selection != null) {
         SelectionKind kind = selection.kind;
         if (canModifyCells(editingAllowed, editModeState, errorState, blockedState, activeRangeState)) {
            // A protected sheet is refused as a whole with a toast, before any range is worked
            // out.
            if (sheet.isProtected) {
               String message = ResourceStrings.getCheckedString((Resources) resourcesState.getValue(),
                     R.string.ods_msg_protected_sheets_can_t_be_formatted_yet, "getString(...)", context,
                     "context");
               Reference previous = ToastHolder.current;
               if (previous != null) {
                  Toast toast = (Toast) previous.get();
                  if (toast != null) {
                     toast.cancel();
                  }
               }
               Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
               ToastHolder.current = new WeakReference<>(toast);
               toast.show();
               return;
            }
            // Row range by kind ordinal: ordinals 0 and 1 use the selection's own rows, ordinal 2
            // uses every index of rows, and any other ordinal throws.
            int ordinal = kind.ordinal();
            IntProgression rowRange;
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException(0);
               }
               rowRange = CollectionBounds.indices(rows);
            } else {
               rowRange = new IntProgression(selection.firstRow(), selection.lastRow(), 1);
            }
            int row = rowRange.first;
            int lastRow = rowRange.last;
            int columnOrdinal = kind.ordinal();
            IntProgression columnRange;
            // Column range by kind ordinal: ordinal 1 spans columns 0 up to columnCount exclusive,
            // while ordinals 0 and 2 drop out of the if to use the selection's own columns.
            columns: {
               if (columnOrdinal != 0) {
                  if (columnOrdinal == 1) {
                     columnRange = RangeUtils.until(0, columnCount);
                     break columns;
                  }
                  if (columnOrdinal != 2) {
                     throw new NoWhenBranchMatchedException(0);
                  }
               }
               columnRange = new IntProgression(selection.firstColumn(), selection.lastColumn(), 1);
            }
            // An empty row or column range ends the call silently, with no toast and no undo
            // entry.
            if (!rowRange.isEmpty()) {
               boolean columnsEmpty = columnRange.isEmpty();
               int firstColumn = columnRange.first;
               int lastColumn = columnRange.last;
               if (!columnsEmpty) {
                  // The cell count is multiplied as a long so that a huge range cannot overflow
                  // int. The limit is 512 cells: 16 rows by 32 columns is exactly 512 and
                  // proceeds, while 30 by 20 is 600 and is refused with a toast formatted with
                  // 512.
                  if ((long) (lastRow - row + 1) * (lastColumn - firstColumn + 1) > 512L) {
                     Resources resources = (Resources) resourcesState.getValue();
                     Object[] formatArgs = {512};
                     String message = resources.getString(NPFog.d(2132454128), formatArgs);
                     Reference previous = ToastHolder.current;
                     if (previous != null) {
                        Toast toast = (Toast) previous.get();
                        if (toast != null) {
                           toast.cancel();
                        }
                     }
                     Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                     ToastHolder.current = new WeakReference<>(toast);
                     toast.show();
                     return;
                  }
                  ArrayList changes = new ArrayList<>();
                  // New styles are collected in a mutable copy of the current map, so stylesState
                  // is written once at the end and is left unchanged when nothing applies.
                  Map newStyles = MapUtils.toMutableMap((Map) stylesState.getValue());
                  int skipped;
                  if (row <= lastRow) {
                     skipped = 0;
                     while (true) {
                        if (firstColumn <= lastColumn) {
                           int column = firstColumn;
                           while (true) {
                              // The bounds check uses sheet.rows, not the rows parameter, so rows
                              // past the end of the sheet data are counted as skipped.
                              if (row >= 0 && row < sheet.rows.size()) {
                                 List mergeRow = (List) CollectionUtils.getOrNull(row, sheet.merges);
                                 MergedCell merged;
                                 if (mergeRow != null && (merged = (MergedCell) CollectionUtils.getOrNull(column, mergeRow)) != null && merged.covered) {
                                    skipped++;
                                 } else {
                                    CellKey key = new CellKey(sheetIndexState.getIntValue(), row, column);
                                    // A missing style is passed to the transform as a CellStyle
                                    // with all seven fields null, but the StyleChange keeps the
                                    // original null, so undo can restore the absence of a style
                                    // instead of an empty one.
                                    CellStyle oldStyle = (CellStyle) ((Map) stylesState.getValue()).get(key);
                                    CellStyle newStyle = (CellStyle) styleTransform.invoke(oldStyle == null
                                          ? new CellStyle(null, null, null, null, null, null, null) : oldStyle);
                                    changes.add(new StyleChange(key, oldStyle, newStyle));
                                    newStyles.put(key, newStyle);
                                 }
                              } else {
                                 skipped++;
                              }
                              // Both loops end by comparing against the inclusive last index, so
                              // the final row and column are processed before the break.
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
                  } else {
                     skipped = 0;
                  }
                  // When nothing changed, a toast explains that the cells can't be formatted,
                  // provided at least one was skipped; otherwise the call ends quietly.
                  if (changes.isEmpty()) {
                     if (skipped > 0) {
                        String message = ResourceStrings.getCheckedString((Resources) resourcesState.getValue(),
                              R.string.ods_msg_those_cells_can_t_be_formatted, "getString(...)", context,
                              "context");
                        Reference previous = ToastHolder.current;
                        if (previous != null) {
                           Toast toast = (Toast) previous.get();
                           if (toast != null) {
                              toast.cancel();
                           }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                        ToastHolder.current = new WeakReference<>(toast);
                        toast.show();
                        return;
                     }
                  } else {
                     // The state write, the undo push and the redo clear happen together, so the
                     // undo entry always matches the styles now on screen.
                     stylesState.setValue(newStyles);
                     undoStack.add(new StyleChangeBatch(changes));
                     // At most 100 undo steps are kept.
                     while (undoStack.size() > 100) {
                        // The oldest entry sits at index 0, so trimming from the front drops the
                        // earliest steps first.
                        undoStack.remove(0);
                     }
                     // A new change makes any undone steps unreachable, so the redo history is
                     // dropped.
                     redoStack.clear();
                     // A partial success still reports how many cells were skipped, using a plural
                     // string with the count.
                     if (skipped > 0) {
                        String quantityString = context.getResources()
                              .getQuantityString(R.plurals.msg_formatted_skipped_cells, skipped,
                              Integer.valueOf(skipped));
                        Reference previous = ToastHolder.current;
                        if (previous != null) {
                           Toast toast = (Toast) previous.get();
                           if (toast != null) {
                              toast.cancel();
                           }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), quantityString, Toast.LENGTH_SHORT);
                        ToastHolder.current = new WeakReference<>(toast);
                        toast.show();
                     }
                  }
               }
            }
         }
      }
   }

   // Returns the message explaining why the cell can't be edited, or null when it can.
   public static final Integer editBlockedMessage(boolean editingAllowed, SheetData sheet, List rows,
         int columnCount, int row, int column) {
      // The checks run in a fixed order and the first match wins: editing off, then a protected
      // sheet, then bounds, then a formula, then a covered merge. A formula cell on a protected
      // sheet therefore reports the protected-sheet message. The result is a string resource id.
      if (!editingAllowed) {
         return R.string.ods_msg_editing_is_off;
      }
      if (sheet.isProtected) {
         return R.string.ods_msg_protected_sheets_can_t_be_edited_yet;
      }
      if (row >= 0 && row < rows.size() && column >= 0 && column < columnCount) {
         List formulaRow = (List) CollectionUtils.getOrNull(row, sheet.formulas);
         String formula;
         if (formulaRow != null) {
            formula = (String) CollectionUtils.getOrNull(column, formulaRow);
         } else {
            formula = null;
         }
         // A formula made only of whitespace is treated as no formula, so that cell stays
         // editable.
         if (formula != null && !StringUtils.isBlank(formula)) {
            return R.string.ods_msg_formula_cells_can_t_be_edited_yet;
         }
         List mergeRow = (List) CollectionUtils.getOrNull(row, sheet.merges);
         if (mergeRow != null) {
            MergedCell merged = (MergedCell) CollectionUtils.getOrNull(column, mergeRow);
            if (merged != null && merged.covered) {
               return R.string.ods_msg_covered_merge_cells_can_t_be_edited;
            }
         }
         return null;
      }
      // Reached only when the row or column lies outside rows.size() or columnCount, including
      // negative indices.
      return R.string.ods_msg_that_cell_can_t_be_edited;
   }

   /**
    * Empties every editable, non-empty cell in the selection as one commit through
    * commitCellEdits, then reports how many cells were left untouched because editBlockedMessage
    * refused them.
    */
   public static final void clearSelectedCells(List rows, int columnCount, Context context,
         MutableState selectionState, boolean editingAllowed, MutableState editModeState, MutableState errorState,
         MutableState blockedState, MutableState activeRangeState, MutableState resourcesState, SheetData sheet,
         SnapshotList undoStack, SnapshotList redoStack, MutableState pendingEditState, MutableState sheetsState,
         MutableState editsState, MutableState stylesState, MutableIntState sheetIndexState,
         MutableState editListenerState) {
      CellSelection selection = (CellSelection) selectionState.getValue();
      if (selection != null && canModifyCells(editingAllowed, editModeState, errorState, blockedState, activeRangeState)) {
         // SelectionRanges.resolve turns the selection into a row range and a column range bounded
         // by the row count and columnCount.
         Pair selectedRanges = SelectionRanges.resolve(selection, rows.size(), columnCount);
         IntProgression rowRange = (IntProgression) selectedRanges.getFirst();
         IntProgression columnRange = (IntProgression) selectedRanges.getSecond();
         int lastRowBound = rowRange.last;
         int row = rowRange.first;
         int lastColumnBound = columnRange.last;
         int firstColumn = columnRange.first;
         // The same 512-cell limit and long multiplication as in formatSelection, applied before
         // any cell is examined.
         if ((long) (lastRowBound - row + 1) * (lastColumnBound - firstColumn + 1) > 512L) {
            Resources resources = (Resources) resourcesState.getValue();
            Object[] formatArgs = {512};
            String message = resources.getString(NPFog.d(2132454130), formatArgs);
            Reference previous = ToastHolder.current;
            if (previous != null) {
               Toast toast = (Toast) previous.get();
               if (toast != null) {
                  toast.cancel();
               }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            ToastHolder.current = new WeakReference<>(toast);
            toast.show();
            return;
         }
         ArrayList clears = new ArrayList<>();
         int lastRow = rowRange.last;
         int kept;
         if (row <= lastRow) {
            kept = 0;
            while (true) {
               int lastColumn = columnRange.last;
               if (firstColumn <= lastColumn) {
                  int column = firstColumn;
                  while (true) {
                     // Each cell is checked one by one, so a range mixing formula cells, covered
                     // merges and plain cells clears only the plain ones and counts the rest as
                     // kept.
                     if (editBlockedMessage(editingAllowed, sheet, rows, columnCount, row, column) != null) {
                        kept++;
                     } else {
                        List rowValues = (List) CollectionUtils.getOrNull(row, rows);
                        String text;
                        if (rowValues != null) {
                           text = (String) CollectionUtils.getOrNull(column, rowValues);
                        } else {
                           text = null;
                        }
                        if (text == null) {
                           text = "";
                        }
                        // The current text is read from the rows parameter; cells that are already
                        // empty get no entry, so they are neither cleared nor counted as kept.
                        if (text.length() != 0) {
                           clears.add(new Triple(Integer.valueOf(row), Integer.valueOf(column), ""));
                        }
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
         } else {
            kept = 0;
         }
         // A null pending edit means this commit goes through only when no active range is
         // present.
         commitCellEdits(editingAllowed, sheet, context, undoStack, redoStack, editModeState, errorState,
               blockedState, activeRangeState, pendingEditState, sheetsState, editsState, stylesState,
               resourcesState, sheetIndexState, editListenerState, clears, null);
         // The kept-cells toast follows the commit and uses a plural string with the count of
         // refused cells.
         if (kept > 0) {
            String quantityString = context.getResources()
                  .getQuantityString(R.plurals.msg_cleared_kept_cells, kept, Integer.valueOf(kept));
            Reference previous = ToastHolder.current;
            if (previous != null) {
               Toast toast = (Toast) previous.get();
               if (toast != null) {
                  toast.cancel();
               }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), quantityString, Toast.LENGTH_SHORT);
            ToastHolder.current = new WeakReference<>(toast);
            toast.show();
         }
      }
   }

   /**
    * Applies a list of (row, column, text) triples as a single undoable batch and returns false
    * when editing conditions or value validation refuse it. It returns true when the batch was
    * applied, and also when every entry already matched the old text.
    */
   public static final boolean commitCellEdits(boolean editingAllowed, SheetData sheet, Context context,
         SnapshotList undoStack, SnapshotList redoStack, MutableState editModeState, MutableState errorState,
         MutableState blockedState, MutableState activeRangeState, MutableState pendingEditState,
         MutableState sheetsState, MutableState editsState, MutableState stylesState, MutableState resourcesState,
         MutableIntState sheetIndexState, MutableState editListenerState, List entries, PendingEdit pendingEdit) {
      // The usual editing conditions apply, except that an active range is tolerated when
      // pendingEdit is the very instance held in pendingEditState and its matches check passes
      // against the current sheets, edits, styles and active range.
      if ((Boolean) editModeState.getValue() && (String) errorState.getValue() == null && editingAllowed
            && !isBlocked(blockedState) && ((Pair) activeRangeState.getValue()
            == null || pendingEdit != null && pendingEdit == (PendingEdit) pendingEditState.getValue()
            && pendingEdit.matches((List) sheetsState.getValue(), sheet,
            (Map) editsState.getValue(), (Map) stylesState.getValue(), (Pair) activeRangeState.getValue(), true))) {
         // Every entry is validated before any change is made, so one value rejected by
         // CellValues.isAccepted aborts the whole list with a long toast and returns false.
         if (!entries.isEmpty()) {
            for (Triple entry : (List<Triple>) entries) {
               Set knownValues = CellValues.knownValues;
               if (!CellValues.isAccepted((String) entry.getThird())) {
                  String message = ResourceStrings.getCheckedString((Resources) resourcesState.getValue(),
                        R.string.ods_value_type_or_limit_refused, "getString(...)", context, "context");
                  Reference previous = ToastHolder.current;
                  if (previous != null) {
                     Toast toast = (Toast) previous.get();
                     if (toast != null) {
                        toast.cancel();
                     }
                  }
                  Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                  ToastHolder.current = new WeakReference<>(toast);
                  toast.show();
                  return false;
               }
            }
         }
         int sheetIndex = sheetIndexState.getIntValue();
         List rows = sheet.rows;
         Map edits = (Map) editsState.getValue();
         Set trackedKeys = CellEdits.trackedKeys;
         ArrayList changes = new ArrayList<>();
         Iterator iterator = entries.iterator();
         Object result;
         CellEditBatch batch;
         // Each pass resets batch and result to null, so after the loop they stay null unless a
         // batch is built below.
         while (true) {
            boolean hasNext = iterator.hasNext();
            batch = null;
            result = null;
            if (!hasNext) {
               break;
            }
            Triple entry = (Triple) iterator.next();
            int row = ((Number) entry.getFirst()).intValue();
            int column = ((Number) entry.getSecond()).intValue();
            String newText = (String) entry.getThird();
            CellKey key = new CellKey(sheetIndex, row, column);
            // The old text comes from the pending edits map for this sheet first, then from
            // sheet.rows, then defaults to an empty string. Storing it in the CellEdit lets undo
            // restore exactly what was shown.
            String oldText = (String) edits.get(key);
            if (oldText == null) {
               List rowValues = (List) CollectionUtils.getOrNull(row, rows);
               if (rowValues != null) {
                  oldText = (String) CollectionUtils.getOrNull(column, rowValues);
               } else {
                  oldText = null;
               }
               if (oldText == null) {
                  oldText = "";
               }
            }
            // Entries that equal the old text are dropped; for example (2, 3, "") on a cell that
            // is already empty yields no CellEdit.
            if (!Intrinsics.areEqual(newText, oldText)) {
               result = new CellEdit(key, oldText, newText);
            }
            if (result != null) {
               changes.add(result);
            }
         }
         if (changes.isEmpty()) {
            changes = null;
         }
         if (changes != null) {
            batch = new CellEditBatch(changes);
            result = batch;
         }
         // When no entry differs from the old text, the call returns true without touching edits
         // or the undo and redo lists.
         if (result == null) {
            return true;
         }
         // The batch is applied forward (undo false), and editListenerState is handed to the
         // callback of the apply step.
         editsState.setValue(CellEdits.apply((Map) editsState.getValue(), batch, false, new EditCallback(18, editListenerState)));
         undoStack.add(result);
         // At most 100 undo steps are kept.
         while (undoStack.size() > 100) {
            undoStack.remove(0);
         }
         redoStack.clear();
         return true;
      }
      return false;
   }

   /**
    * Opens the cell context menu for the current selection, wiring copy, selection-text,
    * clipboard, paste and menu-closing actions to the shared states. It does nothing while the
    * menu is already open, while blocked, outside edit mode or with an error; with a paste
    * request, editing must also be allowed and no active range may be present.
    */
   public static final void bindCellActions(boolean editingAllowed, List rows, MenuAnchor anchor, Scope scope,
         MutableState menuOpenState, MutableState blockedState, MutableState editModeState, MutableState errorState,
         MutableState activeRangeState, MutableState selectionState, MutableState sheetsState,
         MutableState editsState, MutableState stylesState, MutableIntState sheetIndexState, SheetData sheet,
         MutableState editListenerState, int columnCount, Context context, MutableState clipboardState,
         MutableState menuAnchorState, PasteRequest pasteRequest) {
      if (!(Boolean) menuOpenState.getValue() && !isBlocked(blockedState) && (Boolean) editModeState.getValue()
            && (String) errorState.getValue() == null
            && (pasteRequest == null || editingAllowed && (Pair) activeRangeState.getValue() == null)) {
         CellSelection selection = (CellSelection) selectionState.getValue();
         if (selection != null) {
            // These values are read once here and handed to CopySelectionAction, together with the
            // state holders themselves.
            List sheets = (List) sheetsState.getValue();
            Map edits = (Map) editsState.getValue();
            Map styles = (Map) stylesState.getValue();
            Pair activeRange = (Pair) activeRangeState.getValue();
            int sheetIndex = sheetIndexState.getIntValue();
            CellMenu.show(anchor, scope,
                  new CopySelectionAction(sheets, sheetIndex, sheet, selection, edits, styles, activeRange,
                  pasteRequest, editingAllowed, sheetsState, editListenerState, selectionState, editsState,
                  stylesState, activeRangeState, blockedState, editModeState, errorState),
                  new SelectionTextAction(selection, rows, columnCount, null),
                  new ContextAction(context, selection, clipboardState, 21),
                  new ValueAction(22, pasteRequest), new StatePairAction(19, clipboardState, menuAnchorState),
                  new StatePairCallback(22, clipboardState, menuAnchorState),
                  new StatePairAction(20, menuOpenState, menuAnchorState), new StateFlagAction(7, menuOpenState));
         }
      }
   }
}
