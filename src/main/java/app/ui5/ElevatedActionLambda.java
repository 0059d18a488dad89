package app.ui5;

import database.PdfAppearance;
import app.editor.EditorTool;
import app.editor.FileIconRenderer;
import viewer.ElevatedActionsKt;
import app.viewer4.FilePreviewKt;

/**
 * Variant picks which composable runs, and the fields are reused with different types per variant.
 * Variant 3 and any unknown value fall to drawCategoryIcon.
 */
public final class ElevatedActionLambda implements zd.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final float size;

    /**
     * This sets variant 2. It stores onFirst in third, onSecond in first and onThird in second.
     * The variant 2 branch passes third, first, second, so ElevatedActions receives them in their
     * original order.
     */
    public ElevatedActionLambda(float f2, zd.a_2 onFirst, zd.a_2 onSecond, zd.a_2 onThird, int i) {
        this.variant = 2;
        this.size = f2;
        this.third = onFirst;
        this.first = onSecond;
        this.second = onThird;
    }

    public ElevatedActionLambda(Object obj, Object obj2, Object obj3, float f2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.size = f2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // All branches make the same call; invoke does the per-variant dispatch.
        switch (this.variant) {
            case 0:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
            case 1:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
            case 2:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
            default:
                invoke((f1.l0_2) obj, (Integer) obj2);
                break;
        }
        return kd.o_2.a;
    }

    public final void invoke(f1.l0_2 composer, int i) {
        switch (this.variant) {
            case 0:
                HomeSearchRowKt.HomeSearchRow((String) this.first, (zd.c_2) this.second, (zd.a_2) this.third, this.size, composer, f1.t_2.T(1));
                return;
            case 1:
                FilePreviewKt.ProgressSummary((PdfAppearance) this.first, (zd.c_2) this.second, (zd.a_2) this.third, this.size, composer, f1.t_2.T(1));
                return;
            case 2:
                ElevatedActionsKt.ElevatedActions(this.size, (zd.a_2) this.third, (zd.a_2) this.first, (zd.a_2) this.second, composer, f1.t_2.T(1));
                return;
            default:
                FileIconRenderer.drawCategoryIcon((i2.f_2) this.first, (EditorTool) this.second, (v1.r_2) this.third, this.size, composer, f1.t_2.T(3073));
                return;
        }
    }
}
