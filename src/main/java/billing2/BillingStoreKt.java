package billing2;

public abstract class BillingStoreKt {
    public static final kotlin.reflect.KProperty[] billingAuthorityDelegates;
    public static final kotlin.properties.ReadOnlyProperty billingAuthorityName;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        properties[0] = new le.p_2(BillingStoreKt.class, "billingAuthority", "getBillingAuthority(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        billingAuthorityDelegates = properties;
        // "billing_authority" names the stored file; changing it starts from an empty store.
        // The library's defaults: no corruption handler, no migrations, an IO scope with a SupervisorJob.
        billingAuthorityName = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("billing_authority", null,
                context -> kotlin.collections.CollectionsKt.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    public static final ze.m_2 createBillingStore(kotlinx.coroutines.flow.Flow flow) {
        // Every ProStateStore flow goes through this same CatchingCoroutine wrapper.
        return new ze.m_2(flow, new CatchingCoroutine(3, 0, null));
    }
}
