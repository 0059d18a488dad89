/*
 * Enumerates three error categories, Invalid, TooLarge and Unsupported, declared in that order.
 */
package app.document3;

public enum ErrorKind3 {
    Invalid,
    TooLarge,
    Unsupported
}
