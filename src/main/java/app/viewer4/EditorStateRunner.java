/*
 * Captures everything a deferred page update needs and, when invoked, hands it to
 * DocumentViewerKt.applyPageUpdate together with one ExportSection picked from the mode integer.
 * The object holds references to the caller's Compose state holders, snapshot collections,
 * context, cache directory, coroutine scope and settings rather than copies. Whatever
 * applyPageUpdate writes into them is therefore seen by every other reader of the same holders.
 * All four branches pass the same twenty captured values in the same order, and only the final
 * section argument differs, which lets one class back four separate section actions.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

public final class EditorStateRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the section: 0 gives Layout, 1 gives Tables, 2 gives Link, and any other value,
     * negative ones included, gives Notes. This order is not the enum's declaration order, where
     * Notes comes before Link, so mode values cannot be derived from ordinal().
     */
    public final int mode;
    public final ViewerSnapshot host;
    public final int pageIndex;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap provider;
    public final Context context;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final File cacheDir;
    public final kotlinx.coroutines.CoroutineScope repository;
    public final wc.fg_2 settings;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList outline;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scrollTarget;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableLongState listState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;

    /**
     * mode is the last parameter but is only stored; the order in which the final fields are
     * assigned has no effect because none of them is read here.
     */
    public EditorStateRunner(ViewerSnapshot host, int pageIndex, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.snapshots.SnapshotStateMap provider, Context context, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState expandedState, File cacheDir, kotlinx.coroutines.CoroutineScope repository, wc.fg_2 settings, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.snapshots.SnapshotStateList outline, androidx.compose.runtime.snapshots.SnapshotStateList scrollTarget, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState listState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, int mode) {
        this.mode = mode;
        this.host = host;
        this.pageIndex = pageIndex;
        this.titleState = titleState;
        this.provider = provider;
        this.context = context;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.cacheDir = cacheDir;
        this.repository = repository;
        this.settings = settings;
        this.scrollState = scrollState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.outline = outline;
        this.scrollTarget = scrollTarget;
        this.dialogState = dialogState;
        this.listState = listState;
        this.undoState = undoState;
        this.redoState = redoState;
    }

    @Override
    public final Object invoke() {
        // Example: a runner built with mode 3 falls to the default branch and updates with
        // ExportSection.Notes, while mode 2 updates with Link.
        switch (this.mode) {
            case 0:
                // Argument order must match applyPageUpdate's parameter list; many neighbouring
                // arguments share the MutableState type, so swapping two of them would still
                // compile but would write into the wrong holder.
                DocumentViewerKt.applyPageUpdate(this.host, this.pageIndex, this.titleState, this.provider, this.context, this.selectedState, this.expandedState, this.cacheDir, this.repository, this.settings, this.scrollState, this.searchState, this.filterState, this.sortState, this.outline, this.scrollTarget, this.dialogState, this.listState, this.undoState, this.redoState, ExportSection.Layout);
                return kd.o_2.a;
            case 1:
                DocumentViewerKt.applyPageUpdate(this.host, this.pageIndex, this.titleState, this.provider, this.context, this.selectedState, this.expandedState, this.cacheDir, this.repository, this.settings, this.scrollState, this.searchState, this.filterState, this.sortState, this.outline, this.scrollTarget, this.dialogState, this.listState, this.undoState, this.redoState, ExportSection.Tables);
                return kd.o_2.a;
            case 2:
                DocumentViewerKt.applyPageUpdate(this.host, this.pageIndex, this.titleState, this.provider, this.context, this.selectedState, this.expandedState, this.cacheDir, this.repository, this.settings, this.scrollState, this.searchState, this.filterState, this.sortState, this.outline, this.scrollTarget, this.dialogState, this.listState, this.undoState, this.redoState, ExportSection.Link);
                return kd.o_2.a;
            // Out-of-range modes never throw; they are treated as Notes.
            default:
                DocumentViewerKt.applyPageUpdate(this.host, this.pageIndex, this.titleState, this.provider, this.context, this.selectedState, this.expandedState, this.cacheDir, this.repository, this.settings, this.scrollState, this.searchState, this.filterState, this.sortState, this.outline, this.scrollTarget, this.dialogState, this.listState, this.undoState, this.redoState, ExportSection.Notes);
                return kd.o_2.a;
        }
    }
}
