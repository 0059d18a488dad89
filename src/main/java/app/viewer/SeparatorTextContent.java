/*
 * Renders one label whose text joins the request's source and target through BoxFormatter.format
 * with a fixed separator string.
 */
package app.viewer;

import app.scan2.ConvertRequest;
import app.viewer3.ViewerUiKt;
import format.BoxFormatter;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

public final class SeparatorTextContent implements Function2 {
    public final int caseId;
    public final ConvertRequest info;

    public SeparatorTextContent(ConvertRequest info, int caseId) {
        this.caseId = caseId;
        this.info = info;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Both case ids produce the same output, so any caseId behaves like 0. The usual skip
        // check runs first in each.
        switch (this.caseId) {
            case 0:
                Composer $composer = (Composer) arg1;
                int $dirty = ((Integer) arg2).intValue();
                if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    // Only the text is supplied. The final mask 131070 has bits 1 through 16 set
                    // and bit 0 clear, so every Label parameter after the text is left at its
                    // default.
                    ViewerUiKt.Label(BoxFormatter.format(this.info.source, "  \u00b7  .", this.info.target), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) arg1;
                int $dirty2 = ((Integer) arg2).intValue();
                if ($composer2.shouldExecute(($dirty2 & 3) != 2, $dirty2 & 1)) {
                    ViewerUiKt.Label(BoxFormatter.format(this.info.source, "  \u00b7  .", this.info.target), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
