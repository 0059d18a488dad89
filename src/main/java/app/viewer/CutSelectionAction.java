package app.viewer;

import android.content.Context;

import java.util.List;

/**
 * A function-reference object whose a() runs CellActions.validateCut with every captured value and
 * then returns ud.o_2.a.
 */
public final class CutSelectionAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final List slides;
    public final int startIndex;
    public final Context context;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 cursorState;
    public final boolean isSaving;
    public final f1.d1_2 isDirtyState;
    public final f1.d1_2 errorMessage;
    public final f1.d1_2 pageCount;
    public final f1.d1_2 sheetState;
    public final OdsSheetModel viewModel;
    public final f1.d1_2 draft;
    public final JobHolder readRequests;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sheetModel;
    public final androidx.compose.runtime.snapshots.SnapshotStateList writeRequests;
    public final f1.d1_2 fontSize;
    public final f1.d1_2 alignment;
    public final f1.d1_2 bold;
    public final f1.d1_2 italic;
    public final androidx.compose.runtime.MutableIntState listState;
    public final f1.d1_2 visibleRange;
    public final f1.d1_2 focusRequest;
    public final f1.d1_2 undoStack;

    public CutSelectionAction(List $slides, int $startIndex, Context $context, f1.d1_2 $selectionState, f1.d1_2 $cursorState, boolean $isSaving, f1.d1_2 $isDirtyState, f1.d1_2 $errorMessage, f1.d1_2 $pageCount, f1.d1_2 $sheetState, OdsSheetModel $viewModel, f1.d1_2 $draft, JobHolder $readRequests, kotlinx.coroutines.CoroutineScope $scope, androidx.compose.runtime.snapshots.SnapshotStateList $sheetModel, androidx.compose.runtime.snapshots.SnapshotStateList $writeRequests, f1.d1_2 $fontSize, f1.d1_2 $alignment, f1.d1_2 $bold, f1.d1_2 $italic, androidx.compose.runtime.MutableIntState $listState, f1.d1_2 $visibleRange, f1.d1_2 $focusRequest, f1.d1_2 $undoStack) {
        // The signature string lists the same 24 parameter types in the same order as the fields.
        // Keep the two in step when adding or moving one.
        super(0, le.j_2.class, "cutSelection", "OdsViewer$lambda$121$cutSelection(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        slides = $slides;
        startIndex = $startIndex;
        context = $context;
        selectionState = $selectionState;
        cursorState = $cursorState;
        // startIndex and isSaving are copied at construction, so a() sees their values as they
        // were then, not the latest ones.
        isSaving = $isSaving;
        isDirtyState = $isDirtyState;
        errorMessage = $errorMessage;
        pageCount = $pageCount;
        sheetState = $sheetState;
        viewModel = $viewModel;
        draft = $draft;
        readRequests = $readRequests;
        scope = $scope;
        sheetModel = $sheetModel;
        writeRequests = $writeRequests;
        fontSize = $fontSize;
        alignment = $alignment;
        bold = $bold;
        italic = $italic;
        listState = $listState;
        visibleRange = $visibleRange;
        focusRequest = $focusRequest;
        undoStack = $undoStack;
    }

    @Override
    public final Object invoke() {
        // All 24 values are passed by position, and many share a type, so a swapped pair still
        // compiles.
        CellActions.validateCut(slides, startIndex, context, selectionState, cursorState, isSaving, isDirtyState, errorMessage, pageCount, sheetState, viewModel, draft, readRequests, scope, sheetModel, writeRequests, fontSize, alignment, bold, italic, listState, visibleRange, focusRequest, undoStack);
        return ud.o_2.a;
    }
}
