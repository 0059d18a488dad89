/*
 * Three save-commit states, declared with no fields or methods beyond the constants themselves.
 */
package app.viewer3;

public enum SaveCommitState {
    Completed,
    NotCommitted,
    CommittedPending
}
