package app.cache3;

import app.functions.OneArgFunction;

public final class SnapshotObserverFactory implements OneArgFunction {
    public final OneArgFunction readObserver;
    public final OneArgFunction writeObserver;

    public SnapshotObserverFactory(OneArgFunction observer, OneArgFunction onCommit) {
        this.readObserver = observer;
        this.writeObserver = onCommit;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a LongBitSet, or the cast throws.
        LongBitSet invalidSnapshots = (LongBitSet) p1;
        long snapshotId;
        // The read and increment happen under one lock, so no two snapshots built here share an
        // id.
        synchronized (AboutContentKt.c) {
            snapshotId = AboutContentKt.e;
            AboutContentKt.e = snapshotId + 1;
        }
        OneArgFunction observer = readObserver;
        OneArgFunction onCommit = writeObserver;
        return new Snapshot(snapshotId, invalidSnapshots, observer, onCommit);
    }
}
