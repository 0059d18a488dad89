package p2;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/** Pointer-event helpers (androidx.compose.ui.input.pointer.PointerEventKt) under a shrunk name. */
public final class l0_2 {
    private l0_2() {
    }

    /** The change's position delta as a packed Offset; ignoreConsumed picks the variant that skips the consumed check. */
    public static long l(PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? PointerEventKt.positionChangeIgnoreConsumed(change) : PointerEventKt.positionChange(change);
    }
}
