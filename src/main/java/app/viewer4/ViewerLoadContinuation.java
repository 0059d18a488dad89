/*
 * Continuation for FileViewerKt.processDocumentSuspend. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label (so label 2 becomes 0x80000002, a negative int), and calls
 * the function again with four null arguments and itself. The resumed call therefore has only this
 * object's fields to work from.
 */
package app.viewer4;

import android.content.Context;

import app.opener.DocumentSource;
import kd.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewerLoadContinuation extends ContinuationImpl {
    public Context context;
    public ViewerSession session;
    public DocumentSource source;
    public ae.x_2 ref;
    public Throwable error;
    public kotlin.Unit unit;
    public int index;
    public Object result;
    public int label;

    public ViewerLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileViewerKt.processDocumentSuspend(null, null, null, null, this);
    }
}
