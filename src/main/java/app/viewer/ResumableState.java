/*
 * Carries the suspended state of PageTextSearch.hasNonBlankText between resumptions; on resume it
 * stores the result, sets the top bit of flags, and calls hasNonBlankText again with itself.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import strings.Mutex2;

public final class ResumableState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Mutex2 pending;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final PageTextSearch stateMachine;

    public ResumableState(PageTextSearch search, Continuation completion) {
        super(completion);
        this.stateMachine = search;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.hasNonBlankText(this);
    }
}
