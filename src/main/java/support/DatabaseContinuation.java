/*
 * Holds the resume state for a suspended PreferenceFlowMapper.map call: invokeSuspend stores the
 * value it resumes with and calls map again, passing itself as the continuation.
 */
package support;

import app.data.PreferenceFlowMapper;

public final class DatabaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlowMapper database;

    public DatabaseContinuation(PreferenceFlowMapper preferenceFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.database = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume; only this continuation is passed along.
        return this.database.map(null, this);
    }
}
