/*
 * Nine constants: four corner names, four edge names, and Move.
 */
package app.viewer4;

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
