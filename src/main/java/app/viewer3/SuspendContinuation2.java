/*
 * Continuation for ViewerViewModel.maybePost: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls maybePost again with null arguments and this object.
 */
package app.viewer3;

import app.document2.ViewerIntent;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ViewerIntent item;
    public String name;
    public Object result;
    public int label;
    public final ViewerViewModel this$0;

    public SuspendContinuation2(ViewerViewModel documentSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        kotlin.text.Regex documentSourceLog = ViewerViewModel.documentSourceLog;
        return this.this$0.maybePost(null, null, this);
    }
}
