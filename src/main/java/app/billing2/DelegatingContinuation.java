package app.billing2;

/**
 * Resume point for ReferralRewardStore.emit. owner is fixed, so resuming always calls back into
 * the same store.
 */
public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ReferralRewardStore owner;

    public DelegatingContinuation(ReferralRewardStore owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the suspend function continues its state machine.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
