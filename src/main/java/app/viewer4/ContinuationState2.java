/*
 * Keeps the locals and resume label of a suspended drawRegion call. invokeSuspend saves the
 * resumed value, sets the sign bit of label to mark a resumption, and re-enters drawRegion with
 * this object as its continuation.
 */
package app.viewer4;

/** Suspension state for {@link ActionUtils#drawRegion}. */
public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public Object result;
    public int label;

    public ContinuationState2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.drawRegion(null, null, null, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, this);
    }
}
