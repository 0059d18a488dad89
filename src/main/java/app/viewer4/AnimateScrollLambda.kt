package app.viewer4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

internal object AnimateScrollLambda {
    // On each of up to four frames, moves scrollState toward targetScroll and, when an anchor
    // (item index, fraction of its size, target position) is given, moves listState so that
    // point of the item lands on the target position.
    suspend fun animate(
        scrollState: ScrollState,
        targetScroll: Int,
        anchor: Triple<Int, Float, Float>?,
        listState: LazyListState,
    ) {
        // Capped at four frames because maxValue and the visible items can change while layout
        // settles. If neither converges by then, it gives up without signalling.
        for (attempt in 0 until 4) {
            // Waiting a frame first lets maxValue and layoutInfo reflect the latest layout.
            withFrameNanos { }
            val maxValue = scrollState.maxValue
            val target = targetScroll.coerceIn(0, maxValue)
            if (abs(scrollState.value - target) > 1) {
                scrollState.dispatchRawDelta((target - scrollState.value).toFloat())
            }
            if (anchor != null) {
                val index = anchor.first
                val fraction = anchor.second
                val position = anchor.third
                val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                if (item != null) {
                    // For example, size 200, fraction 0.5, offset 40 and position 100 give a delta
                    // of 40.
                    val delta = item.size * fraction + item.offset - position
                    if (abs(delta) > 1.0f) {
                        listState.dispatchRawDelta(delta)
                    }
                }
            }
            val aligned = if (anchor != null) {
                val index = anchor.first
                val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                if (item != null) {
                    abs(anchor.second * item.size + item.offset - anchor.third) <= 1.0f
                } else {
                    false
                }
            } else {
                true
            }
            // This stops early only when targetScroll needed no clamping and the anchor point lies
            // within 1 px. Otherwise it retries on the next frame.
            if (targetScroll <= maxValue && aligned) {
                return
            }
        }
    }
}
