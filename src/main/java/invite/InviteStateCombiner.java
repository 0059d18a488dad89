/*
 * Combines the latest referral-reward read, billing entitlement snapshot and a millisecond
 * timestamp into an InviteFriendsState. Each call to invoke builds a fresh instance, stores the
 * three values in its fields and runs invokeSuspend at once, which returns the state without
 * suspending.
 */
package invite;

import app.billing2.BillingEntitlementSnapshot;
import app.billing2.ReferralRewardRead;

import kotlin.coroutines.Continuation;

import core.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.ResultUtils;

public final class InviteStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public long nowMillis;
    public ReferralRewardRead rewardsState;
    public BillingEntitlementSnapshot billingState;

    public InviteStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ReferralRewardRead referralRewardRead = (ReferralRewardRead) p1;
        BillingEntitlementSnapshot billingEntitlementSnapshot = (BillingEntitlementSnapshot) p2;
        Number number = (Number) p3;
        Continuation continuation = (Continuation) p4;
        // The third input is read as a Number and widened to long milliseconds.
        long now = number.longValue();
        InviteStateCombiner combiner = new InviteStateCombiner(4, continuation);
        combiner.rewardsState = referralRewardRead;
        combiner.billingState = billingEntitlementSnapshot;
        combiner.nowMillis = now;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Paid is true if lifetime access is owned or a subscription is in effect; billing counts
        // as loaded only when both lifetime and subscription data have loaded.
        return new InviteFriendsState(this.rewardsState.loaded, this.rewardsState.rewards, this.billingState.lifetimeOwned || this.billingState.effectiveSubscription, this.billingState.lifetimeLoaded && this.billingState.subscriptionLoaded, this.nowMillis);
    }
}
