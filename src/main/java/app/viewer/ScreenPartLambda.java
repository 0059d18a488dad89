package app.viewer;

/**
 * Defers one DrawingDialogsKt.resetSlideState call with its captured arguments until a() runs.
 * mode is the constructor's last parameter, not its first.
 */
public final class ScreenPartLambda implements ke.a_2 {
    public final int mode;
    public final int toolId;
    public final Document2 layoutState;
    public final int firstCount;
    public final int secondCount;
    public final f1.d1_2 firstState;
    public final f1.d1_2 secondState;
    public final f1.d1_2 thirdState;
    public final f1.j1_2 firstLabel;
    public final f1.j1_2 secondLabel;

    public ScreenPartLambda(int toolId, Document2 layoutState, int firstCount, int secondCount, f1.d1_2 firstState, f1.d1_2 secondState, f1.d1_2 thirdState, f1.j1_2 firstLabel, f1.j1_2 secondLabel, int mode) {
        this.mode = mode;
        this.toolId = toolId;
        this.layoutState = layoutState;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        f1.j1_2 firstLabel = this.firstLabel;
        f1.j1_2 secondLabel = this.secondLabel;
        // Both branches make the identical call, so mode has no effect on what runs; edit them
        // together.
        switch (mode) {
            case 0:
                DrawingDialogsKt.resetSlideState(this.toolId, this.layoutState, this.firstCount, this.secondCount, this.firstState, this.secondState, this.thirdState, firstLabel, secondLabel);
                break;
            default:
                DrawingDialogsKt.resetSlideState(this.toolId, this.layoutState, this.firstCount, this.secondCount, this.firstState, this.secondState, this.thirdState, firstLabel, secondLabel);
                break;
        }
        return ud.o_2.a;
    }
}
