/*
 * Fills a semantics receiver for an adjustable control: it sets the spoken label, reports the
 * stored fraction as range info, and installs a progress action built from the step count and the
 * shared state holder.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import lang.Unit;
import ranges.Dimensions;
import androidx.compose.runtime.MutableState;
import semantics.DrawerState;
import semantics.DrawerUtils;
import semantics.RangeInfo;

public final class LabelSemantics implements Function1 {
    public final String label;
    public final float fraction;
    public final int step;
    public final MutableState state;

    public LabelSemantics(String str, float f, int i, MutableState stateHolder) {
        this.label = str;
        this.fraction = f;
        this.step = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawerState drawerState = (DrawerState) obj;
        Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
        DrawerUtils.setContentDescription(drawerState, this.label);
        Object companion = RangeInfo.companion;
        // The range is fixed at 0 to 1, and fraction is the value captured at construction, not
        // one read from state at this point.
        Dimensions range = new Dimensions(0.0f, 1.0f);
        float fraction = this.fraction;
        DrawerUtils.setRangeInfo(drawerState, new RangeInfo(fraction, range, 0));
        int step = this.step;
        MutableState state = this.state;
        DrawerUtils.setProgressAction(drawerState, new StepSetter(step, state, 0));
        return Unit.INSTANCE;
    }
}
