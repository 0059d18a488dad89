/*
 * Handles key-down events for a spreadsheet grid and reports whether each key was consumed. Each
 * instance holds the callbacks, Compose state holders and layout numbers it acts on as final
 * fields, so changing any of them means building a new handler. While `session.getActionRequest()`
 * holds a row and column pair, keys are turned into edits of that cell. Otherwise they run
 * shortcuts (select all, open panel, copy, paste, undo, redo), clear or delete the selection, move
 * or extend a Cell selection, or start typing into the selected cell. After a move it changes the
 * column page and passes the new row on for list scrolling.
 */
package app.viewer;

import android.content.Context;
import android.view.KeyEvent;

/**
 * One instance serves as the one-argument key callback, and `invoke` returns a Boolean. All
 * behaviour comes from the values captured at construction, and the handler keeps no state of its
 * own between calls.
 */
public final class SpreadsheetKeyHandler extends le.i_2 implements kotlin.jvm.functions.Function1 {
   /**
    * Shared sheet state that is both read and changed. `actionRequest` marks the cell under edit,
    * `loadResult` is the current selection, and `lastResult`, `currentFile`, `expanded` and the
    * query text are also written here.
    */
   public final SpreadsheetViewState session;
   /**
    * Column count of the grid. `columnLimit - 1` is used as the last column for select-all, for
    * end-of-row moves and as the upper bound for target columns.
    */
   public final int columnCount;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final PanelState gridState;
   public final boolean editable;
   /**
    * With `visibleColumnEnd`, marks the half-open column window `[firstVisibleColumn,
    * visibleColumnEnd)`. A target column outside it triggers a page change.
    */
   public final int firstVisibleColumn;
   public final int visibleColumnEnd;
   /**
    * Width of one column page. It is used as a divisor when paging, so it must be nonzero whenever
    * a move leaves the visible window.
    */
   public final int columnsPerPage;
   /**
    * Read on every key-down and read again before typing starts. When it is false, the handler
    * consumes nothing.
    */
   public final androidx.compose.runtime.MutableState gridFocused;
   /**
    * Its `g` field is cast to a `Function2` of (row, column) and gives the cell's current text for
    * appending and backspacing.
    */
   public final le.w_2 readCell;
   /**
    * Its `g` field is cast to a `Function3` of (row, column, text). Cancelling an edit writes null
    * through it.
    */
   public final le.w_2 writeCell;
   public final androidx.compose.ui.focus.FocusRequester focusRequester;
   public final boolean wrapAround;
   public final kotlin.jvm.functions.Function1 onCellEdit;
   public final androidx.compose.runtime.MutableState cellEditorState;
   public final androidx.compose.runtime.MutableState editorFocusState;
   public final androidx.compose.foundation.lazy.LazyListState listState;
   /**
    * Passed together with the target row to the `PdfPageRenderer` created after each selection
    * move.
    */
   public final int rowOffset;
   public final androidx.compose.runtime.MutableState pendingEdit;
   public final androidx.compose.runtime.MutableState copyState;
   public final Context context;
   public final kotlin.jvm.functions.Function1 onCellClick;
   public final androidx.compose.runtime.MutableState clipboardState;
   public final androidx.compose.runtime.MutableState pasteState;
   public final androidx.compose.ui.platform.Clipboard clipboard;
   public final PdfViewState tableState;

