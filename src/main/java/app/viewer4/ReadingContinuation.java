/*
 * Continuation frame for DocumentViewerKt.awaitValidList that also keeps a StampRevision and a
 * BackgroundTask across suspension. On resume it stores the result, sets the sign bit of flags,
 * and re-enters that method with itself.
 */
package app.viewer4;

import postscript.BackgroundTask;

public final class ReadingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public StampRevision owner;
    public BackgroundTask document;
    public Object result;

    public ReadingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return DocumentViewerKt.awaitValidList(null, null, null, null, this);
    }
}
