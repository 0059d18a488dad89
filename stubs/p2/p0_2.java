package p2;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * The pointer input scope under a shrunk name (the scopes are typed as the real PointerInputScope): its size
 * (the fields E and F of the two builds) as a packed IntSize.
 */
public final class p0_2 {
    private p0_2() {
    }

    public static long size(Object scope) {
        return PointerBridge.size((PointerInputScope) scope);
    }
}
