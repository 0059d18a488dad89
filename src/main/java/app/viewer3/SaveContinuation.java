/*
 * Continuation for ViewerModel.saveStream that keeps owner, pending, key and input. invokeSuspend
 * records the result in input, sets the sign bit of flags and calls saveStream again with owner,
 * nulls and itself.
 */
package app.viewer3;

import app.document3.StreamResult;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ViewerModel owner;
    public StreamResult pending;
    public String key;
    public Object input;
    public int flags;

    public SaveContinuation(ViewerModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // sign bit marks a resumed call
        flags |= 0x80000000;
        return ViewerModel.saveStream(owner, null, null, null, this);
    }
}
