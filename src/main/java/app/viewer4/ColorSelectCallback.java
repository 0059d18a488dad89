/*
 * Handles a chosen color string for one document part. invoke looks up the part at the captured
 * index in the store's items and, when one is found, passes every captured Compose state, the
 * context, cache directory, coroutine scope and MutexBlockRunner to DocumentViewerKt.fillValues,
 * together with a MultiLambda built from the part and the color. The callback keeps no state of
 * its own beyond these final references, so the same state objects are shared with whoever created
 * it. When no part is found nothing is updated and kd.o_2.a is returned.
 */
package app.viewer4;

import android.content.Context;
import app.document3.MutexBlockRunner;
import java.io.File;
import java.util.ArrayList;

public final class ColorSelectCallback implements kotlin.jvm.functions.Function1 {
    public final ViewerSnapshot store;
    public final int index;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final androidx.compose.runtime.MutableState titleState;
    public final Context context;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState iconState;
    public final File cacheDir;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutexBlockRunner theme;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectionState;
    public final androidx.compose.runtime.MutableState alphaState;
    public final androidx.compose.runtime.MutableLongState sizeState;
    public final androidx.compose.runtime.MutableState flagState;

    /**
     * Constructor parameters come in a different order from the fields and from the fillValues
     * call, so a new captured state must be wired in all three places by name, not by position.
     */
    public ColorSelectCallback(int index, Context context, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState iconState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState alphaState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableLongState sizeState, File cacheDir, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateList pendingState, androidx.compose.runtime.snapshots.SnapshotStateList selectionState, androidx.compose.runtime.snapshots.SnapshotStateMap listState, ViewerSnapshot store, MutexBlockRunner theme) {
        this.store = store;
        this.index = index;
        this.listState = listState;
        this.titleState = titleState;
        this.context = context;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.cacheDir = cacheDir;
        this.scope = scope;
        this.theme = theme;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.selectionState = selectionState;
        this.alphaState = alphaState;
        this.sizeState = sizeState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object value) {
        String color = (String) value;
        ae.l_2.g(color, "color");
        ArrayList items = this.store.items;
        // The lookup result is null-checked below, so an index with no part leads to no update at
        // all.
        DocumentPart part = (DocumentPart) ld.o_2.c1(this.index, items);
        if (part != null) {
            // Argument order must match fillValues exactly; the null in the second-to-last slot
            // and the MultiLambda with tag 24 are the same on every call.
            DocumentViewerKt.fillValues(this.listState, this.titleState, this.context, this.subtitleState, this.iconState, this.cacheDir, this.scope, this.theme, this.dialogState, this.visibleState, this.loadingState, this.errorState, this.pendingState, this.selectionState, this.alphaState, this.sizeState, this.flagState, null, new MultiLambda(24, part, color));
        }
        return kd.o_2.a;
    }
}
