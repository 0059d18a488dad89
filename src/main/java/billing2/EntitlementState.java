/*
 * Five entitlement states; declaration order fixes the ordinals that EntitlementStateSwitchMap
 * indexes.
 */
package billing2;

public enum EntitlementState {
    VerifiedActive,
    Suspended,
    PurchasedButUnverified,
    Pending,
    Absent;

    EntitlementState() {
    }
}
