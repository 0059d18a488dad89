/*
 * Next purchase step: wait for inventory, detach or abandon the continuation, or launch.
 */
package billing2;

public enum PurchaseStep {
    WaitForInventory,
    DetachKeepingContinuation,
    AbandonAndClearContinuation,
    Launch;
}
