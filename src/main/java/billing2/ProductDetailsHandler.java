/*
 * Applies the result of a product-details query to a BillingManager inside a coroutine, in one of
 * two modes picked by variant: mode 0 handles the one-time "pro_unlock" in-app product and mode 1
 * the "pro_subscription" subscription. Each run first discards the result unless its request id
 * still equals the manager's current query counter and the client is ready, so replies to
 * superseded queries change nothing. It then finds the matching product among fetched and
 * unfetched entries, derives a fetch status, and publishes details and a load state through the
 * manager's flows. Finally it launches the purchase flow or fails a pending one, then asks the
 * manager to recompute purchasability.
 */
package billing2;

import kotlin.Triple;
import app.navigation.ComposeUtilsKt;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body of arity 2 whose captured request id, manager, query result and billing result
 * are set once in the constructor and passed unchanged to every instance that create builds.
 */
public final class ProductDetailsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 runs the in-app mode, and any
     * other value runs the subscription mode.
     */
    public final int variant;
    public final BillingResult $billingResult;
    /**
     * Compared with queryGeneration in mode 0 and with queryId in mode 1 to detect a stale reply.
     */
    public final long $requestId;
    public final QueryProductDetailsResult $result;
    public final BillingManager this$0;

    public ProductDetailsHandler(long requestId, BillingManager billingManager, QueryProductDetailsResult queryProductDetailsResult, BillingResult billingResult, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$requestId = requestId;
        this.this$0 = billingManager;
        this.$result = queryProductDetailsResult;
        this.$billingResult = billingResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the mode across instances: 0 stays 0 and any other value becomes 1, so the new
        // instance runs the same branch.
        switch (this.variant) {
            case 0:
                return new ProductDetailsHandler(this.$requestId, this.this$0, this.$result, this.$billingResult, continuation, 0);
            default:
                return new ProductDetailsHandler(this.$requestId, this.this$0, this.$result, this.$billingResult, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call builds a fresh instance and runs its body once with Unit; the body has
                // no suspension point, so the value returned is Unit.
                return ((ProductDetailsHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProductDetailsHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProductDetails productDetails;
        UnfetchedProduct unfetchedProduct;
        switch (this.variant) {
            case 0:
                // Rethrows if the resume value carries a failure, before any manager state is
                // touched.
                ComposeUtilsKt.throwIfFailure(obj);
                BillingManager billingManager = this.this$0;
                // Stale or not-ready results fall straight through to return Unit, leaving every
                // flow and field as it was.
                if (this.$requestId == billingManager.queryGeneration && billingManager.billingClientWrapper.client.isReady()) {
                    QueryProductDetailsResult queryProductDetailsResult = this.$result;
                    // First-match search that yields null when the list holds no entry with both
                    // the id "pro_unlock" and the type "inapp"; a matching id with another type is
                    // skipped.
                    Iterator<ProductDetails> it = queryProductDetailsResult.getProductDetailsList().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            productDetails = null;
                            break;
                        }
                        productDetails = it.next();
                        ProductDetails productDetails2 = productDetails;
                        if (Intrinsics.areEqual(productDetails2.getProductId(), "pro_unlock") && Intrinsics.areEqual(productDetails2.getProductType(), "inapp")) {
                            break;
                        }
                    }
                    ProductDetails productDetails3 = productDetails;
                    // Same search over the unfetched list; a match supplies its status code below,
                    // otherwise null is passed.
                    Iterator<UnfetchedProduct> it2 = queryProductDetailsResult.getUnfetchedProductList().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            unfetchedProduct = null;
                            break;
                        }
                        unfetchedProduct = it2.next();
                        if (Intrinsics.areEqual(unfetchedProduct.getProductId(), "pro_unlock") && Intrinsics.areEqual(unfetchedProduct.getProductType(), "inapp")) {
                            break;
                        }
                    }
                    UnfetchedProduct unfetchedProduct2 = unfetchedProduct;
                    // The status is computed from three inputs: the billing response code, the
                    // unfetched entry's status code or null, and whether matching details were
                    // found.
                    FetchStatus fetchStatus = android.support.v4.media.session.b_2.X(this.$billingResult.getResponseCode(), unfetchedProduct2 != null ? new Integer(unfetchedProduct2.getStatusCode()) : null, productDetails3 != null);
                    // Details are kept only for a Fetched status; for example, details that were
                    // found alongside a Failed status are dropped, so no flow exposes them.
                    if (fetchStatus != FetchStatus.Fetched) {
                        productDetails3 = null;
                    }
                    billingManager.monthlyProduct.setValue(productDetails3);
                    billingManager.subscriptionLoading = true;
                    billingManager.subscriptionFailed = fetchStatus == FetchStatus.Failed;
                    // An offer is chosen only from details that survived the status check.
                    ProOffer proOffer = productDetails3 != null ? ProOffers.selectLifetimeOffer(productDetails3) : null;
                    MutableStateFlow mutableStateFlow = billingManager.subscriptionLoadState;
                    // Failed takes priority; otherwise Available needs a selected offer, so
                    // Fetched details with no lifetime offer still yield Unavailable.
                    LoadState2 loadState2 = fetchStatus == FetchStatus.Failed ? LoadState2.Failed : proOffer != null ? LoadState2.Available : LoadState2.Unavailable;
                    mutableStateFlow.setValue(loadState2);
                    ProPlan proPlan = ProPlan.Lifetime;
                    Triple multiHolder = billingManager.pendingFlow;
                    // Only a pending flow whose first element is the Lifetime plan is failed here;
                    // pending Monthly or Annual flows are left to the subscription mode.
                    // pendingStatus is set before the flow is cancelled, and purchaseStatus is
                    // published last.
                    if (proOffer == null) {
                        if ((multiHolder != null ? (ProPlan) multiHolder.getFirst() : null) == proPlan) {
                            billingManager.pendingStatus = BillingOutcome.StartFailed;
                            billingManager.cancelPendingFlow();
                            MutableStateFlow mutableStateFlow2 = billingManager.purchaseStatus;
                            BillingOutcome billingOutcome = BillingOutcome.StartFailed;
                            mutableStateFlow2.setValue(billingOutcome);
                        }
                    } else {
                        // Called with the Lifetime plan whenever an offer exists, whether or not a
                        // flow is pending.
                        billingManager.launchBillingFlow(productDetails3, proPlan);
                    }
                    // Runs after every result that passes the stale check, including failed ones.
                    billingManager.updateCanPurchase();
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                BillingManager billingManager2 = this.this$0;
                // Taken before the stale check but written only inside it.
                MutableStateFlow mutableStateFlow3 = billingManager2.annualProduct;
                if (this.$requestId == billingManager2.queryId && billingManager2.billingClientWrapper.client.isReady()) {
                    QueryProductDetailsResult queryProductDetailsResult2 = this.$result;
                    Iterator<ProductDetails> it3 = queryProductDetailsResult2.getProductDetailsList().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            productDetails = null;
                            break;
                        }
                        productDetails = it3.next();
                        ProductDetails productDetails4 = productDetails;
                        if (Intrinsics.areEqual(productDetails4.getProductId(), "pro_subscription") && Intrinsics.areEqual(productDetails4.getProductType(), "subs")) {
                            break;
                        }
                    }
                    // Found the same way as in mode 0, but matching the id "pro_subscription" and
                    // the type "subs".
                    ProductDetails productDetails5 = productDetails;
                    Iterator<UnfetchedProduct> it4 = queryProductDetailsResult2.getUnfetchedProductList().iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            unfetchedProduct = null;
                            break;
                        }
                        unfetchedProduct = it4.next();
                        if (Intrinsics.areEqual(unfetchedProduct.getProductId(), "pro_subscription") && Intrinsics.areEqual(unfetchedProduct.getProductType(), "subs")) {
                            break;
                        }
                    }
                    UnfetchedProduct unfetchedProduct4 = unfetchedProduct;
                    // Same three inputs as in mode 0, applied to the subscription entry.
                    FetchStatus fetchStatus2 = android.support.v4.media.session.b_2.X(this.$billingResult.getResponseCode(), unfetchedProduct4 != null ? new Integer(unfetchedProduct4.getStatusCode()) : null, productDetails5 != null);
                    if (fetchStatus2 != FetchStatus.Fetched) {
                        productDetails5 = null;
                    }
                    mutableStateFlow3.setValue(productDetails5);
                    billingManager2.inAppFailed = fetchStatus2 == FetchStatus.Failed;
                    billingManager2.inAppLoading = true;
                    MutableStateFlow mutableStateFlow4 = billingManager2.inAppLoadState;
                    LoadState2 loadState22;
                    if (fetchStatus2 == FetchStatus.Failed) {
                        loadState22 = LoadState2.Failed;
                    } else if (productDetails5 != null) {
                        // Reads back the value just stored; Available requires buildPlanOffers to
                        // return a non-empty collection, and a null collection counts as empty.
                        ProductDetails value = (ProductDetails) mutableStateFlow3.getValue();
                        Collection collection = value != null ? BillingManager.buildPlanOffers(value) : null;
                        if (!(collection == null ? EmptyList.INSTANCE : collection).isEmpty()) {
                            loadState22 = LoadState2.Available;
                        } else {
                            loadState22 = LoadState2.Unavailable;
                        }
                    } else {
                        loadState22 = LoadState2.Unavailable;
                    }
                    mutableStateFlow4.setValue(loadState22);
                    if (productDetails5 != null) {
                        // The same subscription details are passed for both Monthly and Annual, so
                        // a pending flow for either plan can start from this one result.
                        billingManager2.launchBillingFlow(productDetails5, ProPlan.Monthly);
                        billingManager2.launchBillingFlow(productDetails5, ProPlan.Annual);
                    } else {
                        Triple multiHolder2 = billingManager2.pendingFlow;
                        // Mirrors mode 0: a pending flow for any plan other than Lifetime is
                        // failed, and a null pendingFlow is left alone.
                        if (multiHolder2 != null && (ProPlan) multiHolder2.getFirst() != ProPlan.Lifetime) {
                            billingManager2.pendingStatus = BillingOutcome.StartFailed;
                            billingManager2.cancelPendingFlow();
                            MutableStateFlow mutableStateFlow5 = billingManager2.purchaseStatus;
                            BillingOutcome billingOutcome2 = BillingOutcome.StartFailed;
                            mutableStateFlow5.setValue(billingOutcome2);
                        }
                    }
                    // Runs once per accepted result, after both load-state flows and any
                    // pending-flow outcome are updated.
                    billingManager2.updateCanPurchase();
                }
                return Unit.INSTANCE;
        }
    }
}
