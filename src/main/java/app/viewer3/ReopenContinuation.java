/*
 * Coroutine state object for the owner's suspending collect. On resume it stores the result, sets
 * the sign bit of label to mark a resumed call, and re-enters collect with a null first argument.
 */
package app.viewer3;

import app.data.PreferenceFlowMapper;

public final class ReopenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper owner;

    public ReopenContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
