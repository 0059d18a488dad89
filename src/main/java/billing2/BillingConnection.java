/*
 * Thin wrapper around one Google Play BillingClient, built in the constructor with BillingManager
 * as the purchases listener and pending one-time purchases enabled. Callers start the connection
 * through startConnection and should issue queries, acknowledgements or flows only once isReady
 * reports true. Each asynchronous call hands the caller's callback to a CallbackAdapter created
 * with a different numeric tag per operation, so one adapter class serves the four listener types
 * used here. close ends the connection, after which the billing library does not allow the client
 * to be reused.
 */
package billing2;

import android.app.Activity;
import android.content.Context;

import app.media2.CallbackAdapter;
import app.viewer.ComposeLambda10;
import app.viewer.ExportLambda;
import app.viewer.MultiLambda2;
import app.viewer.MultiSource;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

public final class BillingConnection {
    public final BillingClient client;

    public BillingConnection(Context context, BillingManager billingManager) {
        le.k_2.g(context, "context");
        // Purchase updates from launched flows reach BillingManager through setListener, not
        // through any callback in this class; enabling pending one-time products lets purchases
        // still awaiting payment be reported in a pending state.
        BillingClient build = BillingClient.newBuilder(context).setListener(billingManager).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        le.k_2.f(build, "build(...)");
        this.client = build;
    }

    /**
     * The acknowledgement result comes back asynchronously through the adapter tagged 6.
     */
    public final void acknowledgePurchase(AcknowledgePurchaseParams params, ExportLambda callback) {
        this.client.acknowledgePurchase(params, new CallbackAdapter(6, callback));
    }

    public final void close() {
        this.client.endConnection();
    }

    public final boolean isReady() {
        return this.client.isReady();
    }

    /**
     * Returns only whether the purchase screen could be launched; the purchase result itself
     * arrives later at the listener set in the constructor.
     */
    public final BillingResult launchBillingFlow2(Activity activity, BillingFlowParams params) {
        BillingResult launchBillingFlow = this.client.launchBillingFlow(activity, params);
        le.k_2.f(launchBillingFlow, "launchBillingFlow(...)");
        return launchBillingFlow;
    }

    /**
     * Product details are delivered asynchronously to callback through the adapter tagged 3.
     */
    public final void queryProductDetails(QueryProductDetailsParams params, kotlin.jvm.functions.Function2 callback) {
        this.client.queryProductDetailsAsync(params, new CallbackAdapter(3, callback));
    }

    /**
     * Owned-purchase results arrive through the adapter tagged 4.
     */
    public final void queryPurchases(QueryPurchasesParams params, ComposeLambda10 callback) {
        this.client.queryPurchasesAsync(params, new CallbackAdapter(4, callback));
    }

    /**
     * Shows any pending in-app messages over activity; the outcome reaches callback through the
     * adapter tagged 5.
     */
    public final void showInAppMessages(Activity activity, InAppMessageParams params, MultiLambda2 callback) {
        this.client.showInAppMessages(activity, params, new CallbackAdapter(5, callback));
    }

    /**
     * listener receives the setup-finished and service-disconnected events; the other calls should
     * wait until setup reports success.
     */
    public final void startConnection(MultiSource listener) {
        this.client.startConnection(listener);
    }
}
