/*
 * Reacts to a chosen Picture by trying to apply an edit through PictureView.applyEdit, using the
 * captured list, context, file, scope, mutex runner and state holders. Only when that call returns
 * true does it record the part path as the active path, clear the editing state and select the
 * picture by page and index. On false, none of those three states is touched here. The picture
 * itself is not passed to applyEdit, and its index is used only after success.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import app.lang.Unit;
import pptx.Picture;

import java.io.File;

public final class PictureResultHandler implements Function1 {
    public final DocumentPart part;
    public final int pageIndex;
    public final SnapshotStateList items;
    public final Context context;
    public final MutableState editingState;
    public final MutableState previewState;
    public final MutableState cropState;
    public final File file;
    public final CoroutineScope scope;
    public final MutexBlockRunner mutexRunner;
    public final MutableState rotationState;
    public final MutableState selectedPictureState;
    public final MutableState busyState;
    public final MutableState errorState;
    public final SnapshotStateMap pendingEdits;
    public final SnapshotStateMap appliedEdits;
    public final MutableState dirtyState;
    public final MutableLongState sizeSource;
    public final MutableState messageState;
    public final MutableState activePathState;

    /**
     * The two maps arrive as pendingEdits and pendingEdits2 and are stored as pendingEdits and
     * appliedEdits in that order, so swapping them at a call site would swap which map fills which
     * applyEdit argument.
     */
    public PictureResultHandler(DocumentPart documentPart, int i, SnapshotStateList itemList, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, File file, CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, SnapshotStateMap pendingEdits, SnapshotStateMap pendingEdits2, MutableState mutableState8, MutableLongState cacheSizeSource, MutableState mutableState9, MutableState mutableState10) {
        this.part = documentPart;
        this.pageIndex = i;
        this.items = itemList;
        this.context = context;
        this.editingState = mutableState;
        this.previewState = mutableState2;
        this.cropState = mutableState3;
        this.file = file;
        this.scope = coroutineScope;
        this.mutexRunner = mutexBlockRunner;
        this.rotationState = mutableState4;
        this.selectedPictureState = mutableState5;
        this.busyState = mutableState6;
        this.errorState = mutableState7;
        this.pendingEdits = pendingEdits;
        this.appliedEdits = pendingEdits2;
        this.dirtyState = mutableState8;
        this.sizeSource = cacheSizeSource;
        this.messageState = mutableState9;
        this.activePathState = mutableState10;
    }

    @Override
    public final Object invoke(Object obj) {
        Picture picture = (Picture) obj;
        // The fields part, pageIndex and activePathState are not passed in, and the trailing null
        // and constant are the same on every call.
        if (PictureView.applyEdit(this.items, this.context, this.editingState, this.previewState, this.cropState, this.file, this.scope, this.mutexRunner, this.rotationState, this.selectedPictureState, this.busyState, this.errorState, this.pendingEdits, this.appliedEdits, this.dirtyState, this.sizeSource, this.messageState, null, 393216)) {
            String path = this.part.partPath;
            this.activePathState.setValue(path);
            // Editing state is nulled only after a successful apply, so a failed apply leaves the
            // current editing value in place.
            this.editingState.setValue(null);
            // The selection pairs the boxed page index with the picture's own index, so page 2 and
            // picture index 5 give Pair(2, 5). This replaces whatever applyEdit may have left in
            // selectedPictureState.
            kotlin.Pair pair2 = new kotlin.Pair(Integer.valueOf(this.pageIndex), picture.index);
            this.selectedPictureState.setValue(pair2);
        }
        return Unit.INSTANCE;
    }
}
