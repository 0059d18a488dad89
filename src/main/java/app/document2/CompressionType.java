/*
 * Enumerates four compression kinds an input can have, including none.
 */
package app.document2;

public enum CompressionType {
    None,
    Gzip,
    Bzip2,
    Xz;
}
