/*
 * Stores the state of a suspended call so it can resume where it stopped: an index, four float
 * edges, the last result and a step label. On resumption, invokeSuspend re-enters
 * DocumentUtils.buildPageResult and passes this object as the continuation.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public int index;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public Object result;
    public int label;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks the call as a resumption of this continuation rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DocumentUtils.buildPageResult(null, null, null, null, null, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, this);
    }
}
