/*
 * Function2 that draws a TextRun with a given style: invoke takes the composer and an int and
 * calls AppUtils.renderBlockContent with the stored run, style and flags.
 */
package app.docx;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.text.TextStyle2;
import app.kotlin.Unit;
import app.mapping.AppUtils;
import kotlin.jvm.functions.Function2;

public final class ChartRendererLambda implements Function2 {
    /**
     * Selects the invoke branch; set from the constructor's last argument.
     */
    public final int variant;
    public final TextRun run;
    public final androidx.compose.ui.text.TextStyle style;
    public final int flags;

    public ChartRendererLambda(TextRun textRun, androidx.compose.ui.text.TextStyle textStyle, int i, int i2) {
        this.variant = i2;
        this.run = textRun;
        this.style = textStyle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Flags are passed with their lowest bit set through ComposerKt.T; the int second
                // argument is read but does not affect the call.
                int T = ComposerKt.T(this.flags | 1);
                AppUtils.renderBlockContent(this.run, this.style, composer, T);
                return Unit.a;
            default:
                int T2 = ComposerKt.T(this.flags | 1);
                AppUtils.renderBlockContent(this.run, this.style, composer, T2);
                return Unit.a;
        }
    }
}
