/*
 * Runs as a layout block that positions two captured placeables, taking the offsets from
 * sideBySide, the shared height and the constraints.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s3.a_2;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;

// Places the second item beside the first (both centered vertically), or below it otherwise.
public final class PlaceablesLayout implements Function1 {
    public final androidx.compose.ui.layout.Placeable first;
    public final boolean sideBySide;
    public final int height;
    public final androidx.compose.ui.layout.Placeable second;
    public final long constraints;

    public PlaceablesLayout(androidx.compose.ui.layout.Placeable first, boolean sideBySide, int height, androidx.compose.ui.layout.Placeable second, long constraints) {
        this.first = first;
        this.sideBySide = sideBySide;
        this.height = height;
        this.second = second;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        androidx.compose.ui.layout.Placeable first = this.first;
        boolean sideBySide = this.sideBySide;
        int height = this.height;
        // With sideBySide set, the third argument is (height - first.h) / 2 using integer
        // division. For example, height 101 and h 40 give 30, and it goes negative if h exceeds
        // height.
        layout.j(first, 0, sideBySide ? (height - first.h) / 2 : 0, 0.0f);
        androidx.compose.ui.layout.Placeable second = this.second;
        // When sideBySide is false the offsets are 0 and first.h, so the second item starts where
        // the first one's h ends. When it is true, the horizontal offset is a_2.i(constraints)
        // minus second.g.
        layout.j(second, sideBySide ? a_2.i(constraints) - second.g : 0,
                sideBySide ? (height - second.h) / 2 : first.h, 0.0f);
        return Unit.INSTANCE;
    }
}
