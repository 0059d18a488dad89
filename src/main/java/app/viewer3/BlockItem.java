/*
 * Ten constants whose ordinals run from 0 (FileUnavailable) to 9 (OpenFailure), in declaration
 * order.
 */
package app.viewer3;

public enum BlockItem {
    FileUnavailable,
    CachedWorking,
    CachedFailed,
    StreamFailure,
    SaveFailure,
    SourceAccessFailure,
    CachedFreshnessFailure,
    CachedRecoveryFailure,
    RetryableOpenFailure,
    OpenFailure
}
