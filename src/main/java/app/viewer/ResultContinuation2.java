/*
 * A continuation frame for SectionRenderer.render. It keeps task and onClick across a suspension,
 * along with the resumed result and the state label.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public SuspendTask3 task;
    public PdfStampRevision onClick;
    public Object result;
    public int label;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters render with null arguments and this frame, so render restores its values from
        // the frame.
        return SectionRenderer.render(null, null, null, null, this);
    }
}
