/*
 * Three commit outcomes, with ordinals 0 to 2 in declaration order.
 */
package database;

public enum CommitStatus {
    COMMITTED,
    STALE,
    NOT_APPLICABLE
}
