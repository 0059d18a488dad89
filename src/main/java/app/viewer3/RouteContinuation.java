/*
 * Resumption state for ViewerStateCollector.cancelAndReset. On resume it keeps the result in
 * value, sets the top bit of flags and calls cancelAndReset(false, this) again.
 */
package app.viewer3;

public final class RouteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CollectorState state;

    public Object value;

    public int flags;

    public final ViewerStateCollector this$0;

    public RouteContinuation(ViewerStateCollector phase3Coordinator, kotlin.coroutines.Continuation continuation) {

        super(continuation);

        this.this$0 = phase3Coordinator;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.value = obj;

        this.flags |= Integer.MIN_VALUE;

        return this.this$0.cancelAndReset(false, this);

    }

}
