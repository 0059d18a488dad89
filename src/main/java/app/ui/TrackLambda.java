/*
 * Composable body that forwards its captured lambda, style, value, slot and padding to b1.x1_2.d.
 * It takes one pair of colors from the b1.e1_2 object: fields c and d when y is true, fields g and
 * h otherwise. The incoming changed bits decide whether the call runs or the group is skipped.
 */
package app.ui;

public final class TrackLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda width;
    public final androidx.compose.ui.text.TextStyle height;
    public final long value;
    public final kotlin.jvm.functions.Function2 weight;
    public final b1.e1_2 duration;
    public final boolean y;
    public final float z;
    public final androidx.compose.foundation.layout.PaddingValues alignment;

    public TrackLambda(androidx.compose.runtime.internal.ComposableLambda width, androidx.compose.ui.text.TextStyle height, long value, kotlin.jvm.functions.Function2 weight, b1.e1_2 duration, boolean y, float z,
            androidx.compose.foundation.layout.PaddingValues alignment) {
        this.width = width;
        this.height = height;
        this.value = value;
        this.weight = weight;
        this.duration = duration;
        this.y = y;
        this.z = z;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // An incoming value whose low two bits are 2 passes false as the first shouldExecute
        // argument; 0 or 1 pass true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            b1.e1_2 colorSet = this.duration;
            boolean z = this.y;
            // Both colors are picked by the same test of y, so c always pairs with d and g with h.
            // The flags value 24576 is fixed rather than derived from changedArg.
            b1.x1_2.d(this.width, this.height, this.value, this.weight, z ? colorSet.c : colorSet.g,
                    z ? colorSet.d : colorSet.h, this.z, this.alignment, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
