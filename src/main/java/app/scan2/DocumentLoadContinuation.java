/*
 * Holds the values that BatchSessionViewModel.reviewPending keeps across a suspension. On resume,
 * invokeSuspend stores the result, sets the top bit of label and calls reviewPending again,
 * passing this object.
 */
package app.scan2;

import java.io.InputStream;

public final class DocumentLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final BatchSessionViewModel this$0;
    public BatchResultRow L$0;
    public InputStream L$1;
    public int I$0;
    public int I$1;
    public Object result;

    public DocumentLoadContinuation(BatchSessionViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        this.result = result;
        // The top bit is set on top of the existing label value rather than replacing it.
        label |= Integer.MIN_VALUE;
        object = BatchSessionViewModel.reviewPending(this$0, this);
        return object;
    }
}
