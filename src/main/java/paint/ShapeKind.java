package paint;

/**
 * PaintShape.equals compares these shape kinds by identity.
 */
public enum ShapeKind {
    Line,
    Rect,
    Oval;
}
