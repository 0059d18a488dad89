/*
 * Carries the state of PageTextSearch.isAvailable across suspensions; invokeSuspend stores the
 * resumed value in input, sets the top bit of stateBits and re-enters isAvailable with this same
 * continuation.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public ff.c_2 lock;
    public Object input;
    public int stateBits;
    public final PageTextSearch owner;

    public OwnerContinuation2(PageTextSearch pageTextSearch, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pageTextSearch;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        this.stateBits |= 0x80000000;
        return this.owner.isAvailable(this);
    }
}
