package app.viewer;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollbarState {
    public final we.x_2 scope;
    public final a0.n0_2 listState;
    public final q.d2_2 horizontal;
    public final f1.i1_2 scale;
    public final f1.m1_2 anchor;

    /**
     * Scale starts at 1.0 and anchor at null. The fields are final, so setScale changes the value
     * held by scale rather than replacing it.
     */
    public ScrollbarState(we.x_2 coroutineScope, a0.n0_2 listState, q.d2_2 horizontalScrollState) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontal");
        this.scope = coroutineScope;
        this.listState = listState;
        this.horizontal = horizontalScrollState;
        this.scale = new f1.i1_2(1.0f);
        this.anchor = f1.r_2.F(null);
    }

    public final void setScale(float value) {
        this.scale.i(value);
    }
}
