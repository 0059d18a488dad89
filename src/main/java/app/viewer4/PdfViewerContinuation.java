/*
 * Saved frame that lets PdfViewerSliceHelpers.applyBitmapEdit pause and resume. Its public fields
 * hold that function's arguments and intermediate values, such as the bitmap, page index, size and
 * changed flag, across a suspension. label records where to continue, and result carries the value
 * the coroutine resumed with.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PdfViewerContinuation extends ContinuationImpl {
    public Function0 onComplete;
    public Function1 onResult;
    public Mutex mutex;
    public Mutex sessionMutex;
    public ae.x_2 resultRef;
    public Bitmap bitmap;
    public boolean changed;
    public int pageIndex;
    public int width;
    public int height;
    public Object result;
    public int label;
    public MutableState pendingState;
    public Mutex lock;
    public BitmapCache bitmapCache;
    public Context context;
    public SnapshotStateList strokes;
    public StrokeGroups strokeGroups;
    public SnapshotStateList undoStack;
    public SnapshotStateList redoStack;
    public MutableState rectState;
    public MutableState selectionState;
    public androidx.compose.runtime.State derivedState;
    public MutableState imageState;
    public MutableState errorState;
    public MutableState busyState;
    public MutableState pageState;
    public MutableState dirtyState;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label to mark this call as a
        // resumption. It then re-enters applyBitmapEdit with only this object; the other arguments
        // are null or false because the values needed are held in these fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PdfViewerSliceHelpers.applyBitmapEdit(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, this);
    }

    public PdfViewerContinuation(Continuation continuation) {
        super(continuation);
    }
}
