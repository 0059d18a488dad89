package app.viewer4;

import app.compose.runtime.MutableState;

public final class ResultUpdater implements f1.c0_2 {
    public final q.e2_2 $scrollState;
    public final MutableState $result$delegate;
    public final f1.m1_2 settings;
    public final a0.n0_2 sourceState;

    public ResultUpdater(a0.n0_2 sourceState, q.e2_2 scrollState, f1.m1_2 settings, MutableState result) {
        this.sourceState = sourceState;
        this.$scrollState = scrollState;
        this.settings = settings;
        this.$result$delegate = result;
    }

    /**
     * Rebuilds a RendererViewport from settings, two source-state values and the scroll state,
     * then publishes it through result.
     */
    @Override
    public final void a() {
        a0.n0_2 loader;
        RendererViewport rendererViewport = new RendererViewport(this.settings.h(), (loader = this.sourceState).e.b.h(), loader.e.c.h(), this.$scrollState.a.h());
        this.$result$delegate.setValue(rendererViewport);
    }
}
