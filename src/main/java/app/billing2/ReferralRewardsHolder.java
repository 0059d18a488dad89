/*
 * Holds one static store object, built under the name referral_rewards, with Kotlin property
 * metadata describing it as a referralRewards DataStore obtained from a Context.
 */
package app.billing2;

public abstract class ReferralRewardsHolder {
    public static final t4.a_2 referralRewardsStore;
    public static final kotlin.reflect.KProperty[] referralRewardsProperties;

    static {
        referralRewardsProperties = new kotlin.reflect.KProperty[]{new ae.q_2(ReferralRewardsHolder.class, "referralRewards", "getReferralRewards(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        referralRewardsStore = me.u_2.G("referral_rewards", null, 14);
    }
}
