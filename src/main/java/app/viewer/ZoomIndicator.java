/*
 * Draws one of four small ribbon items from a single float, as a two-argument function of a
 * Composer and a changed-flags integer, with kind choosing the item. Kind 0 shows a localized
 * zoom-reset label with the value as a percentage, and kind 1 shows text from NumberLabels.format.
 * Kind 2 draws a RibbonSpacer of the value, and any other kind draws a RibbonSpacer of the value
 * plus 12.
 */
package app.viewer;

import app.ribbon.RibbonUiKt;
import com.cynevex.universalfileopener.R;

public final class ZoomIndicator implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float value;

    /**
     * The int argument is ignored and kind is always 2.
     */
    public ZoomIndicator(float value, int i) {
        kind = 2;
        this.value = value;
    }

    /**
     * Here i becomes kind; the byte is never read and only tells this constructor apart from the
     * one above.
     */
    public ZoomIndicator(float f, int i, byte b) {
        kind = i;
        value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The body may be skipped only when the low two bits of changed read exactly
                    // 2. For example, 2 passes false, while 0 or 3 pass true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The value is multiplied by 100 before formatting, so a value of 1.25 is
                        // formatted from 125.
                        String label = ne.b_2.e0(R.string.image_zoom_reset, new Object[]{ne.b_2.a0(value * 100)}, composer);
                        androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                        zc.x_2.b(label, y.a2_2.x(v1.o_2.g, 12, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 48, 0, 65532);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        b1.ub_2.b(NumberLabels.format(value), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // This kind neither reads obj2 nor calls shouldExecute, so RibbonSpacer is
                    // called on every invoke, with flags derived from the constant 1.
                    int flags = f1.r_2.T(1);
                    RibbonUiKt.RibbonSpacer(value, composer, flags);
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The value is raised by 12 before the call, so a value of 8 passes 20.
                        RibbonUiKt.RibbonSpacer(value + 12, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
