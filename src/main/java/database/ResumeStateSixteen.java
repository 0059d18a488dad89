/*
 * Label and result for a suspended ConfigReader.invoke call. Each resume saves the incoming value,
 * sets label's sign bit and re-enters invoke, handing over null and this continuation object.
 */
package database;

import app.billing2.ConfigReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateSixteen extends ContinuationImpl {
    public final ConfigReader this$0;
    public int label;
    public Object result;

    public ResumeStateSixteen(ConfigReader configReader, Continuation continuation) {
        super(continuation);
        this.this$0 = configReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
