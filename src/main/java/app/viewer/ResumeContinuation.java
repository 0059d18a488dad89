/*
 * Holds the continuation state for the suspending DocumentUtils.saveBytesToFile, keeping its label
 * and the values it needs across a suspension.
 */
package app.viewer;

import android.content.Context;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Context context;
    public long position;
    public Object result;
    public androidx.compose.runtime.MutableState state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, following the Kotlin coroutine
        // convention, so saveBytesToFile continues from this saved state.
        this.label |= Integer.MIN_VALUE;
        return DocumentUtils.saveBytesToFile(null, null, null, null, null, 0L, null, 0, this);
    }

    public ResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
