/*
 * Holds a required path string, an optional color that may be null, and the start and end stroke
 * indices.
 */
package pptx;

import app.util.Intrinsics;

public final class PathRef {

    public final String path;
    public final Integer pathColor;
    public final int strokeStartIndex;
    public final int strokeEndIndex;

    public PathRef(String path, Integer pathColor, int strokeStartIndex, int strokeEndIndex) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.pathColor = pathColor;
        this.strokeStartIndex = strokeStartIndex;
        this.strokeEndIndex = strokeEndIndex;
    }
}
