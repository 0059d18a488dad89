package app.ui4;

import app.viewer4.CellStyleUtils;

/**
 * Restart body. Variant 0 re-runs RibbonLabel and any other value re-runs showLabelPopup, both
 * with the stored text and modifier.
 */
public final class RibbonTextContent implements zd.e_2 {
    public final int variant;
    public final String text;
    public final p1.g_2 modifier;

    /**
     * changed is accepted but not stored.
     */
    public RibbonTextContent(String text, p1.g_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object arg1, Object arg2) {
        int variant = this.variant;
        f1.l0_2 composer = (f1.l0_2) arg1;
        ((Integer) arg2).getClass();
        switch (variant) {
            case 0:
                {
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
