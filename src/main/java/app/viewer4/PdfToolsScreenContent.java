/*
 * Passes a fixed set of captured values into ChipUtils.cellContextMenu each time it is invoked as
 * a two-argument function. invoke casts its first argument to a Composer and forwards the model,
 * navigator, settings, the three callbacks, that composer and f1.t_2.T(1).
 */
package app.viewer4;

import ri.ChipUtils;

public final class PdfToolsScreenContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body runs.
    public final int kind;
    public final PdfToolsModel model;
    public final PdfToolsNavigator navigator;
    public final PdfToolsSettings settings;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onClose;

    /**
     * The seventh int argument is dropped; only the eighth is kept as kind.
     */
    public PdfToolsScreenContent(PdfToolsModel model, PdfToolsNavigator navigator, PdfToolsSettings settings, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function1 onClose, int i, int i2) {
        this.kind = i2;
        this.model = model;
        this.navigator = navigator;
        this.settings = settings;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is unboxed on the next line and then ignored, yet a null still throws
                // NullPointerException and a non-Integer throws ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ChipUtils.cellContextMenu(this.model, navigator, settings, onSave, onCancel, onClose, composer, f1.t_2.T(1));
                return kd.o_2.a;
            // Default makes the same call as case 0, so every kind value gives identical output.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ChipUtils.cellContextMenu(this.model, navigator, settings, onSave, onCancel, onClose, composer2, f1.t_2.T(1));
                return kd.o_2.a;
        }
    }
}
