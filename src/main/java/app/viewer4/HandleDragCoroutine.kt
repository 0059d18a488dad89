package app.viewer4

import androidx.compose.runtime.MutableState

class HandleDragCoroutine(
    private val threshold: Float,
    private val stateHolder: MutableState<Any?>,
    private val outputState: MutableState<Any?>
) {

    suspend operator fun invoke(scope: p2.o0_2) {
        val point = u.f3_2.b(scope)
        val selection = stateHolder.getValue() as TextSelection? ?: return
        // Size is packed as width in the high and height in the low 32 bits
        val hit = SelectionHandles.locate(selection.boxes, selection.pageWidth, selection.pageHeight, (scope.m.F shr 32).toInt(), (4294967295L and scope.m.F).toInt()) ?: return
        val offset = point.c
        val distanceToStart = b2.b_2.e(b2.b_2.g(offset, (hit.h as b2.b_2).a))
        val distanceToEnd = b2.b_2.e(b2.b_2.g(offset, (hit.i as b2.b_2).a))
        // Example: with a threshold of 24, distances of 30 to the start and 50 to the end ignore
        // the press.
        if (distanceToStart > threshold && distanceToEnd > threshold) return
        // On a tie the start handle is chosen.
        val isLeftSide = distanceToStart <= distanceToEnd
        point.a()
        while (true) {
            val event = scope.b(p2.m_2.Main)
            // The loop ends once the tracked pointer no longer appears in an event.
            val active = event.a.firstOrNull { p2.t_2.a(it.a, point.a) } ?: return
            val position = active.c
            active.a()
            if (!active.d) return
            val snapshot = stateHolder.getValue() as TextSelection? ?: return
            val size = scope.m.F
            val width = (size shr 32).toInt()
            val height = (size and 4294967295L).toInt()
            // A zero-sized layout is skipped, which also avoids dividing by zero. Example: x 150
            // in a 300-wide layout on a 600-wide page gives 300.
            if (width > 0 && height > 0) {
                val newOutput = HandleDrag(
                    (java.lang.Float.intBitsToFloat((position shr 32).toInt()) / width) * snapshot.pageWidth,
                    (java.lang.Float.intBitsToFloat((position and 4294967295L).toInt()) / height) * snapshot.pageHeight,
                    isLeftSide
                )
                outputState.setValue(newOutput)
            }
        }
    }
}
