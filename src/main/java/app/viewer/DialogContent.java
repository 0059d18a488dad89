/*
 * Wraps one of three dialog-drawing calls as a Function2 over a Composer, chosen by kind. Kind 0
 * shows the prefixed-number dialog and kind 1 the numbered-list dialog, both receiving value and
 * extraValue as data. Any other kind renders the SectionRenderer section, which gets only value
 * and folds extraValue into the flags it hands on.
 */
package app.viewer;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int value;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean enabled;
    public final int extraValue;

    /**
     * Takes kind from its last parameter; the sixth int parameter is not stored.
     */
    public DialogContent(int i, int i2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, boolean z, int i3, int i4) {
        this.kind = i4;
        this.value = i;
        this.extraValue = i2;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            // Kinds 0 and 1 derive flags from the constant 1, so extraValue reaches the dialog
            // only as data.
            case 0:
                int updateChangedFlags = f1.r_2.T(1);
                ListNumberingDialogsKt.showPrefixedNumberDialog(this.value, this.extraValue, updateChangedFlags, composer, this.onDismiss, this.onConfirm, this.enabled);
                return ud.o_2.a;
            case 1:
                int updateChangedFlags2 = f1.r_2.T(1);
                ListNumberingDialogsKt.showNumberedListDialog(this.value, this.extraValue, updateChangedFlags2, composer, this.onDismiss, this.onConfirm, this.enabled);
                return ud.o_2.a;
            default:
                // Here extraValue is treated as a flags seed: with extraValue 4, T receives 5.
                int updateChangedFlags3 = f1.r_2.T(this.extraValue | 1);
                SectionRenderer.renderSection(this.value, updateChangedFlags3, composer, this.onDismiss, this.onConfirm, this.enabled);
                return ud.o_2.a;
        }
    }

    /**
     * Always selects the section path by fixing kind to 2, which matches no case label and falls
     * to default.
     */
    public DialogContent(int i, int i2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, boolean z) {
        this.kind = 2;
        this.value = i;
        this.extraValue = i2;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.enabled = z;
    }
}
