/*
 * Four outcome values with no fields or behaviour of their own, beyond their declared order.
 */
package database;

public enum OpenOutcome {
    COMMITTED,
    ALREADY_CURRENT,
    STALE,
    MISSING
}
