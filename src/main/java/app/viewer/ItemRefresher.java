package app.viewer;

import java.util.List;

/**
 * Zero-argument callback that forwards its captured layout values, entries, selection callback and
 * state holders, plus the preset's label and appearance, to DefaultStyles.fontSizes. It keeps no
 * result and always returns the Unit value.
 */
public final class ItemRefresher implements kotlin.jvm.functions.Function0 {
    public final PdfStampPreset config;
    public final int columns;
    public final float width;
    public final float height;
    public final List entries;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final f1.d1_2 selectedState;
    public final f1.d1_2 hoverState;
    public final f1.d1_2 focusState;
    public final f1.d1_2 pressedState;

    public ItemRefresher(PdfStampPreset config, int columns, float width, float height, List entries, kotlin.jvm.functions.Function1 onSelect, f1.d1_2 selectedState, f1.d1_2 hoverState, f1.d1_2 focusState, f1.d1_2 pressedState) {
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
        DefaultStyles.fontSizes(this.columns, this.width, this.height, this.entries, this.onSelect, this.selectedState, this.hoverState, this.focusState, this.pressedState, this.config.label, this.config.appearance);
        return ud.o_2.a;
    }
}
