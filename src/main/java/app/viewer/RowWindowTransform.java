/*
 * A SlideResolver that wraps one row in a one-row list, passes it to DocumentUtils2.padRows with
 * the window's start and count, and returns the list that vd.o_2.s0 gives back. isReady always
 * reports false.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import geom.Intrinsics;
import java.util.List;

public final class RowWindowTransform implements SlideResolver {
    public final int start;
    public final int count;

    public RowWindowTransform(int start, int count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public final List filter(List row) {
        Intrinsics.g(row, "row");
        List singleRow = ComposeUtilsKt.singletonListOf(row);
        return (List) vd.o_2.s0(DocumentUtils2.padRows(this.start, this.count, singleRow));
    }

    @Override
    public final boolean isReady() {
        // Always false, whatever the start and count are.
        return false;
    }
}
