/*
 * Runs a SuspendBlock built from the stage and context on the IO dispatcher and returns whatever
 * that block produces.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheRefreshJob(
    private val stage: DocumentStage,
    private val repository: app.preview.Repository,
    private val pendingItems: SnapshotStateMap<*, *>,
    private val failedItems: SnapshotStateMap<*, *>,
    private val retryItems: SnapshotStateMap<*, *>,
    private val doneItems: SnapshotStateMap<*, *>,
    private val policy: app.document3.Policy,
    private val timerState: MutableState<*>,
    private val viewState: MutableState<*>,
    private val prefState: MutableState<*>,
    private val context: Context
) {
    suspend fun run(): Any? {
        // withContext suspends the caller until the block finishes on the IO pool and rethrows any
        // exception it throws, so run returns only after that work is done.
        return withContext(
            Dispatchers.IO,
            SuspendBlock(
                stage,
                context,
                null,
                9
            )
        )
    }
}
