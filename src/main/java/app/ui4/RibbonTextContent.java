/*
 * Restart lambda that composes again with the stored text and lambda: variant 0 calls
 * RibbonUi.RibbonLabel, and any other value calls CellStyleUtils.showLabelPopup.
 * RibbonUi.RibbonLabel registers it with variant 0 as its restart scope.
 */
package app.ui4;

import app.viewer4.CellStyleUtils;

public final class RibbonTextContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    /**
     * changed is accepted but not stored; invoke derives its own value instead.
     */
    public RibbonTextContent(String text, androidx.compose.runtime.internal.ComposableLambda modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        switch (variant) {
            case 0:
                {
                    // The changed value comes from the constant 49, not from arg2, which is
                    // unboxed only so that a null throws.
                    int dirty = f1.t_2.T(49);
                    RibbonUi.RibbonLabel(text, modifier, composer, dirty);
                    break;
                }
            default:
                {
                    int dirty = f1.t_2.T(49);
                    CellStyleUtils.showLabelPopup(text, modifier, composer, dirty);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
