/*
 * Four mutually exclusive edit kinds: Buffered, Structural, RefusedBufferedEdits, None.
 */
package app.viewer4;

public enum EditKind {
    Buffered,
    Structural,
    RefusedBufferedEdits,
    None
}
