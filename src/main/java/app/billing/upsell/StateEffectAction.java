/*
 * Runs one billing step, chosen by the ordinal of state.action, when invoked as a no-argument
 * callback. Ordinals 3, 4, 7, 8 and 9 either open subscription management or call the
 * BillingClientController held by purchaseHolder; every other ordinal does nothing. Within a case,
 * retryOnError, reopen, the current value of status, and whether activity and request are present
 * decide which calls run.
 */
package app.billing.upsell;

import android.app.Activity;
import android.content.Context;

import app.billing2.BillingClientController;
import app.billing2.CellContentLambda;
import app.billing2.LoadState;
import app.billing2.PurchaseOfferFingerprint;

import app.opener.ReopenViewModel;

import androidx.compose.runtime.MutableState;

public final class StateEffectAction implements kotlin.jvm.functions.Function0 {

    /**
     * Only the ordinal of its action is read, so reordering that enum changes which branch each
     * action takes.
     */
    public final ProPurchaseActionState state;

    public final ReopenViewModel purchaseHolder;

    public final boolean retryOnError;

    public final boolean reopen;

    public final Context context;

    public final Activity activity;

    public final PurchaseOfferFingerprint request;

    public final CellContentLambda listener;

    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * Read at invoke time, not at construction, so ordinal 8 sees the latest LoadState.
     */
    public final MutableState status;

    public StateEffectAction(ProPurchaseActionState proPurchaseActionState, ReopenViewModel holder, boolean retryOnError, boolean reopen, Context context, Activity activity, PurchaseOfferFingerprint request, CellContentLambda cellProvider, kotlin.jvm.functions.Function0 onDone, MutableState status) {
        this.state = proPurchaseActionState;
        this.purchaseHolder = holder;
        this.retryOnError = retryOnError;
        this.reopen = reopen;
        this.context = context;
        this.activity = activity;
        this.request = request;
        this.listener = cellProvider;
        this.onDone = onDone;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        // This read happens before the switch, so purchaseHolder must be non-null even for
        // ordinals that never use the controller, such as 3.
        BillingClientController billingClientController = this.purchaseHolder.billing;
        switch (this.state.action.ordinal()) {
            case 3:
                app.support.SettingsComponents.openSubscriptionManagement(this.context);
                break;
            case 4:
                // Ordinal 4 reconnects only when reopen is true; otherwise it does nothing.
                if (this.reopen) {
                    app.billing2.BillingClientController.reconnectIfNeeded(billingClientController);
                }
                break;
            case 7:
                // Ordinal 7 calls restoreIfNeeded first and adds prepareRestore only when
                // retryOnError is true. Ordinal 8 reverses that order and adds restoreIfNeeded
                // only when status holds LoadState.Failed.
                billingClientController.restoreIfNeeded();
                if (this.retryOnError) {
                    billingClientController.prepareRestore();
                }
                break;
            case 8:
                billingClientController.prepareRestore();
                // The cast throws ClassCastException if status holds a non-null value that is not
                // a LoadState.
                if (((LoadState) this.status.getValue()) == LoadState.Failed) {
                    billingClientController.restoreIfNeeded();
                }
                break;
            case 9:
                Activity activity = this.activity;
                // Both activity and request must be non-null. If either is null, nothing is
                // launched and onDone is not called.
                if (activity != null) {
                    PurchaseOfferFingerprint purchaseOfferFingerprint = this.request;
                    if (purchaseOfferFingerprint != null) {
                        app.billing2.BillingClientController.launchPurchase(billingClientController, activity, this.listener, purchaseOfferFingerprint);
                        // onDone runs only after launchPurchase returns without throwing.
                        this.onDone.invoke();
                    }
                }
                break;
        }
        return kd.o_2.a;
    }
}
