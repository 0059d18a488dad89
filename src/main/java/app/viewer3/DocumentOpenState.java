/*
 * Continuation object for ViewerModel.openDocument, with fields for a SaveReceipt, a ViewerIntent
 * and a step label. invokeSuspend stores the resume value, sets the high bit of label and calls
 * openDocument again with this object.
 */
package app.viewer3;

import app.document2.ViewerIntent;

public final class DocumentOpenState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SaveReceipt document;
    public ViewerIntent fileHandle;
    public Object result;
    public int label;
    public final ViewerModel owner;

    public DocumentOpenState(ViewerModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ViewerModel.openDocument(this, null, owner, null);
    }
}
