/*
 * Lists the two display modes, Compact and Expanded, with no other state.
 */
package app.viewer3;

public enum DisplayMode {
    Compact,
    Expanded
}
