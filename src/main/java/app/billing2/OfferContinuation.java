/*
 * Holds the suspended state of ConfigReader.invoke. On resume it stores the value in result, sets
 * label's sign bit to mark re-entry, and calls invoke with a null first argument and this frame.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConfigReader owner;

    public OfferContinuation(ConfigReader configReader, Continuation continuation) {
        super(continuation);
        this.owner = configReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
