package app.viewer;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import app.input.KeyCode;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.navigation.MathUtils;
import app.ui.PreviewTask;
import app.vector.ContextException;
import app.zip.ColumnNames;
import app.document2.ByteChunkBuffer;
import classpath.CellClickCallback;
import constants.ArrayUtils;
import document.render.CellRegion;
import app.viewer4.ColumnWindow;
import document.render.LabelState;
import document.render.XlsxSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Pair;
import java.io.File;
import java.util.List;
import java.util.Locale;
import locale.ClipboardReader;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import xlsx.XlsxSheet;
import androidx.compose.ui.focus.FocusRequester;

// Key handler of the spreadsheet grid, bound as a function reference to handleGridKey.
public final class GridKeyHandler extends FunctionReference implements Function1 {
    public final boolean editable;
    public final List sheetRows;
    public final int columnCount;
    public final CoroutineScope coroutineScope;
    public final MutableState editingEnabled;
    public final MutableState selectedCell;
    public final ObjectRef focusRequester;
    public final EditTargetState cellEditor;
    public final FocusRequester snapshotHistory;
    public final MutableState editBuffer;
    public final MutableIntState sheetState;
    public final MutableState cellSelection;
    public final MutableState composing;
    public final MutableState openEditorFlag;
    public final ColumnWindow layoutMetrics;
    public final int visibleRows;
    public final int visibleColumns;
    public final LazyListState actionFactory;
    public final XlsxSheet gridModel;
    public final JobHolder sheetNavigator;
    public final MutableState editorBounds;
    public final MutableState rowHeaderState;
    public final MutableState columnHeaderState;
    public final MutableState scrollOffsetState;
    public final MutableIntState firstVisibleRow;
    public final MutableIntState firstVisibleColumn;
    public final MutableState clipboardState;
    public final Context context;
    public final LabelState textMeasurer;
    public final String sheetTitle;
    public final MutableState searchQuery;
    public final MutableState formulaFocusState;
    public final SnapshotStateList clipboardHost;
    public final ByteChunkBuffer journalHost;
    public final SizeBoundedCache2 cellRange;
    public final boolean shiftPressedAtStart;
    public final Function1 keyListener;
    public final ClipboardReader viewportState;
    public final MutableState pendingEditState;
    public final Function1 commandHandler;
    public final MutableState suggestionState;
    public final MutableIntState scrollStateHost;
    public final MutableState undoState;
    public final MutableState redoState;
    public final SnapshotStateList fileHandle;
    public final Function1 saveHandler;
    public final MutableState dirtyState;
    public final File cacheFile;
    public final File exportFile;
    public final MutableState selectionTick;
    public final MutableIntState scrollPosition;
    public final LockedCallRunner editJournal;
    public final String sheetName;
    public final MutableState localeState;
    public final Locale locale;

