/*
 * Renders the inside of one choice row as a Compose content lambda. It draws a toggle icon, marked
 * when the selected value equals this row's option, then a text label that fills the rest of the
 * row. The label is the field's onState text, or a numbered text built from a format when onState
 * is absent.
 */
package app.viewer;

import app.document2.FormField2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.alert.UiComposables;
import app.viewer3.ViewerUiKt;
import text3.StringUtils;
import text3.StringUtils2;
import geom2.Unit;

public final class ChoiceRowItem implements Function3 {
    public final FormField2 item;
    public final MutableState checkedState;
    public final String labelFormat;
    public final int index;
    public final String optionValue;
    public final String selectedValue;

    public ChoiceRowItem(String str, String str2, FormField2 formField2, int i, String str3, MutableState mutableState) {
        this.selectedValue = str;
        this.optionValue = str2;
        this.item = formField2;
        this.index = i;
        this.labelFormat = str3;
        this.checkedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$ChoiceRow");
        // If bit mask 6 is clear, the scope's change status is unknown, so record 4 if it changed
        // or 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(buttonScope) ? 4 : 2;
        }
        // The body is skipped only when the flags report nothing changed and the composer allows
        // it. Otherwise the previous output is reused.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            String str = this.selectedValue;
            String str2 = this.optionValue;
            // The icon is enabled only while checkedState is false and this option value is not
            // blank.
            UiComposables.ToggleIcon(str.equals(str2), null, !((Boolean) this.checkedState.getValue()).booleanValue() && !StringUtils.isBlank(str2), null, composer, 48, 52);
            String str3 = this.item.onState;
            String num = str3;
            // A blank onState is treated like null so the numbered fallback label is used.
            if (num != null && StringUtils.isBlank(num)) {
                num = null;
            }
            if (num == null) {
                // For example, index 2 with the format "Item %1$d" gives "Item 3".
                num = StringUtils2.replace(this.labelFormat, "%1$d", String.valueOf(this.index + 1), false);
            }
            // Weight 1 with fill set to true makes the label take the row width left after the
            // icon.
            ViewerUiKt.TextLabel(num, buttonScope.weight(Alignment2.defaultAlignment, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
