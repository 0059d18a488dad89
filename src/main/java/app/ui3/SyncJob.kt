/*
 * Launches an update in the given scope, suspends until the request yields its result, then
 * launches a notification carrying that result; both launched blocks share the same mutable state
 * and options.
 */
package app.ui3

import app.tasks.notifyBlock
import app.tasks.updateBlock
import app.ui.TaskContext
import app.util2.Request
import b2.b_2
import androidx.compose.runtime.MutableState as h1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncJob(
    private val scope: CoroutineScope,
    private val repository: h1_2<Any?>,
    private val options: TaskContext,
) {
    // Starts the update, waits for the request's outcome, then reports that outcome.
    suspend fun apply(request: Request, offset: b_2) {
        val timestamp = offset.a
        // launch returns at once, so awaitResult starts without waiting for the update to finish.
        scope.launch {
            updateBlock(2, timestamp, repository, options)
        }
        val ok = request.awaitResult()
        scope.launch {
            notifyBlock(repository, ok, options)
        }
    }
}
