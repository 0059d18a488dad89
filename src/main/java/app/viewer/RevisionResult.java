package app.viewer;

/**
 * Declares no members. Marks a save result that points at a committed file revision.
 */
public interface RevisionResult {
}
