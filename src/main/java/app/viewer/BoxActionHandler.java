package app.viewer;

import java.io.File;

/**
 * Forwards a box value, together with twenty captured values, to DrawingDialogsKt.onBoxAction. All
 * captured values are fixed at construction.
 */
public final class BoxActionHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final PageEntry entry;
    public final ActionSink actions;
    public final oc.e_2 label;
    public final f1.d1_2 menuState;
    public final f1.d1_2 dialogState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sizes;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 editState;
    public final f1.d1_2 textState;
    public final File outputDir;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ed.wh_2 guard;
    public final f1.d1_2 progressState;
    public final f1.d1_2 errorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedPages;
    public final f1.d1_2 previewState;
    public final androidx.compose.runtime.MutableLongState entries;
    public final f1.d1_2 zoomState;
    public final f1.d1_2 resultState;

    public BoxActionHandler(int index, PageEntry entry, ActionSink actions, oc.e_2 label, f1.d1_2 menuState,
            f1.d1_2 dialogState, androidx.compose.runtime.snapshots.SnapshotStateMap sizes, f1.d1_2 selectionState, f1.d1_2 editState, f1.d1_2 textState,
            File outputDir, kotlinx.coroutines.CoroutineScope scope, ed.wh_2 guard, f1.d1_2 progressState, f1.d1_2 errorState, androidx.compose.runtime.snapshots.SnapshotStateList pages,
            androidx.compose.runtime.snapshots.SnapshotStateList selectedPages, f1.d1_2 previewState, androidx.compose.runtime.MutableLongState entries, f1.d1_2 zoomState, f1.d1_2 resultState) {
        this.index = index;
        this.entry = entry;
        this.actions = actions;
        this.label = label;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.sizes = sizes;
        this.selectionState = selectionState;
        this.editState = editState;
        this.textState = textState;
        this.outputDir = outputDir;
        this.scope = scope;
        this.guard = guard;
        this.progressState = progressState;
        this.errorState = errorState;
        this.pages = pages;
        this.selectedPages = selectedPages;
        this.previewState = previewState;
        this.entries = entries;
        this.zoomState = zoomState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a dc.z3_2, or the cast throws ClassCastException.
        dc.z3_2 box = (dc.z3_2) value;
        // The argument order differs from the field order: index and entry come after resultState,
        // and box comes last. Keep this order if fields are added or moved.
        DrawingDialogsKt.onBoxAction(actions, label, menuState, dialogState, sizes, selectionState, editState,
                textState, outputDir, scope, guard, progressState, errorState, pages, selectedPages, previewState,
                entries, zoomState, resultState, index, entry, box);
        // Always returns ud.o_2.a, whatever onBoxAction does.
        return ud.o_2.a;
    }
}
