/*
 * Choice between moving the existing slot and preserving the dormant ledger.
 */
package app.document2;

public enum LedgerMergePolicy {
    MOVE_EXISTING_SLOT,
    PRESERVE_DORMANT_LEDGER
}
