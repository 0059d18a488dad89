/*
 * Packages a paste into the current sheet selection as a no-argument callback. The constructor
 * captures the coroutine scope, the Compose state holders for the UI, cell text, selection, edit
 * position, clipboard contents and busy flag, the system clipboard and context, the sheet model
 * with the current sheet list and index, and the undo and redo stacks. Calling invoke hands all of
 * them, unchanged, to OdsViewerKt.OdsViewer$lambda$118$pasteIntoSelection, which does the work.
 * This class only holds and forwards them, so any state the paste changes is changed in the shared
 * holders.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;

public final class PasteIntoSelectionAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Captured as a plain boolean, so its value is fixed when this object is built; the editor
     * values are passed as state holders and are read live by the target.
     */
    public final boolean $canEdit;
    public final androidx.compose.runtime.MutableState $cellTextValue$delegate;
    public final androidx.compose.runtime.MutableState $clipboard$delegate;
    public final androidx.compose.ui.platform.Clipboard $clipboardManager;
    public final Context $context;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final List $currentSheet;
    /**
     * Copied as an int at construction, so a later change of sheet is not seen by this instance.
     */
    public final int $currentSheetIndex;
    public final androidx.compose.runtime.MutableState $editRow$delegate;
    public final androidx.compose.runtime.MutableState $editStartCol$delegate;
    public final androidx.compose.runtime.MutableIntState $editStartRow$delegate;
    public final androidx.compose.runtime.MutableState $isBusy$delegate;
    public final SheetModel $model;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $redoStacks;
    public final androidx.compose.runtime.MutableState $selectedCells$delegate;
    public final androidx.compose.runtime.MutableState $selectionAnchor$delegate;
    public final androidx.compose.runtime.MutableState $selectionHead$delegate;
    public final androidx.compose.runtime.MutableState $selectionState$delegate;
    public final androidx.compose.runtime.MutableState $sheetMutations;
    public final androidx.compose.runtime.MutableState $ui$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $undoStacks;

    public PasteIntoSelectionAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState ui, boolean canEdit, androidx.compose.runtime.MutableState cellTextValue, androidx.compose.runtime.MutableState selectedCells, androidx.compose.runtime.MutableState editRow, androidx.compose.runtime.MutableState editStartCol, androidx.compose.runtime.MutableState selectionHead, androidx.compose.runtime.MutableState selectionAnchor, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState editStartRow, androidx.compose.ui.platform.Clipboard clipboardManager, Context context, SheetModel sheetModel, List list, int currentSheetIndex, androidx.compose.runtime.MutableState sheetMutations, androidx.compose.runtime.MutableState clipboard, androidx.compose.runtime.snapshots.SnapshotStateList undoStacks, androidx.compose.runtime.snapshots.SnapshotStateList redoStacks, androidx.compose.runtime.MutableState isBusy) {
        // Arity 0 matches Function0; the owner class, the name and the JVM descriptor describe the
        // target function, so the descriptor must keep the same parameter order and types as the
        // call in invoke.
        super(0, ae.k_2.class, "pasteIntoSelection", "OdsViewer$lambda$118$pasteIntoSelection(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/ui/platform/Clipboard;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Ljava/util/List;ILandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$coroutineScope = coroutineScope;
        this.$ui$delegate = ui;
        this.$canEdit = canEdit;
        this.$cellTextValue$delegate = cellTextValue;
        this.$selectedCells$delegate = selectedCells;
        this.$editRow$delegate = editRow;
        this.$editStartCol$delegate = editStartCol;
        this.$selectionHead$delegate = selectionHead;
        this.$selectionAnchor$delegate = selectionAnchor;
        this.$selectionState$delegate = selectionState;
        this.$editStartRow$delegate = editStartRow;
        this.$clipboardManager = clipboardManager;
        this.$context = context;
        this.$model = sheetModel;
        this.$currentSheet = list;
        this.$currentSheetIndex = currentSheetIndex;
        this.$sheetMutations = sheetMutations;
        this.$clipboard$delegate = clipboard;
        this.$undoStacks = undoStacks;
        this.$redoStacks = redoStacks;
        this.$isBusy$delegate = isBusy;
    }

    @Override
    public final Object invoke() {
        // Arguments follow the descriptor's order; most are MutableState, so swapping two of them
        // would still compile but hand the target the wrong state.
        OdsViewerKt.OdsViewer$lambda$118$pasteIntoSelection(this.$coroutineScope, this.$ui$delegate, this.$canEdit, this.$cellTextValue$delegate, this.$selectedCells$delegate, this.$editRow$delegate, this.$editStartCol$delegate, this.$selectionHead$delegate, this.$selectionAnchor$delegate, this.$selectionState$delegate, this.$editStartRow$delegate, this.$clipboardManager, this.$context, this.$model, this.$currentSheet, this.$currentSheetIndex, this.$sheetMutations, this.$clipboard$delegate, this.$undoStacks, this.$redoStacks, this.$isBusy$delegate);
        // The paste's own result is not returned; callers always get kd.o_2.a.
        return kd.o_2.a;
    }
}
