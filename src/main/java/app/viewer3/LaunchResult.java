/*
 * Six launch outcome constants; the enum carries no fields or behavior.
 */
package app.viewer3;

public enum LaunchResult {
    Started,
    StaleOwner,
    PreparationFailed,
    DeviceUnavailable,
    LaunchFailed,
    Cancelled;

    private LaunchResult() {
    }
}
