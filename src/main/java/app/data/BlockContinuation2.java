package app.data;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Records result and sets the sign bit of state, keeping its low bits, before calling function.emit
 * again.
 */
public final class BlockContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector function;
    public Object result;
    public int state;

    public BlockContinuation2(FlowCollector function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return function.emit(null, this);
    }
}
