/*
 * Kinds of file read failure; CachedFileSource raises Io and InvalidHeader.
 */
package hwpx;

public enum FileIssue {
    Io,
    InvalidHeader,
    InvalidAllocationTable,
    InvalidDirectory,
    AmbiguousStreamName,
    BrokenStreamChain
}
