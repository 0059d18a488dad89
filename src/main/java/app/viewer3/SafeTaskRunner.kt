/*
 * Sends an ActionUpdateBlock for request to the settings store, with mode 0 when caseId is 0 and
 * mode 1 otherwise.
 */
package app.viewer3

import app.document2.ActionId
import settings.ActionUpdateBlock
import storage.executeSuspend

private class SafeTaskRunner(
    private val caseId: Int,
    private val owner: ViewerViewModel,
    private val request: ActionId,
) {
    suspend fun run() {
        // Failures are captured and discarded.
        when (caseId) {
            0 -> runCatching {
                owner.settings.store.executeSuspend(ActionUpdateBlock(request, null, 0))
            }
            else -> runCatching {
                owner.settings.store.executeSuspend(ActionUpdateBlock(request, null, 1))
            }
        }
    }
}
