/*
 * Suspension state for ConfigReader.emit: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and re-enters emit with a null value and this continuation.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {

    public int label;
    public final ConfigReader owner;
    public Object result;

    public FlowContinuation2(ConfigReader reader, Continuation completion) {
        super(completion);
        owner = reader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
