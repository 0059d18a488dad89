/*
 * Resumption object for the suspending LoadOperation.load: invokeSuspend saves the result and
 * re-enters load with this continuation.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resumption, which tells load to reuse this object.
        label |= 0x80000000;
        return LoadOperation.load(null, this);
    }

    public LoadContinuation(Continuation completion) {
        super(completion);
    }
}
