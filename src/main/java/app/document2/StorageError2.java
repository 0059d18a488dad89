/*
 * Storage failure kinds: not enough space, or a file too large.
 */
package app.document2;

public enum StorageError2 { InsufficientStorage, FileTooLarge }
