package app.viewer4;

import android.content.Context;

import java.util.List;

/**
 * Zero-argument action that forwards its captured state holders and values to
 * OdsViewerKt.OdsViewer$lambda$118$pasteIntoSelection.
 */
public final class PasteIntoSelectionAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final boolean $canEdit;
    public final f1.h1_2 $cellTextValue$delegate;
    public final f1.h1_2 $clipboard$delegate;
    public final androidx.compose.ui.platform.Clipboard $clipboardManager;
    public final Context $context;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final List $currentSheet;
    public final int $currentSheetIndex;
    public final f1.h1_2 $editRow$delegate;
    public final f1.h1_2 $editStartCol$delegate;
    public final androidx.compose.runtime.MutableIntState $editStartRow$delegate;
    public final f1.h1_2 $isBusy$delegate;
    public final SheetModel $model;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $redoStacks;
    public final f1.h1_2 $selectedCells$delegate;
    public final f1.h1_2 $selectionAnchor$delegate;
    public final f1.h1_2 $selectionHead$delegate;
    public final f1.h1_2 $selectionState$delegate;
    public final f1.h1_2 $sheetMutations;
    public final f1.h1_2 $ui$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $undoStacks;

    public PasteIntoSelectionAction(kotlinx.coroutines.CoroutineScope coroutineScope, f1.h1_2 ui, boolean canEdit, f1.h1_2 cellTextValue, f1.h1_2 selectedCells, f1.h1_2 editRow, f1.h1_2 editStartCol, f1.h1_2 selectionHead, f1.h1_2 selectionAnchor, f1.h1_2 selectionState, androidx.compose.runtime.MutableIntState editStartRow, androidx.compose.ui.platform.Clipboard clipboardManager, Context context, SheetModel sheetModel, List list, int currentSheetIndex, f1.h1_2 sheetMutations, f1.h1_2 clipboard, androidx.compose.runtime.snapshots.SnapshotStateList undoStacks, androidx.compose.runtime.snapshots.SnapshotStateList redoStacks, f1.h1_2 isBusy) {
        // The descriptor string names the target and lists its parameter types in the same order
        // as the call in a(). If a parameter is added, removed or reordered, both must change
        // together.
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
        // $currentSheet, $model and $currentSheetIndex are plain values fixed at construction,
        // unlike the state holders. Pasting into another sheet therefore needs a new instance.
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
        // The same holder objects are passed on every call, so only their contents can differ
        // between pastes.
        OdsViewerKt.OdsViewer$lambda$118$pasteIntoSelection(this.$coroutineScope, this.$ui$delegate, this.$canEdit, this.$cellTextValue$delegate, this.$selectedCells$delegate, this.$editRow$delegate, this.$editStartCol$delegate, this.$selectionHead$delegate, this.$selectionAnchor$delegate, this.$selectionState$delegate, this.$editStartRow$delegate, this.$clipboardManager, this.$context, this.$model, this.$currentSheet, this.$currentSheetIndex, this.$sheetMutations, this.$clipboard$delegate, this.$undoStacks, this.$redoStacks, this.$isBusy$delegate);
        // The paste's outcome is not returned; a() always returns kd.o_2.a.
        return kd.o_2.a;
    }
}
