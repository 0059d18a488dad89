/*
 * Keeps ConfigReader.invoke's label and result across a suspension. invokeSuspend records the
 * resumed value, sets the top bit of label and then calls invoke again with null and itself.
 */
package database;

import app.billing2.ConfigReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateTen extends ContinuationImpl {
    public final ConfigReader this$0;
    public int label;
    public Object result;

    public ResumeStateTen(ConfigReader configReader, Continuation continuation) {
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
