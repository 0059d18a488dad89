package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import editor.EditClock
import editor.EditorDocument
import editor.SaveCoordinator
import editor.SyncItem
import editor.SyncStorage
import kotlinx.coroutines.delay
import java.io.File

/**
 * Saves the document through [SaveCoordinator] when enabled, either right
 * away or after a short delay, depending on the current network status.
 */
class SyncTask2(
    private val enabled: Boolean,
    private val settings: EditClock,
    private val document: EditorDocument,
    private val context: Context,
    private val networkState: MutableState<NetworkStatus>,
    private val storage: SyncStorage,
    private val file: File,
    private val itemsState: MutableState<List<SyncItem>?>
) {

    /**
     * Takes one timestamp for the whole run. When the status reports it is
     * connected, saves right away, but only if the document allows it.
     * Otherwise waits one second and saves together with the current status
     * and the ids of the current items.
     */
    suspend fun run() {
        if (!enabled) return
        // Shared by the coordinator and the task, so both record the same time even after the
        // one-second wait.
        val timestamp = settings.now()
        if (networkState.value.isConnected()) {
            // Connected but not allowed to sync: nothing is saved, and there is no delayed
            // fallback.
            if (document.canSync()) {
                SaveCoordinator.runSave(
                    context,
                    document.path,
                    document.name,
                    settings,
                    timestamp,
                    ImmediateSyncTask(settings, timestamp, storage, context, file, document, null, 0)
                )
            }
        } else {
            delay(1000L)
            // Read after the wait, so the saved status reflects any change during that second.
            val status = networkState.value
            // A missing item list saves with an empty id list.
            val items = itemsState.value ?: emptyList()
            val ids = items.map { it.id }
            SaveCoordinator.runSave(
                context,
                document.path,
                document.name,
                settings,
                timestamp,
                DelayedSyncTask(settings, timestamp, document, context, storage, status, ids, file, null)
            )
        }
    }
}
