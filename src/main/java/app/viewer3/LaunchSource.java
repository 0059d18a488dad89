/*
 * Enum with three constants: Pinned, Tap and Book.
 */
package app.viewer3;

public enum LaunchSource {
    Pinned,
    Tap,
    Book
}
