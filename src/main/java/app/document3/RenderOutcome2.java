/*
 * Four named render outcomes; their ordinals follow declaration order.
 */
package app.document3;

public enum RenderOutcome2 {
    ABANDONED_BEFORE_RENDER,
    UNRECOVERABLE_RENDER_FAILURE,
    TRIAL_REJECTED,
    LEDGER_RECEIPT_CORRUPT
}
