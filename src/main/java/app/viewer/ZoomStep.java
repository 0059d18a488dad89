/*
 * Zoom callback that changes the scale of the shared EditorPageState by a factor of 1.5 per step.
 */
package app.viewer;

import document.render.EditorPageState;

/** Direction 0 zooms out, any other direction zooms in; the scale stays within 0.01 to 1000. */
public final class ZoomStep implements kotlin.jvm.functions.Function0 {
    public final int direction;
    public final EditorPageState zoom;

    public ZoomStep(EditorPageState zoom, int direction) {
        this.direction = direction;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke() {
        switch (direction) {
            case 0: {
                // From 1.0, one step out gives about 0.667. From 0.012 the result would be 0.008,
                // so 0.01 is stored instead.
                double d = zoom.getScale() / 1.5;
                zoom.setScale(d < 0.01 ? 0.01 : d);
                break;
            }
            default: {
                // From 800, one step in would give 1200, so 1000 is stored instead.
                double d2 = zoom.getScale() * 1.5;
                zoom.setScale(d2 > 1000.0 ? 1000.0 : d2);
                break;
            }
        }
        return ud.o_2.a;
    }
}
