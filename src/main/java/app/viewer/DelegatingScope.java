package app.viewer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingScope implements we.x_2 {
    public final we.x_2 delegate;
    public final SetStateAction2 owner;

    public DelegatingScope(we.x_2 delegate, SetStateAction2 owner) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final zd.h_2 M() {
        return delegate.M();
    }

    /**
     * Bit 2 of mask selects DEFAULT start; without it the block starts UNDISPATCHED. The launch
     * runs on the delegate scope, not on this wrapper.
     */
    public static void launchUndispatched(DelegatingScope scope, Function2 block, int mask) {
        we.y_2 start = (mask & 2) != 0 ? we.y_2.DEFAULT : we.y_2.UNDISPATCHED;
        b1.q9_2 task = new b1.q9_2(block, scope, null);
        we.x_2 coroutineScope = scope.delegate;
        we.z_2.v(coroutineScope, zd.i_2.g, start, task);
    }
}
