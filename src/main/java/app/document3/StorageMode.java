/*
 * Three states, Keeping, PausedLowStorage and PausedStoreFull, in that declared order.
 */
package app.document3;

public enum StorageMode {

    Keeping,
    PausedLowStorage,
    PausedStoreFull;
}
