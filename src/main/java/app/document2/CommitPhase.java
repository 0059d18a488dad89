/*
 * Names three commit stages, in ordinal order: draft, target committed, cache promoted.
 */
package app.document2;

public enum CommitPhase {
    DRAFT_READY,
    TARGET_COMMITTED,
    CACHE_PROMOTED
}
