package app.document3;

/**
 * Reasons a cached result is rejected. Reordering the constants changes their ordinal values.
 */
public enum CacheFailure2 {
   SOURCE_CHANGED,
   CACHE_MISSING,
   CACHE_MISMATCH,
   CACHE_IO_FAILURE;
}
