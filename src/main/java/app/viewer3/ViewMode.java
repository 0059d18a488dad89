/*
 * Enumerates the two view modes, ViewAsText and ViewSource.
 */
package app.viewer3;

public enum ViewMode {
    ViewAsText,
    ViewSource
}
