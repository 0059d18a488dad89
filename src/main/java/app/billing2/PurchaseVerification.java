package app.billing2;

/** Evidence behind a subscription decision. */
public enum PurchaseVerification {
        /**
         * SubscriptionDecision compares these by identity and requires one to be present.
         */
        VerifiedActive, Suspended, PurchasedButUnverified, Pending, Absent
}
