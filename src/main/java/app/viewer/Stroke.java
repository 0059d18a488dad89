/*
 * Holds a width, a height and a list of points, all fixed at construction, though the list itself
 * can still be changed.
 */
package app.viewer;

import java.util.ArrayList;

public final class Stroke {
    public final float width;
    public final float height;
    public final ArrayList points;

    public Stroke(float width, float height, ArrayList points) {
        this.width = width;
        this.height = height;
        this.points = points;
    }
}
