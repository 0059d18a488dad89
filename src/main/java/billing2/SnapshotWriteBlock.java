package billing2;

/**
 * Edit block for the preferences store that records subscription state and, if given, the clock
 * snapshot.
 */
public final class SnapshotWriteBlock extends be.i_2 implements ke.e_2 {
    public Object editor;
    public final boolean subscribed;
    public final long seenAtMillis;
    public final SubscriptionChronology switchInfo;
    public final ProStateStore store;

    public SnapshotWriteBlock(boolean subscribed, long seenAtMillis, SubscriptionChronology switchInfo, ProStateStore store, zd.c_2 continuation) {
        super(2, continuation);
        this.subscribed = subscribed;
        this.seenAtMillis = seenAtMillis;
        this.switchInfo = switchInfo;
        this.store = store;
    }

    @Override
    public final Object m(Object preferences, Object continuation) {
        // Builds a fresh block bound to these preferences and runs it at once.
        SnapshotWriteBlock block = (SnapshotWriteBlock) s((u4.a_2) preferences, (zd.c_2) continuation);
        ud.o_2 unit = ud.o_2.a;
        block.v(unit);
        return unit;
    }

    @Override
    public final zd.c_2 s(Object value, zd.c_2 completion) {
        SubscriptionChronology subscriptionChronology = this.switchInfo;
        ProStateStore proStateStore = this.store;
        // Each edit gets its own copy carrying the preferences as editor.
        SnapshotWriteBlock block = new SnapshotWriteBlock(this.subscribed, this.seenAtMillis, subscriptionChronology, proStateStore, completion);
        block.editor = value;
        return block;
    }

    @Override
    public final Object v(Object result) {
        u4.a_2 mutablePreferences = (u4.a_2) this.editor;
        o7.s_2.O(result);
        mutablePreferences.e(ProStateStore.SUBSCRIPTION_KEY, Boolean.valueOf(this.subscribed));
        // The seen time is written only while subscribed; otherwise the stored value stays.
        if (this.subscribed) {
            mutablePreferences.e(ProStateStore.SEEN_KEY, Long.valueOf(this.seenAtMillis));
        }
        SubscriptionChronology subscriptionChronology = this.switchInfo;
        // A null chronology keeps the previously stored snapshot.
        if (subscriptionChronology != null) {
            ProStateStore.writeSnapshot(this.store, mutablePreferences, subscriptionChronology);
        }
        return ud.o_2.a;
    }
}
