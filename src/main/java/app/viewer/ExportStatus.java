/*
 * Declares thirteen plain constants with no fields or behavior. Their declaration order fixes each
 * constant's ordinal.
 */
package app.viewer;

public enum ExportStatus {
    Preparing,
    Exporting,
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
