/*
 * Eight node kinds; Body, ShapeText and ShapeFallback set collectsText true, the other five false.
 */
package app.rtf;

public enum ShapeKind {
    Body(true),
    ShapeGroup(false),
    Shape(false),
    ShapeInstance(false),
    Drawing(false),
    ShapeText(true),
    ShapeFallback(true),
    Skip(false);

    public final boolean collectsText;

    ShapeKind(boolean collectsText) {
        this.collectsText = collectsText;
    }
}
