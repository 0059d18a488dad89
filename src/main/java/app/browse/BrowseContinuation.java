/*
 * Holds the suspended state of a call to BrowseScreenKt.runCatchingSuspend; on resumption it
 * stores the incoming value, re-enters that function with itself, and passes any result that did
 * not suspend through kd.j_2.box.
 */
package app.browse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class BrowseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on top of the existing state bits, the Kotlin continuation convention
        // for marking a resumed call, before re-entering the function.
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = BrowseScreenKt.runCatchingSuspend(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return kd.j_2.box(outcome);
    }

    public BrowseContinuation(Continuation completion) {
        super(completion);
    }
}
