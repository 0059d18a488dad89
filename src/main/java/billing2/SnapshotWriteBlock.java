/*
 * Suspending edit block that records a subscription change into the preferences editor it
 * receives. invoke builds a fresh copy that carries the editor and runs its body at once. The body
 * sets the subscription flag, sets the seen time when subscribed, and writes the chronology's
 * timing keys when one is given.
 */
package billing2;

public final class SnapshotWriteBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; the instance that runs the body reads its editor from here.
     */
    public Object editor;
    public final boolean subscribed;
    public final long seenAtMillis;
    public final SubscriptionChronology switchInfo;
    public final ProStateStore store;

    public SnapshotWriteBlock(boolean subscribed, long seenAtMillis, SubscriptionChronology switchInfo, ProStateStore store, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.subscribed = subscribed;
        this.seenAtMillis = seenAtMillis;
        this.switchInfo = switchInfo;
        this.store = store;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A new block for each call keeps the captured values and binds this call's editor, so
        // invoke does not change the instance it is called on.
        SnapshotWriteBlock block = (SnapshotWriteBlock) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = ud.o_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SubscriptionChronology subscriptionChronology = this.switchInfo;
        ProStateStore proStateStore = this.store;
        SnapshotWriteBlock block = new SnapshotWriteBlock(this.subscribed, this.seenAtMillis, subscriptionChronology, proStateStore, completion);
        block.editor = value;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        o7.s_2.O(result);
        mutablePreferences.set(ProStateStore.SUBSCRIPTION_KEY, Boolean.valueOf(this.subscribed));
        // When unsubscribed, the previous seen time stays. For example, subscribed=false with
        // seenAtMillis 5000 writes only the false flag.
        if (this.subscribed) {
            mutablePreferences.set(ProStateStore.SEEN_KEY, Long.valueOf(this.seenAtMillis));
        }
        SubscriptionChronology subscriptionChronology = this.switchInfo;
        // A null chronology leaves the wall, elapsed, boot, age and valid keys as they were.
        if (subscriptionChronology != null) {
            ProStateStore.writeSnapshot(this.store, mutablePreferences, subscriptionChronology);
        }
        return ud.o_2.a;
    }
}
