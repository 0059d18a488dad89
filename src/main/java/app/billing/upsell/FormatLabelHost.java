/*
 * Wraps a call to UpsellComponents.FormatLabel so it can be passed on as a two-argument composable
 * body, holding text, detail, style, color and a defaults mask until the composer invokes it.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

public final class FormatLabelHost implements Function2 {
    public final int kind;
    public final String text;
    public final String detail;
    public final TextStyle textStyle;
    public final long color;
    public final int defaults;

    /**
     * The changed argument is not stored. kind is kept but does not alter the call below.
     */
    public FormatLabelHost(String text, String detail, TextStyle textStyle, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.detail = detail;
        this.textStyle = textStyle;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same FormatLabel call, with flags from
        // ComposerKt.updateChangedFlags(1), so the output is the same for every kind and the
        // detail and defaults reach FormatLabel unchanged.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(1);
                UpsellComponents.FormatLabel(this.text, this.detail, this.textStyle, this.color, composer, changedFlags, this.defaults);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(1);
                UpsellComponents.FormatLabel(this.text, this.detail, this.textStyle, this.color, composer, changedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
