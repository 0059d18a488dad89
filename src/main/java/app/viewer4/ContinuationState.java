/*
 * Continuation frame for ActionUtils.exportDatabaseWithCleanup: result and flags record each
 * resume, and flow is an ObjectRef slot for that function's state.
 */
package app.viewer4;

import app.util.ObjectRef;
import kotlin.coroutines.Continuation;
import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public Object result;
    public int flags;
    public ObjectRef flow;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the re-entered function continues
        // from its saved state.
        this.flags |= Integer.MIN_VALUE;
        Object obj2 = ActionUtils.exportDatabaseWithCleanup(null, null, null, null, null, null, null, this);
        return obj2;
    }
}
