package app.document2;

/**
 * Result of a revision-checked ledger row delete.
 */
public enum DeleteOutcome {
    Deleted,
    RevisionConflict,
    Missing,
    Corrupt
}
