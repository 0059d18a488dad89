/*
 * Acts as the four-argument suspend transform of a three-flow combine. invoke copies the latest
 * reward read, billing snapshot and time into a new instance, and invokeSuspend turns those
 * captured values into an InviteFriendsState.
 */
package invite;

import app.navigation.ComposeUtilsKt;

import billing2.BillingEntitlementSnapshot;
import billing2.ReferralRewardRead;

// Combines the reward, billing and clock values into one screen state.
public final class InviteFriendsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public ReferralRewardRead source;

    public BillingEntitlementSnapshot flags;

    public long nowMillis;

    public InviteFriendsCollector(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object rewardRead, Object billingSnapshot, Object now, Object continuation) {
        // The time arrives boxed and is unboxed through Number.
        long longValue = ((Number) now).longValue();
        // A fresh instance per call keeps each emission's captured values apart from other calls.
        InviteFriendsCollector inviteFriendsCollector = new InviteFriendsCollector(4, (kotlin.coroutines.Continuation) continuation);
        inviteFriendsCollector.source = (ReferralRewardRead) rewardRead;
        inviteFriendsCollector.flags = (BillingEntitlementSnapshot) billingSnapshot;
        inviteFriendsCollector.nowMillis = longValue;
        return inviteFriendsCollector.invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReferralRewardRead referralRewardRead = this.source;
        BillingEntitlementSnapshot billingEntitlementSnapshot = this.flags;
        long now = this.nowMillis;
        // The resume result is checked before any state is built.
        ComposeUtilsKt.throwIfFailure(result);
        // Paid is true when either a lifetime purchase or a subscription is in effect; billing
        // counts as loaded only when both lifetime and subscription data have loaded, so a loaded
        // lifetime with an unloaded subscription gives false.
        return new InviteFriendsState(
                referralRewardRead.loaded,
                referralRewardRead.rewards,
                billingEntitlementSnapshot.lifetimeOwned || billingEntitlementSnapshot.effectiveSubscription,
                billingEntitlementSnapshot.lifetimeLoaded && billingEntitlementSnapshot.subscriptionLoaded,
                now);
    }
}
