/*
 * Runs a multi-touch loop that reads pointer batches from flow0 until no pointer in a batch has
 * its d flag set. In batches with two or more such pointers it updates the shared scale and
 * dispatches raw deltas to scrollState (horizontal) and listState (vertical). The new scale is
 * written before ZoomMath.zoomScroll receives the ratio of new to old scale. Single-pointer
 * batches are read but change nothing.
 */
package app.viewer4

import androidx.compose.foundation.lazy.LazyListState as n0_2
import b2.b_2
import androidx.compose.runtime.MutableFloatState as m1_2
import p2.l0_2
import p2.m_2
import p2.o0_2
import androidx.compose.foundation.ScrollState
import u.f3_2
import u.g3_2
import w7.u_2

/**
 * f is the base scale that sets the zoom bounds, so f = 2 limits scale to between 1 and 20.
 */
suspend fun FlingSuspend(flow0: o0_2, f: Float, scrollState: androidx.compose.foundation.ScrollState, listState: n0_2, scale: m1_2) {
    f3_2.a(flow0, false, m_2.Initial)
    var flowState = flow0.b(m_2.Initial)
    while (true) {
        // Number of pointers that are still pressed
        var count = 0
        for (item in flowState.a) {
            if (item.d && ++count < 0) {
                u_2.s0()
                throw NullPointerException()
            }
        }
        if (count == 0) break
        // With exactly one pressed pointer, nothing is zoomed, scrolled or passed to change.a().
        if (count >= 2) {
            val zoomFactor = g3_2.k(flowState)
            if (zoomFactor != 1.0f) {
                val oldScale = scale.floatValue
                // The scale stays between half and ten times the base value
                val newScale = u_2.z(oldScale * zoomFactor, f * 0.5f, f * 10.0f)
                // If the bounded value equals the old scale, neither the scale nor the scroll
                // positions change.
                if (newScale != oldScale) {
                    scale.floatValue = newScale
                    val packedDelta = g3_2.h(flowState, true)
                    // x is packed in the high 32 bits, y in the low 32 bits
                    val cx = Float.fromBits((packedDelta shr 32).toInt())
                    val cy = Float.fromBits((packedDelta and 0xFFFFFFFFL).toInt())
                    // The ratio is relative: going from scale 1.2 to 1.5 passes 1.25, together
                    // with the current horizontal value and the first visible item offset.
                    val result = ZoomMath.zoomScroll(cx, cy, scrollState.value, listState.firstVisibleItemScrollOffset, newScale / oldScale)
                    scrollState.dispatchRawDelta(result.horizontal)
                    listState.dispatchRawDelta(result.vertical)
                }
            }
            val panDelta = g3_2.j(flowState)
            if (!b_2.d(panDelta, 0L)) {
                val dx = Float.fromBits((panDelta shr 32).toInt())
                val dy = Float.fromBits((panDelta and 0xFFFFFFFFL).toInt())
                // Deltas are negated, so a pan delta of +dx dispatches -dx.
                scrollState.dispatchRawDelta(-dx)
                listState.dispatchRawDelta(-dy)
            }
            // Runs in every multi-pointer batch after zoom and pan, and calls change.a() only
            // where l0_2.l(change) is true.
            val states = flowState.a
            val iterator2 = states.iterator()
            while (iterator2.hasNext()) {
                val change = iterator2.next()
                if (l0_2.l(change)) {
                    change.a()
                }
            }
        }
        flowState = flow0.b(m_2.Initial)
    }
}
