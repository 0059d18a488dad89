/*
 * Result of a fetch: fetched, unavailable, or failed.
 */
package app.billing2;

public enum FetchStatus {
    Fetched,
    Unavailable,
    Failed
}
