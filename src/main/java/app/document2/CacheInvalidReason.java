/*
 * Enumerates the four reasons a cache can be judged invalid.
 */
package app.document2;

public enum CacheInvalidReason {
    SOURCE_CHANGED,
    CACHE_MISSING,
    CACHE_MISMATCH,
    CACHE_IO_FAILURE;

    CacheInvalidReason() {
    }
}
