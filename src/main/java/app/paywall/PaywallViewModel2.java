/*
 * ViewModel that holds the subscription manager and exposes the trial repository's state flow as
 * trialStatus. Building it also calls initialize on the manager.
 */
package app.paywall;

import androidx.lifecycle.ViewModel;

import app.billing2.SubscriptionManager;

import database.TrialRepository;

import kotlinx.coroutines.flow.StateFlow;

public final class PaywallViewModel2 extends ViewModel {
    public final SubscriptionManager billing;
    public final StateFlow trialStatus;

    public PaywallViewModel2(SubscriptionManager subscriptionManager, TrialRepository trialRepository) {
        super();
        this.billing = subscriptionManager;
        // initialize runs once per ViewModel instance, before trialStatus is assigned.
        subscriptionManager.initialize();
        this.trialStatus = trialRepository.state;
    }
}
