package app.billing2;

/**
 * Resume point for ReferralRewardStore.emit. owner is fixed, so resuming always calls back into
 * the same store.
 */
public final class DelegatingContinuation extends rd.c_2 {
    public Object result;
    public int label;
    public final ReferralRewardStore owner;

    public DelegatingContinuation(ReferralRewardStore owner, rd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the suspend function continues its state machine.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
