/*
 * Four states for handling a receipt: idle, waiting, stopped on error, consuming.
 */
package app.viewer3;

public enum ReceiptState {
    Idle,
    WaitForReceipt,
    StopOnError,
    ConsumeReceipt
}
