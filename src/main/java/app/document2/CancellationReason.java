/*
 * Four named reasons why a run can end before finishing.
 */
package app.document2;

public enum CancellationReason {
    ABANDONED_BEFORE_RENDER,
    UNRECOVERABLE_RENDER_FAILURE,
    TRIAL_REJECTED,
    LEDGER_RECEIPT_CORRUPT
}
