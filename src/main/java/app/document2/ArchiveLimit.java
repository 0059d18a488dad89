/*
 * Enumerates three kinds of archive limit: too large, out of memory, limited structure.
 */
package app.document2;

public enum ArchiveLimit {
    TooLarge,
    OutOfMemory,
    LimitedStructure
}
