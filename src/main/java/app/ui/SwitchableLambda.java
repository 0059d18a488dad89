/*
 * Carries the arguments of one of two composable calls and makes that call when invoked with a
 * composer: case 0 calls b1.x_2.a and case 1 calls TreeViewKt.a. Both constructors store their
 * values in the same untyped slots, so each branch reads the slots back in the layout its own
 * constructor wrote.
 */
package app.ui;

import app.document2.PageResult;
import app.document2.Palette;
import app.viewer.TreeViewKt;

public final class SwitchableLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Any value other than 0 takes the default branch, which makes the TreeViewKt.a call.
     */
    public final int caseIndex;
    public final int changedFlags;
    public final float threshold;
    public final Object capturedJ;
    public final Object capturedK;
    public final Object capturedL;
    public final Object capturedM;
    public final Object capturedN;
    public final Object capturedO;

    /**
     * Case 1: slots J to O receive the page result, palette, callback, the two strings and the
     * Function2, in the order TreeViewKt.a takes them.
     */
    public SwitchableLambda(PageResult pageResult, Palette palette, float threshold, kotlin.jvm.functions.Function1 callback,
                            String text, String secondText, kotlin.jvm.functions.Function2 configJson, int changedFlags) {
        this.caseIndex = 1;
        this.capturedJ = pageResult;
        this.capturedK = palette;
        this.threshold = threshold;
        this.capturedL = callback;
        this.capturedM = text;
        this.capturedN = secondText;
        this.capturedO = configJson;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 0: the modifier goes to L and the second composable to K, and invoke passes L second
     * and K third to match.
     */
    public SwitchableLambda(androidx.compose.runtime.internal.ComposableLambda composable, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composable2,
                            kotlin.jvm.functions.Function3 function3, float threshold, androidx.compose.foundation.layout.WindowInsets layoutDirection, b1.kc_2 colorScheme,
                            int changedFlags) {
        this.caseIndex = 0;
        this.capturedJ = composable;
        this.capturedL = modifier;
        this.capturedK = composable2;
        this.capturedM = function3;
        this.threshold = threshold;
        this.capturedN = layoutDirection;
        this.capturedO = colorScheme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).getClass();
        // Both branches receive changedFlags with bit 0 set, passed through f1.r_2.T; the Integer
        // argument is only cast.
        int flagsCopy = f1.r_2.T(this.changedFlags | 1);

        switch (this.caseIndex) {
            case 0:
                b1.x_2.a((androidx.compose.runtime.internal.ComposableLambda) this.capturedJ, (androidx.compose.ui.Modifier) this.capturedL,
                        (androidx.compose.runtime.internal.ComposableLambda) this.capturedK, (kotlin.jvm.functions.Function3) this.capturedM, this.threshold,
                        (androidx.compose.foundation.layout.WindowInsets) this.capturedN, (b1.kc_2) this.capturedO, c, flagsCopy);
                break;
            default:
                TreeViewKt.a((PageResult) this.capturedJ, (Palette) this.capturedK, this.threshold,
                        (kotlin.jvm.functions.Function1) this.capturedL, (String) this.capturedM, (String) this.capturedN,
                        (kotlin.jvm.functions.Function2) this.capturedO, c, flagsCopy);
                break;
        }

        return ud.o_2.a;
    }
}
