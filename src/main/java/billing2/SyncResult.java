/*
 * Marker interface with no members; SyncSuccess is one implementation.
 */
package billing2;

public interface SyncResult {
}
