/*
 * Suspension frame for DocumentSession.updateBookmarks. J$0 and Z$0 keep a long and a boolean
 * across the suspension. Resuming sets the sign bit of label and re-enters updateBookmarks with
 * this frame.
 */
package app.billing2;

public final class GatedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final DocumentSession this$0;

    public GatedContinuation(DocumentSession this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateBookmarks(false, 0L, null, this);
    }
}
