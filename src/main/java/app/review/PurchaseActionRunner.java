/*
 * Click handler that runs the billing step named by the current ProPurchaseActionState, using the
 * BillingManager held by the view model. It can open subscription management, start a restore,
 * retry or re-run product queries, or launch a purchase and then call onComplete. Any other action
 * returns without doing anything. The result is always ud.o_2.a.
 */
package app.review;

import android.app.Activity;
import android.content.Context;

import app.strings.ViewerViewModel;

import billing2.BillingManager;
import billing2.LoadState;
import billing2.ProPlan;
import billing2.PurchaseOfferFingerprint;

import androidx.compose.runtime.MutableState;

import support.SupportScreensKt;

public final class PurchaseActionRunner implements kotlin.jvm.functions.Function0 {
   public final Activity activity;
   public final ProPurchaseActionState state;
   public final ViewerViewModel purchaseController;
   public final PurchaseOfferFingerprint purchaseParams;
   public final Context context;
   public final boolean autoRetry;
   public final ProPlan selectedPlan;
   public final kotlin.jvm.functions.Function0 onComplete;
   public final boolean acknowledge;
   public final MutableState purchaseStatusState;

   public PurchaseActionRunner(ProPurchaseActionState state,
         ViewerViewModel purchaseController,
         boolean autoRetry,
         boolean acknowledge,
         Context context,
         Activity activity,
         PurchaseOfferFingerprint purchaseParams,
         ProPlan selectedPlan,
         kotlin.jvm.functions.Function0 onComplete,
         MutableState purchaseStatusState) {
      this.state = state;
      this.purchaseController = purchaseController;
      this.autoRetry = autoRetry;
      this.acknowledge = acknowledge;
      this.context = context;
      this.activity = activity;
      this.purchaseParams = purchaseParams;
      this.selectedPlan = selectedPlan;
      this.onComplete = onComplete;
      this.purchaseStatusState = purchaseStatusState;
   }

   @Override
   public final Object invoke() {
      BillingManager billing = this.purchaseController.billing;
      switch(this.state.action) {
      case ManageSubscription:
         SupportScreensKt.openSubscriptions(this.context);
         break;
      case VerificationRequired:
         // A restore starts only when acknowledge was true at construction; otherwise this action
         // does nothing.
         if(this.acknowledge) {
            BillingManager.startRestore(billing);
         }
         break;
      case RetryInventory:
         // retryQuery always runs for this action; requeryProducts follows only when autoRetry is
         // set.
         billing.retryQuery();
         if(this.autoRetry) {
            billing.requeryProducts();
         }
         break;
      case RetryPricing:
         billing.requeryProducts();
         // requeryProducts runs first, and retryQuery is added only when the observed load state
         // equals LoadState.Failed. The cast requires the state to hold a LoadState.
         if((LoadState)this.purchaseStatusState.getValue() == LoadState.Failed) {
            billing.retryQuery();
         }
         break;
      case Purchase:
         // If either the activity or the offer fingerprint is null, nothing happens and onComplete
         // is not called. Otherwise onComplete runs as soon as launchPurchaseFlow returns.
         if(this.activity != null && this.purchaseParams != null) {
            BillingManager.launchPurchaseFlow(billing, this.activity, this.selectedPlan, this.purchaseParams);
            this.onComplete.invoke();
         }
         break;
      default:
         break;
      }

      return ud.o_2.a;
   }
}
