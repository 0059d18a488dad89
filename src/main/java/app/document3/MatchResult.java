/*
 * Three-valued outcome: match, mismatch, or cannot be determined.
 */
package app.document3;

public enum MatchResult {
    Match,
    Mismatch,
    Unknown,
}
