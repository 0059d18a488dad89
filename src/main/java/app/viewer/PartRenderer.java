/*
 * Function2 that renders one titled label from the captured title, label and style. Both modes
 * make the same call, and the flags come from ComposerKt.keyOf(1) rather than from the incoming
 * int.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import text.TextStyle2;

public final class PartRenderer implements Function2 {
    public final int mode;
    public final String title;
    public final String label;
    public final androidx.compose.ui.text.TextStyle style;

    public PartRenderer(String str, String str2, androidx.compose.ui.text.TextStyle textStyle2, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.label = str2;
        this.style = textStyle2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                int flags = ComposerKt.keyOf(1);
                TitledLabels.showTitledLabel(this.title, this.label, this.style, composer, flags);
                break;
            }
            default: {
                int flags = ComposerKt.keyOf(1);
                TitledLabels.showTitledLabel(this.title, this.label, this.style, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
