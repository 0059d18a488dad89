/*
 * Resumes a suspended PreferenceFlowMapper.emit call. invokeSuspend stores the value it was
 * resumed with and flags the call as a resumption. It then re-enters emit, passing this
 * continuation, so emit continues with the saved result and flags.
 */
package app.viewer3;

import app.data.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DbInvokeContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper database;
    public Object result;
    public int suspendFlags;

    public DbInvokeContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.database = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.database.emit(null, this);
    }
}
