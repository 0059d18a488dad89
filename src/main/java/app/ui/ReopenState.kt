/*
 * Animates the anchored drag offset to the anchor position of a change, passing friction where
 * Compose animate takes the initial velocity and decay as the spec. Each frame goes to Outcome
 * together with the drag scope and a FloatRef.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import app.material.DragAnchors
import app.material.DragScope
import app.util.FloatRef

internal class ReopenState(
    private val owner: app.ui.DataSource,
    private val friction: Float,
    private val decay: AnimationSpec<Float>,
) {
    suspend fun invoke(scopeArg: DragScope, stateArg: DragAnchors, change: app.ui.TrackedChange): Any {
        val d = stateArg.positionOf(change)
        // A NaN position means the change has no anchor, so nothing animates.
        if (!d.isNaN()) {
            // Animate from the current offset towards the anchor of the target
            val ref = FloatRef(0)
            // A NaN offset starts the animation from 0f, and the ref is seeded with the same
            // start.
            val start = if (owner.anchoredState.offset.floatValue.isNaN()) 0f else owner.anchoredState.offset.floatValue
            ref.value = start
            animate(start, d, friction, decay, Outcome(scopeArg, ref, 0))
        }
        return Unit
    }
}
