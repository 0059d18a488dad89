/*
 * Resumes DocumentLoader.perform after a suspension: invokeSuspend records the resumed value and
 * sets the sign bit of flags, then calls perform again with nulls and this continuation.
 */
package app.layout;

import icons.IconStyle;

import kotlin.coroutines.Continuation;
import suspending.StepContinuation;
import suspending.SuspendBlock;

public final class StateMachineContinuation extends StepContinuation {
    public IconStyle resultState;
    public SuspendBlock flow;
    public Object input;
    public int flags;
    public final DocumentLoader owner;

    public StateMachineContinuation(DocumentLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.perform(null, null, this);
    }
}
