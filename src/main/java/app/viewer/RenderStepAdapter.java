/*
 * Replays a ComposableHelpersKt.brightnessSlider call with its stored arguments when invoked with
 * a Composer and an Integer, then returns ud.o_2.a. Both kinds take the same path.
 */
package app.viewer;

public final class RenderStepAdapter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float weight;
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;
    public final kotlin.ranges.ClosedFloatingPointRange<Float> function;
    public final int count;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Stored flag value; invoke ORs it with 1 before passing it on, while flags is passed through
     * untouched.
     */
    public final int param;
    public final int flags;

    public RenderStepAdapter(float f, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, kotlin.ranges.ClosedFloatingPointRange<Float> range, int state, kotlin.jvm.functions.Function0 action, int param, int flags, int kind) {
        this.kind = kind;
        this.weight = f;
        this.content = function1;
        this.modifier = modifier;
        this.flag = z;
        this.function = range;
        this.count = state;
        this.action = action;
        this.param = param;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // param | 1 sets the lowest bit before f1.r_2.T receives it; for example 6
                    // becomes 7 and 7 stays 7.
                    int changed = f1.r_2.T(this.param | 1);
                    ComposableHelpersKt.brightnessSlider(this.weight, this.content, this.modifier, this.flag, this.function, this.count, this.action, composer, changed, this.flags);
                    break;
                }
            // Matches case 0 exactly, so kind does not change what gets composed.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.r_2.T(this.param | 1);
                    ComposableHelpersKt.brightnessSlider(this.weight, this.content, this.modifier, this.flag, this.function, this.count, this.action, composer, changed, this.flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
