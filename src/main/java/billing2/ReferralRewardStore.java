/*
 * Holds the static property-reference table and a store delegate named referral_rewards for the
 * referralRewards property. Per its signature, that property maps a Context to a DataStore.
 */
package billing2;

import reflection.PropertyDescriptor;
import store.DelegatesT;
import app.navigation.ComposeUtilsKt;

public abstract class ReferralRewardStore {
    public static final PropertyDescriptor[] properties;
    public static final DelegatesT referralRewardsStore;

    static {
        geom.PropertyReference propertyReference1 = new geom.PropertyReference(ReferralRewardStore.class, "referralRewards", "getReferralRewards(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // The array has exactly one entry, matching the single delegated property.
        properties = new PropertyDescriptor[]{propertyReference1};
        referralRewardsStore = ComposeUtilsKt.createDispatcherScope("referral_rewards", null, 14);
    }
}
