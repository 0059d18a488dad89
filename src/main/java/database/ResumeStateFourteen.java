/*
 * Stores label and result while a ConfigReader.invoke call is suspended. On resume it keeps the
 * value, sets label's highest bit and calls invoke again, passing null and this continuation.
 */
package database;

import app.billing2.ConfigReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateFourteen extends ContinuationImpl {
    public final ConfigReader this$0;
    public int label;
    public Object result;

    public ResumeStateFourteen(ConfigReader configReader, Continuation continuation) {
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
