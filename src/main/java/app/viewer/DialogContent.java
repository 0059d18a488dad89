package app.viewer;

/**
 * The seven-argument constructor takes kind last. The five-argument one always sets kind 2.
 */
public final class DialogContent implements ke.e_2 {
    public final int kind;
    public final int value;
    public final ke.c_2 onConfirm;
    public final ke.a_2 onDismiss;
    public final boolean enabled;
    public final int extraValue;

    public DialogContent(int i, int i2, ke.a_2 function0, ke.c_2 function1, boolean z, int i3, int i4) {
        this.kind = i4;
        this.value = i;
        this.extraValue = i2;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.enabled = z;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        switch (this.kind) {
            // Kinds 0 and 1 pass extraValue on as data and always use the fixed flags T(1).
            case 0:
                int updateChangedFlags = f1.r_2.T(1);
                ListNumberingDialogsKt.showPrefixedNumberDialog(this.value, this.extraValue, updateChangedFlags, composer, this.onDismiss, this.onConfirm, this.enabled);
                return ud.o_2.a;
            case 1:
                int updateChangedFlags2 = f1.r_2.T(1);
                ListNumberingDialogsKt.showNumberedListDialog(this.value, this.extraValue, updateChangedFlags2, composer, this.onDismiss, this.onConfirm, this.enabled);
                return ud.o_2.a;
            // In kind 2, extraValue acts only as changed flags: bit 0 is set before f1.r_2.T.
            default:
                int updateChangedFlags3 = f1.r_2.T(this.extraValue | 1);
                SectionRenderer.renderSection(this.value, updateChangedFlags3, composer, this.onDismiss, this.onConfirm, this.enabled);
                return ud.o_2.a;
        }
    }

    public DialogContent(int i, int i2, ke.a_2 function0, ke.c_2 function1, boolean z) {
        this.kind = 2;
        this.value = i;
        this.extraValue = i2;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.enabled = z;
    }
}
