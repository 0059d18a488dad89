/*
 * Gives typed access to the billing DataStore. The constructor obtains the store through
 * BillingStoreKt, then builds four flows from the same data stream, each through a
 * TransformingFlow with its own index and wrapped by createBillingStore. The static keys name the
 * stored entries; writeSnapshot copies a SubscriptionChronology into a mutable preferences object
 * under the five timing keys.
 */
package billing2;

import android.content.Context;

public final class ProStateStore {
    public static final u4.c_2 LIFETIME_KEY;
    public static final u4.c_2 SUBSCRIPTION_KEY;
    public static final u4.c_2 SEEN_KEY;
    public static final u4.c_2 WALL_KEY;
    public static final u4.c_2 ELAPSED_KEY;
    public static final u4.c_2 BOOT_KEY;
    public static final u4.c_2 AGE_KEY;
    public static final u4.c_2 VALID_KEY;
    /**
     * Single store instance whose data stream feeds all four flows below.
     */
    public final r4.g_2 store;
    public final ze.m_2 lifetimeFlow;
    public final ze.m_2 subscriptionFlow;
    public final ze.m_2 seenFlow;
    public final ze.m_2 validFlow;

    static {
        LIFETIME_KEY = new u4.c_2("lifetime");
        SUBSCRIPTION_KEY = new u4.c_2("subscription");
        SEEN_KEY = new u4.c_2("seen");
        WALL_KEY = new u4.c_2("wall");
        ELAPSED_KEY = new u4.c_2("elapsed");
        BOOT_KEY = new u4.c_2("boot");
        AGE_KEY = new u4.c_2("age");
        VALID_KEY = new u4.c_2("valid");
    }

    public ProStateStore(Context context) {
        le.k_2.g(context, "context");
        t7.c_2 dataStore = BillingStoreKt.billingAuthorityName.a(context, BillingStoreKt.billingAuthorityDelegates[0]);
        this.store = dataStore;
        kotlinx.coroutines.flow.Flow data = this.store.getData();
        // The second TransformingFlow argument differs per flow: 0 for lifetime, 1 for
        // subscription, 2 for seen, 3 for valid; reordering them would change what each field
        // carries.
        this.lifetimeFlow = BillingStoreKt.createBillingStore(new TransformingFlow(data, 0));
        kotlinx.coroutines.flow.Flow subscriptionData = this.store.getData();
        this.subscriptionFlow = BillingStoreKt.createBillingStore(new TransformingFlow(subscriptionData, 1));
        kotlinx.coroutines.flow.Flow seenData = this.store.getData();
        this.seenFlow = BillingStoreKt.createBillingStore(new TransformingFlow(seenData, 2));
        kotlinx.coroutines.flow.Flow validData = this.store.getData();
        this.validFlow = BillingStoreKt.createBillingStore(new TransformingFlow(validData, 3));
    }

    /**
     * Writes only into the preferences passed in, which SnapshotWriteBlock supplies as its editor;
     * all five timing keys are overwritten on each call.
     */
    public static final void writeSnapshot(ProStateStore store, u4.a_2 preferences, SubscriptionChronology chronology) {
        preferences.e(WALL_KEY, chronology.wallMillis);
        preferences.e(ELAPSED_KEY, chronology.elapsedMillis);
        preferences.e(BOOT_KEY, chronology.bootCount);
        preferences.e(AGE_KEY, chronology.ageMillis);
        preferences.e(VALID_KEY, chronology.valid);
    }
}
