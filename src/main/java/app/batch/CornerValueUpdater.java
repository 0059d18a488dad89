/*
 * Slider callback that moves one corner of the view model's quad. Mode 0 replaces the corner's x
 * with the slider value and keeps corner.y; any other mode replaces y and keeps corner.x.
 */
package app.batch;

public final class CornerValueUpdater implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ScanCorrection viewModel;
    public final ScanPoint corner;
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final androidx.compose.runtime.MutableState labelState;

    public CornerValueUpdater(ScanCorrection viewModel, ScanPoint corner, androidx.compose.runtime.MutableIntState pagerState, androidx.compose.runtime.MutableState labelState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.corner = corner;
        this.pagerState = pagerState;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object value) {
        // The slider delivers a boxed Float; any other argument type fails this cast.
        float f = ((Float) value).floatValue();
        switch (this.mode) {
            case 0: {
                // corner is the snapshot captured when this updater was built, so the kept
                // coordinate comes from it rather than from the current quad.
                ScanCorrection scanCorrection = viewModel;
                // The new quad's key is written into labelState rather than into the view model.
                // pagerState.getIntValue() picks which point to move.
                labelState.setValue(ScanCorrection.copy$default(scanCorrection, scanCorrection.quad.movePoint(pagerState.getIntValue(), new ScanPoint(f, corner.y)), null, 2).toKey());
                break;
            }
            default: {
                ScanCorrection scanCorrection = viewModel;
                labelState.setValue(ScanCorrection.copy$default(scanCorrection, scanCorrection.quad.movePoint(pagerState.getIntValue(), new ScanPoint(corner.x, f)), null, 2).toKey());
                break;
            }
        }
        // Returns kd.o_2.a, the same value JobCancelCheck holds as kotlin.Unit.
        return kd.o_2.a;
    }
}
