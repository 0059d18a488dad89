/*
 * Resumption record for ActionId's suspending call b: on resume it keeps the result, sets the sign
 * bit of label, and calls owner.b again with null and itself.
 */
package database;

public final class ProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ActionId owner;
    public Object result;
    public int label;

    public ProviderContinuation(final ActionId owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
