/*
 * Helpers that suspend, then act on the shared controller state. They mark the session started,
 * retry a connection after a growing delay, and re-check the lifetime an hour after validation.
 */
package app.billing2

import kotlinx.coroutines.flow.first

internal suspend fun refreshStarted(controller: BillingClientController) {
    val loaded = controller.repository.flow.first() as Boolean
    // Only the first call seeds the connected state, from the first repository value; later calls
    // skip this branch.
    if (!controller.started) {
        controller.started = true
        controller.connectedState.value = loaded
        controller.updateUiState()
    }
    controller.sessionActiveState.value = true
    controller.publishUiState()
}

internal suspend fun reconnectAfterDelay(controller: BillingClientController) {
    // The delay grows linearly with the attempt count; attempt 3 waits 6,000 ms.
    controller.connectionFactory.delay(2_000L * controller.retryAttempt)
    controller.startJob = null
    controller.reconnect()
}

internal suspend fun releaseValidation(controller: BillingClientController) {
    // The wait is 3,600,000 ms, which is one hour.
    controller.connectionFactory.delay(60L * 60_000L)
    controller.validationJob = null
    controller.checkLifetime()
}
