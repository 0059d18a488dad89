/*
 * The six load states a document can be in, from Checking to Ready.
 */
package app.viewer3;

public enum DocumentLoadState {
    Checking,
    ReadFailed,
    Editing,
    Empty,
    Partial,
    Ready
}
