/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 takes a number and, unless
 * flag is set, passes the payload image's part and that number as a double to a two-argument
 * callback. Any other kind handles a key event: with flag set and event type 2, Enter or numpad
 * Enter runs callback and Escape runs payload, both as no-argument functions. The returned Boolean
 * tells whether the key was consumed.
 */
package app.viewer;

import android.view.KeyEvent;

import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.input.KeyIds;
import ooxml.ImageRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Callback;
import geom2.Unit;

public final class ValueOrKeyListener implements Function1 {
    /**
     * Also decides how callback and payload are cast, so they must match the kind chosen.
     */
    public final int kind;
    public final boolean flag;
    public final Callback callback;
    public final Object payload;

    public ValueOrKeyListener(boolean flag, Callback callback, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                double it = ((Number) p1).doubleValue();
                // A set flag suppresses the numeric callback, while still returning Unit.
                if (!this.flag) {
                    Function2 function2 = (Function2) this.callback;
                    int page = ((ImageRef) this.payload).part;
                    function2.invoke(Integer.valueOf(page), Double.valueOf(it));
                }
                return Unit.INSTANCE;
            default:
                KeyEventWrapper wrapper = (KeyEventWrapper) p1;
                KeyEvent keyEvent = wrapper.keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                boolean flag = this.flag;
                boolean z = false;
                // Keys other than Enter or Escape, other event types, or a cleared flag return
                // false so the event passes on.
                if (flag && KeyEventKt.getKeyEventType(keyEvent) == 2) {
                    long jPackKeyCode = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
                    // Enter or numpad Enter runs callback and reports the key consumed at once.
                    if (KeyIds.matches(jPackKeyCode, KeyIds.KEY_ENTER) || KeyIds.matches(jPackKeyCode, KeyIds.KEY_NUMPAD_ENTER)) {
                        ((Function0) this.callback).invoke();
                        return Boolean.TRUE;
                    }
                    // Escape runs payload instead and is likewise reported as consumed.
                    if (KeyIds.matches(jPackKeyCode, KeyIds.KEY_ESCAPE)) {
                        ((Function0) this.payload).invoke();
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
