/*
 * Sets an accessibility label and a value text on a Compose semantics receiver, and kind chooses
 * how the float value is formatted. Kind 0 shows a truncated integer, kind 1 shows degrees, and
 * any other kind shows the value as a percentage of a fraction.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import progress.StringResources;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsDescriber implements Function1 {
    public final int kind;
    public final String label;
    public final float value;

    public SemanticsDescriber(String str, float f, int i) {
        this.kind = i;
        this.label = str;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.g(semanticsScope, "$this$semantics");
                SemanticsProperties.setLabel(semanticsScope, this.label);
                // The int cast truncates toward zero, so 42.9 becomes "42" and -0.5 becomes "0".
                SemanticsProperties.setValueText(semanticsScope, String.valueOf((int) this.value));
                break;
            case 1:
                Intrinsics.g(semanticsScope, "$this$semantics");
                SemanticsProperties.setLabel(semanticsScope, this.label);
                // The formatted value is followed by a degree sign, for example formatFloat(12.5)
                // then "°".
                SemanticsProperties.setValueText(semanticsScope, StringResources.formatFloat(this.value) + "°");
                break;
            default:
                Intrinsics.g(semanticsScope, "$this$semantics");
                SemanticsProperties.setLabel(semanticsScope, this.label);
                // The value is scaled by 100 before formatting, so 0.25 becomes formatFloat(25.0)
                // followed by "%".
                SemanticsProperties.setValueText(semanticsScope, StringResources.formatFloat(this.value * 100) + "%");
                break;
        }
        // Returns the Unit value that Function1 requires.
        return Unit.a;
    }
}
