/*
 * A layout placement callback that receives a PlacementScope and places one Placeable within it.
 * kind chooses how this is done, and the call always returns Unit.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutOffset implements Function1 {
    public final int kind;
    public final androidx.compose.ui.layout.Placeable box;
    public final int offsetX;
    public final int offsetY;

    public LayoutOffset(androidx.compose.ui.layout.Placeable box, int offsetX, int offsetY, int kind) {
        this.kind = kind;
        this.box = box;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 has its own branch, and every other value takes the default path.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                // The offsets are negated, so offsetX 10 and offsetY 4 place the box at (-10, -4)
                // with zIndex 0.
                int x = -this.offsetX;
                int y = -this.offsetY;
                scope.place(this.box, x, y, 0.0F);
                break;
            }
            default: {
                int y = this.offsetY;
                // Here the offsets are passed unchanged, not negated.
                t2.m1_2.h((androidx.compose.ui.layout.Placeable.PlacementScope) obj, this.box, this.offsetX, y);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
