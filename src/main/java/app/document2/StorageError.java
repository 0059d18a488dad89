/*
 * Two storage failure kinds: too little free space, or a file that is too large.
 */
package app.document2;

public enum StorageError {
    NotEnoughFreeSpace,
    FileTooLarge;
}
