/*
 * Renders one of three label composables from captured values. Kind 0 calls
 * CleanCopyUi.StyledLabel, kind 1 calls ComposeHelpers.showSubtitle, and any other kind calls
 * ComposeHelpers.showCaption, each with $icon, $text, composer, a changed value and $size in that
 * order.
 */
package app.viewer;

import app.home.ComposeHelpers;

public final class ButtonRowContent2 implements kotlin.jvm.functions.Function2 {
    public final int $kind;
    public final String $icon;
    public final boolean $text;
    public final int $padding;
    public final int $size;

    /**
     * Parameters arrive as padding, size, kind, icon, text, which differs from the field order, so
     * call sites must follow this signature.
     */
    public ButtonRowContent2(int padding, int size, int kind, String icon, boolean text) {
        this.$kind = kind;
        this.$icon = icon;
        this.$text = text;
        this.$padding = padding;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.$kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0: {
                // The changed value is $padding with its low bit forced on, passed through
                // f1.r_2.T. The caller's own changed argument is not used for the call.
                int changed = f1.r_2.T(this.$padding | 1);
                CleanCopyUi.StyledLabel(this.$icon, this.$text, composer, changed, this.$size);
                break;
            }
            case 1: {
                int changed = f1.r_2.T(this.$padding | 1);
                ComposeHelpers.showSubtitle(this.$icon, this.$text, composer, changed, this.$size);
                break;
            }
            default: {
                int changed = f1.r_2.T(this.$padding | 1);
                ComposeHelpers.showCaption(this.$icon, this.$text, composer, changed, this.$size);
                break;
            }
        }
        return ud.o_2.a;
    }
}
