/*
 * Scrolls the given ScrollState when run in a coroutine scope, choosing the move from
 * controlsVisible: to the top for 0, 1, 4, 5 or 6, an animated scroll for 2 or 3, otherwise to the
 * bottom.
 */
package app.viewer

import androidx.compose.foundation.ScrollState
import animation.Animations
import kotlinx.coroutines.CoroutineScope

internal class BranchCoroutine(
    private val controlsVisible: Int,
    private val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (controlsVisible) {
            0, 1, 4, 5, 6 -> {
                scrollState.scrollTo(0)
            }
            2, 3 -> {
                Animations.animateScroll(scrollState)
            }
            else -> {
                // maxValue is read when the coroutine runs, so the bottom matches the content size
                // at that moment.
                val maxValue = scrollState.maxValue
                scrollState.scrollTo(maxValue)
            }
        }
    }
}
