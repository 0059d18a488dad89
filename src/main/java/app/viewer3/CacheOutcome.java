/*
 * Lists the ten outcomes a file caching or opening attempt can report.
 */
package app.viewer3;

public enum CacheOutcome {
    FileUnavailable,
    CachedWorking,
    CachedFailed,
    StreamFailure,
    SaveFailure,
    SourceAccessFailure,
    CachedFreshnessFailure,
    CachedRecoveryFailure,
    RetryableOpenFailure,
    OpenFailure;
}
