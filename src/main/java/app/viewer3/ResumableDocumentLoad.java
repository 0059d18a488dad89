/*
 * Continuation state for a suspended FlowTransform run: each resume stores the incoming result and
 * calls the transform again, passing this object.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import database.FlowTransform;

public final class ResumableDocumentLoad extends ContinuationImpl {
    public Object result;
    /**
     * State that source.run reads back; invokeSuspend sets its high bit before calling it.
     */
    public int label;
    public final FlowTransform source;

    public ResumableDocumentLoad(FlowTransform transform, Continuation completion) {
        super(completion);
        source = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspended call.
        label |= 0x80000000;
        // Passing this hands source.run the stored result and label so it can continue.
        return source.run(null, this);
    }
}
