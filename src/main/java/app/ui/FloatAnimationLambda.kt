/*
 * Animates a drag offset toward the offset of a chosen target slot, starting at the given velocity
 * and following the given spec. Each frame's value goes to a ValueSetter built from the dragger
 * and a shared float holder.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import app.gesture.AnchorSet
import app.gesture.OffsetDragger
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(
    private val owner: SlideTitleUpdater,
    private val velocity: Float,
    private val animationSpec: AnimationSpec<Float>
) : suspend (OffsetDragger, AnchorSet, ArtworkResult) -> Unit {
    override suspend fun invoke(state: OffsetDragger, layoutInfo: AnchorSet, slot: ArtworkResult) {
        val d = layoutInfo.offsetOf(slot)
        // No position for this target: nothing to animate.
        if (d.isNaN()) return
        val t = Ref.FloatRef()
        // A NaN current offset starts the animation at 0. For example, NaN with a target at 120
        // animates from 0 to 120; otherwise it starts at the present offset.
        val f = if (owner.dragState.offset.floatValue().isNaN()) 0.0f else owner.dragState.offset.floatValue()
        t.element = f
        animate(f, d, velocity, animationSpec, ValueSetter(state, t, 0))
    }
}
