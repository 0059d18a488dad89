/*
 * Turns key events into step, page-up and page-down callbacks and returns whether the event was
 * consumed; when enabled is false it returns false for every key. A callback fires only when
 * n2.e_2.s(event) returns 2, but a recognised key counts as consumed whatever that call returns.
 */
package app.home;

import android.view.KeyEvent;

public final class KeyEventHandler implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onArrow;
    public final kotlin.jvm.functions.Function0 onPageUp;
    public final kotlin.jvm.functions.Function0 onPageDown;

    public KeyEventHandler(boolean enabled, kotlin.jvm.functions.Function1 onArrow, kotlin.jvm.functions.Function0 onPageUp, kotlin.jvm.functions.Function0 onPageDown) {
        this.enabled = enabled;
        this.onArrow = onArrow;
        this.onPageUp = onPageUp;
        this.onPageDown = onPageDown;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        le.k_2.g(event, "event");
        boolean enabled = this.enabled;
        boolean handled = false;
        if (enabled) {
            long key = n2.e_2.a(event.getKeyCode());
            long decreaseKey = n2.b_2.g;
            // Four keys share one callback: n2.b_2.g and n2.b_2.e send -1, while n2.b_2.h and
            // n2.b_2.f send 1.
            if (n2.b_2.a(key, decreaseKey) || n2.b_2.a(key, n2.b_2.h) || n2.b_2.a(key, n2.b_2.e) || n2.b_2.a(key, n2.b_2.f)) {
                if (n2.e_2.s(event) == 2) {
                    Integer step = !n2.b_2.a(n2.e_2.a(event.getKeyCode()), decreaseKey) && !n2.b_2.a(n2.e_2.a(event.getKeyCode()), n2.b_2.e) ? 1 : -1;
                    onArrow.invoke(step);
                }
                handled = true;
            } else if (n2.b_2.a(key, n2.b_2.C)) {
                if (n2.e_2.s(event) == 2) {
                    onPageUp.invoke();
                }
                handled = true;
            } else if (n2.b_2.a(key, n2.b_2.D) || n2.b_2.a(key, n2.b_2.U)) {
                if (n2.e_2.s(event) == 2) {
                    onPageDown.invoke();
                }
                handled = true;
            }
        }
        // Any other key, or any key while the handler is disabled, leaves handled false.
        return handled;
    }
}
