package p2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput under a shrunk name (one key, two keys, or a key array). */
public final class k0_2 {
    private k0_2() {
    }

    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }

    public static Modifier b(Modifier modifier, Object key1, Object key2, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, key2, block);
    }

    public static Modifier c(Modifier modifier, Object[] keys, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, keys, block);
    }
}
