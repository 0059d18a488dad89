package app.billing2;

/**
 * Carries the state of EffectHandler.execute between suspensions. result holds the value the last
 * suspension resumed with.
 */
public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public r4.g_2 repository;
    public a2.i_2 provider;
    public ae.x_2 target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the suspend function continues its state machine.
        label |= 0x80000000;
        return EffectHandler.execute(null, null, this);
    }

    public RetryContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
