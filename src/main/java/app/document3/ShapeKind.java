/*
 * Names the two shape kinds, Rectangle and Oval.
 */
package app.document3;

public enum ShapeKind {
    Rectangle,
    Oval
}