   public SpreadsheetKeyHandler(SpreadsheetViewState session, int columnCount, kotlinx.coroutines.CoroutineScope scope,
      PanelState gridState, boolean editable, int firstVisibleColumn, int visibleColumnEnd, int columnsPerPage,
      androidx.compose.runtime.MutableState gridFocused, le.w_2 readCell, le.w_2 writeCell, androidx.compose.ui.focus.FocusRequester focusRequester,
      boolean wrapAround, kotlin.jvm.functions.Function1 onCellEdit, androidx.compose.runtime.MutableState cellEditorState, androidx.compose.runtime.MutableState editorFocusState,
      androidx.compose.foundation.lazy.LazyListState listState, int rowOffset, androidx.compose.runtime.MutableState pendingEdit, androidx.compose.runtime.MutableState copyState, Context context,
      kotlin.jvm.functions.Function1 onCellClick, androidx.compose.runtime.MutableState clipboardState, androidx.compose.runtime.MutableState pasteState, androidx.compose.ui.platform.Clipboard clipboard, PdfViewState tableState
   ) {
      super(1, le.j_2.class, "handleGridKey", "SpreadsheetViewer$lambda$18$0$80$handleGridKey(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILkotlinx/coroutines/CoroutineScope;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetGridViewState;ZIIILandroidx/compose/runtime/MutableState;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$ObjectRef;Landroidx/compose/ui/focus/FocusRequester;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroid/content/Context;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/ui/platform/Clipboard;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroid/view/KeyEvent;)Z", 0);
      // Every constructor argument is stored as given, with no checks.
      this.session = session;
      this.columnCount = columnCount;
      this.scope = scope;
      this.gridState = gridState;
      this.editable = editable;
      this.firstVisibleColumn = firstVisibleColumn;
      this.visibleColumnEnd = visibleColumnEnd;
      this.columnsPerPage = columnsPerPage;
      this.gridFocused = gridFocused;
      this.readCell = readCell;
      this.writeCell = writeCell;
      this.focusRequester = focusRequester;
      this.wrapAround = wrapAround;
      this.onCellEdit = onCellEdit;
      this.cellEditorState = cellEditorState;
      this.editorFocusState = editorFocusState;
      this.listState = listState;
      this.rowOffset = rowOffset;
      this.pendingEdit = pendingEdit;
      this.copyState = copyState;
      this.context = context;
      this.onCellClick = onCellClick;
      this.clipboardState = clipboardState;
      this.pasteState = pasteState;
      this.clipboard = clipboard;
      this.tableState = tableState;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a Compose `KeyEvent`; any other type fails this cast. The Android
      // event underneath supplies the key code, modifiers and unicode character.
      KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
      le.k_2.g(keyEvent, "p0");
      // Stays false for key-up events and while the grid is unfocused, so those keys go on to
      // other handlers.
      boolean handled = false;
      String value;
      // Event type 2 is key-down; keys are only handled while the grid has focus.
      if (n2.e_2.s(keyEvent) == 2 && ((Boolean)this.gridFocused.getValue()).booleanValue()) {
         SpreadsheetViewState sheetSession = this.session;
         // A non-null pair (row, column) means a cell edit is active, and every key goes to the
         // editing branch below instead of navigation.
         kotlin.Pair range = sheetSession.getActionRequest();
         kotlinx.coroutines.CoroutineScope scope = this.scope;
         boolean editable = this.editable;
         boolean wrapAround = this.wrapAround;
         kotlin.jvm.functions.Function1 onCellEdit = this.onCellEdit;
         androidx.compose.runtime.MutableState cellEditorState = this.cellEditorState;
         androidx.compose.runtime.MutableState editorFocusState = this.editorFocusState;
         androidx.compose.foundation.lazy.LazyListState listState = this.listState;
         int rowOffset = this.rowOffset;
         Context context = this.context;
         androidx.compose.runtime.MutableState clipboardState = this.clipboardState;
         PdfViewState tableState = this.tableState;
         if (range != null) {
            // A cell is being edited, so the key goes to the cell editor.
            int row = ((Number)range.getFirst()).intValue();
            int column = ((Number)range.getSecond()).intValue();
            // Ctrl and Meta count as one modifier, so every shortcut below works with either.
            boolean ctrlOrMeta = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
            // `CellInput.editAction` maps the key and its modifiers to an edit marker. A null
            // marker returns false, so unrecognised keys during an edit are not consumed.
            ActionMarkerRegistry marker = CellInput.editAction(n2.e_2.a(keyEvent.getKeyCode()), keyEvent.getUnicodeChar(), keyEvent.isShiftPressed(), keyEvent.isAltPressed(), ctrlOrMeta);
            if (marker == null) {
               return false;
            }

            // Typed text is appended to the cell's current text. The result goes both to the
            // session query and back into the cell; for example, "ab" plus a typed "c" stores
            // "abc" in both places.
            if (marker instanceof AppendAction) {
               value = ((AppendAction) marker).text;
               String committed = ((kotlin.jvm.functions.Function2)this.readCell.g).invoke(row, column) + value;
               sheetSession.setQuery(committed);
               ((kotlin.jvm.functions.Function3)this.writeCell.g).invoke(row, column, committed);
            } else if (marker.equals(BackspaceAction.INSTANCE)) {
               // Drops the last character of the current cell text and mirrors the result into the
               // query and the cell, the same way appending does.
               String backspaced = CellInput.dropLastChar((String)((kotlin.jvm.functions.Function2)this.readCell.g).invoke(row, column));
               sheetSession.setQuery(backspaced);
               ((kotlin.jvm.functions.Function3)this.writeCell.g).invoke(row, column, backspaced);
            } else if (marker instanceof Commit) {
               Commit commit = (Commit)marker;
               // Commit moves by the marker's `dRow` and `dCol`. The editing, focus, scrolling and
               // undo-related state is all handed to `DocumentUtils4.commitEditAndMove`, with the
               // last flag set to true.
               DocumentUtils4.commitEditAndMove(
                  sheetSession,
                  this.readCell,
                  this.writeCell,
                  editable,
                  wrapAround,
                  onCellEdit,
                  cellEditorState,
                  editorFocusState,
                  this.focusRequester,
                  scope,
                  listState,
                  rowOffset,
                  this.pendingEdit,
                  context,
                  tableState,
                  clipboardState,
                  commit.dRow,
                  commit.dCol,
                  true
               );
            } else {
               // Only four marker kinds are expected: append, backspace, commit and cancel. Any
               // other marker reaches this throw.
               if (!marker.equals(CancelEditAction.INSTANCE)) {
                  throw new b3.e_2(0);
               }

               ((kotlin.jvm.functions.Function3)this.writeCell.g).invoke(row, column, null);
               // After null is written to the cell, both `actionRequest` and `currentFile` are
               // cleared. With `actionRequest` null, the next key takes the navigation branch
               // instead of the editor branch.
               sheetSession.actionRequest.setValue(null);
               sheetSession.currentFile.setValue(null);
               a2.x_2.b(this.focusRequester);
            }

            // All four edit outcomes report the key as consumed.
            handled = true;
         } else {
            boolean ctrlOrMeta = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
            // Every selection this branch creates is of kind Cell. Shift-extension and typing also
            // require the current selection to be of this kind.
            SelectionUnit kind = SelectionUnit.Cell;
            int columnLimit = this.columnCount;
            PanelState gridState = this.gridState;
            Integer first;
            int newRow;
            Integer second;
            // With Ctrl/Meta and this key, the whole sheet is selected. The anchor is (0, 0) and
            // the far corner is (the row `o7.s_2.u` gives for the sheet list, `columnLimit - 1`).
            if (ctrlOrMeta && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.j)) {
               sheetSession.setLoadResult(
                  new SheetSelection(
                     kind,
                     0,
                     0,
                     o7.s_2.u(sheetSession.getSheets()),
                     columnLimit - 1
                  )
               );
               // The new selection is copied into `lastResult` only when `getSheetHandle()` is
               // non-null; otherwise `lastResult` is set to null.
               SheetSelection published = sheetSession.getLoadResult();
               if (sheetSession.getSheetHandle() == null) {
                  published = null;
               }

               sheetSession.lastResult.setValue(published);
               // Passes `listState` to a new `a0.k0_2` through `we.z_2.w` on `scope`.
               // `setCurrentPage(0)` then resets the column page.
               we.z_2.w(
                  scope, null, null, new a0.k0_2(8, listState, null), 3
               );
               gridState.setCurrentPage(0);
               handled = true;
            } else if (ctrlOrMeta && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.o)) {
               // Opens the panel. Unlike the editing shortcuts, it needs neither `editable` nor a
               // selection.
               gridState.isPanelOpen.setValue(Boolean.TRUE);
               handled = true;
            } else {
               androidx.compose.runtime.MutableState copyOptions = this.copyState;
               kotlin.jvm.functions.Function1 onCellClickLocal = this.onCellClick;
               // Copy runs only when a selection exists and does not need `editable`. The last
               // argument false sets it apart from the editable-only call further down.
               if (ctrlOrMeta
                  && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.l)
                  && sheetSession.getLoadResult() != null) {
                  DocumentUtils4.copySelection(
                     sheetSession,
                     wrapAround,
                     columnLimit,
                     scope,
                     editorFocusState,
                     editable,
                     copyOptions,
                     context,
                     onCellClickLocal,
                     clipboardState,
                     cellEditorState,
                     onCellEdit,
                     tableState,
                     false
                  );
                  handled = true;
               } else if (ctrlOrMeta
                  && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.x)
                  && editable
                  && sheetSession.getLoadResult() != null) {
                  // Paste needs both `editable` and an existing selection, because the clipboard
                  // content is written into the selected cells.
                  DocumentUtils4.pasteIntoSelection(
                     sheetSession,
                     scope,
                     editable,
                     wrapAround,
                     this.pasteState,
                     this.clipboard,
                     context,
                     columnLimit,
                     onCellClickLocal,
                     clipboardState,
                     editorFocusState,
                     cellEditorState,
                     onCellEdit,
                     tableState
                  );
                  handled = true;
               } else if (ctrlOrMeta
                  && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.y)
                  && editable
                  && sheetSession.getLoadResult() != null) {
                  // Uses the same `copySelection` call as the copy shortcut, but with the last
                  // flag true. It is allowed only when `editable` is set and a selection exists.
                  DocumentUtils4.copySelection(
                     sheetSession,
                     wrapAround,
                     columnLimit,
                     scope,
                     editorFocusState,
                     editable,
                     copyOptions,
                     context,
                     onCellClickLocal,
                     clipboardState,
                     cellEditorState,
                     onCellEdit,
                     tableState,
                     true
                  );
                  handled = true;
               } else if (ctrlOrMeta
                  && editable
                  && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.A)) {
                  // The same key runs redo when Shift is held and undo otherwise. Both require
                  // `editable`.
                  if (keyEvent.isShiftPressed()) {
                     DocumentUtils4.redo(
                        sheetSession,
                        editable,
                        wrapAround,
                        scope,
                        editorFocusState,
                        context,
                        tableState,
                        clipboardState,
                        onCellEdit
                     );
                  } else {
                     DocumentUtils4.undo(
                        sheetSession,
                        editable,
                        wrapAround,
                        scope,
                        editorFocusState,
                        context,
                        tableState,
                        clipboardState,
                        onCellEdit
                     );
                  }

                  handled = true;
               } else if (ctrlOrMeta
                  && editable
                  && n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.z)) {
                  // A second key also runs redo. It is checked only after the undo key did not
                  // match.
                  DocumentUtils4.redo(
                     sheetSession,
                     editable,
                     wrapAround,
                     scope,
                     editorFocusState,
                     context,
                     tableState,
                     clipboardState,
                     onCellEdit
                  );
                  handled = true;
               } else if ((!n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.D)
                     && !n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.R))
                  || !DocumentUtils4.beginEdit(
                     editable, sheetSession, columnLimit, wrapAround, cellEditorState, editorFocusState
                  )) {
                  // This point is reached for any key other than the two edit-start keys D and R,
                  // or when `beginEdit` refused to start an edit. Because of short-circuiting,
                  // `beginEdit` is only called for those two keys. This key clears the selection,
                  // but only if one exists.
                  if (n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.G)
                     && sheetSession.getLoadResult() != null) {
                     sheetSession.setLoadResult(null);
                     handled = true;
                  } else if ((n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.F)
                        || n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.E))
                     && editable
                     && sheetSession.getLoadResult() != null) {
                     // Either of the two keys F and E deletes the selected cells, provided
                     // `editable` is set and a selection exists.
                     DocumentUtils4.deleteSelection(
                        sheetSession,
                        columnLimit,
                        context,
                        onCellClickLocal,
                        editable,
                        wrapAround,
                        clipboardState,
                        scope,
                        editorFocusState,
                        tableState,
                        onCellEdit,
                        cellEditorState
                     );
                     handled = true;
                  } else {
                     // The base cell comes from the current selection. Switch-map values 1 and 2
                     // take the row from `selection.row`, and value 3 takes row 0. Values 1 and 3
                     // take the column from `selection.col`, and value 2 takes column 0. No
                     // selection gives (0, 0), and any other map value throws.
                     SheetSelection selection = sheetSession.getLoadResult();
                     SelectionUnit sourceKind = null;
                     if (selection != null) {
                        sourceKind = selection.kind;
                     }

                     int[] $EnumSwitchMapping$0;
                     if (sourceKind == null) {
                        $EnumSwitchMapping$0 = null;
                     } else {
                        $EnumSwitchMapping$0 = EnumSwitchMaps3.$SwitchMap$bd$SelectionUnit;
                     }

                     newRow = 0;
                     if ($EnumSwitchMapping$0 != null) {
                        int sourceKindIdx = $EnumSwitchMapping$0[sourceKind.ordinal()];
                        if (sourceKindIdx != 1 && sourceKindIdx != 2) {
                           if (sourceKindIdx != 3) {
                              throw new b3.e_2(0);
                           }
                        } else {
                           newRow = selection.row;
                        }
                     }

                     // The base row is passed through `o7.t_2.t` with 0 and the value `o7.s_2.u`
                     // gives for the sheet list. The base column is passed through the same call
                     // with 0 and `columnLimit - 1` just below.
                     newRow = o7.t_2.t(
                        newRow, 0, o7.s_2.u(sheetSession.getSheets())
                     );
                     SelectionUnit colSourceKind = null;
                     if (selection != null) {
                        colSourceKind = selection.kind;
                     }

                     if (colSourceKind == null) {
                        $EnumSwitchMapping$0 = null;
                     } else {
                        $EnumSwitchMapping$0 = EnumSwitchMaps3.$SwitchMap$bd$SelectionUnit;
                     }

                     int newCol = 0;
                     if ($EnumSwitchMapping$0 != null) {
                        int colSourceKindIdx = $EnumSwitchMapping$0[colSourceKind.ordinal()];
                        if (colSourceKindIdx != 1) {
                           if (colSourceKindIdx == 2) {
                              newCol = 0;
                           } else {
                              if (colSourceKindIdx != 3) {
                                 throw new b3.e_2(0);
                              }

                              newCol = selection.col;
                           }
                        } else {
                           newCol = selection.col;
                        }
                     }

                     newCol = o7.t_2.t(newCol, 0, columnLimit - 1);
                     long keyId = n2.e_2.a(keyEvent.getKeyCode());
                     kotlin.Pair nextCell;
                     if (n2.b_2.a(keyId, n2.b_2.e)) {
                        if (ctrlOrMeta) {
                           second = 0;
                        } else {
                           second = newRow - 1;
                        }

                        nextCell = new kotlin.Pair(second, newCol);
                     } else if (n2.b_2.a(keyId, n2.b_2.f)) {
                        if (ctrlOrMeta) {
                           first = o7.s_2.u(sheetSession.getSheets());
                        } else {
                           // Note that this also changes `newRow` itself, which is later used as
                           // the `row` argument for `nextCell` only.
                           newRow += 1;
                           first = newRow;
                        }

                        nextCell = new kotlin.Pair(first, newCol);
                     } else if (n2.b_2.a(keyId, n2.b_2.g)) {
                        first = newRow;
                        if (ctrlOrMeta) {
                           newCol = 0;
                        } else {
                           newCol--;
                        }

                        nextCell = new kotlin.Pair(first, newCol);
                     } else if (n2.b_2.a(keyId, n2.b_2.h)) {
                        first = newRow;
                        if (ctrlOrMeta) {
                           newCol = columnLimit - 1;
                        } else {
                           newCol++;
                        }

                        nextCell = new kotlin.Pair(first, newCol);
                     } else if (n2.b_2.a(keyId, n2.b_2.P)) {
                        // The page step is a fixed 20 rows whatever the viewport shows. For
                        // example, row 5 gives target row -15, which is then passed through
                        // `o7.t_2.t` with a lower bound of 0.
                        nextCell = new kotlin.Pair(newRow - 20, newCol);
                     } else if (n2.b_2.a(keyId, n2.b_2.Q)) {
                        nextCell = new kotlin.Pair(newRow + 20, newCol);
                     } else if (n2.b_2.a(keyId, n2.b_2.H)) {
                        // With Ctrl/Meta the target is the top-left cell (0, 0); without it,
                        // column 0 of the current row.
                        if (ctrlOrMeta) {
                           first = 0;
                           nextCell = new kotlin.Pair(first, first);
                        } else {
                           nextCell = new kotlin.Pair(newRow, 0);
                        }
                     } else if (n2.b_2.a(keyId, n2.b_2.I)) {
                        if (ctrlOrMeta) {
                           nextCell = new kotlin.Pair(
                              o7.s_2.u(sheetSession.getSheets()), columnLimit - 1
                           );
                        } else {
                           nextCell = new kotlin.Pair(newRow, columnLimit - 1);
                        }
                     } else if (n2.b_2.a(keyId, n2.b_2.B)) {
                        // With Shift, B moves back one column. At column 0 it wraps to the last
                        // column of the previous row, with the row kept at least 0. For example,
                        // (0, 0) becomes (0, `columnLimit - 1`).
                        if (keyEvent.isShiftPressed()) {
                           if (newCol > 0) {
                              nextCell = new kotlin.Pair(newRow, newCol - 1);
                           } else {
                              first = newRow - 1 < 0 ? 0 : newRow - 1;
                              nextCell = new kotlin.Pair(first, columnLimit - 1);
                           }
                        } else if (newCol < columnLimit - 1) {
                           // Without Shift, B moves right until the last column, then to column 0
                           // of the next row. The row is the smaller of `newRow + 1` and
                           // `o7.s_2.u` of the sheets. For example, with 5 columns and a bound of
                           // 10, (3, 4) becomes (4, 0) and (10, 4) becomes (10, 0).
                           nextCell = new kotlin.Pair(newRow, newCol + 1);
                        } else {
                           newRow++;
                           newCol = o7.s_2.u(sheetSession.getSheets());
                           first = newCol;
                           if (newRow <= newCol) {
                              first = newRow;
                           }

                           nextCell = new kotlin.Pair(first, 0);
                        }
                     } else {
                        // Any other key starts typing into the selected cell when editing is possible.
                        if (!editable
                           || !((Boolean)this.gridFocused.getValue()).booleanValue()
                           || ((selection != null) ? selection.kind : null) != kind) {
                           // Typing into a cell requires `editable`, grid focus, and a current
                           // selection of kind Cell. If any is missing, the key is left
                           // unconsumed.
                           return false;
                        }

                        // `CellInput.typedText` is told whether Ctrl, Meta or Alt is held. A null
                        // result means the key produces no text to type, so it is not consumed.
                        value = CellInput.typedText(keyEvent.getUnicodeChar(), ctrlOrMeta || keyEvent.isAltPressed());
                        if (value == null) {
                           return false;
                        }

                        // The selection is read from the session again, and it must still be of
                        // kind Cell before typing begins.
                        selection = sheetSession.getLoadResult();
                        SheetSelection typingTarget;
                        if (selection != null && selection.kind == kind) {
                           typingTarget = selection;
                        } else {
                           typingTarget = null;
                        }

                        if (typingTarget == null) {
                           return false;
                        }

                        // The typed text starts an edit at the selection's row and column, each
                        // passed through `o7.t_2.t` with the same bounds as navigation. If
                        // `beginTypingEdit` returns false, the key is not consumed.
                        if (!DocumentUtils4.beginTypingEdit(
                              sheetSession,
                              editable,
                              wrapAround,
                              cellEditorState,
                              editorFocusState,
                              o7.t_2.t(
                                 typingTarget.row,
                                 0,
                                 o7.s_2.u(sheetSession.getSheets())
                              ),
                              o7.t_2.t(typingTarget.col, 0, columnLimit - 1),
                              value
                           )) {
                           return false;
                        }

                        // A successful typing start sets `expanded` and returns at once. It skips
                        // the selection, paging and scrolling steps that follow navigation.
                        sheetSession.expanded.setValue(Boolean.TRUE);
                        handled = true;
                        return handled;
                     }

                     // The target row and column from `nextCell` pass through `o7.t_2.t` with the
                     // same bounds as the base cell. Because of this, steps such as -20 rows or
                     // column -1 still give the same lower bound.
                     first = o7.t_2.t(
                        ((Number)nextCell.getFirst()).intValue(), 0, o7.s_2.u(sheetSession.getSheets())
                     );
                     int clampedCol = o7.t_2.t(((Number)nextCell.getSecond()).intValue(), 0, columnLimit - 1);
                     int anchorRow;
                     // Shift extends an existing Cell selection by keeping its anchor, except for
                     // key B, which always collapses to one cell. For example, with anchor (2, 3)
                     // at (2, 3), Shift plus the row-down key gives anchor (2, 3) and corner (3,
                     // 3).
                     if (keyEvent.isShiftPressed()
                        && ((selection != null) ? selection.kind : null) == kind
                        && !n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.B)) {
                        anchorRow = selection.anchorRow;
                     } else {
                        anchorRow = first;
                     }

                     int anchorCol;
                     if (keyEvent.isShiftPressed()
                        && ((selection != null) ? selection.kind : null) == kind
                        && !n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.B)) {
                        anchorCol = selection.anchorCol;
                     } else {
                        anchorCol = clampedCol;
                     }

                     sheetSession.setLoadResult(
                        new SheetSelection(
                           kind,
                           anchorRow,
                           anchorCol,
                           first,
                           clampedCol
                        )
                     );
                     // The column page changes only when the target column leaves the visible
                     // window. The new page start is `columnsPerPage` times (`clampedCol` /
                     // `columnsPerPage`) in integer division; for example, column 19 with 8
                     // columns per page gives 2 × 8 = 16.
                     if (this.firstVisibleColumn > clampedCol || clampedCol >= this.visibleColumnEnd) {
                        int newPage = clampedCol / this.columnsPerPage;
                        gridState.setCurrentPage(this.columnsPerPage * newPage);
                     }

                     // Hands `listState`, the new row and `rowOffset` to a `PdfPageRenderer`,
                     // passed to `we.z_2.w` along with `scope`. Rows can change without any column
                     // page change.
                     we.z_2.w(scope, null, null, new PdfPageRenderer(listState, first, rowOffset, null, 1), 3);
                     handled = true;
                  }
               } else {
                  // Reached when D or R matched and `beginEdit` returned true, so the edit has
                  // started and the key is consumed.
                  handled = true;
               }
            }
         }
      }

      // False only for key-up events or an unfocused grid. Other paths that do not consume the key
      // return false early.
      return handled;
   }
}