    public GridKeyHandler(final boolean editable, final List sheetRows,
                          final int columnCount, final CoroutineScope coroutineScope,
                          final MutableState editingEnabled,
                          final MutableState selectedCell, final ObjectRef objectRef,
                          final EditTargetState cellEditor,
                          final FocusRequester snapshotHistory,
                          final MutableState editBuffer, final MutableIntState sheetState,
                          final MutableState cellSelection, final MutableState composing,
                          final MutableState openEditorFlag,
                          final ColumnWindow layoutMetrics, final int visibleRows,
                          final int visibleColumns, final LazyListState actionFactory,
                          final XlsxSheet gridModel, final JobHolder sheetNavigator,
                          final MutableState editorBounds,
                          final MutableState rowHeaderState, final MutableState columnHeaderState,
                          final MutableState scrollOffsetState,
                          final MutableIntState firstVisibleRow, final MutableIntState firstVisibleColumn,
                          final MutableState clipboardState, final Context context,
                          final LabelState textMeasurer, final String sheetTitle,
                          final MutableState searchQuery, final MutableState formulaFocusState,
                          final SnapshotStateList clipboardHost, final ByteChunkBuffer journalHost,
                          final SizeBoundedCache2 cellRange, final boolean shiftPressedAtStart,
                          final Function1 keyListener, final ClipboardReader viewportState,
                          final MutableState pendingEditState, final Function1 commandHandler,
                          final MutableState suggestionState, final MutableIntState scrollStateHost,
                          final MutableState undoState, final MutableState redoState,
                          final SnapshotStateList fileHandle, final Function1 saveHandler,
                          final MutableState dirtyState, final File cacheFile,
                          final File exportFile, final MutableState selectionTick,
                          final MutableIntState scrollPosition, final LockedCallRunner editJournal,
                          final String sheetName, final MutableState localeState,
                          final Locale locale) {
        super(1, FunctionReference2.class, "handleGridKey",
                "XlsxViewer$XlsxWorkbookContent$lambda$247$handleGridKey(ZLjava/util/List;ILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/internal/Ref$ObjectRef;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/GridCellDraft;Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/office/compose/XlsxColumnWindow;IILandroidx/compose/foundation/lazy/LazyListState;Lcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/office/compose/XlsxGridPresentationText;Ljava/lang/String;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;ZLkotlin/jvm/functions/Function1;Landroidx/compose/ui/platform/Clipboard;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Ljava/util/Locale;Landroid/view/KeyEvent;)Z",
                0);
        this.editable = editable;
        this.sheetRows = sheetRows;
        this.columnCount = columnCount;
        this.coroutineScope = coroutineScope;
        this.editingEnabled = editingEnabled;
        this.selectedCell = selectedCell;
        this.focusRequester = objectRef;
        this.cellEditor = cellEditor;
        this.snapshotHistory = snapshotHistory;
        this.editBuffer = editBuffer;
        this.sheetState = sheetState;
        this.cellSelection = cellSelection;
        this.composing = composing;
        this.openEditorFlag = openEditorFlag;
        this.layoutMetrics = layoutMetrics;
        this.visibleRows = visibleRows;
        this.visibleColumns = visibleColumns;
        this.actionFactory = actionFactory;
        this.gridModel = gridModel;
        this.sheetNavigator = sheetNavigator;
        this.editorBounds = editorBounds;
        this.rowHeaderState = rowHeaderState;
        this.columnHeaderState = columnHeaderState;
        this.scrollOffsetState = scrollOffsetState;
        this.firstVisibleRow = firstVisibleRow;
        this.firstVisibleColumn = firstVisibleColumn;
        this.clipboardState = clipboardState;
        this.context = context;
        this.textMeasurer = textMeasurer;
        this.sheetTitle = sheetTitle;
        this.searchQuery = searchQuery;
        this.formulaFocusState = formulaFocusState;
        this.clipboardHost = clipboardHost;
        this.journalHost = journalHost;
        this.cellRange = cellRange;
        this.shiftPressedAtStart = shiftPressedAtStart;
        this.keyListener = keyListener;
        this.viewportState = viewportState;
        this.pendingEditState = pendingEditState;
        this.commandHandler = commandHandler;
        this.suggestionState = suggestionState;
        this.scrollStateHost = scrollStateHost;
        this.undoState = undoState;
        this.redoState = redoState;
        this.fileHandle = fileHandle;
        this.saveHandler = saveHandler;
        this.dirtyState = dirtyState;
        this.cacheFile = cacheFile;
        this.exportFile = exportFile;
        this.selectionTick = selectionTick;
        this.scrollPosition = scrollPosition;
        this.editJournal = editJournal;
        this.sheetName = sheetName;
        this.localeState = localeState;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent keyEvent = ((KeyEventWrapper) object).keyEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "p0");
        int windowStartCol = layoutMetrics.startCol;
        if (KeyEventKt.getKeyEventType(keyEvent) != 2
                || !((Boolean) editingEnabled.getValue()).booleanValue()) {
            return Boolean.FALSE;
        }
        boolean ctrl = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
        if (selectedCell.getValue() != null && editable) {
            SpreadsheetMarker keyToAction = AppUtilsKt.keyToAction(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), keyEvent.getUnicodeChar(), keyEvent.isShiftPressed(), keyEvent.isAltPressed(), ctrl);
            if (keyToAction == null) {
                return Boolean.FALSE;
            }
            kotlin.Pair pair = (kotlin.Pair) selectedCell.getValue();
            if (pair != null) {
                int intValue = ((Number) pair.getFirst()).intValue();
                int intValue2 = ((Number) pair.getSecond()).intValue();
                if (keyToAction instanceof AppendAction) {
                    String str = SheetEditUtils.resolveSelectedText(cellEditor, sheetState, editBuffer, intValue, intValue2) + ((AppendAction) keyToAction).text;
                    editBuffer.setValue(str);
                    cellEditor.setTargetAndText(CellEditors.joinKey(sheetState.getValue(), intValue, intValue2), str);
                } else if (keyToAction.equals(BackspaceMarker.INSTANCE)) {
                    String dropLastCharacter = AppUtilsKt.dropLastCharacter(SheetEditUtils.resolveSelectedText(cellEditor, sheetState, editBuffer, intValue, intValue2));
                    editBuffer.setValue(dropLastCharacter);
                    cellEditor.setTargetAndText(CellEditors.joinKey(sheetState.getValue(), intValue, intValue2), dropLastCharacter);
                } else if (keyToAction instanceof Commit) {
                    ((Function3) focusRequester.element).invoke(Integer.valueOf(((Commit) keyToAction).dRow), Integer.valueOf(((Commit) keyToAction).dCol), Boolean.TRUE);
                } else {
                    if (!keyToAction.equals(EscapeMarker.INSTANCE)) {
                        throw new ContextException(0);
                    }
                    cellEditor.clear();
                    selectedCell.setValue(null);
                    CellClickCallback.clear(snapshotHistory);
                }
            }
            return Boolean.TRUE;
        }
        if (ctrl && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.OpenEditor) && editable && (XlsxSelection) cellSelection.getValue() != null && !((Boolean) composing.getValue()).booleanValue()) {
            openEditorFlag.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        } else if (ctrl && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.SelectAll)) {
            int size = sheetRows.size();
            XlsxSelection createAllCellsSelection = (size <= 0 || columnCount <= 0) ? null : new XlsxSelection(CellRegion.Cell, 0, 0, size - 1, columnCount - 1);
            if (createAllCellsSelection == null) {
                return Boolean.FALSE;
            }
            cellSelection.setValue(createAllCellsSelection);
            SheetEditUtils.setRevision(scrollStateHost, ColumnNames.scrollColumnFor(windowStartCol, 0, columnCount, visibleRows, visibleColumns));
            Coroutines.launch(coroutineScope, null, null, new StepRunner(11, actionFactory, null), 3);
            return Boolean.TRUE;
        } else {
            if (ctrl && (XlsxSelection) cellSelection.getValue() != null && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Copy)) {
                SheetEditUtils.copySelection(editable, sheetRows, gridModel, sheetNavigator, coroutineScope, editorBounds, composing, rowHeaderState, columnHeaderState,
                        selectedCell, cellSelection, scrollOffsetState, firstVisibleRow, firstVisibleColumn, sheetState, clipboardState, columnCount, context, textMeasurer,
                        sheetTitle, searchQuery, formulaFocusState, null);
            } else if (editable && (XlsxSelection) cellSelection.getValue() != null && (KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Delete) || KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Backspace))) {
                SheetEditUtils.clearSelectedCells(columnCount, context, cellRange, journalHost, selectedCell, searchQuery, cellSelection, composing, clipboardState, undoState,
                        redoState, sheetState, firstVisibleColumn, firstVisibleRow, sheetRows, keyListener, focusRequester, clipboardHost, shiftPressedAtStart);
            } else if (ctrl && editable && (XlsxSelection) cellSelection.getValue() != null && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Paste)) {
                SheetEditUtils.pasteFromClipboard(coroutineScope, focusRequester, context, cellSelection, sheetState, clipboardState, viewportState, editable, searchQuery,
                        selectedCell, composing, clipboardHost, journalHost, cellRange, shiftPressedAtStart, keyListener, undoState, redoState, firstVisibleColumn,
                        firstVisibleRow, false);
            } else if (ctrl && editable && (XlsxSelection) cellSelection.getValue() != null && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Cut)) {
                SheetEditUtils.cutSelection(sheetRows, columnCount, context, focusRequester, clipboardState, sheetState, cellSelection, searchQuery, editable, gridModel,
                        sheetNavigator, coroutineScope, selectedCell, clipboardHost, journalHost, cellRange, shiftPressedAtStart, keyListener, editorBounds, composing,
                        rowHeaderState, columnHeaderState, scrollOffsetState, firstVisibleRow, firstVisibleColumn, textMeasurer, sheetTitle, formulaFocusState, undoState,
                        redoState);
            } else if (ctrl && editable && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Undo)) {
                if (keyEvent.isShiftPressed()) {
                    SheetEditUtils.dispatchPendingChange(cellRange, journalHost, focusRequester, context, clipboardHost, fileHandle, firstVisibleRow, clipboardState, coroutineScope, composing,
                            keyListener, saveHandler, dirtyState, shiftPressedAtStart, cacheFile, exportFile, selectionTick, cellSelection, scrollPosition, searchQuery, editJournal, sheetName, redoState, selectedCell, undoState);
                } else {
                    SheetEditUtils.commitPendingEdits(cellRange, journalHost, focusRequester, context, selectedCell, searchQuery, clipboardHost, fileHandle, firstVisibleRow,
                            clipboardState, coroutineScope, composing, keyListener, saveHandler, shiftPressedAtStart, cacheFile, exportFile, dirtyState, selectionTick, cellSelection, scrollPosition, editJournal,
                            sheetName, redoState, undoState);
                }
            } else if (ctrl && editable && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Redo)) {
                SheetEditUtils.dispatchPendingChange(cellRange, journalHost, focusRequester, context, clipboardHost, fileHandle, firstVisibleRow, clipboardState, coroutineScope, composing,
                        keyListener, saveHandler, dirtyState, shiftPressedAtStart, cacheFile, exportFile, selectionTick, cellSelection, scrollPosition, searchQuery, editJournal, sheetName, redoState, selectedCell, undoState);
            } else if (ctrl && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.PendingEdit)) {
                pendingEditState.setValue(Boolean.TRUE);
            } else if (editable && (XlsxSelection) cellSelection.getValue() != null && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.StartEdit)) {
                SheetEditUtils.updateCellSelection(sheetRows, columnCount, gridModel, clipboardHost, composing, rowHeaderState, cellSelection, selectedCell, suggestionState, localeState, sheetState,
                        locale, editBuffer);
            } else if (KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Escape) && (XlsxSelection) cellSelection.getValue() != null) {
                cellSelection.setValue(null);
            } else if (keyEvent.isShiftPressed() && !ctrl && (XlsxSelection) cellSelection.getValue() != null
                    && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Spacebar)) {
                // Shift+Space selects the whole row of the current cell.
                XlsxSelection current = (XlsxSelection) cellSelection.getValue();
                if (current == null) {
                    return Boolean.FALSE;
                }
                int rowIndex = ((Number) SheetUtils.toCellPosition(current, sheetRows.size(), columnCount).first).intValue();
                cellSelection.setValue(new XlsxSelection(CellRegion.Row, rowIndex, -1, rowIndex, -1));
                Coroutines.launch(coroutineScope, null, null, new GridScrollTask(actionFactory, commandHandler, rowIndex, null, 1), 3);
            } else if (ctrl && !keyEvent.isShiftPressed() && (XlsxSelection) cellSelection.getValue() != null
                    && KeyCode.isSameKey(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCode.Spacebar)) {
                // Ctrl+Space selects the whole column of the current cell.
                XlsxSelection current = (XlsxSelection) cellSelection.getValue();
                if (current == null) {
                    return Boolean.FALSE;
                }
                int columnIndex = ((Number) SheetUtils.toCellPosition(current, sheetRows.size(), columnCount).second).intValue();
                cellSelection.setValue(new XlsxSelection(CellRegion.Column, -1, columnIndex, -1, columnIndex));
                SheetEditUtils.setRevision(scrollStateHost, ColumnNames.scrollColumnFor(windowStartCol, columnIndex, columnCount, visibleRows, visibleColumns));
            } else {
                long packKeyCode = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                XlsxSelection cellPosition = (XlsxSelection) cellSelection.getValue();
                int size2 = sheetRows.size();
                boolean isShiftPressed = keyEvent.isShiftPressed();
                Integer zero = 0;
                XlsxSelection nextSelection;
                if (size2 <= 0 || columnCount <= 0) {
                    nextSelection = null;
                } else if (cellPosition == null) {
                    if (SheetUtils.supportedTypes.contains(new KeyCode(packKeyCode))) {
                        nextSelection = SheetUtils.createSelection(0, 0, null);
                    } else {
                        nextSelection = null;
                    }
                } else {
                    int col = cellPosition.col;
                    int row = cellPosition.row;
                    CellRegion kind = cellPosition.kind;
                    // Row selections start at the first column, column selections at the first row.
                    if (kind == CellRegion.Column) {
                        row = 0;
                    } else if (kind != CellRegion.Cell && kind != CellRegion.Row) {
                        throw new ContextException(0);
                    }
                    int length = size2 - 1;
                    int clamp = MathUtils.clamp(row, 0, length);
                    if (kind == CellRegion.Row) {
                        col = 0;
                    }
                    int length2 = columnCount - 1;
                    int clamp2 = MathUtils.clamp(col, 0, length2);
                    kotlin.Pair pair2;
                    if (KeyCode.isSameKey(packKeyCode, KeyCode.DirectionUp)) {
                        pair2 = ctrl ? new kotlin.Pair(zero, Integer.valueOf(clamp2)) : new kotlin.Pair(Integer.valueOf(clamp - 1), Integer.valueOf(clamp2));
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.DirectionDown)) {
                        pair2 = ctrl ? new kotlin.Pair(Integer.valueOf(length), Integer.valueOf(clamp2)) : new kotlin.Pair(Integer.valueOf(clamp + 1), Integer.valueOf(clamp2));
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.DirectionLeft)) {
                        if (ctrl) {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp), zero);
                        } else {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp), Integer.valueOf(clamp2 - 1));
                        }
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.DirectionRight)) {
                        if (ctrl) {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp), Integer.valueOf(length2));
                        } else {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp), Integer.valueOf(clamp2 + 1));
                        }
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.PageUp)) {
                        pair2 = new kotlin.Pair(Integer.valueOf(clamp - 20), Integer.valueOf(clamp2));
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.PageDown)) {
                        pair2 = new kotlin.Pair(Integer.valueOf(clamp + 20), Integer.valueOf(clamp2));
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.MoveHome)) {
                        if (ctrl) {
                            pair2 = new kotlin.Pair(zero, zero);
                        } else {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp), zero);
                        }
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.MoveEnd)) {
                        if (ctrl) {
                            pair2 = new kotlin.Pair(Integer.valueOf(length), Integer.valueOf(length2));
                        } else {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp), Integer.valueOf(length2));
                        }
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.Enter) || KeyCode.isSameKey(packKeyCode, KeyCode.NumPadEnter)) {
                        if (isShiftPressed) {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp - 1), Integer.valueOf(clamp2));
                        } else {
                            pair2 = new kotlin.Pair(Integer.valueOf(clamp + 1), Integer.valueOf(clamp2));
                        }
                    } else if (KeyCode.isSameKey(packKeyCode, KeyCode.Tab)) {
                        // Tab walks the cells row by row.
                        int lastIndex = size2 * columnCount - 1;
                        int index = MathUtils.clamp((clamp * columnCount) + clamp2, 0, lastIndex);
                        if (isShiftPressed) {
                            index--;
                        } else {
                            index++;
                        }
                        index = MathUtils.clamp(index, 0, lastIndex);
                        pair2 = new kotlin.Pair(Integer.valueOf(index / columnCount), Integer.valueOf(index % columnCount));
                    } else {
                        pair2 = null;
                    }
                    if (pair2 != null) {
                        int clamp3 = MathUtils.clamp(((Number) pair2.getFirst()).intValue(), 0, length);
                        int clamp4 = MathUtils.clamp(((Number) pair2.getSecond()).intValue(), 0, length2);
                        kotlin.Pair pair3;
                        if (isShiftPressed && !KeyCode.isSameKey(packKeyCode, KeyCode.Tab) && !KeyCode.isSameKey(packKeyCode, KeyCode.Enter)
                                && !KeyCode.isSameKey(packKeyCode, KeyCode.NumPadEnter) && kind == CellRegion.Cell) {
                            pair3 = new kotlin.Pair(Integer.valueOf(cellPosition.anchorRow), Integer.valueOf(cellPosition.anchorCol));
                        } else {
                            pair3 = null;
                        }
                        nextSelection = SheetUtils.createSelection(clamp3, clamp4, pair3);
                    } else {
                        nextSelection = null;
                    }
                }
                if (nextSelection != null) {
                    cellSelection.setValue(nextSelection);
                    SheetEditUtils.setRevision(scrollStateHost, ColumnNames.scrollColumnFor(windowStartCol, nextSelection.col, columnCount, visibleRows, visibleColumns));
                    Coroutines.launch(coroutineScope, null, null, new PreviewTask(actionFactory, commandHandler, nextSelection, null, 27), 3);
                } else if (!(editable && ((Boolean) editingEnabled.getValue()).booleanValue())) {
                    return Boolean.FALSE;
                } else {
                    String codePointToText = AppUtilsKt.codePointToText(keyEvent.getUnicodeChar(), ctrl || keyEvent.isAltPressed());
                    if (codePointToText == null) {
                        return Boolean.FALSE;
                    }
                    XlsxSelection xlsxSelection = (XlsxSelection) cellSelection.getValue();
                    if (!editable || xlsxSelection == null || ((Boolean) composing.getValue()).booleanValue()) {
                        return Boolean.FALSE;
                    }
                    kotlin.Pair cellPosition2 = SheetUtils.toCellPosition(xlsxSelection, sheetRows.size(), columnCount);
                    int intValue3 = ((Number) cellPosition2.getFirst()).intValue();
                    int intValue4 = ((Number) cellPosition2.getSecond()).intValue();
                    String str2;
                    if (Intrinsics.areEqual((kotlin.Pair) selectedCell.getValue(), new kotlin.Pair(Integer.valueOf(intValue3), Integer.valueOf(intValue4)))) {
                        str2 = cellEditor.getText();
                        String target = cellEditor.getTarget();
                        Object[] objArr = new Object[]{sheetState.getValue(), Integer.valueOf(intValue3), Integer.valueOf(intValue4)};
                        androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = CellEditors.localCellStyle;
                        // The draft text only counts when it belongs to this cell.
                        if (!Intrinsics.areEqual(target, ArrayUtils.joinWith(62, "\u0000", objArr))) {
                            str2 = null;
                        }
                        if (str2 == null) {
                            str2 = (String) editBuffer.getValue();
                        }
                    } else {
                        str2 = "";
                    }
                    if (!Intrinsics.areEqual((kotlin.Pair) selectedCell.getValue(), new kotlin.Pair(Integer.valueOf(intValue3), Integer.valueOf(intValue4)))) {
                        suggestionState.setValue(Boolean.TRUE);
                    }
                    editBuffer.setValue(str2 + codePointToText);
                    selectedCell.setValue(new kotlin.Pair(Integer.valueOf(intValue3), Integer.valueOf(intValue4)));
                }
            }
            return Boolean.TRUE;
        }
    }
}
