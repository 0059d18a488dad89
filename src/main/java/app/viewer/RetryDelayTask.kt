/*
 * Scrolls the pager to the rounded relative position, clamped to 0..maxValue; for example, 7.6
 * with a max of 5 gives 5.
 */
package app.viewer

import androidx.compose.foundation.ScrollState
import kotlin.math.roundToInt

internal class RetryDelayTask(
    private val pager: ScrollState,
    private val relativePos: Float,
) {
    suspend operator fun invoke() {
        val target = relativePos.roundToInt().coerceIn(0, pager.maxValue)
        pager.scrollTo(target)
    }
}
