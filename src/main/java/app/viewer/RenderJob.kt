/*
 * Runs one migration under a time limit through label.tryCommit. The FileMigrationTask is built
 * from the mutex, context, callback, items, cache file, config and store. The AnchorRecord is
 * built from the output file, settings, config and state. Both tasks share config, and both
 * MutableState values are only passed on here.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.ViewerIntent
import kotlinx.coroutines.sync.Mutex
import java.io.File

class RenderJob(
    private val label: ClockSync,
    private val timeoutMillis: Long,
    private val source: Mutex,
    private val context: Context,
    private val callback: le.w_2,
    private val items: ArrayList<Any?>,
    private val cacheFile: File,
    private val config: EditorReplayBase,
    private val store: MutableState<Any?>,
    private val outputFile: File,
    private val settings: ViewerIntent,
    private val state: MutableState<Any?>
) {
    suspend fun run() {
        // Runs the migration within the time limit, with the anchor record as the alternative.
        label.tryCommit(
            timeoutMillis,
            FileMigrationTask(source, context, callback, items, cacheFile, config, store, null),
            AnchorRecord(context, outputFile, settings, config, state, null)
        )
    }
}
