/*
 * Four-valued status enum: COMMITTED, ALREADY_CURRENT, STALE and MISSING.
 */
package app.data;

public enum WriteResult {
   COMMITTED,
   ALREADY_CURRENT,
   STALE,
   MISSING;
}
