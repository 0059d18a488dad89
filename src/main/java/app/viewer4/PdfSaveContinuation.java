/*
 * Continuation object tied to ActionUtils.loadFontNames. invokeSuspend records the outcome and
 * calls that method again with this instance as its continuation.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document3.DocumentSource;
import java.util.IdentityHashMap;
import kotlinx.coroutines.sync.Mutex;

public final class PdfSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The public mutable fields are not assigned in this class; only result and label are written
     * here, by invokeSuspend.
     */
    public Object result;
    public int label;
    public SnapshotStateList snapshots;
    public PdfSnapshotHistory history;
    public MutableIntState revisionState;
    public IdentityHashMap identityMap;
    public Context context;
    public DocumentSource replayBase;
    public androidx.compose.runtime.MutableState pendingState;
    public PdfEditEntry editEntry;
    public androidx.compose.runtime.MutableState documentState;
    public androidx.compose.runtime.MutableState pageState;
    public PdfEditResult editResult;
    public androidx.compose.runtime.MutableState editState;
    public androidx.compose.runtime.MutableState settingsState;
    public Mutex mutex;
    public boolean modified;
    public int step;

    public PdfSaveContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit is ORed into label while its lower bits are kept. result and label are both
        // stored before the call, so loadFontNames can read them from this object; every other
        // argument is null.
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.loadFontNames(null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
