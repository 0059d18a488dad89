/*
 * Continuation object for ShareUtilsKt.copyAndShare, with fields for a Context, a SaveReceipt, two
 * ViewerCommandAction values and a share owner. invokeSuspend records the resume value, sets the
 * high bit of label and calls copyAndShare again with this object.
 */
package app.viewer3;

import android.content.Context;

public final class PrepareViewerState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public SaveReceipt document;
    public ViewerCommandAction first;
    public ViewerCommandAction second;
    public ViewerSavedCopyShareOwner host;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ShareUtilsKt.copyAndShare(null, null, null, null, this);
    }

    public PrepareViewerState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
