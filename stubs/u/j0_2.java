package u;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Foundation's drag gesture detector under a shrunk name; a bit set in defaults means "callback left out". */
public class j0_2 {
    protected j0_2() {
    }

    /** detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag). */
    public static Object h(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
            Function2 onDrag, Continuation continuation, int defaults) {
        // Null callbacks become no-ops here even with their bit clear, whereas the library's
        // detectDragGestures rejects null arguments.
        Function1 start = (defaults & 1) != 0 || onDragStart == null ? offset -> Unit.INSTANCE : onDragStart;
        Function0 end = (defaults & 2) != 0 || onDragEnd == null ? () -> Unit.INSTANCE : onDragEnd;
        Function0 cancel = (defaults & 4) != 0 || onDragCancel == null ? () -> Unit.INSTANCE : onDragCancel;
        return DragGestureDetectorKt.detectDragGestures(scope, start, end, cancel, onDrag, continuation);
    }
}
