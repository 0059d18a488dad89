package app.viewer4;

import android.content.Context;
import app.document3.MutexBlockRunner;
import java.io.File;
import java.util.ArrayList;

/**
 * Captures every state holder fillValues needs, so the callback later takes only the chosen color.
 */
public final class ColorSelectCallback implements kotlin.jvm.functions.Function1 {
    public final ViewerSnapshot store;
    public final int index;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final f1.h1_2 titleState;
    public final Context context;
    public final f1.h1_2 subtitleState;
    public final f1.h1_2 iconState;
    public final File cacheDir;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutexBlockRunner theme;
    public final f1.h1_2 dialogState;
    public final f1.h1_2 visibleState;
    public final f1.h1_2 loadingState;
    public final f1.h1_2 errorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectionState;
    public final f1.h1_2 alphaState;
    public final androidx.compose.runtime.MutableLongState sizeState;
    public final f1.h1_2 flagState;

    public ColorSelectCallback(int index, Context context, f1.h1_2 titleState, f1.h1_2 subtitleState, f1.h1_2 iconState, f1.h1_2 dialogState, f1.h1_2 visibleState, f1.h1_2 loadingState, f1.h1_2 errorState, f1.h1_2 alphaState, f1.h1_2 flagState, androidx.compose.runtime.MutableLongState sizeState, File cacheDir, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateList pendingState, androidx.compose.runtime.snapshots.SnapshotStateList selectionState, androidx.compose.runtime.snapshots.SnapshotStateMap listState, ViewerSnapshot store, MutexBlockRunner theme) {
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
        // The cast accepts only a String or null; any other value throws ClassCastException.
        String color = (String) value;
        ae.l_2.g(color, "color");
        // The part is looked up in store.items at call time, not at construction, so later changes
        // to the list are seen.
        ArrayList items = this.store.items;
        DocumentPart part = (DocumentPart) ld.o_2.c1(this.index, items);
        if (part != null) {
            // Only MultiLambda(24, part, color) carries this selection; all other arguments are
            // the constructor's values, plus a fixed null.
            DocumentViewerKt.fillValues(this.listState, this.titleState, this.context, this.subtitleState, this.iconState, this.cacheDir, this.scope, this.theme, this.dialogState, this.visibleState, this.loadingState, this.errorState, this.pendingState, this.selectionState, this.alphaState, this.sizeState, this.flagState, null, new MultiLambda(24, part, color));
        }
        return kd.o_2.a;
    }
}
