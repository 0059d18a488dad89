/*
 * Keeps the resumed result and step for ConfigReader's suspending call; on resume it stores the
 * result, sets the top bit of label to mark a resumption, and calls owner.invoke again with
 * itself.
 */
package app.billing2;

/**
 * Continuation of the suspending call on {@link ConfigReader}.
 */
public final class BillingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigReader owner;

    public BillingContinuation(ConfigReader reader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
