/*
 * Keyboard-action callbacks that move or clear focus through a FocusController. invoke receives
 * the KeyboardActionScope the action runs in. switching_field values 0, 1 and 2 all cast the
 * controller to FocusTarget and call moveFocus(1, true). Any other value calls the static
 * FocusController.clearFocus instead, with no cast.
 */
package app.viewer;

import app.dispatch.KeyboardActionScope;
import classpath.FocusController;
import classpath.FocusTarget;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

public final class KeyboardActionHandler3 implements Function1 {
    public final int switching_field;
    public final FocusController focusManager;

    public KeyboardActionHandler3(FocusController focusController, int i) {
        this.switching_field = i;
        this.focusManager = focusController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 2 have identical bodies. In those cases the held controller must also be a
        // FocusTarget, or the cast throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
                Intrinsics.g(keyboardActionScope, "$this$KeyboardActions");
                ((FocusTarget) this.focusManager).moveFocus(1, true);
                return Unit.INSTANCE;
            case 1:
                KeyboardActionScope keyboardActionScope2 = (KeyboardActionScope) obj;
                Intrinsics.g(keyboardActionScope2, "$this$KeyboardActions");
                ((FocusTarget) this.focusManager).moveFocus(1, true);
                return Unit.INSTANCE;
            case 2:
                KeyboardActionScope keyboardActionScope3 = (KeyboardActionScope) obj;
                Intrinsics.g(keyboardActionScope3, "$this$KeyboardActions");
                ((FocusTarget) this.focusManager).moveFocus(1, true);
                return Unit.INSTANCE;
            default:
                KeyboardActionScope keyboardActionScope4 = (KeyboardActionScope) obj;
                Intrinsics.g(keyboardActionScope4, "$this$KeyboardActions");
                // Clearing focus goes through the static helper, so this branch works with any
                // FocusController.
                FocusController.clearFocus(this.focusManager);
                return Unit.INSTANCE;
        }
    }
}
