/*
 * Implements f1.c0_2's method a by capturing the current viewport into a new RendererViewport. It
 * reads the float setting, two values from the list state and one from the scroll state, then
 * writes that snapshot into the result state. Each call replaces the previous result with a fresh
 * object.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;

public final class ResultUpdater implements f1.c0_2 {
    public final androidx.compose.foundation.ScrollState $scrollState;
    public final MutableState $result$delegate;
    public final androidx.compose.runtime.MutableFloatState settings;
    public final androidx.compose.foundation.lazy.LazyListState sourceState;

    public ResultUpdater(androidx.compose.foundation.lazy.LazyListState sourceState, androidx.compose.foundation.ScrollState scrollState, androidx.compose.runtime.MutableFloatState settings, MutableState result) {
        this.sourceState = sourceState;
        this.$scrollState = scrollState;
        this.settings = settings;
        this.$result$delegate = result;
    }

    @Override
    public final void a() {
        androidx.compose.foundation.lazy.LazyListState loader;
        // All four values are read when a runs, so each call records positions as they stand at
        // that moment, not as they were at construction.
        RendererViewport rendererViewport = new RendererViewport(this.settings.getFloatValue(), (loader = this.sourceState).e.b.h(), loader.e.c.h(), this.$scrollState.a.h());
        this.$result$delegate.setValue(rendererViewport);
    }
}
