/*
 * Four named states a claim can be left in.
 */
package app.document2;

public enum ClaimState {
    ACTIVE_RELEASED,
    COMMITTED_PRESERVED,
    RELEASED_PRESERVED,
    NO_CLAIM
}
