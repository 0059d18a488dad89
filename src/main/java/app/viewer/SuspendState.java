/*
 * Keeps the suspended state of ChartDialogs.resumeEdit, two MutableStates and a list, across
 * suspension. invokeSuspend stores the resumed value, sets label's sign bit to mark a resumption,
 * and re-enters resumeEdit with this frame.
 */
package app.viewer;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState firstState;
    public androidx.compose.runtime.MutableState secondState;
    public SnapshotStateList items;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChartDialogs.resumeEdit(null, null, null, null, null, null, this);
    }

    public SuspendState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
