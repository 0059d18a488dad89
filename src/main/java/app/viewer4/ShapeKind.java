/*
 * Three shape kinds; reordering them changes each constant's ordinal().
 */
package app.viewer4;

public enum ShapeKind {
    Line,
    Rect,
    Oval
}
