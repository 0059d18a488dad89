/*
 * Eleven fixed save states; ordinal() follows the declaration order below.
 */
package app.viewer3;

public enum SaveOutcome {
    AlreadyRunning,
    NoFileManager,
    RetainRecoveryAccess,
    Prepare,
    Write,
    Interrupted,
    DestinationPreserved,
    DestinationRecoveryRetained,
    DestinationMayBeIncomplete,
    SavedOpenAccessUnavailable,
    SavedResultUnavailable
}
