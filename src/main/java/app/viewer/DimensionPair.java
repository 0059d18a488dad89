/*
 * Immutable value that holds a TextPosition anchor together with a float width and height, and has
 * no behavior of its own.
 */
package app.viewer;

public final class DimensionPair {

    public final TextPosition anchor;
    public final float width;
    public final float height;

    public DimensionPair(TextPosition anchor, float width, float height) {
        this.anchor = anchor;
        this.width = width;
        this.height = height;
    }
}
