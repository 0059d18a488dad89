/*
 * Marks whether a commit took effect, was stale, or did not apply.
 */
package app.document2;

public enum CommitStatus {
    COMMITTED,
    STALE,
    NOT_APPLICABLE
}
