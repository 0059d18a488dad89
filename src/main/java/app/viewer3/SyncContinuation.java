/*
 * Holds values for ViewerViewModel.runSync between calls. invokeSuspend stores the incoming result
 * and sets the sign bit of label. It then calls runSync again with null and false arguments and
 * this object as the final argument.
 */
package app.viewer3;

import java.io.File;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DocumentItem L$0;
    public String L$1;
    public File L$2;
    public kotlin.jvm.functions.Function1 L$3;
    public kotlinx.coroutines.sync.Mutex L$4;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public int I$0;
    public Object result;
    public int label;
    public final ViewerViewModel this$0;

    public SyncContinuation(ViewerViewModel documentSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        kotlin.text.Regex companion = ViewerViewModel.Companion;
        return this.this$0.runSync(null, null, null, false, null, false, false, this);
    }
}
