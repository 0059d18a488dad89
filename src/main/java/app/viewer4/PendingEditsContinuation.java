/*
 * Continuation state for the suspend function BitmapUtilsKt.processPendingEdits. Its public fields
 * hold that function's values across suspension points, result holds the value it resumes with,
 * and stage records where to continue. When the awaited work completes, invokeSuspend stores the
 * result, marks the stage as resumed and calls back into processPendingEdits with this object as
 * the last argument.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class PendingEditsContinuation extends ContinuationImpl {
    public MutableState selectionState;
    public MutableState cropState;
    public MutableState adjustmentsState;
    public MutableState filterState;
    public MutableState markupState;
    public MutableState connectorState;
    public MutableState labelState;
    public MutableState qualityState;
    public MutableState photoEditsState;
    public MutableFloatState zoomMotion;
    public MutableState pendingState;
    public MutableState dialogState;
    public MutableState resultState;
    public MutableIntState pageLimit;
    public MutableFloatState scrollMotion;
    public MutableState busyState;
    public MutableState errorState;
    public MutableState progressState;
    public Mutex onChange;
    public int savedIndex;
    public int savedCount;
    /** Value the suspended call resumes with. */
    public Object result;
    /** Suspension label; the sign bit marks a resumed call. */
    public int stage;
    public SnapshotStateList pages;
    public SnapshotStateList strokes;
    public SnapshotStateList layers;
    public StrokeGroups host;
    public MutableState visibleState;
    public MutableState enabledState;
    public Mutex onCommit;
    public MutableState sourceState;
    public Mutex onCancel;
    public BitmapRefCounter gestures;
    public Context context;
    public SnapshotStateList history;
    public SnapshotStateList redoHistory;
    public MutableState uriState;
    public State motion;
    public MutableState exportState;

    /**
     * The completion is handed to ContinuationImpl, which resumes it once processPendingEdits
     * finishes.
     */
    public PendingEditsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume while the low bits keep the label; for
        // example, stage 2 becomes -2147483646.
        this.stage |= Integer.MIN_VALUE;
        // Every other argument is null or 0 because the resumed call works from the values saved
        // in this object's fields, which must be set before each suspension.
        return BitmapUtilsKt.processPendingEdits(null, null, null, null, null, null, null, 0, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
