/*
 * Compose key callback that acts only on an event of type 2 with Alt held. It maps two key codes
 * to a step of -1 or +1 and passes that step, the stored index range and onMove to
 * SectionRenderer.moveWithin. The result of that call is returned as the Boolean "handled" flag.
 */
package app.viewer;

import android.view.KeyEvent;

public final class AltArrowKeyHandler implements kotlin.jvm.functions.Function1 {
    public final int fromIndex;
    public final kotlin.jvm.functions.Function1 onMove;
    public final int toIndex;

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        le.k_2.g(keyEvent, "it");
        int keyEventType = n2.e_2.s(keyEvent);
        // Any other event type, or a key without Alt, yields false without calling moveWithin.
        if (keyEventType != 2 || !keyEvent.isAltPressed()) {
            handled = false;
        } else {
            long packKeyCode = n2.e_2.a(keyEvent.getKeyCode());
            // Key code constant g gives step -1 and constant h gives step +1, both over the same
            // fromIndex..toIndex range.
            if (n2.b_2.a(packKeyCode, n2.b_2.g)) {
                handled = SectionRenderer.moveWithin(this.fromIndex, this.toIndex, -1, this.onMove);
            } else if (n2.b_2.a(packKeyCode, n2.b_2.h)) {
                handled = SectionRenderer.moveWithin(this.fromIndex, this.toIndex, 1, this.onMove);
            } else {
                // Alt with any other key is also reported as not handled.
                handled = false;
            }
        }
        return Boolean.valueOf(handled);
    }

    public AltArrowKeyHandler(int fromIndex, int toIndex, kotlin.jvm.functions.Function1 onMove) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.onMove = onMove;
    }
}
