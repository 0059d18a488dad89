/*
 * Two choices for a slot conflict: move the existing slot or keep the dormant ledger.
 */
package app.document3;

public enum SlotConflictPolicy {
    MOVE_EXISTING_SLOT,
    PRESERVE_DORMANT_LEDGER
}
