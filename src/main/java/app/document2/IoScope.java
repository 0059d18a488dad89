/*
 * Holds one shared MutableStateFlow, seeded from a value held elsewhere, and exposes it read-only
 * as a StateFlow through getScope.
 */
package app.document2;

public final class IoScope {
    public static final IoScope instance = new IoScope();
    public static final kotlinx.coroutines.flow.MutableStateFlow ioDispatcher = ze.h_2.b(vd.w_2.g);
    public static final kotlinx.coroutines.flow.StateFlow scope = kotlinx.coroutines.flow.FlowKt.asStateFlow(IoScope.ioDispatcher);

    public static kotlinx.coroutines.flow.StateFlow getScope() {
        return IoScope.scope;
    }
}
