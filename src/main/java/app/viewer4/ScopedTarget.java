/*
 * Pairs a Message2 with an enabled flag as an EmptyMarker2; both are fixed at construction.
 */
package app.viewer4;

import app.document3.Message2;

public final class ScopedTarget implements EmptyMarker2 {
    public final Message2 target;
    public final boolean enabled;

    public ScopedTarget(Message2 renderScope, boolean enabled) {
        this.target = renderScope;
        this.enabled = enabled;
    }
}
