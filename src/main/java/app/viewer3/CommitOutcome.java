/*
 * Lists the six results a commit attempt can end in, from Started to Cancelled.
 */
package app.viewer3;

public enum CommitOutcome {
    Started,
    StaleOwner,
    PreparationFailed,
    DeviceUnavailable,
    LaunchFailed,
    Cancelled
}
