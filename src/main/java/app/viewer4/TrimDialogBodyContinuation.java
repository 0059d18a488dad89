/*
 * Holds the suspended locals of a DimenUtils.processSegments call. On resume it stores the result,
 * sets the top bit of resumeFlags, and calls processSegments again with null and zero arguments
 * and this object last.
 */
package app.viewer4;

import java.util.List;

public final class TrimDialogBodyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List segments;
    public List keptSegments;
    public SlideSessionSnapshot config;
    public int index;
    public Object result;
    public int resumeFlags;
    public long position;

    public TrimDialogBodyContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return DimenUtils.processSegments(null, null, 0, 0L, null, this);
    }
}
