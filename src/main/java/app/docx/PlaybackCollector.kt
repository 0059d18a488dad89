/*
 * Waits on pointer events from scope in an endless loop and turns each scroll event into updates
 * of zoom.scale and offsetAnimation.offset. After each update it sets visibleState to true and
 * increments counter. active is a plain parameter, so it stays fixed for the whole call.
 */
package app.docx

import kotlin.math.exp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

// On scroll events, rescales the zoom and moves the offset so the point under the pointer stays in place.
suspend fun PlaybackCollector(
    scope: p2.o0_2,
    active: Boolean,
    zoom: DocxEditorState,
    sizeState: MutableState<Any?>,
    offsetAnimation: DocxEditorState,
    visibleState: MutableState<Any?>,
    counter: MutableIntState,
) {
    // There is no break or return, so only an exception thrown inside ends this loop.
    while (true) {
        val state = scope.b(p2.m_2.Main)
        // Event type 6 is a scroll event.
        if (active && state.f == 6) {
            val direct = ld.o_2.b1(state.a as List<*>) as androidx.compose.ui.input.pointer.PointerInputChange?
            if (direct != null) {
                val previous = zoom.scale
                // A value v from the low 32 bits of direct.j gives the factor exp(-0.12v): about
                // 0.887 for v = 1 and 1.127 for v = -1.
                zoom.scale =
                    w7.u_2.y(
                        exp(-Float.fromBits((direct.j and 0xffffffffL).toInt()) * 0.12) * zoom.scale,
                        0.01,
                        10000.0,
                    )
                // Both halves come from the packed size, e.g. 800 by 600 gives 400 and 300.
                val halfWidth = ((sizeState.value as s3.l_2).a shr 32).toInt() / 2.0f
                val halfHeight = ((sizeState.value as s3.l_2).a and 0xffffffffL).toInt() / 2.0f
                val pivot =
                    b2.b_2.g(
                        direct.c,
                        (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL),
                    )
                val relative = b2.b_2.g(pivot, android.support.v4.media.session.b_2.d(offsetAnimation))
                // Reading previous before the write is what supplies the ratio: scale going from 1
                // to 2 scales relative by 2.0.
                offsetAnimation.offset = b2.b_2.g(pivot, b2.b_2.i((zoom.scale / previous).toFloat(), relative))
                visibleState.value = true
                counter.intValue = counter.intValue + 1
                direct.a()
            }
        }
    }
}
