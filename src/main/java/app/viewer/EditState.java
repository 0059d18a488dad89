/*
 * Four constants with ordinals 0 to 3 in declaration order.
 */
package app.viewer;

public enum EditState {
    Buffered,
    Structural,
    RefusedBufferedEdits,
    None
}
