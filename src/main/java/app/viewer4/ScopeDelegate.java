/*
 * CoroutineScope wrapper that reports its delegate's context as its own and launches blocks on
 * that delegate. Each block is wrapped in a SuspendBlock built with this wrapper.
 */
package app.viewer4;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import continuations.EmptyContext;

public final class ScopeDelegate implements CoroutineScope {
    public final CoroutineScope delegate;
    public final StateUpdater3 owner;

    public ScopeDelegate(CoroutineScope coroutineScope, StateUpdater3 stateUpdater3) {
        // A null delegate throws at once, so getCoroutineContext and launches can use it without a
        // null check.
        Intrinsics.checkNotNullParameter(coroutineScope, "delegate");
        this.delegate = coroutineScope;
        this.owner = stateUpdater3;
    }

    /**
     * With the mask bit of value 2 set (i = 2), the block starts with CoroutineStart.DEFAULT. With
     * that bit clear (i = 0), it starts UNDISPATCHED and runs in the caller's thread until its
     * first suspension.
     */
    public static void launchDelegate$default(ScopeDelegate scopeDelegate, Function2 twoArgFunction, int i) {
        // Bit 2 of the mask selects the default start mode
        CoroutineStart coroutineStart = (i & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        // If the receiver is null, getClass() throws NullPointerException before any coroutine is
        // launched.
        scopeDelegate.getClass();
        // The SuspendBlock gets the block, this wrapper and null as its last argument, and it is
        // launched on the delegate scope.
        BuildersKt.launch(scopeDelegate.delegate, EmptyContext.instance, coroutineStart, new SuspendBlock(twoArgFunction, scopeDelegate, null));
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }
}
