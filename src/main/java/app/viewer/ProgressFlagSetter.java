/*
 * A one-argument callback with two forms, chosen by constructor argument order. Variant 0 takes a
 * Boolean, stores it in flagState and resets the scrollbar scale to 1.0f. Variant 1 takes a Float,
 * applies it as the scale and clears the flag.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ProgressFlagSetter implements Function1 {
    public final int variant;
    public final ScrollbarState scrollbarState;
    public final MutableState flagState;

    /**
     * Putting ScrollbarState first builds variant 1, the scale setter. The reversed order in the
     * next constructor builds variant 0.
     */
    public ProgressFlagSetter(ScrollbarState scrollbarState, MutableState mutableState) {
        this.variant = 1;
        this.scrollbarState = scrollbarState;
        this.flagState = mutableState;
    }

    public ProgressFlagSetter(MutableState mutableState, ScrollbarState scrollbarState) {
        this.variant = 0;
        this.flagState = mutableState;
        this.scrollbarState = scrollbarState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flagState;
        switch (i) {
            case 0:
                Boolean value = (Boolean) obj;
                value.booleanValue();
                mutableState.setValue(value);
                // The scale is reset to 1.0f whether the flag was set to true or false.
                this.scrollbarState.setScale(1.0f);
                return unit;
            default:
                float fFloatValue = ((Float) obj).floatValue();
                this.scrollbarState.setScale(fFloatValue);
                // Setting a scale always clears the flag afterwards.
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
