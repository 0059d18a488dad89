/*
 * Keeps the resume state of a suspended PreferenceFlowMapper.j call. When resumed, it sets the
 * sign bit of label to mark re-entry and calls j again with this continuation.
 */
package app.viewer3;

import app.data.PreferenceFlowMapper;

public final class StorageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper repository;

    public StorageContinuation(PreferenceFlowMapper repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.j(null, this);
    }
}
