package n2;

import android.view.KeyEvent;

/** Key-event helpers under a shrunk name: a is Key(nativeKeyCode) (packed), s is the event type (2 = KeyDown). */
public final class e_2 {
    private e_2() {
    }

    public static long a(int nativeKeyCode) {
        return KeyBridge.key(nativeKeyCode);
    }

    public static int s(KeyEvent event) {
        return KeyBridge.type(event);
    }
}
