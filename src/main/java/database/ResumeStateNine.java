/*
 * Continuation state for ConfigReader.invoke, made of label and result. invokeSuspend saves the
 * resumed value, sets the sign bit of label, then re-enters invoke with null and itself as
 * arguments.
 */
package database;

import app.billing2.ConfigReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateNine extends ContinuationImpl {
    public final ConfigReader this$0;
    public int label;
    public Object result;

    public ResumeStateNine(ConfigReader configReader, Continuation continuation) {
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
