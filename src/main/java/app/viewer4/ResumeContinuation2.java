/*
 * Holds the continuation state for the suspending PdfViewerSession.compressPdf. Its fields keep
 * locals across suspension points, and invokeSuspend re-enters compressPdf with this object as the
 * final argument.
 */
package app.viewer4;

import android.content.Context;

import app.document3.CompressionOptions;
import app.document3.DocumentSource;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.State state;
    public androidx.compose.runtime.MutableState firstState;
    public androidx.compose.runtime.MutableState secondState;
    public androidx.compose.runtime.MutableState thirdState;
    public Context context;
    public DocumentSource documentSource;
    public CompressionOptions options;
    public Long savedLong;
    public kotlin.jvm.functions.Function2 callback;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int intValue;
    public int index;
    public long longValue;
    public Object result;
    /**
     * Index of the resume point. invokeSuspend sets the high bit on it.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null, so compressPdf has to take its inputs
        // from this object's fields when it is resumed.
        return PdfViewerSession.compressPdf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ResumeContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
