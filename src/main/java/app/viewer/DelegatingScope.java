/*
 * Wraps another coroutine scope, reusing its context, and offers a helper that launches a block
 * inside that wrapped scope.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingScope implements kotlinx.coroutines.CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope delegate;
    public final SetStateAction2 owner;

    public DelegatingScope(kotlinx.coroutines.CoroutineScope delegate, SetStateAction2 owner) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    /**
     * The bit with value 2 in mask selects DEFAULT start and a clear bit selects UNDISPATCHED, so
     * mask 2 gives DEFAULT and mask 0 gives UNDISPATCHED. The launch adds an empty extra context.
     */
    public static void launchUndispatched(DelegatingScope scope, Function2 block, int mask) {
        kotlinx.coroutines.CoroutineStart start = (mask & 2) != 0 ? we.y_2.DEFAULT : we.y_2.UNDISPATCHED;
        b1.q9_2 task = new b1.q9_2(block, scope, null);
        kotlinx.coroutines.CoroutineScope coroutineScope = scope.delegate;
        we.z_2.v(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, task);
    }
}
