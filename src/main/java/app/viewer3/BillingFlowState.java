/*
 * Enum of four billing flow states; no behaviour is attached here.
 */
package app.viewer3;

public enum BillingFlowState {
    Idle,
    WaitForReceipt,
    StopOnError,
    ConsumeReceipt
}
