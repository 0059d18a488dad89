/*
 * Suspension frame for ConfigReader.b. On resume it stores the result, sets the sign bit of label
 * to mark a resumption, and re-enters b with itself as the continuation.
 */
package app.billing2;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigReader this$0;

    public ContinuationWrapper(ConfigReader this$0, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
