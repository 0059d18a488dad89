/*
 * A no-argument callback that repeats one call to DrawingDialogsKt.resetSlideState with the values
 * captured at construction, then returns Unit. Those values are a tool id, a Document2, two
 * counts, three MutableStates and two MutableIntStates.
 */
package app.viewer;

public final class ScreenPartLambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int toolId;
    public final Document2 layoutState;
    public final int firstCount;
    public final int secondCount;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableIntState firstLabel;
    public final androidx.compose.runtime.MutableIntState secondLabel;

    /**
     * mode is the last parameter but is stored first. The other values are forwarded in
     * constructor order, so keep that order in step with resetSlideState's parameters.
     */
    public ScreenPartLambda(int toolId, Document2 layoutState, int firstCount, int secondCount, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableIntState firstLabel, androidx.compose.runtime.MutableIntState secondLabel, int mode) {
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
    public final Object invoke() {
        int mode = this.mode;
        // resetSlideState receives the int state objects themselves, not their current values, so
        // it can read or write them during the call.
        androidx.compose.runtime.MutableIntState firstLabel = this.firstLabel;
        androidx.compose.runtime.MutableIntState secondLabel = this.secondLabel;
        // Both mode branches make the same call, so every mode value gives the same result.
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
