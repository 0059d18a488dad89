/*
 * Carries the suspended state of BookReaderKt.decodeThumbnail: its fields keep the context,
 * timestamp and counters across suspension points, and label records where execution resumes.
 */
package app.viewer4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class LaunchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Context context;
    public long timestamp;
    public int index;
    public int count;
    public int label;

    public LaunchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks the call as a resumption, so decodeThumbnail
        // continues from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return BookReaderKt.decodeThumbnail(null, null, null, null, null, 0, 0, 0L, this);
    }
}
