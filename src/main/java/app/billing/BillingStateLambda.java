/*
 * Wraps a no-argument callback around a PaywallViewModel, with caseIndex choosing the action.
 * Index 0 reports whether the subscription was lost while billing is disconnected. Any other index
 * starts a restore.
 */
package app.billing;

import billing2.BillingManager;

import core.Unit;

import kotlin.jvm.functions.Function0;

public final class BillingStateLambda implements Function0 {
    public final int caseIndex;
    public final PaywallViewModel owner;

    public BillingStateLambda(PaywallViewModel paywallViewModel, int i) {
        this.caseIndex = i;
        this.owner = paywallViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                BillingManager billingManager = this.owner.billing;
                // True only when both hold, for example lost=true and connected=false; lost=true
                // with connected=true gives false.
                return Boolean.valueOf(((Boolean) billingManager.currentSubscriptionLost$delegate.state.getValue()).booleanValue() && !((Boolean) billingManager.isConnected$delegate.state.getValue()).booleanValue());
            }
            default: {
                BillingManager.startRestore(this.owner.billing);
                return Unit.INSTANCE;
            }
        }
    }
}
