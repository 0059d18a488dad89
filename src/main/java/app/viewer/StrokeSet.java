/*
 * Pairs an id with its list of strokes. Both are checked for null at construction, and neither
 * field is reassigned afterwards.
 */
package app.viewer;

import java.util.List;

import geom.Intrinsics;

public final class StrokeSet {
    public final String id;
    public final List strokes;

    public StrokeSet(String id2, List strokes2) {
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(strokes2, "strokes");
        this.id = id2;
        this.strokes = strokes2;
    }
}
