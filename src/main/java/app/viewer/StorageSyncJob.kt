/*
 * Saves a draft snapshot for the session's source document. Inside that save, it asks the
 * ClockSync worker to commit a Candidate built from the entries, page snapshot, directory and
 * settings, together with a PreviewTask.
 */
package app.viewer

import app.document2.ClockSync
import app.document2.saveDraftSnapshot
import app.ui.PreviewTask
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.File

private class StorageSyncJob(
    private val config: EditorSession,
    private val worker: ClockSync,
    private val limit: Long,
    private val entries: Map<*, *>,
    private val source: PageSnapshot,
    private val directory: File,
    private val settings: SnapshotStateList<Any?>,
) {
    suspend fun run() {
        val context = config.context
        val intent = config.intent
            saveDraftSnapshot(context, intent.sourceUri, intent.hash, worker, limit) {
                val candidate = Candidate(entries, source, directory, settings, null, 1)
                val previewTask = PreviewTask(config, directory, null, 17)
                // tryCommit receives the same limit that was given to saveDraftSnapshot.
                worker.tryCommit(limit, candidate, previewTask)
            }
    }
}
