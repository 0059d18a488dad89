/*
 * Defers one of four composable calls as a two-argument function of a Composer and an int:
 * HomeSearchRow, ProgressSummary, ElevatedActions or drawCategoryIcon. The constructors store up
 * to three objects and a float, and invoke casts them back by variant. The int given to invoke is
 * not used, because each call receives a fixed f1.t_2.T value instead.
 */
package app.ui5;

import database.PdfAppearance;
import app.editor.EditorTool;
import app.editor.FileIconRenderer;
import viewer.ElevatedActionsKt;
import app.viewer4.FilePreviewKt;

public final class ElevatedActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final float size;

    /**
     * Fixes variant 2 and rotates the callbacks on storage: onFirst goes to third, onSecond to
     * first, and onThird to second. invoke reads them back as third, first, second, so
     * ElevatedActions receives them in their original order. The trailing int is not stored.
     */
    public ElevatedActionLambda(float f2, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, int i) {
        this.variant = 2;
        this.size = f2;
        this.third = onFirst;
        this.first = onSecond;
        this.second = onThird;
    }

    /**
     * The caller picks the variant through i2, and i is not stored. Any value other than 0, 1 or 2
     * reaches the drawCategoryIcon branch.
     */
    public ElevatedActionLambda(Object obj, Object obj2, Object obj3, float f2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.size = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
            case 1:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
            case 2:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
            default:
                invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
                break;
        }
        return kd.o_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.variant) {
            case 0:
                HomeSearchRowKt.HomeSearchRow((String) this.first, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.third, this.size, composer, f1.t_2.T(1));
                return;
            case 1:
                FilePreviewKt.ProgressSummary((PdfAppearance) this.first, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.third, this.size, composer, f1.t_2.T(1));
                return;
            case 2:
                ElevatedActionsKt.ElevatedActions(this.size, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composer, f1.t_2.T(1));
                return;
            default:
                // This is the only branch that passes 3073 rather than 1.
                FileIconRenderer.drawCategoryIcon((androidx.compose.ui.graphics.vector.ImageVector) this.first, (EditorTool) this.second, (androidx.compose.ui.Modifier) this.third, this.size, composer, f1.t_2.T(3073));
                return;
        }
    }
}
