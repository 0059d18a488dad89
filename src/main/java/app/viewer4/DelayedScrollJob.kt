package app.viewer4

import app.compose.foundation.ScrollerState
import kotlin.math.roundToInt

/**
 * Example: offset 12.6 scrolls to 13, and -4.2 scrolls to 0.
 */
private suspend fun selectDelayedScrollJob(
    scroller: ScrollerState,
        offset: Float
) {
        // Clamp the offset to the scrollable range
        scroller.scrollTo(offset.roundToInt().coerceIn(0, scroller.maxValueState.intValue))
}
