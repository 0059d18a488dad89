/*
 * Two decode failure kinds: input too large, or memory exhausted.
 */
package app.document3;

public enum DecodeError {
    TooLarge,
    OutOfMemory
}
