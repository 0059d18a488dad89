/*
 * Four ways to resolve a pending purchase continuation.
 */
package app.billing2;

public enum ContinuationDecision {
    KeepWaiting,
    ConfirmAbsence,
    FinishAndKeepContinuation,
    AbandonAndClearContinuation
}
