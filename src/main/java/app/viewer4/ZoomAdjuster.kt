/*
 * Moves a collapsed selection to the offset computed for a sample value, after a short delay.
 * Calls are ignored while busy, without a controller, or when the viewport check is not positive.
 * A failed lookup ends the call quietly.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import app.viewer.d_2
import g3.o0_2
import g3.r0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import l3.y_2
import androidx.compose.foundation.ScrollState

class ZoomAdjuster(
    private val viewport: androidx.compose.foundation.ScrollState,
    private val scope: CoroutineScope,
    private val isBusy: MutableState<Boolean>,
    private val controllerState: MutableState<o0_2?>,
    private val scaleState: MutableState<y_2>,
    private val mode: Int,
) {
    suspend fun adjust(sampleValue: Int) {
        // Both modes apply the same three guards and differ only in their order.
        val ctrl = when (mode) {
            0 -> {
                if (isBusy.value || viewport.e.h() <= 0) return
                controllerState.value ?: return
            }
            else -> {
                if (isBusy.value) return
                val ctrl = controllerState.value
                if (ctrl == null || viewport.e.h() <= 0) return
                ctrl
            }
        }
        // Scale state is read after this wait, so changes made meanwhile are seen.
        delay(50L)
        val target = sampleValue.toFloat()
        val zoomLevel = runCatching { ctrl.b.e(target) }.getOrNull() ?: return
        val offset = runCatching { ctrl.m(zoomLevel) }.getOrNull() ?: return
        val current = scaleState.value
        // Move only a collapsed selection, and only when its start differs from the offset
        if (r0_2.d(current.b) && (current.b shr 32).toInt() != offset) {
            scaleState.value = y_2.a(current, null, d_2.c(offset, offset), 5)
        }
    }
}
