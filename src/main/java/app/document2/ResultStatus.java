/*
 * Lists ten status values that carry no data or behaviour.
 */
package app.document2;

public enum ResultStatus {
    Unavailable,
    InvalidBudget,
    SourceMismatch,
    Malformed,
    Unsupported,
    NativeBudget,
    Cancelled,
    Busy,
    NativeFailure,
    Incomplete
}
