/*
 * Composable wrapper that, when invoked with a Composer, renders one of two action buttons from
 * the stored enabled flag and target. Variant 0 calls EventSectionKt.renderAction, and any other
 * variant calls SettingsScreens.ActionButton.
 */
package app.viewer;

import support.SettingsScreens;

public final class ApplyFormatAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 target;
    public final int flags;

    public ApplyFormatAction(boolean enabled, kotlin.jvm.functions.Function0 target, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        Integer changed = (Integer) p1;
        switch (mode) {
            case 0:
                changed.getClass();
                // Both branches pass flags with its lowest bit forced on, run through f1.r_2.T, as
                // the bit argument. The Integer in p1 is only dereferenced, so a null throws, and
                // its value is never used.
                int bits = f1.r_2.T(flags | 1);
                EventSectionKt.renderAction(enabled, target, composer, bits);
                break;
            default:
                changed.intValue();
                int bits2 = f1.r_2.T(flags | 1);
                SettingsScreens.ActionButton(enabled, target, composer, bits2);
                break;
        }
        return ud.o_2.a;
    }
}
