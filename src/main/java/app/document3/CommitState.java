/*
 * Enumerates three commit states: committed, stale or not applicable.
 */
package app.document3;

public enum CommitState {
    COMMITTED,
    STALE,
    NOT_APPLICABLE
}
