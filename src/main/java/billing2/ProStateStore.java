/*
 * Holds the preference keys for a pro-purchase state and opens the shared "billing_authority"
 * preferences store for a given context. The constructor reads the store's data flow four times.
 * It wraps each read in a TransformingFlow with a different selector, 0 to 3, and passes it to
 * createBillingStore, so all four public flows come from the same stored preferences.
 * writeSnapshot copies the five fields of a SubscriptionChronology into an editor the caller
 * supplies, for use inside a store edit.
 */
package billing2;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ProStateStore {
    /**
     * Each key's string is its stored identifier; renaming one leaves the old value unread and the
     * new key empty.
     */
    public static final Preferences.Key<Boolean> LIFETIME_KEY;
    public static final Preferences.Key<Boolean> SUBSCRIPTION_KEY;
    public static final Preferences.Key<Boolean> SEEN_KEY;
    public static final Preferences.Key<Long> WALL_KEY;
    public static final Preferences.Key<Long> ELAPSED_KEY;
    public static final Preferences.Key<Integer> BOOT_KEY;
    public static final Preferences.Key<Long> AGE_KEY;
    public static final Preferences.Key<Boolean> VALID_KEY;
    public final androidx.datastore.core.DataStore<Preferences> store;
    public final ze.m_2 lifetimeFlow;
    public final ze.m_2 subscriptionFlow;
    public final ze.m_2 seenFlow;
    public final ze.m_2 validFlow;

    static {
        LIFETIME_KEY = new Preferences.Key<>("lifetime");
        SUBSCRIPTION_KEY = new Preferences.Key<>("subscription");
        SEEN_KEY = new Preferences.Key<>("seen");
        WALL_KEY = new Preferences.Key<>("wall");
        ELAPSED_KEY = new Preferences.Key<>("elapsed");
        BOOT_KEY = new Preferences.Key<>("boot");
        AGE_KEY = new Preferences.Key<>("age");
        VALID_KEY = new Preferences.Key<>("valid");
    }

    public ProStateStore(Context context) {
        le.k_2.g(context, "context");
        // The store comes from the delegate in BillingStoreKt, so instances share one store
        // instead of opening the file again.
        androidx.datastore.core.DataStore<Preferences> dataStore = (androidx.datastore.core.DataStore<Preferences>) BillingStoreKt.billingAuthorityName.getValue(context, BillingStoreKt.billingAuthorityDelegates[0]);
        this.store = dataStore;
        kotlinx.coroutines.flow.Flow data = this.store.getData();
        this.lifetimeFlow = BillingStoreKt.createBillingStore(new TransformingFlow(data, 0));
        kotlinx.coroutines.flow.Flow subscriptionData = this.store.getData();
        this.subscriptionFlow = BillingStoreKt.createBillingStore(new TransformingFlow(subscriptionData, 1));
        kotlinx.coroutines.flow.Flow seenData = this.store.getData();
        this.seenFlow = BillingStoreKt.createBillingStore(new TransformingFlow(seenData, 2));
        kotlinx.coroutines.flow.Flow validData = this.store.getData();
        this.validFlow = BillingStoreKt.createBillingStore(new TransformingFlow(validData, 3));
    }

    public static final void writeSnapshot(ProStateStore store, MutablePreferences preferences, SubscriptionChronology chronology) {
        // Only the timing keys are written here; lifetime, subscription and seen stay as they
        // were, and nothing is persisted until the enclosing edit completes.
        preferences.set(WALL_KEY, chronology.wallMillis);
        preferences.set(ELAPSED_KEY, chronology.elapsedMillis);
        preferences.set(BOOT_KEY, chronology.bootCount);
        preferences.set(AGE_KEY, chronology.ageMillis);
        preferences.set(VALID_KEY, chronology.valid);
    }
}
