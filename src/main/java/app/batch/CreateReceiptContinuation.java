/*
 * Holds the suspended state of StateCollector.run, which receives this object as its continuation
 * and runs again from it on resumption.
 */
package app.batch;

public final class CreateReceiptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector owner;

    public CreateReceiptContinuation(StateCollector stateCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this as a resumed call, so run can tell it apart
        // from a fresh call and continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
