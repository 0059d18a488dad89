/*
 * Small suspending helpers: one animates a float toward 1 over 150 milliseconds, and the others
 * run an async step or task.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import task.AsyncStep
import task.AsyncTask

internal suspend fun runFlowAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    val spec = tween<Float>(durationMillis = 150)
    // Suspends until the animation finishes.
    animatable.animateTo(1.0f, spec)
}

internal suspend fun runAsyncStep(step: AsyncStep) {
    step.run()
}

internal suspend fun executeAsyncTask(task: AsyncTask) {
    task.execute()
}
