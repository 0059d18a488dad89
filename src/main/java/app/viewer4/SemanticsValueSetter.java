/*
 * Sets a semantics node's content description to the label and its state description to the value
 * as text. The kind chosen at construction picks the text format: a plain integer, degrees, or a
 * percentage.
 */
package app.viewer4;

import app.drawer.DrawerState;
import app.drawer.DrawerUtils;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.ui.ButtonKt;
import app.util.Intrinsics;

public final class SemanticsValueSetter implements Function1 {
    public final int kind;
    public final String label;
    public final float value;

    public SemanticsValueSetter(String label, float value, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DrawerState semantics = (DrawerState) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                DrawerUtils.setContentDescription(semantics, this.label);
                // The cast drops the fraction, so 3.7 becomes "3".
                String text = String.valueOf((int) this.value);
                DrawerUtils.setStateDescription(semantics, text);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                DrawerUtils.setContentDescription(semantics, this.label);
                // For example, a value of 90.0 gives "90°".
                String degrees = ButtonKt.roundToInt(this.value) + "°";
                DrawerUtils.setStateDescription(semantics, degrees);
                break;
            default:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                DrawerUtils.setContentDescription(semantics, this.label);
                // The value is treated as a fraction and scaled by 100 before the percent sign is
                // added, so 0.25 gives "25%". Any kind other than 0 or 1 uses this format.
                String percent = ButtonKt.roundToInt(this.value * 100) + "%";
                DrawerUtils.setStateDescription(semantics, percent);
                break;
        }
        return Unit.INSTANCE;
    }
}
