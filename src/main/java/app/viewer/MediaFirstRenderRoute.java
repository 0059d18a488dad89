/*
 * Value that pairs a render state with an optional result callback, with equality, hash and text
 * form built from both fields.
 */
package app.viewer;

import geom.Intrinsics;

public final class MediaFirstRenderRoute {
    public final RenderState state;
    public final RenderResult callback;

    public MediaFirstRenderRoute(RenderState state, RenderResult renderResult) {
        Intrinsics.g(state, "state");
        this.state = state;
        this.callback = renderResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFirstRenderRoute)) {
            return false;
        }
        MediaFirstRenderRoute mediaFirstRenderRoute = (MediaFirstRenderRoute) obj;
        // Both fields are compared by reference rather than with equals, so two routes whose
        // callbacks are equal but distinct objects are unequal.
        if (this.state != mediaFirstRenderRoute.state) {
            return false;
        }
        return this.callback == mediaFirstRenderRoute.callback;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced with no null check, so it must be non-null; a null callback adds 0
        // to the hash.
        int hashCode = this.state.hashCode() * 31;
        RenderResult renderResult = this.callback;
        return hashCode + (renderResult == null ? 0 : renderResult.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaFirstRenderRoute(state=" + this.state + ", callback=" + this.callback + ')';
    }
}
