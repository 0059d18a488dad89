/*
 * Composable lambda that calls FilePreviewKt.SelectionRow with seven captured row values, the
 * click action, and the captured changed and defaults masks.
 */
package app.viewer4;

import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
    public final String filteredGroups;
    public final float selectionState;
    public final long selectionToggle;
    public final boolean textScaleJob;
    public final long selectionVisible;
    public final float textSize;
    public final String textStyle;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextRowContent(String filteredGroups, float selectionState, long selectionToggle, boolean textScaleJob, long selectionVisible, float textSize, String textStyle, Function0 onClick, int changed, int defaults) {
        this.filteredGroups = filteredGroups;
        this.selectionState = selectionState;
        this.selectionToggle = selectionToggle;
        this.textScaleJob = textScaleJob;
        this.selectionVisible = selectionVisible;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is only cast and null-checked; the flags come from the captured
        // changed mask instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the helper call, so a captured 4 becomes 5; defaults is passed
        // through untouched as the last argument.
        int changedFlags = f1.t_2.T(this.changed | 1);
        FilePreviewKt.SelectionRow(this.filteredGroups, this.selectionState, this.selectionToggle, this.textScaleJob, this.selectionVisible, this.textSize, this.textStyle, this.onClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
