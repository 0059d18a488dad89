/*
 * Lists six anchor positions: three along the bottom edge and three along the top.
 */
package app.document3;

public enum AlignmentPosition {
    BottomCenter,
    BottomLeft,
    BottomRight,
    TopCenter,
    TopLeft,
    TopRight;

    AlignmentPosition() {
    }
}
