/*
 * Holds one process-wide state flow that starts as an empty map; dispatcher is the writable side
 * and scope a read-only view of it.
 */
package app.document3;

import app.flow.EventBus;
import app.flow.FlowKt;
import app.flow.ReadOnlyFlow;
import app.kotlin.collections.EmptyMap;

public final class SharedScope {
    public static final SharedScope instance = new SharedScope();
    public static final EventBus dispatcher;
    public static final ReadOnlyFlow scope;

    static {
        EventBus eventBusB = FlowKt.mutableStateFlow(EmptyMap.INSTANCE);
        dispatcher = eventBusB;
        // Both fields wrap the same EventBus, so a value set through dispatcher is what readers of
        // scope see.
        scope = new ReadOnlyFlow(eventBusB);
    }

    public static ReadOnlyFlow getScope() {
        return scope;
    }
}
