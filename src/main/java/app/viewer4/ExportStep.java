/*
 * Names thirteen export stages and outcomes; their declaration order fixes each constant's
 * ordinal.
 */
package app.viewer4;

public enum ExportStep {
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
    SavedResultUnavailable;

    ExportStep() {}
}
