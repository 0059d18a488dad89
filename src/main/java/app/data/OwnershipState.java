/*
 * Four outcome values, one of them Unknown, for an ownership check.
 */
package app.data;

public enum OwnershipState {
    PendingOwned,
    Missing,
    NotPendingOrNotOwned,
    Unknown
}
