/*
 * Nine handle kinds: four corners, four sides, and Move.
 */
package app.viewer;

public enum ResizeHandle {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
    Left,
    Top,
    Right,
    Bottom,
    Move
}
