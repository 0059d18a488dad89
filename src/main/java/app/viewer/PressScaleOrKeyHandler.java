/*
 * Serves as either a graphics-layer block or a key-event handler, chosen by kind. Kinds 0 and 1,
 * when enabled, apply an offset unpacked from a state value and pass fixed factors to the layer
 * scope; they differ only in passing 1.06 versus 1.05. Any other kind reports whether a key event
 * is an unmodified activation key and, for events of type 2, runs the callback and records the
 * click time.
 */
package app.viewer;

import android.view.KeyEvent;

import app.alert.ComponentsKt;
import app.input.KeyCodes;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;

/**
 * kind 0 and 1 are graphics-layer blocks where stateRef must be an androidx.compose.runtime.MutableState holding the packed
 * offset. Any other kind is a key handler where stateRef is a ke.a_2 or null.
 */
public final class PressScaleOrKeyHandler implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final Object stateRef;
    /**
     * Selects the branch in invoke and with it how stateRef and the argument are cast, so kind,
     * stateRef and the caller's argument must agree or a ClassCastException follows.
     */
    public final int kind;

    public PressScaleOrKeyHandler(boolean enabled, Object stateRef, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.stateRef = stateRef;
    }

    /**
     * When enabled is false the layer branches change nothing and return Unit, and the key branch
     * returns false.
     */
    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = ud.o_2.a;
        boolean flag = this.enabled;
        Object state = this.stateRef;
        switch (this.kind) {
            case 0: {
                c2.q0_2 graphicsLayerScope = (c2.q0_2) arg;
                androidx.compose.runtime.State offsetState = (androidx.compose.runtime.MutableState) state;
                le.k_2.g(graphicsLayerScope, "$this$graphicsLayer");
                if (flag) {
                    // The offset packs x in the high 32 bits and y in the low 32 bits
                    graphicsLayerScope.o(Float.intBitsToFloat((int) (((b2.b_2) offsetState.getValue()).a >> 32)));
                    // Example: packed 0x3F80000040000000 gives x = 1.0f from the high word and y =
                    // 2.0f from the low word; the mask keeps only the low 32 bits before the int
                    // cast.
                    graphicsLayerScope.p(Float.intBitsToFloat((int) (0xffffffffL & ((b2.b_2) offsetState.getValue()).a)));
                    graphicsLayerScope.i(1.06F);
                    graphicsLayerScope.j(1.06F);
                    graphicsLayerScope.c(0.92F);
                }
                return unit;
            }
            case 1: {
                c2.q0_2 graphicsLayerScope = (c2.q0_2) arg;
                androidx.compose.runtime.State offsetState = (androidx.compose.runtime.MutableState) state;
                le.k_2.g(graphicsLayerScope, "$this$graphicsLayer");
                if (flag) {
                    androidx.compose.runtime.ProvidableCompositionLocal sizeClass = SlideEditorKt.sizeClassLocal;
                    graphicsLayerScope.o(Float.intBitsToFloat((int) (((b2.b_2) offsetState.getValue()).a >> 32)));
                    graphicsLayerScope.p(Float.intBitsToFloat((int) (0xffffffffL & ((b2.b_2) offsetState.getValue()).a)));
                    graphicsLayerScope.i(1.05F);
                    graphicsLayerScope.j(1.05F);
                    graphicsLayerScope.c(0.92F);
                }
                return unit;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
                kotlin.jvm.functions.Function0 onActivate = (kotlin.jvm.functions.Function0) state;
                le.k_2.g(keyEvent, "event");
                // Every condition must hold: enabled, a non-null callback, a key code in
                // ACTIVATE_KEYS, and none of Shift, Meta, Ctrl or Alt held, so any chord with a
                // modifier falls through unhandled.
                boolean handled = flag && onActivate != null && KeyCodes.contains(KeyEventKt.packKeyCode(keyEvent.getKeyCode()), KeyCodes.ACTIVATE_KEYS) && !keyEvent.isShiftPressed() && !keyEvent.isMetaPressed() && !keyEvent.isCtrlPressed() && !keyEvent.isAltPressed();
                if (handled) {
                    // A matching key is reported handled for every event type, but the callback
                    // runs and lastClickTime is replaced only for type 2.
                    if (KeyEventKt.getKeyEventType(keyEvent) == 2) {
                        onActivate.invoke();
                        long now = ue.d_2.a();
                        ComponentsKt.lastClickTime = new ue.e_2(now);
                    }
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
