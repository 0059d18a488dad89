/*
 * Eleven reason constants: six invalid-input kinds, two too-many kinds and three limit kinds.
 */
package app.document2;

public enum ReasonCode {
    InvalidBudget,
    InvalidIdentity,
    InvalidTimeline,
    InvalidRate,
    InvalidGeometry,
    InvalidSelection,
    TooManySources,
    TooManySpans,
    SourceLimit,
    DurationLimit,
    WorkLimit,
}
