/*
 * Adapts three composables with the same text, modifier, flags and defaults signature into one
 * Function2. The constructor captures the arguments, and invoke passes them on each call, chosen
 * by which.
 */
package app.ui4;

import app.editor.FileIconRenderer;

import androidx.compose.ui.Modifier;

import app.viewer4.DimenUtils;

import kotlin.jvm.functions.Function2;

public final class DicomValueReader implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;
    /**
     * Selects the target composable: 0 for DetailPanels.showMessage, 1 for DimenUtils.Text, and
     * any other value for FileIconRenderer.drawLabel.
     */
    public final int which;

    public DicomValueReader(String text, androidx.compose.ui.Modifier modifier, int changed, int defaults, int which) {
        this.which = which;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.which) {
            case 0:
                // Forces the low bit of the captured flags on before transforming them, so the
                // callee sees a forced change. The value is recomputed on every invoke, and the
                // captured field is left as is.
                int flags = f1.t_2.T(this.changed | 1);
                DetailPanels.showMessage(this.text, this.modifier, composer, flags, this.defaults);
                return kd.o_2.a;
            case 1:
                int flags2 = f1.t_2.T(this.changed | 1);
                DimenUtils.Text(this.text, this.modifier, composer, flags2, this.defaults);
                return kd.o_2.a;
            default:
                int flags3 = f1.t_2.T(this.changed | 1);
                FileIconRenderer.drawLabel(this.text, this.modifier, composer, flags3, this.defaults);
                return kd.o_2.a;
        }
    }
}
