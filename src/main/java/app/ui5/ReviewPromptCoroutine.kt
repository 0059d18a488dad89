/*
 * Requests an in-app review from the host activity when the predicate allows it, the prompter
 * finds the time eligible and no other prompt is pending. Before the request, the launch is
 * recorded and the view model is marked loading.
 */
package app.ui5

import android.app.Activity
import app.ads.ConsentHandler
import app.browse.LambdaAction
import app.result.ResultUtils
import postscript.AppContainerProvider

internal suspend fun reviewPromptCoroutine(shouldPrompt: LambdaAction, initialViewModel: HomeViewModel, hostActivity: Activity) {
    try {
        if (!shouldPrompt.a()) return
        val viewModel = initialViewModel
        val activity = hostActivity
        val prompter = viewModel.reviewPrompter
        val now = System.currentTimeMillis()
        val lastShown = prompter.lastShownTime
        // Not eligible while less than 10 seconds have passed since the recorded time
        val eligible = if (lastShown <= 0L || now - lastShown >= 10_000L) prompter.shouldShowAd(now) else false
        if (!eligible || !shouldPrompt.a()) return
        // compareAndSet claims the single pending-prompt slot, so this call returns if any prompt
        // kind is already set there.
        if (!viewModel.debouncer.pendingPrompt.compareAndSet(null, PromptKind.Review)) return
        viewModel.reviewPrompter.recordLaunch(System.currentTimeMillis())
        viewModel.isLoading.value = true
        if (!shouldPrompt.a()) return
        if (!shouldPrompt.a()) return
        try {
            val appContainer = AppContainerProvider.get(activity.applicationContext)
            val request = appContainer.requestReviewFlow()
            val handler = ConsentHandler(activity, shouldPrompt, appContainer)
            // The ConsentHandler receives the completed request; failures here and anywhere above
            // are only logged.
            request.addOnCompleteListener(handler)
        } catch (e: Throwable) { ResultUtils.logFailure(e) }
    } catch (e: Throwable) { ResultUtils.logFailure(e) }
}
