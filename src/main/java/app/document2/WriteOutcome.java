/*
 * The possible results of a write: updated, revision conflict, missing or corrupt.
 */
package app.document2;

public enum WriteOutcome {
    Updated,
    RevisionConflict,
    Missing,
    Corrupt
}
