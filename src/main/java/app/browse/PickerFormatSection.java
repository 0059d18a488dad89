/*
 * Implements a composable two-argument function that shows one of four dialogs chosen by variant,
 * forwarding $onState and $onDismiss unchanged. Variant 0 calls BrowseUiKt.NameInputDialog, 1
 * calls FileTree.PickerDialog, 2 calls ViewerComposablesKt.ProtectDialog, and any other value
 * calls ViewerComposablesKt.showCropDialog. There is no skip check, so every call invokes the
 * chosen dialog.
 */
package app.browse;

import app.viewer4.FileTree;
import app.viewer4.ViewerComposablesKt;

public final class PickerFormatSection implements kotlin.jvm.functions.Function2 {
    // Selects which dialog this instance shows
    public final int variant;
    public final kotlin.jvm.functions.Function0 $onState;
    public final kotlin.jvm.functions.Function1 $onDismiss;

    /**
     * flags is not stored, and this form always selects variant 0, the name input dialog.
     */
    public PickerFormatSection(int flags, kotlin.jvm.functions.Function0 onState, kotlin.jvm.functions.Function1 onDismiss) {
        this.variant = 0;
        this.$onState = onState;
        this.$onDismiss = onDismiss;
    }

    /**
     * flags is ignored here too; a variant outside 0 to 2, such as 3 or -1, falls through to the
     * crop dialog.
     */
    public PickerFormatSection(int flags, kotlin.jvm.functions.Function0 onState, kotlin.jvm.functions.Function1 onDismiss, int variant) {
        this.variant = variant;
        this.$onDismiss = onDismiss;
        this.$onState = onState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed argument is unboxed, but its value is unused; each dialog instead
                // gets f1.t_2.T of a fixed number as its first argument, followed by the composer.
                BrowseUiKt.NameInputDialog(f1.t_2.T(7), composer, this.$onState, this.$onDismiss);
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                FileTree.PickerDialog(f1.t_2.T(49), composer2, this.$onState, this.$onDismiss);
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ViewerComposablesKt.ProtectDialog(f1.t_2.T(1), composer3, this.$onState, this.$onDismiss);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ViewerComposablesKt.showCropDialog(f1.t_2.T(1), composer4, this.$onState, this.$onDismiss);
                return kd.o_2.a;
        }
    }
}
