/*
 * Zoom action for a fixed step. Step 0 scales the current bounds with zoomBy(1.25), every other
 * step uses zoomBy(0.8), the new camera is written back into zoomState.bounds, and the call always
 * returns true.
 */
package document.render;

import kotlin.jvm.functions.Function0;
import model.ModelCamera;

public final class ZoomStepAction implements Function0 {
    public final int step;
    public final ModelSummary zoomState;

    public ZoomStepAction(ModelSummary zoomState, int step) {
        this.step = step;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke() {
        boolean handled = true;

        ModelCamera camera;
        switch (this.step) {
            case 0:
                // The new camera is derived from the current bounds, so repeated calls compound:
                // two step-0 calls apply zoomBy(1.25) twice in a row.
                camera = this.zoomState.getBounds().zoomBy(1.25D);
                this.zoomState.bounds.setValue(camera);
                break;
            // Any step other than 0, not just 1, zooms by 0.8.
            default:
                camera = this.zoomState.getBounds().zoomBy(0.8D);
                this.zoomState.bounds.setValue(camera);
                break;
        }

        // Returns true on every call, regardless of step.
        return handled;
    }
}
