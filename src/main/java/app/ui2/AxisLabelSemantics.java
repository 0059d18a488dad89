/*
 * Builds a semantics callback that sets an accessibility content description for one axis. The
 * description is a word looked up in the strings map, a space, then the axis letter. Mode 0 uses
 * the "mirror" entry and any other mode uses "rotate".
 */
package app.ui2;

import java.util.Map;

public final class AxisLabelSemantics implements kotlin.jvm.functions.Function1 {
    public final int axisIndex;
    public final int mode;
    public final Map strings;

    public AxisLabelSemantics(int axisIndex, int mode, Map strings) {
        this.mode = mode;
        this.axisIndex = axisIndex;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (mode) {
            case 0:
                geom.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                render.SemanticsProperties.setContentDescription(semanticsScope,
                        (String) collections.MapUtils.getValue("mirror", strings) + " " + "XYZ".charAt(axisIndex));
                break;
            default:
                geom.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                render.SemanticsProperties.setContentDescription(semanticsScope,
                        (String) collections.MapUtils.getValue("rotate", strings) + " " + "XYZ".charAt(axisIndex));
                break;
        }
        // The Function1 contract needs a return value, so Unit is returned after the side effect.
        return geom2.Unit.INSTANCE;
    }
}
