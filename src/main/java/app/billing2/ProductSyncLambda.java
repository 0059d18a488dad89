/*
 * Runs in a coroutine after a product details query returns, carrying the query's generation, the
 * SubscriptionManager and the Play Billing results. Each branch drops a stale result by checking
 * the generation against the manager's current counter and checking that the client is ready. It
 * then searches the fetched and unfetched lists for its product, derives a FetchStatus, and
 * publishes the details and availability. Last, it either launches purchase flows or fails a
 * waiting one with StartFailed, and ends with updateProductState. The branches differ only in
 * product id, type, state fields and plan kinds.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.core.TaggedHolder;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;
import app.mapping.AppUtils;
import app.result.ResultUtils;
import app.util.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;

import java.util.Collection;
import java.util.Iterator;

/** Applies a product details query result: kind 0 for the lifetime product, otherwise for the subscription. */
public final class ProductSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Counter value taken when the query was issued; compared with queryGeneration for kind 0 or
     * subscriptionQueryGeneration otherwise, so a result from an older query is ignored.
     */
    public final long generation;
    public final SubscriptionManager billing;
    public final QueryProductDetailsResult queryResult;
    public final BillingResult billingResult;

    public ProductSyncLambda(long generation, SubscriptionManager billing, QueryProductDetailsResult queryResult,
            BillingResult billingResult, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.generation = generation;
        this.billing = billing;
        this.queryResult = queryResult;
        this.billingResult = billingResult;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ProductSyncLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured field into a new instance bound to the given continuation; the
        // CoroutineScope argument is not kept.
        return new ProductSyncLambda(generation, billing, queryResult, billingResult, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultUtils.checkResult(obj);
                SubscriptionManager billing = this.billing;
                // Both checks must pass or nothing changes: if a newer lifetime query has started
                // or the client is not ready, this result is dropped and Unit is returned.
                if (generation == billing.queryGeneration && billing.billingClient.client.isReady()) {
                    QueryProductDetailsResult queryResult = this.queryResult;
                    Iterable productDetailsList = queryResult.getProductDetailsList();
                    Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
                    Iterator iterator = productDetailsList.iterator();
                    Object foundDetails;
                    // Linear search for the first entry with id pro_unlock and type inapp;
                    // foundDetails stays null when nothing matches or the list is empty.
                    while (true) {
                        if (!iterator.hasNext()) {
                            foundDetails = null;
                            break;
                        }
                        foundDetails = iterator.next();
                        ProductDetails productDetails = (ProductDetails) foundDetails;
                        if (Intrinsics.areEqual(productDetails.getProductId(), "pro_unlock") && Intrinsics.areEqual(productDetails.getProductType(), "inapp")) {
                            break;
                        }
                    }
                    ProductDetails lifetimeDetails = (ProductDetails) foundDetails;
                    Iterable unfetchedProductList = queryResult.getUnfetchedProductList();
                    Intrinsics.checkNotNullExpressionValue(unfetchedProductList, "getUnfetchedProductList(...)");
                    Iterator unfetchedIterator = unfetchedProductList.iterator();
                    Object foundUnfetched;
                    // Same search in the unfetched list; a match supplies the Play status code for
                    // that product.
                    while (true) {
                        if (!unfetchedIterator.hasNext()) {
                            foundUnfetched = null;
                            break;
                        }
                        foundUnfetched = unfetchedIterator.next();
                        UnfetchedProduct candidate = (UnfetchedProduct) foundUnfetched;
                        if (Intrinsics.areEqual(candidate.getProductId(), "pro_unlock") && Intrinsics.areEqual(candidate.getProductType(), "inapp")) {
                            break;
                        }
                    }
                    UnfetchedProduct unfetchedProduct = (UnfetchedProduct) foundUnfetched;
                    Integer statusCode = unfetchedProduct != null ? Integer.valueOf(unfetchedProduct.getStatusCode()) : null;
                    // The status comes from the overall response code, that status code (null when
                    // no unfetched entry matched) and whether details were found.
                    FetchStatus status = AppUtils.resolveFetchStatus(billingResult.getResponseCode(), statusCode, lifetimeDetails != null);
                    // Found details are published only when the status is Fetched; any other
                    // status clears them.
                    if (status != FetchStatus.Fetched) {
                        lifetimeDetails = null;
                    }
                    billing.proDetailsState.setValue(lifetimeDetails);
                    // purchasesUnavailable is set true for every accepted result, while
                    // restoreFailed records only whether this fetch Failed.
                    billing.purchasesUnavailable = true;
                    billing.restoreFailed = status == FetchStatus.Failed;
                    // Failed status gives Failed; otherwise the lifetime product is Available only
                    // when OfferPhases.findRecurringPhase returns a phase, and Unavailable when it
                    // returns null or no details were kept.
                    OfferPhase recurringPhase = lifetimeDetails != null ? OfferPhases.findRecurringPhase(lifetimeDetails) : null;
                    billing.lifetimeAvailability.updateState(null, status == FetchStatus.Failed ? AvailabilityState.Failed : recurringPhase != null ? AvailabilityState.Available : AvailabilityState.Unavailable);
                    PlanKind planKind = PlanKind.Lifetime;
                    // With a phase found, the purchase flow is launched for the Lifetime plan;
                    // otherwise only a pending flow tagged Lifetime is moved to StartFailed.
                    if (recurringPhase != null) {
                        billing.launchPurchaseFlow(lifetimeDetails, planKind);
                    } else {
                        TaggedHolder taggedHolder = billing.pendingFlow;
                        // A pending flow for another plan kind, or no pending flow, is left
                        // untouched here.
                        if ((taggedHolder != null ? (PlanKind) taggedHolder.tag : null) == planKind) {
                            ProFlowState failure = billing.flowState = ProFlowState.StartFailed;
                            billing.onFlowStateChanged();
                            billing.flowStateUpdates.updateState(null, failure);
                        }
                    }
                    // Runs for every accepted result, whatever status was derived.
                    billing.updateProductState();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.checkResult(obj);
                SubscriptionManager billing = this.billing;
                // Same guard but against subscriptionQueryGeneration, so a newer lifetime query
                // does not discard a subscription result or the reverse.
                if (generation == billing.subscriptionQueryGeneration && billing.billingClient.client.isReady()) {
                    QueryProductDetailsResult queryResult = this.queryResult;
                    Iterable productDetailsList = queryResult.getProductDetailsList();
                    Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
                    Iterator iterator = productDetailsList.iterator();
                    Object foundDetails;
                    // Searches for pro_subscription with type subs; the first match wins.
                    while (true) {
                        if (!iterator.hasNext()) {
                            foundDetails = null;
                            break;
                        }
                        foundDetails = iterator.next();
                        ProductDetails productDetails = (ProductDetails) foundDetails;
                        if (Intrinsics.areEqual(productDetails.getProductId(), "pro_subscription") && Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
                            break;
                        }
                    }
                    ProductDetails subscriptionDetails = (ProductDetails) foundDetails;
                    Iterable unfetchedProductList = queryResult.getUnfetchedProductList();
                    Intrinsics.checkNotNullExpressionValue(unfetchedProductList, "getUnfetchedProductList(...)");
                    Iterator unfetchedIterator = unfetchedProductList.iterator();
                    Object foundUnfetched;
                    // A matching unfetched entry, if any, supplies the status code used just
                    // below.
                    while (true) {
                        if (!unfetchedIterator.hasNext()) {
                            foundUnfetched = null;
                            break;
                        }
                        foundUnfetched = unfetchedIterator.next();
                        UnfetchedProduct candidate = (UnfetchedProduct) foundUnfetched;
                        if (Intrinsics.areEqual(candidate.getProductId(), "pro_subscription") && Intrinsics.areEqual(candidate.getProductType(), "subs")) {
                            break;
                        }
                    }
                    UnfetchedProduct unfetchedProduct = (UnfetchedProduct) foundUnfetched;
                    Integer statusCode = unfetchedProduct != null ? Integer.valueOf(unfetchedProduct.getStatusCode()) : null;
                    FetchStatus status = AppUtils.resolveFetchStatus(billingResult.getResponseCode(), statusCode, subscriptionDetails != null);
                    // Any status other than Fetched clears the details before they are published.
                    if (status != FetchStatus.Fetched) {
                        subscriptionDetails = null;
                    }
                    billing.subscriptionDetailsState.setValue(subscriptionDetails);
                    billing.subscriptionRestoreFailed = status == FetchStatus.Failed;
                    billing.subscriptionPurchasesUnavailable = true;
                    AvailabilityState availability;
                    // Failed status gives Failed; otherwise the subscription is Available only if
                    // subscriptionOffers on the stored details returns a non-empty collection,
                    // with a null collection treated as empty.
                    if (status == FetchStatus.Failed) {
                        availability = AvailabilityState.Failed;
                    } else if (subscriptionDetails != null) {
                        ProductDetails current = (ProductDetails) billing.subscriptionDetailsState.getValue();
                        Collection offers = current != null ? SubscriptionManager.subscriptionOffers(current) : null;
                        if (!(offers == null ? EmptyList.INSTANCE : offers).isEmpty()) {
                            availability = AvailabilityState.Available;
                        } else {
                            availability = AvailabilityState.Unavailable;
                        }
                    } else {
                        availability = AvailabilityState.Unavailable;
                    }
                    billing.subscriptionAvailability.updateState(null, availability);
                    if (subscriptionDetails != null) {
                        // The single subscription product's details are used to launch both the
                        // Monthly and the Annual plan.
                        billing.launchPurchaseFlow(subscriptionDetails, PlanKind.Monthly);
                        billing.launchPurchaseFlow(subscriptionDetails, PlanKind.Annual);
                    } else {
                        TaggedHolder taggedHolder = billing.pendingFlow;
                        // Without details, a pending flow for any plan other than Lifetime fails
                        // with StartFailed, including one whose tag is null; a pending Lifetime
                        // flow is not changed here.
                        if (taggedHolder != null && (PlanKind) taggedHolder.tag != PlanKind.Lifetime) {
                            ProFlowState failure = billing.flowState = ProFlowState.StartFailed;
                            billing.onFlowStateChanged();
                            billing.flowStateUpdates.updateState(null, failure);
                        }
                    }
                    // Runs after the availability update and after any flow launch or failure.
                    billing.updateProductState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
