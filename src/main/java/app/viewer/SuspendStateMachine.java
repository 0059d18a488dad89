/*
 * Suspension state for AppUtilsKt.exportDatabase; invokeSuspend stores the resume value, sets the
 * top bit of stateFlags and re-enters exportDatabase with seven nulls and itself, letting any
 * IOException propagate.
 */
package app.viewer;

import java.io.IOException;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public le.w_2 scope;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AppUtilsKt.exportDatabase(null, null, null, null, null, null, null, this);
    }

    public SuspendStateMachine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
