package app.viewer3;

/**
 * Stages and outcomes a viewer save can report.
 */
public enum SaveStage {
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
}
