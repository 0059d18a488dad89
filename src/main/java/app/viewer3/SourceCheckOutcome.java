/*
 * Result kinds of a source check: changed, unavailable, or check failed.
 */
package app.viewer3;

public enum SourceCheckOutcome {
    CHANGED,
    UNAVAILABLE,
    CHECK_FAILED;
}
