/*
 * Drives a scroll from a decay animation that starts at 0 with the given velocity. On each
 * animation frame, the change in the animated value is multiplied by scale and passed to scrollBy
 * on the supplied ScrollScope.
 */
package document.render

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope

private class OffsetAnimation(
    private val initialVelocity: Float,
    private val decaySpec: DecayAnimationSpec<Float>,
    private val scale: Float
) {
    suspend fun fling(scope: ScrollScope) {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
            .animateDecay(decaySpec, sequentialAnimation = false) {
                // Only the difference since the previous frame is scrolled, so lastValue must
                // follow value; for example, values 0, 10, 25 with scale 2 scroll 20 and then 30.
                val delta = value - lastValue
                with(scope) { scrollBy(delta * scale) }
                lastValue = value
            }
    }
}
