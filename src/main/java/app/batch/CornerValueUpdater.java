package app.batch;

public final class CornerValueUpdater implements zd.c_2 {
    public final int mode;
    public final ScanCorrection viewModel;
    public final ScanPoint corner;
    public final f1.n1_2 pagerState;
    public final f1.h1_2 labelState;

    public CornerValueUpdater(ScanCorrection viewModel, ScanPoint corner, f1.n1_2 pagerState, f1.h1_2 labelState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.corner = corner;
        this.pagerState = pagerState;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Float.
        float f = ((Float) value).floatValue();
        switch (this.mode) {
            case 0: {
                ScanCorrection scanCorrection = viewModel;
                // The new quad's key is written into labelState rather than into the view model.
                // pagerState.h() picks which point to move.
                labelState.setValue(ScanCorrection.copy$default(scanCorrection, scanCorrection.quad.movePoint(pagerState.h(), new ScanPoint(f, corner.y)), null, 2).toKey());
                break;
            }
            default: {
                ScanCorrection scanCorrection = viewModel;
                labelState.setValue(ScanCorrection.copy$default(scanCorrection, scanCorrection.quad.movePoint(pagerState.h(), new ScanPoint(corner.x, f)), null, 2).toKey());
                break;
            }
        }
        return kd.o_2.a;
    }
}
