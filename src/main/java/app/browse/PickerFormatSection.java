package app.browse;

import app.viewer4.FileTree;
import app.viewer4.ViewerComposablesKt;

/**
 * Picks one of four dialogs by variant: 0 is name input, 1 the picker, 2 protect, and any other
 * value crop. All of them get the same state and dismiss callbacks.
 */
public final class PickerFormatSection implements zd.e_2 {
    // Selects which dialog this instance shows
    public final int variant;
    public final zd.a_2 $onState;
    public final zd.c_2 $onDismiss;

    /**
     * This constructor always selects the name input dialog.
     */
    public PickerFormatSection(int flags, zd.a_2 onState, zd.c_2 onDismiss) {
        this.variant = 0;
        this.$onState = onState;
        this.$onDismiss = onDismiss;
    }

    /**
     * The variant comes from the caller. Values above 2 all show the crop dialog.
     */
    public PickerFormatSection(int flags, zd.a_2 onState, zd.c_2 onDismiss, int variant) {
        this.variant = variant;
        this.$onDismiss = onDismiss;
        this.$onState = onState;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) composerArg;
                ((Number) changedArg).intValue();
                BrowseUiKt.NameInputDialog(f1.t_2.T(7), composer, this.$onState, this.$onDismiss);
                return kd.o_2.a;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                ((Number) changedArg).intValue();
                FileTree.PickerDialog(f1.t_2.T(49), composer2, this.$onState, this.$onDismiss);
                return kd.o_2.a;
            case 2:
                f1.l0_2 composer3 = (f1.l0_2) composerArg;
                ((Number) changedArg).intValue();
                ViewerComposablesKt.ProtectDialog(f1.t_2.T(1), composer3, this.$onState, this.$onDismiss);
                return kd.o_2.a;
            default:
                f1.l0_2 composer4 = (f1.l0_2) composerArg;
                ((Number) changedArg).intValue();
                ViewerComposablesKt.showCropDialog(f1.t_2.T(1), composer4, this.$onState, this.$onDismiss);
                return kd.o_2.a;
        }
    }
}
