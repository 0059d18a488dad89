/*
 * Zooms a model's camera by a fixed factor and stores the result. Variant 0 applies 1.25 and any
 * other variant applies 0.8, and the new camera is written back through sizeState$delegate. The
 * two factors are reciprocal, since 1.25 × 0.8 = 1. The callback always returns TRUE.
 */
package app.docx;

import app.model.Camera;

public final class ZoomAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ModelDetails viewModel;

    public ZoomAction(ModelDetails modelDetails, int variant) {
        this.variant = variant;
        this.viewModel = modelDetails;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the 1.25 factor; any other variant value falls to the 0.8 branch.
        switch (this.variant) {
            case 0:
                ModelDetails modelDetails = this.viewModel;
                Camera camera = modelDetails.getSizeState().zoomed(1.25d);
                modelDetails.sizeState$delegate.setValue(camera);
                break;
            default:
                ModelDetails modelDetails2 = this.viewModel;
                Camera camera2 = modelDetails2.getSizeState().zoomed(0.8d);
                modelDetails2.sizeState$delegate.setValue(camera2);
                break;
        }
        return Boolean.TRUE;
    }
}
