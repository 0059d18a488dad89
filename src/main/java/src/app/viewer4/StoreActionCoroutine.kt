/*
 * Runs one store task on the IO dispatcher, chosen by caseIndex. Values 0, 1 and 2 run
 * CoroutineTask with that same index, and any other value runs ClosableJob with 13.
 */
package app.viewer4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StoreActionCoroutine(
    private val store: DocumentSource,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            1 -> withContext(Dispatchers.IO) { CoroutineTask(store, 1)() }
            0 -> withContext(Dispatchers.IO) { CoroutineTask(store, 0)() }
            2 -> withContext(Dispatchers.IO) { CoroutineTask(store, 2)() }
            else -> withContext(Dispatchers.IO) { ClosableJob(store, 13)() }
        }
    }

}
