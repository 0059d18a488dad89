/*
 * Continuation for DocumentViewerKt.resolveSelectedSlide: on resume it stores the resumed value in
 * result, sets the top bit of stateFlags and calls resolveSelectedSlide again with null arguments
 * and this continuation.
 */
package app.viewer4;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState resultState;
    public androidx.compose.runtime.MutableState errorState;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object coroutine) {
        this.result = coroutine;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.stateFlags |= 0x80000000;
        return DocumentViewerKt.resolveSelectedSlide(null, null, null, this);
    }

    public SuspendCallState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
