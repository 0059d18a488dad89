/*
 * The phases a scan or batch create session passes through.
 */
package app.scan2;

public enum ScanFlowState {
    Picking,
    Building,
    Cancelling,
    BatchOptions,
    Saving,
    Result
}
