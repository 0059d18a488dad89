/*
 * Suspension record for PageTextSearch.readPageText: its fields carry that method's local state
 * across suspensions, and invokeSuspend re-enters the method with this object.
 */
package app.viewer;

import strings.Mutex2;

/**
 * Continuation that resumes PageTextSearch.readPageText after a suspension.
 */
public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Mutex2 flow;
    public Object result;
    public int resumeState;
    public final PageTextSearch owner;

    public StateMachineContinuation(PageTextSearch owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit marks this object as being resumed rather than freshly created when
        // readPageText receives it.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.readPageText(0, this);
    }
}
