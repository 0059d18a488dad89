/*
 * Defers a call to DefaultStyles.fontSizes. The constructor captures the column count, sizes,
 * entries, selection callback and four interaction states. invoke passes them on together with the
 * label and appearance of a PdfStampPreset.
 */
package app.viewer;

import java.util.List;

public final class ItemRefresher implements kotlin.jvm.functions.Function0 {
    public final PdfStampPreset config;
    public final int columns;
    public final float width;
    public final float height;
    public final List entries;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState pressedState;

    public ItemRefresher(PdfStampPreset config, int columns, float width, float height, List entries, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState pressedState) {
        this.config = config;
        this.columns = columns;
        this.width = width;
        this.height = height;
        this.entries = entries;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke() {
        // label and appearance are read from config each time invoke runs, not at construction.
        // Every other argument is the value captured by the constructor, and the call always
        // returns ud.o_2.a.
        DefaultStyles.fontSizes(this.columns, this.width, this.height, this.entries, this.onSelect, this.selectedState, this.hoverState, this.focusState, this.pressedState, this.config.label, this.config.appearance);
        return ud.o_2.a;
    }
}
