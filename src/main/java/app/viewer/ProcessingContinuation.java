/*
 * Suspension frame for DocumentUtils2.decodeThumbnail, keeping a Context, two ints, a long and the
 * resumed result across suspension.
 */
package app.viewer;

import android.content.Context;

public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context L$0;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int labelBits;

    public ProcessingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits, then re-enters decodeThumbnail with null and zero
        // arguments and this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return DocumentUtils2.decodeThumbnail(null, null, null, null, null, 0, 0, 0L, this);
    }
}
