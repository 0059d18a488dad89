/*
 * Runs one of two load steps chosen by caseIndex. Index 0 runs a BackgroundTask over host.stager
 * on the IO dispatcher. Any other index hands a file store update to the store's executor, then
 * syncs video history.
 */
package support

import app.viewer.BackgroundTask
import app.data.FileStoreUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportLoadJob(
    private val host: SettingsViewModel,
    private val caseIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // withContext suspends until the task finishes, and its result is discarded.
                withContext(
                    context = Dispatchers.IO,
                    block = BackgroundTask(host.stager, null, 22),
                )
            }
            else -> {
                host.fileStore.executor.execute(FileStoreUpdate(host.fileStore, null, 0))
                host.videoHistory.syncHistory()
            }
        }
    }
}
