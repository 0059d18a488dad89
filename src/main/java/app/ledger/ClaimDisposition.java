/*
 * Names four outcomes a claim can end in, one of which is having no claim.
 */
package app.ledger;

public enum ClaimDisposition {
    ACTIVE_RELEASED,
    COMMITTED_PRESERVED,
    RELEASED_PRESERVED,
    NO_CLAIM
}
