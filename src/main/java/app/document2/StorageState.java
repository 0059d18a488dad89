package app.document2;

/**
 * Three plain constants: Keeping, plus two paused states that differ in the storage condition they
 * name.
 */
public enum StorageState {
   Keeping,
   PausedLowStorage,
   PausedStoreFull;
}
