/*
 * A two-argument composable callback whose variant, fixed by the constructor that ran, picks one
 * of three drawings: zoom controls, a category file icon, or content laid out with a modifier and
 * window insets. The three Object slots hold different types per variant and are cast back in
 * invoke. Each constructor must therefore store its values in the slots its case reads.
 */
package app.viewer;

import app.fileicon.Category;
import app.fileicon.FileColors;

public final class DrawLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final float alpha;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets variant 0 and stores three Function0 callbacks for the zoom controls; the trailing int
     * is not stored.
     */
    public DrawLambda(float f, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int i) {
        this.variant = 0;
        this.alpha = f;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 and 1 pass composerArg with a value from f1.r_2.T and never read changedArg.
        // Only the default case unboxes changedArg.
        switch (this.variant) {
            case 0:
                DocumentUtils3.ZoomControls(this.alpha, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.runtime.Composer) composerArg, f1.r_2.T(1));
                break;
            case 1:
                FileColors.drawCategoryIcon((androidx.compose.ui.graphics.vector.ImageVector) this.first, (Category) this.second, (androidx.compose.ui.Modifier) this.third, this.alpha, (androidx.compose.runtime.Composer) composerArg, f1.r_2.T(3073));
                break;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // shouldExecute receives (changed & 3) != 2 and changed & 1. For example, changed
                // = 2 passes false and 0. When it returns false, the group is skipped instead of
                // drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int i = y.c_2.l;
                    // The insets flags are 0xf | 0x20, which is 0x2F (47). alpha is passed as the
                    // third argument of y.q2_2.u, after 0.0f.
                    ib.n_2.a(y.q2_2.e(y.q2_2.u(y.a2_2.x(y.a2_2.D((androidx.compose.ui.Modifier) this.first, new y.u1_2((androidx.compose.foundation.layout.WindowInsets) this.second, 0xf | 0x20)), 12, 8), 0.0f, this.alpha, 1), 1.0f), (androidx.compose.runtime.internal.ComposableLambda) this.third, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return ud.o_2.a;
    }

    /**
     * Sets variant 1, storing icon, category and modifier in slots first to third; the trailing
     * int is not stored.
     */
    public DrawLambda(androidx.compose.ui.graphics.vector.ImageVector icon, Category category, androidx.compose.ui.Modifier modifier, float f, int i) {
        this.variant = 1;
        this.first = icon;
        this.second = category;
        this.third = modifier;
        this.alpha = f;
    }

    /**
     * Sets variant 2, with the composable content kept in slot third, where the default case casts
     * it back.
     */
    public DrawLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets, float f, androidx.compose.runtime.internal.ComposableLambda content) {
        this.variant = 2;
        this.first = modifier;
        this.second = insets;
        this.alpha = f;
        this.third = content;
    }
}
