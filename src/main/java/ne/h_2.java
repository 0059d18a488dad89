package ne;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Flow helpers under the name the code uses; each hands on to kotlinx.coroutines.flow. */
public class h_2 {

    protected h_2() {
    }

    /**
     * MutableSharedFlow(extraBufferCapacity = ...) in the shape of its defaults call: replay is 0, and mask bit 4 leaves
     * onBufferOverflow at BufferOverflow.SUSPEND (the one caller passes mask 5).
     */
    public static MutableSharedFlow a(int extraBufferCapacity, int mask, Object onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity,
                (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : (BufferOverflow) onBufferOverflow);
    }

    /** MutableStateFlow(value). */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** stateIn(scope, started, initialValue). */
    public static StateFlow q(Object flow, Object scope, Object started, Object initialValue) {
        return FlowKt.stateIn((Flow) flow, (CoroutineScope) scope, (SharingStarted) started, initialValue);
    }

    /** buffer(capacity). */
    public static Flow f(Object flow, int capacity) {
        return FlowKt.buffer((Flow) flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
