/*
 * Three-way fetch result: fetched, unavailable, or failed.
 */
package billing2;

public enum FetchStatus {
    Fetched,
    Unavailable,
    Failed;
}
