/*
 * Continuation for VideoMerger.load: invokeSuspend stores the resumed result and re-enters load
 * with this object.
 */
package app.viewer4;

import android.content.Context;
import app.document3.DocumentRepository;
import java.io.File;

public final class LoadContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context appContext;
    public File file;
    public int label;
    public ae.x_2 onComplete;
    public ae.x_2 onError;
    public DocumentRepository repository;
    public Object result;

    public LoadContinuation3(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, the usual Kotlin
        // suspend state-machine flag.
        this.label |= Integer.MIN_VALUE;
        return VideoMerger.load(null, null, null, null, null, null, null, null, null, null, this);
    }
}
