/*
 * Five named reasons that a Mobi input can fail.
 */
package app.document2;

public enum MobiError {
    NotMobi,
    Encrypted,
    UnsupportedCompression,
    TooLarge,
    Malformed
}
