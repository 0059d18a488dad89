/*
 * Builds a Snapshot for the LongBitSet it is invoked with, giving it the next id from the shared
 * counter and the stored read and write observers.
 */
package app.cache3;

import kotlin.jvm.functions.Function1;

public final class SnapshotObserverFactory implements Function1 {
    public final Function1 readObserver;
    public final Function1 writeObserver;

    public SnapshotObserverFactory(Function1 observer, Function1 onCommit) {
        this.readObserver = observer;
        this.writeObserver = onCommit;
    }

    @Override
    public final Object invoke(Object p1) {
        LongBitSet invalidSnapshots = (LongBitSet) p1;
        long snapshotId;
        synchronized (AboutContentKt.c) {
            // Reading and bumping under AboutContentKt.c gives each call its own id: a counter of
            // 7 yields id 7 and leaves 8.
            snapshotId = AboutContentKt.e;
            AboutContentKt.e = snapshotId + 1;
        }
        Function1 observer = readObserver;
        Function1 onCommit = writeObserver;
        return new Snapshot(snapshotId, invalidSnapshots, observer, onCommit);
    }
}
