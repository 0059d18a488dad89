/*
 * Deferred action that creates a text box from a StampPreset. When invoked, it hands
 * FormFieldMessages.createTextBox the stored count, size, item list and callback, the four
 * MutableState holders, and the preset's text and color, then returns kd.o_2.a.
 */
package app.viewer4;

import app.document3.RgbColor;

import java.util.List;

public final class LayoutBlockAction implements kotlin.jvm.functions.Function0 {
    public final StampPreset source;
    public final int count;
    public final float width;
    public final float height;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final androidx.compose.runtime.MutableState focusState;

    public LayoutBlockAction(StampPreset stampPreset, int i, float f, float f2, List list, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.source = stampPreset;
        this.count = i;
        this.width = f;
        this.height = f2;
        this.items = list;
        this.onSelect = oneArgFunction;
        this.valueState = mutableState;
        this.hoverState = mutableState2;
        this.pressedState = mutableState3;
        this.focusState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Only text and color are taken from the preset, and both are read on each invocation
        // rather than at construction.
        StampPreset stampPreset = this.source;
        String str = stampPreset.text;
        RgbColor rgbColor = stampPreset.color;
        FormFieldMessages.createTextBox(this.count, this.width, this.height, this.items, this.onSelect, this.valueState, this.hoverState, this.pressedState, this.focusState, str, rgbColor);
        return kd.o_2.a;
    }
}
