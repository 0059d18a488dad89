/*
 * Suspension frame holding a PreferenceFlowMapper; a resume saves the delivered value and calls
 * holder.j again with null and this same frame.
 */
package app.data;

public final class HolderContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFlowMapper holder;
    public Object result;
    public int state;

    public HolderContinuation2(PreferenceFlowMapper holder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit preserves the lower bits.
        state |= Integer.MIN_VALUE;
        return holder.j(null, this);
    }
}
