/*
 * Forwards a box action to DrawingDialogsKt.onBoxAction. Each invoke casts its argument to dc.z3_2
 * and passes it along with the page index, page entry, action sink, label strings, output
 * directory, coroutine scope, guard and the state holders captured when the handler was built. The
 * handler keeps references to those holders, not snapshots of their values, so the shared function
 * works on the same state objects as the code that created the handler. Nothing is computed here;
 * all of the behaviour lives in onBoxAction.
 */
package app.viewer;

import java.io.File;

public final class BoxActionHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final PageEntry entry;
    public final ActionSink actions;
    public final app.strings.LocalizedStrings2 label;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sizes;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState textState;
    /**
     * Passed through unchanged; this class never reads or creates the directory itself.
     */
    public final File outputDir;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ed.wh_2 guard;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedPages;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableLongState entries;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState resultState;

    public BoxActionHandler(int index, PageEntry entry, ActionSink actions, app.strings.LocalizedStrings2 label, androidx.compose.runtime.MutableState menuState,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.snapshots.SnapshotStateMap sizes, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState textState,
            File outputDir, kotlinx.coroutines.CoroutineScope scope, ed.wh_2 guard, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.snapshots.SnapshotStateList pages,
            androidx.compose.runtime.snapshots.SnapshotStateList selectedPages, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableLongState entries, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState resultState) {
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
        dc.z3_2 box = (dc.z3_2) value;
        DrawingDialogsKt.onBoxAction(actions, label, menuState, dialogState, sizes, selectionState, editState,
                textState, outputDir, scope, guard, progressState, errorState, pages, selectedPages, previewState,
                entries, zoomState, resultState, index, entry, box);
        // The return value is fixed and ignores anything onBoxAction produced, so callers cannot
        // learn from it how the action went.
        return ud.o_2.a;
    }
}
