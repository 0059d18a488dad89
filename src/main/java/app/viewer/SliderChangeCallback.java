/*
 * Adapts a two-argument pointer callback: it consumes the pointer change, then passes the stored
 * slider index and the new Float value to the wrapped callback, returning Unit.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Consumes the pointer change and forwards the new value together with the slider index. */
public final class SliderChangeCallback implements Function2 {
    /**
     * Picks the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final Function2 callback;
    public final int index;

    /**
     * Takes index first, then mode, unlike the field order.
     */
    public SliderChangeCallback(int index, int mode, Function2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object changeArg, Object valueArg) {
        int mode = this.mode;
        // A changeArg that is not a PointerInputChange makes this cast throw ClassCastException.
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) changeArg;
        Float value = (Float) valueArg;
        switch (mode) {
            case 0:
                {
                    change.consume();
                    callback.invoke(index, value);
                    break;
                }
            default:
                {
                    change.consume();
                    callback.invoke(index, value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
