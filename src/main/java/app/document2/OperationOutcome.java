/*
 * Four end states of an operation: saved, failed, cancelled, or failed during cleanup.
 */
package app.document2;

public enum OperationOutcome {
    Saved,
    Failed,
    Cancelled,
    CleanupFailed;

    OperationOutcome() {
    }
}
