/*
 * Handles key presses for stepping through items. Events that pass the n2.e_2.s check are matched
 * by key: four keys call BitmapScaler.step with +1 and three with -1, each passing the captured
 * index, count and onStep, while key G calls onActivate. The fields are final, so each instance
 * steps from the index and count it was built with.
 */
package app.viewer;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler2 implements Function1 {
    public final Function0 onActivate;
    public final Function1 onStep;
    public final int index;
    public final int count;

    public KeyEventHandler2(Function0 onActivate, Function1 onStep, int index, int count) {
        this.onActivate = onActivate;
        this.onStep = onStep;
        this.index = index;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Compose key event is unwrapped to the platform KeyEvent, which every check below
        // reads.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Events for which n2.e_2.s does not give 2 return FALSE before any key code is looked at.
        if (n2.e_2.s(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        long key = n2.e_2.a(keyEvent.getKeyCode());
        // Keys h, f, Q and C share the forward step of +1 and return TRUE.
        if (n2.b_2.a(key, n2.b_2.h)) {
            BitmapScaler.step(this.index, this.count, 1, this.onStep);
            return Boolean.TRUE;
        } else if (n2.b_2.a(key, n2.b_2.f)) {
            BitmapScaler.step(this.index, this.count, 1, this.onStep);
            return Boolean.TRUE;
        } else if (n2.b_2.a(key, n2.b_2.Q)) {
            BitmapScaler.step(this.index, this.count, 1, this.onStep);
            return Boolean.TRUE;
        } else if (n2.b_2.a(key, n2.b_2.C)) {
            BitmapScaler.step(this.index, this.count, 1, this.onStep);
            return Boolean.TRUE;
        } else if (n2.b_2.a(key, n2.b_2.g)) {
            // Keys g, e and P step backward with -1.
            BitmapScaler.step(this.index, this.count, -1, this.onStep);
            return Boolean.TRUE;
        } else if (n2.b_2.a(key, n2.b_2.e)) {
            BitmapScaler.step(this.index, this.count, -1, this.onStep);
            return Boolean.TRUE;
        } else if (n2.b_2.a(key, n2.b_2.P)) {
            BitmapScaler.step(this.index, this.count, -1, this.onStep);
            return Boolean.TRUE;
        } else if (!n2.b_2.a(key, n2.b_2.G)) {
            return Boolean.FALSE;
        } else {
            this.onActivate.invoke();
            return Boolean.TRUE;
        }
    }
}
