/*
 * Coroutine body that resets an integer state to zero, with the branch chosen by mode. Mode 0
 * writes 0 directly into the MutableIntState. Any other mode passes the state to
 * EditSessionKt.setSheetIndex with 0. invoke builds a fresh copy through create and runs its body
 * at once with Unit, so each call works on a new instance that shares the same state object.
 */
package app.viewer4;

import kd.Unit;

public final class ClearCacheJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Only 0 has its own branch; every
     * other value takes the default branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableIntState cacheDir;

    public ClearCacheJob(androidx.compose.runtime.MutableIntState cacheDir, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.cacheDir = cacheDir;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (mode) {
            case 0 -> {
                ClearCacheJob job = (ClearCacheJob) this.create(scope, continuation);
                kotlin.Unit result = Unit.INSTANCE;
                // The body's return value is dropped here, and Unit is returned instead. This
                // matches what invokeSuspend returns in both branches.
                job.invokeSuspend(result);
                return result;
            }
            default -> {
                ClearCacheJob job = (ClearCacheJob) this.create(scope, continuation);
                kotlin.Unit result = Unit.INSTANCE;
                job.invokeSuspend(result);
                return result;
            }
        }
    }

    // create
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // The copy keeps the captured state and takes the completion given here. A mode of, say, 5
        // becomes 1 in the copy, which behaves the same.
        switch (this.mode) {
            case 0:
                return new ClearCacheJob(this.cacheDir, completion, 0);
            default:
                return new ClearCacheJob(this.cacheDir, completion, 1);
        }
    }

    // invoke suspend
    @Override
    public final Object invokeSuspend(Object resultArg) {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState cacheDir = this.cacheDir;
        switch (mode) {
            case 0 -> {
                w7.u_2.u0(resultArg);
                kotlinx.coroutines.sync.Mutex viewerKey = CellRangeUtils.ViewerKey;
                cacheDir.setIntValue(0);
                return unit;
            }
            default -> {
                w7.u_2.u0(resultArg);
                EditSessionKt.setSheetIndex(cacheDir, 0);
                return unit;
            }
        }
    }
}
