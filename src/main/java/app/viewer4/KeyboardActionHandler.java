/*
 * Handles a keyboard action of a text field by passing the current values of the two text states
 * to onSubmit. Variant 0 submits whenever the enabled flag is false, and any other variant also
 * needs the first input to be non-empty.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
    /**
     * 0 submits whatever the input holds; any other value skips submitting while the first input
     * is empty.
     */
    public final int variant;
    public final boolean enabled;
    public final MutableState input;
    public final MutableState confirmInput;
    public final Function2 onSubmit;

    public KeyboardActionHandler(boolean enabled, Function2 twoArgFunction, MutableState mutableState, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onSubmit = twoArgFunction;
        this.input = mutableState;
        this.confirmInput = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                if (!enabled) {
                    // Both states are read when the key action fires, not when the handler is
                    // built, so the latest typed text is sent.
                    onSubmit.invoke((String) this.input.getValue(), (String) this.confirmInput.getValue());
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                if (((String) this.input.getValue()).length() > 0 && !enabled) {
                    onSubmit.invoke((String) this.input.getValue(), (String) this.confirmInput.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
