/*
 * Each call to a() runs one of two fixed actions, chosen by label, using the objects captured at
 * construction; both branches use the shared state field.
 */
package app.viewer;

/**
 * One class with two behaviours picked by label. Label 0 comes from the constructor taking
 * zc.g1_2, and label 1 from the one taking androidx.compose.foundation.lazy.LazyListState.
 */
public final class DeferredAction9 implements androidx.compose.runtime.State {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final androidx.compose.runtime.MutableState state;

    public DeferredAction9(androidx.compose.foundation.lazy.LazyListState first, androidx.compose.foundation.ScrollState second, ScrollbarState third, androidx.compose.runtime.MutableState state) {
        label = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    /**
     * The third and fourth arguments are stored crosswise: the third becomes state and the fourth
     * becomes third, so callers must pass them in that order.
     */
    public DeferredAction9(zc.g1_2 first, kotlin.jvm.functions.Function1 second, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState third) {
        label = 0;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
    }

    @Override
    public final void a() {
        switch (label) {
            case 0:
                {
                    zc.g1_2 source = (zc.g1_2) this.first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) this.third;
                    // source.a() runs first, and only after it returns does ViewerStates.dispatch
                    // receive the two states and the callback.
                    source.a();
                    ViewerStates.dispatch(state, otherState, callback);
                    return;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyListState layout;
                    // Any label other than 0 lands here. A new RendererViewport is built from the
                    // scrollbar's current scale, two values read through the list state's e field
                    // and one from the scroll state, and it replaces the state value.
                    RendererViewport viewport = new RendererViewport(((ScrollbarState) this.third).scale.getFloatValue(),
                            (layout = (androidx.compose.foundation.lazy.LazyListState) this.first).e.b.h(), layout.e.c.h(), ((androidx.compose.foundation.ScrollState) this.second).a.h());
                    state.setValue(viewport);
                    return;
                }
        }
    }
}
