/*
 * A Snapshot subclass that never commits, aborts or applies: commit and abort always end in an
 * exception, and apply throws IllegalStateException. Child snapshots come from AboutContentKt.e,
 * which receives a PlyProperty wrapping a factory that captures the given observers, while dispose
 * and advanceGlobal hand off to AboutContentKt.
 */
package app.cache3;

import app.compose.runtime.CancelAction;
import app.dispatch2.PlyProperty;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final Snapshot withObservers(Function1 readObserver, Function1 writeObserver) {
        SnapshotObserverFactory lambda = new SnapshotObserverFactory(readObserver, writeObserver);
        // The cast assumes AboutContentKt.e returns the Snapshot that the wrapped factory builds.
        return (Snapshot) AboutContentKt.e(new PlyProperty(1, lambda));
    }

    @Override
    public final void dispose() {
        synchronized (AboutContentKt.c) {
            o();
        }
    }

    @Override
    public final void commit() {
        LockHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void abort() {
        LockHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void advanceGlobal() {
        AboutContentKt.a();
    }

    @Override
    public final SnapshotApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final CabIo takeMutableSnapshot(Function1 readObserver) {
        CancelAction lambda = new CancelAction(1, readObserver);
        return (ColorSpec) AboutContentKt.e(new PlyProperty(1, lambda));
    }

    public GlobalSnapshot(long id, LongBitSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
