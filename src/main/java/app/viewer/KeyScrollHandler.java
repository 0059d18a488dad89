/*
 * Handles key events for a scrollable view. For a key that matches, with no Meta, Ctrl or Alt
 * held, it launches a ScaleTask in scope with a signed step for one of the two LazyListState
 * values in state. It returns true only when a task was launched.
 */
package app.viewer;

import android.view.KeyEvent;

public final class KeyScrollHandler implements kotlin.jvm.functions.Function1 {
    public final SelectionTracker state;
    public final float scrollAmount;
    public final kotlinx.coroutines.CoroutineScope scope;

    public KeyScrollHandler(SelectionTracker state, float scrollAmount, kotlinx.coroutines.CoroutineScope scope) {
        this.state = state;
        this.scrollAmount = scrollAmount;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        le.k_2.g(keyEvent, "event");
        boolean handled = false;
        if (n2.e_2.s(keyEvent) == 2 && !keyEvent.isMetaPressed() && !keyEvent.isCtrlPressed() && !keyEvent.isAltPressed()) {
            SelectionTracker selectionTracker = this.state;
            // The list that scrolls is the one not reported as primary: secondaryCounter when
            // isPrimary is true, otherwise primaryCounter.
            androidx.compose.foundation.lazy.LazyListState counterState = selectionTracker.isPrimary() ? selectionTracker.secondaryCounter : selectionTracker.primaryCounter;
            // Default step is 80% of the visible extent.
            float f2 = (counterState.h().m - counterState.h().l) * 0.8F;
            long keyCode = n2.e_2.a(keyEvent.getKeyCode());
            // Q keeps the default step and P negates it. h or f uses scrollAmount and g or e its
            // negative. C is negated with Shift: an extent of 1000 gives 800, or -800 with
            // Shift+C. Other keys give 0 and are left unhandled.
            if (!n2.b_2.a(keyCode, n2.b_2.Q)) {
                if (n2.b_2.a(keyCode, n2.b_2.P)) {
                    f2 = -f2;
                } else if (n2.b_2.a(keyCode, n2.b_2.h) || n2.b_2.a(keyCode, n2.b_2.f)) {
                    f2 = this.scrollAmount;
                } else if (n2.b_2.a(keyCode, n2.b_2.g) || n2.b_2.a(keyCode, n2.b_2.e)) {
                    f2 = -this.scrollAmount;
                } else if (n2.b_2.a(keyCode, n2.b_2.C)) {
                    f2 = keyEvent.isShiftPressed() ? -f2 : f2;
                } else {
                    f2 = 0.0F;
                }
            }
            if (f2 != 0.0F) {
                we.z_2.w(this.scope, null, null, new ScaleTask(counterState, f2, null, 0), 3);
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
