/*
 * Four kinds an image error can take, in declaration order.
 */
package app.document3;

public enum ImageErrorKind {
    Encrypted,
    Corrupt,
    Unavailable,
    Unknown
}
