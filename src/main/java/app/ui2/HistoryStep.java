/*
 * A no-argument callback that moves a history position by one step through
 * DetailScreens.stepToIndex. Mode 0 moves backward and any other mode moves forward. The total,
 * the current step, the shared state and the target index holder are passed along unchanged.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;

public final class HistoryStep implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int total;
    public final int step;
    public final androidx.compose.runtime.MutableState state;
    public final MutableIntState targetIndex;

    /**
     * Mode comes last in the parameter list, but its only use is to pick the direction in invoke.
     */
    public HistoryStep(int total, int step, androidx.compose.runtime.MutableState state, MutableIntState targetIndex, int mode) {
        this.mode = mode;
        this.total = total;
        this.step = step;
        this.state = state;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    MutableIntState targetIndex = this.targetIndex;
                    // Passes a delta of -1, so mode 0 asks stepToIndex to go back one step. The
                    // default case passes 1.
                    DetailScreens.stepToIndex(this.total, this.step, this.state, targetIndex, -1);
                    break;
                }
            default:
                {
                    MutableIntState targetIndex = this.targetIndex;
                    DetailScreens.stepToIndex(this.total, this.step, this.state, targetIndex, 1);
                    break;
                }
        }
        return geom2.Unit.INSTANCE;
    }
}
