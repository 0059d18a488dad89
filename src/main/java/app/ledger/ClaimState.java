/*
 * Names four claim states; the enum carries no data or behavior.
 */
package app.ledger;

public enum ClaimState {
    ACTIVE_RELEASED,
    COMMITTED_PRESERVED,
    RELEASED_PRESERVED,
    NO_CLAIM;

    private ClaimState() {

    }
}
