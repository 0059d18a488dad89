/*
 * Value object that binds a required RenderState to an optional RenderResult callback.
 */
package app.viewer4;

import app.util.Intrinsics;

public final class MediaFirstRenderRoute {
    public final RenderState state;
    public final RenderResult callback;

    public MediaFirstRenderRoute(RenderState renderState, RenderResult codecViewClient1) {
        Intrinsics.g(renderState, "state");
        this.state = renderState;
        this.callback = codecViewClient1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFirstRenderRoute)) {
            return false;
        }
        MediaFirstRenderRoute item = (MediaFirstRenderRoute) obj;
        // Both fields compare by reference, so two routes are equal only when they hold the very
        // same state object and the same callback object, or both callbacks are null.
        return this.state == item.state && this.callback == item.callback;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        RenderResult codecViewClient1 = this.callback;
        // The hash is the state hash times 31 plus the callback hash, or plus 0 when the callback
        // is null.
        return hashCode + (codecViewClient1 == null ? 0 : codecViewClient1.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaFirstRenderRoute(state=" + this.state + ", callback=" + this.callback + ")";
    }
}
