/*
 * Enumerates five failure outcomes of a commit, from thread checks to gateway errors.
 */
package app.document3;

public enum CommitFailure {
    WRONG_THREAD,
    ALREADY_CONSUMED,
    OWNER_REVALIDATION_FAILED,
    GATEWAY_REJECTED,
    GATEWAY_EXCEPTION
}
