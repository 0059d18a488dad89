/*
 * Continuation frame for a suspending PdfViewer call: invokeSuspend stores the resumed value, sets
 * the sign bit of resultFlags, and re-enters PdfViewer with null and zero arguments plus this
 * frame.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GridSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public int resultFlags;
    public Function1 onEvent;

    @Override
    public final Object invokeSuspend(final Object o) {
        result = o;
        resultFlags |= Integer.MIN_VALUE;
        return PdfViewerKt.PdfViewer(null, null, null, 0, null, this);
    }

    public GridSuspendContinuation(final Continuation completion) {
        super(completion);
    }
}
