/*
 * Wraps one cut-selection step as a no-argument callback. The constructor captures twenty-four
 * values: the slides list, an index, the context, many Compose state holders, the view model, a
 * coroutine scope and two snapshot lists. invoke hands all of them unchanged to
 * CellActions.validateCut. The MutableState holders are captured as objects rather than their
 * current contents, so validateCut sees whatever they hold when invoke runs. Nothing is computed
 * at construction.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

public final class CutSelectionAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final List slides;
    public final int startIndex;
    public final Context context;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState cursorState;
    /**
     * Captured as a plain boolean, so it is frozen at construction time. Unlike the MutableState
     * fields, it will not reflect a later change; a new instance is needed for that.
     */
    public final boolean isSaving;
    public final androidx.compose.runtime.MutableState isDirtyState;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState pageCount;
    public final androidx.compose.runtime.MutableState sheetState;
    public final OdsSheetModel viewModel;
    public final androidx.compose.runtime.MutableState draft;
    public final JobHolder readRequests;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sheetModel;
    public final androidx.compose.runtime.snapshots.SnapshotStateList writeRequests;
    public final androidx.compose.runtime.MutableState fontSize;
    public final androidx.compose.runtime.MutableState alignment;
    public final androidx.compose.runtime.MutableState bold;
    public final androidx.compose.runtime.MutableState italic;
    public final androidx.compose.runtime.MutableIntState listState;
    public final androidx.compose.runtime.MutableState visibleRange;
    public final androidx.compose.runtime.MutableState focusRequest;
    public final androidx.compose.runtime.MutableState undoStack;

    public CutSelectionAction(List $slides, int $startIndex, Context $context, androidx.compose.runtime.MutableState $selectionState, androidx.compose.runtime.MutableState $cursorState, boolean $isSaving, androidx.compose.runtime.MutableState $isDirtyState, androidx.compose.runtime.MutableState $errorMessage, androidx.compose.runtime.MutableState $pageCount, androidx.compose.runtime.MutableState $sheetState, OdsSheetModel $viewModel, androidx.compose.runtime.MutableState $draft, JobHolder $readRequests, kotlinx.coroutines.CoroutineScope $scope, androidx.compose.runtime.snapshots.SnapshotStateList $sheetModel, androidx.compose.runtime.snapshots.SnapshotStateList $writeRequests, androidx.compose.runtime.MutableState $fontSize, androidx.compose.runtime.MutableState $alignment, androidx.compose.runtime.MutableState $bold, androidx.compose.runtime.MutableState $italic, androidx.compose.runtime.MutableIntState $listState, androidx.compose.runtime.MutableState $visibleRange, androidx.compose.runtime.MutableState $focusRequest, androidx.compose.runtime.MutableState $undoStack) {
        // The super call records a callable name, an owner class and a JVM method descriptor
        // listing twenty-four parameters in the same order as this constructor's. invoke does not
        // read that descriptor; it calls CellActions.validateCut directly, so adding or reordering
        // a field means keeping both the descriptor and the call in step.
        super(0, le.j_2.class, "cutSelection", "OdsViewer$lambda$121$cutSelection(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        slides = $slides;
        startIndex = $startIndex;
        context = $context;
        selectionState = $selectionState;
        cursorState = $cursorState;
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
        // Arguments go out in exactly the field declaration order. Most of them are MutableState,
        // so a swapped pair would still compile but bind the wrong state inside validateCut.
        CellActions.validateCut(slides, startIndex, context, selectionState, cursorState, isSaving, isDirtyState, errorMessage, pageCount, sheetState, viewModel, draft, readRequests, scope, sheetModel, writeRequests, fontSize, alignment, bold, italic, listState, visibleRange, focusRequest, undoStack);
        // Callers of this Function0 get only the fixed object ud.o_2.a back. Every effect of the
        // cut happens inside validateCut.
        return ud.o_2.a;
    }
}
