/*
 * Four named ownership states with no fields or behaviour.
 */
package database;

public enum OwnershipState {
    PendingOwned,
    Missing,
    NotPendingOrNotOwned,
    Unknown
}
