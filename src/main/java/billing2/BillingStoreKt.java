/*
 * Static setup for the billing preferences store: a one-entry property descriptor and the named
 * handle that ProStateStore combines to obtain a DataStore for a Context, plus a helper that wraps
 * a flow with a CatchingCoroutine.
 */
package billing2;

public abstract class BillingStoreKt {
    public static final re.e_2[] billingAuthorityDelegates;
    public static final t4.a_2 billingAuthorityName;

    static {
        re.e_2[] properties = new re.e_2[1];
        // The descriptor names a getBillingAuthority extension on Context returning an androidx
        // DataStore; ProStateStore passes it as the property for billingAuthorityName.
        properties[0] = new le.p_2(BillingStoreKt.class, "billingAuthority", "getBillingAuthority(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        billingAuthorityDelegates = properties;
        billingAuthorityName = o7.s_2.F("billing_authority", null, 14);
    }

    public static final ze.m_2 createBillingStore(kotlinx.coroutines.flow.Flow flow) {
        return new ze.m_2(flow, new CatchingCoroutine(3, 0, null));
    }
}
