package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutOffset implements Function1 {
    public final int kind;
    public final t2.n1_2 box;
    public final int offsetX;
    public final int offsetY;

    public LayoutOffset(t2.n1_2 box, int offsetX, int offsetY, int kind) {
        this.kind = kind;
        this.box = box;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 places box at the negated offsets, so (5, 8) becomes (-5, -8). Any other kind
        // passes the offsets to t2.m1_2.h unchanged.
        switch (this.kind) {
            case 0: {
                t2.m1_2 scope = (t2.m1_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                int x = -this.offsetX;
                int y = -this.offsetY;
                scope.f(this.box, x, y, 0.0F);
                break;
            }
            default: {
                int y = this.offsetY;
                t2.m1_2.h((t2.m1_2) obj, this.box, this.offsetX, y);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
