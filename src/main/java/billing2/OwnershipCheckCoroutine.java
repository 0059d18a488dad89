/*
 * Combines an entitlement snapshot with a nullable subscribed flag into a three-way ownership
 * answer: TRUE, FALSE, or null while the answer is still unknown. Each invoke builds a fresh
 * instance holding its arguments and runs invokeSuspend at once, so no state carries over between
 * calls.
 */
package billing2;

import app.navigation.ComposeUtilsKt;

public final class OwnershipCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public BillingEntitlementSnapshot state;
    public Boolean isSubscribed;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Boolean) obj).booleanValue();
        BillingEntitlementSnapshot billingEntitlementSnapshot = (BillingEntitlementSnapshot) obj2;
        Boolean subscribed = (Boolean) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        OwnershipCheckCoroutine lambda = new OwnershipCheckCoroutine(4, continuation);
        lambda.state = billingEntitlementSnapshot;
        lambda.isSubscribed = subscribed;
        return lambda.invokeSuspend(geom2.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean result;
        BillingEntitlementSnapshot billingEntitlementSnapshot = this.state;
        Boolean subscribed = this.isSubscribed;
        ComposeUtilsKt.throwIfFailure(obj);
        boolean lifetimeOwned = billingEntitlementSnapshot.lifetimeOwned;
        boolean lifetimeLoaded = billingEntitlementSnapshot.lifetimeLoaded;
        boolean effectiveSubscription = billingEntitlementSnapshot.effectiveSubscription;
        boolean subscriptionLoaded = billingEntitlementSnapshot.subscriptionLoaded;
        boolean subscribedTrue = geom.Intrinsics.areEqual(subscribed, Boolean.TRUE);
        boolean subscribedKnown = subscribed != null;
        // Owned as soon as any source says so; not owned only once every source has loaded.
        if (lifetimeOwned || effectiveSubscription || subscribedTrue) {
            result = Boolean.TRUE;
        } else {
            // Null stands for "not yet known". If nothing is owned, both loaded flags are true and
            // subscribed is still null, the result is null. Once subscribed becomes FALSE, the
            // result turns to FALSE.
            if (!lifetimeLoaded || !subscriptionLoaded || !subscribedKnown) {
                return null;
            }
            result = Boolean.FALSE;
        }
        return result;
    }

    public OwnershipCheckCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
