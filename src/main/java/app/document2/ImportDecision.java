/*
 * Four import outcomes; ordinal values follow declaration order, so reordering the constants
 * changes them.
 */
package app.document2;

public enum ImportDecision {
    OrdinaryNonMedia,
    ExactLedger,
    ValidatedArchiveEntry,
    Reject
}
