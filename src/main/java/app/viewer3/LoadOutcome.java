package app.viewer3;

/**
 * Outcome of comparing two versions of a document: Success with the compare screen state, or
 * FailureResult with the message to show. It declares no members; callers test the class.
 */
public interface LoadOutcome {
}
