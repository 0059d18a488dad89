/*
 * Three failure categories: too large, too complex, or source changed or unreadable.
 */
package app.viewer;

public enum CompressionFailure {
    TooLarge,
    TooComplex,
    SourceChangedOrUnreadable
}
