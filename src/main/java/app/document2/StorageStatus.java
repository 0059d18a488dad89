/*
 * Lists three storage states: Keeping, PausedLowStorage and PausedStoreFull.
 */
package app.document2;

public enum StorageStatus {
    Keeping,
    PausedLowStorage,
    PausedStoreFull
}
