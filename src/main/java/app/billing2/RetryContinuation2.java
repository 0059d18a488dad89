/*
 * Holds a suspended ConfigReader.emit call between resumes; invokeSuspend records the incoming
 * value in result, ORs the sign bit into label, and calls emit again passing null and itself.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {

    public int label;
    public final ConfigReader owner;
    public Object result;

    public RetryContinuation2(ConfigReader reader, Continuation completion) {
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
