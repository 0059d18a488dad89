/*
 * Moves a scroll position by two thirds of a size value, backward in mode 0 and forward otherwise.
 * The result is clamped to 0 or to controller.e.h().
 */
package app.ui4

import androidx.compose.runtime.MutableState as h1_2
import androidx.compose.foundation.ScrollState

internal class PrefetchJob(
    private val controller: androidx.compose.foundation.ScrollState,
    private val sizeProvider: h1_2<Int>,
    private val mode: Int
) {
    suspend fun run() {
        val h = controller.a.h()
        if (mode == 0) {
            // Example: a size of 900 moves the position by 600.
            val i = h - (sizeProvider.value * 2 / 3)
            val h2 = if (i < 0) 0 else i
            controller.f(h2)
        } else {
            val i = (sizeProvider.value * 2 / 3) + h
            val h2 = controller.e.h()
            val h3 = if (i > h2) h2 else i
            controller.f(h3)
        }
    }
}
