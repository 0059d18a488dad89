/*
 * Moves an elevation Animatable to target, either snapping or calling animateElevation with the
 * interaction it is coming from, and does nothing when target is already the current target. For
 * kinds 0 and 1 the previous interaction comes from a MutableState in holder, which afterwards
 * stores animationSpec as the new previous one. Any other kind infers the previous interaction
 * from which ElevationLevels value the current target equals.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.material.animateElevation

internal class FloatAnimationCoroutine(
    private val kind: Int,
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Dp,
    private val animate: Boolean,
    private val holder: Any?,
    private val animationSpec: Interaction?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any {
        when (kind) {
            0, 1 -> {
                val state = holder as MutableState<Interaction?>
                // Comparing targetValue rather than value keeps an animation already heading for
                // target from restarting.
                if (animatable.targetValue != target) {
                    if (!animate) animatable.snapTo(target) else {
                        animatable.animateElevation(target, state.value, animationSpec)
                    }
                    // This assignment runs only after the snap or animation completes, so a
                    // cancelled animation leaves the old interaction stored.
                    state.value = animationSpec
                }
            }

            else -> {
                val levels = holder as ElevationLevels
                if (animatable.targetValue != target) {
                    if (animate) {
                        // Derive the previous interaction from the elevation currently targeted
                        val current = animatable.targetValue
                        // Levels are checked as pressed, hovered, then focused, so equal levels
                        // resolve to the earlier one; for example, pressed and hovered both 8.dp
                        // with the target at 8.dp gives Press. No match gives null.
                        val start: Interaction? = when {
                            current == levels.pressedElevation -> PressInteraction.Press(Offset.Zero)
                            current == levels.hoveredElevation -> HoverInteraction.Enter()
                            current == levels.focusedElevation -> w.e_2(0)
                            else -> null
                        }
                        animatable.animateElevation(target, start, animationSpec)
                    } else {
                        animatable.snapTo(target)
                    }
                }
            }
        }
        return Unit
    }
}
