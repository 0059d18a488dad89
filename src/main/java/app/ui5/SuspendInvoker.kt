/*
 * Three private suspend helpers each forward one call to the given target: an animation to 1 over
 * 150 ms, a step run and an action run.
 */
package app.ui5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import runner.ActionRunner
import runner.StepRunner

/**
 * Animates the value to 1 over 150 ms.
 */
private suspend fun runProgressAnimation(target: Animatable<Float, *>) {
    // Suspends the caller until the animation ends or is interrupted by another animation on the
    // same target.
    target.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 150)
    )
}

private suspend fun runStep(target: StepRunner) {
    target.execute()
}

private suspend fun runAction(target: ActionRunner) {
    target.perform()
}
