/*
 * Holds the label and result of a suspended ConfigReader.invoke. On resume it saves the incoming
 * value, sets label's sign bit, then calls invoke again passing null and this object.
 */
package database;

import app.billing2.ConfigReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateThree extends ContinuationImpl {
    public final ConfigReader this$0;
    public int label;
    public Object result;

    public ResumeStateThree(ConfigReader configReader, Continuation continuation) {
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
