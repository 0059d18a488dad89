package compose.ui.input;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput under the names the code uses (b: the two-key form). */
public final class DragKt {
    private DragKt() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }

    public static Modifier pointerInput(Modifier modifier, Object[] keys, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, keys, handler);
    }

    public static Modifier pointerInput(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, key2, handler);
    }

    public static Modifier b(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return pointerInput(modifier, key1, key2, handler);
    }
}
