/*
 * The six load states a viewer document can be in.
 */
package app.viewer3;

public enum LoadState {
    Checking,
    ReadFailed,
    Editing,
    Empty,
    Partial,
    Ready
}
