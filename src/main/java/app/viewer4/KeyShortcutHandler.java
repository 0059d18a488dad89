/*
 * Checks a Compose key event against two shortcuts in turn, working from the native Android event
 * underneath it. Both shortcuts need the event-type check to return 2. The result comes back as a
 * Boolean, so the caller learns whether the key was consumed.
 */
package app.viewer4;

import android.view.KeyEvent;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyShortcutHandler implements Function1 {
    public final boolean consume;
    public final Function2 handler;
    public final MutableState focusState;
    public final androidx.compose.ui.platform.SoftwareKeyboardController focusRequester;
    public final androidx.compose.ui.focus.FocusManager host;
    public final Function0 onBack;

    public KeyShortcutHandler(boolean consume, Function2 handler, MutableState focusState, androidx.compose.ui.focus.FocusManager host, androidx.compose.ui.platform.SoftwareKeyboardController focusRequester, Function0 onBack) {
        this.consume = consume;
        this.handler = handler;
        this.focusState = focusState;
        this.host = host;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        // The checks read the native event's key code and modifier state rather than the Compose
        // wrapper.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.g(keyEvent, "event");
        boolean z = false;
        // If this value is anything other than 2, both branches are skipped and the method returns
        // false.
        boolean z2 = n2.d_2.s(keyEvent) == 2;
        // The first shortcut matches the mapped key code against constant C and rejects the key if
        // Shift or Alt is held. When it matches, it delegates to dismissIfValid with true and
        // returns at once, so the second check is never reached.
        if (z2 && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.C) && !keyEvent.isShiftPressed() && !keyEvent.isAltPressed()) {
            androidx.compose.ui.platform.SoftwareKeyboardController controller = this.focusRequester;
            ComposeActions.dismissIfValid(this.consume, this.handler, this.focusState, this.host, controller, true);
            return true;
        }
        // The second shortcut checks no modifiers, so Shift or Alt still matches it. It calls the
        // host, then the controller if that is non-null, and then onBack, in that order.
        if (z2 && n2.a_2.a(n2.d_2.a(keyEvent.getKeyCode()), n2.a_2.F)) {
            ((a2.r_2) this.host).b(8, true, true);
            androidx.compose.ui.platform.SoftwareKeyboardController controller2 = this.focusRequester;
            if (controller2 != null) {
                ((w2.s1_2) controller2).a();
            }
            this.onBack.invoke();
            z = true;
        }
        // This is false unless the second branch ran.
        return z;
    }
}
