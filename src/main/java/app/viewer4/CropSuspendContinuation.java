/*
 * Continuation for ActionUtils.findTextRects. Its fields carry values across a suspension, and on
 * resumption it stores the resumed value and passes itself back into that function.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CropSuspendContinuation extends ContinuationImpl {
    public CropSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    public int pageIndex;
    public float offsetX;
    public float offsetY;
    public boolean active;
    public int labelBits;
    public Object result;

    // stores the resumed result and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Only the sign bit of labelBits is set, and the lower bits stay as they were for
        // findTextRects to read on re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return ActionUtils.findTextRects(null, null, null, null, 0, 0f, 0f, false, this);
    }
}
