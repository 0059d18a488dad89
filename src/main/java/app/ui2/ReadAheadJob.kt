/*
 * Moves a scroll position back (mode 0) or forward (any other mode) by two thirds of limit,
 * clamped to the range from zero to maxOffset.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import runtime.ObservableState

internal suspend fun readAheadJob(
    mode: Int,
    scanner: androidx.compose.foundation.ScrollState,
    limit: ObservableState<Int>,
) {
    val first = scanner.offset.intValue
    when (mode) {
        // Prev
        0 -> {
            // With integer math, offset 500 and limit 900 give 500 - 600 = -100, which is clamped
            // to 0.
            val move = first - limit.value * 2 / 3
            scanner.scrollTo(
                if (move < 0) {
                    0
                } else {
                    move
                },
            )
        }

        // Next
        else -> {
            val move = first + limit.value * 2 / 3
            val last = scanner.maxOffset.intValue
            scanner.scrollTo(
                if (move > last) {
                    last
                } else {
                    move
                },
            )
        }
    }
}
