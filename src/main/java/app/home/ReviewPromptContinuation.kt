/*
 * Decides whether to show an in-app review prompt. If so, it claims the shared prompt guard,
 * records the time, marks the view model busy and requests the review flow, rechecking the
 * condition before each step.
 */
package app.home

import android.app.Activity
import app.browse.ActionTask
import app.document2.MediaTrackFactory
import com.google.android.play.core.review.ReviewManagerFactory

internal suspend fun promptForReview(condition: ActionTask, owner: HomeViewModel, activity: Activity) {
    val prompter = owner.reviewPrompter
    runCatching {
        if (!condition()) return
        val ready = prompter.isAvailable() && prompter.isDue(System.currentTimeMillis())
        if (!ready || !condition()) return
        // Proceeds only if the guard is still null, so an already claimed prompt stops this one.
        if (!owner.stateHolder.guard.compareAndSet(null, PromptType.Review)) return
        prompter.recordPrompt(System.currentTimeMillis())
        owner.busyState.value = true
        if (condition()) {
            if (!prompter.isAvailable()) return
            if (!condition()) return
            // Any failure creating the manager or requesting the flow is discarded.
            runCatching {
                val manager = ReviewManagerFactory.create(activity.applicationContext)
                manager.requestReviewFlow().addOnCompleteListener(MediaTrackFactory(prompter, activity, condition, manager))
            }
        }
    }
}
