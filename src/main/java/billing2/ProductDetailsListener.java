/*
 * Callback for a product details query. It hands the billing result and details to a
 * ProductDetailsHandler launched in the owner's coroutine scope and returns Unit without waiting
 * for it. kind picks the handler variant: 0 passes 0 and any other value passes 1, and both
 * branches also pass requestId and the owner.
 */
package billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import model2.Coroutines;

public final class ProductDetailsListener implements Function2 {
    public final int kind;
    public final BillingManager owner;
    public final long requestId;

    public ProductDetailsListener(BillingManager owner, long requestId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                BillingResult result = (BillingResult) obj;
                QueryProductDetailsResult details = (QueryProductDetailsResult) obj2;
                // Both arguments must be non-null; a null result or null details throws before
                // anything is launched.
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(details, "details");
                BillingManager billingManager = owner;
                // The trailing 3 is the default-argument mask covering the two nulls, so launch
                // uses its default context and start mode.
                Coroutines.launch$default(billingManager.scope, null, null, new ProductDetailsHandler(requestId, billingManager, details, result, null, 0), 3);
                break;
            default:
                BillingResult result2 = (BillingResult) obj;
                QueryProductDetailsResult details3 = (QueryProductDetailsResult) obj2;
                Intrinsics.checkNotNullParameter(result2, "result");
                Intrinsics.checkNotNullParameter(details3, "details");
                BillingManager billingManager2 = owner;
                Coroutines.launch$default(billingManager2.scope, null, null, new ProductDetailsHandler(requestId, billingManager2, details3, result2, null, 1), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
