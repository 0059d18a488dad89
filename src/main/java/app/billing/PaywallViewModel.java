/*
 * Holds the billing manager and the trial state flow for the paywall. Both arguments are checked
 * for null, and constructing the view model starts the billing connection at once.
 */
package app.billing;

import androidx.lifecycle.ViewModel;

import billing2.BillingManager;

import app.data.TrialRepository;

import ze.FlowWrapper;

import geom.Intrinsics;

public final class PaywallViewModel extends ViewModel {
    public final BillingManager billing;
    public final FlowWrapper trialFlow;

    public PaywallViewModel(BillingManager billing, TrialRepository trial) {
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(trial, "trial");
        this.billing = billing;
        billing.connect();
        this.trialFlow = trial.trialState;
    }
}
