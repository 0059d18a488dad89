/*
 * States a viewer can be in, from checking through view-only.
 */
package app.viewer3;

public enum ViewerMode {
    Checking,
    Edit,
    EditPngCopy,
    ViewOnly
}
