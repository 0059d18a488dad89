package app.document2;

/**
 * Three status constants, named for a scan that completed, reached a limit or met malformed input.
 */
public enum ScanStatus {
    Complete,
    ReachedLimit,
    Malformed
}
