/*
 * Possible outcomes of checking a document's source: changed, unavailable, or the check itself
 * failed.
 */
package app.viewer3;

public enum SourceCheckResult {
    CHANGED,
    UNAVAILABLE,
    CHECK_FAILED
}
