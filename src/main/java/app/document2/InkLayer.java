/*
 * Named group of ink strokes; id and strokes must be non-null and both are kept by reference, with
 * no copy of the list.
 */
package app.document2;

import geom.Intrinsics;
import java.util.List;

public final class InkLayer {
    public final String id;
    public final List strokes;
    public InkLayer(String id, List strokes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(strokes, "strokes");
        this.id = id;
        this.strokes = strokes;
    }
}
