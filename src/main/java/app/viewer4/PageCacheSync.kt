/*
 * Applies pending cell edits for a document in the background, or runs a recovery task when there
 * is nothing to apply. Each call takes a fresh generation number from idCounter and passes it,
 * with idCounter, to PathUtils.runGuarded along with the task. When edits exist, it waits a
 * second, turns the pending map into CellEdit values and runs a CellEditAction. That action can
 * report an output file through a shared reference, and the file is then probed under
 * NonCancellable on the IO dispatcher.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document3.PathUtils
import app.document2.ViewerIntent
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class PageCacheSync(
    private val enabled: Boolean,
    private val idCounter: GenerationGuard,
    private val pending: SnapshotStateMap<Triple<String, Long, String>, CellValue>,
    private val config: ViewerIntent,
    private val context: Context,
    private val state: MutableState<Boolean>,
    private val sourceDoc: DocumentSource,
    private val cacheDir: File,
    private val scheduler: Mutex,
    private val outputFile: File,
    private val sink: MutableState<Any?>,
) {
    suspend fun run() {
        if (!enabled) return
        // Every run that passes the enabled check bumps the generation, even one that then returns
        // early, so this id always differs from the id of any earlier run.
        val id = idCounter.generation.incrementAndGet()

        // Nothing pending and no unsaved state: only the plain task runs, and only if the config asks for it
        if (pending.isEmpty() && !state.value) {
            if (!config.isRecovery) return
            PathUtils.runGuarded(
                context,
                config.sourceUri,
                config.hash,
                idCounter,
                id,
                DocumentTaskBlock(idCounter, id, sourceDoc, context, cacheDir, config, null, 5)
            )
            return
        }

        // Wait a second before collecting the pending edits
        delay(1000L)

        // The snapshot is taken after the delay, so edits added during the wait are included; each
        // key's three parts become the first three CellEdit arguments, in order.
        val edits = pending.entries.map { (key, value) ->
            CellEdit(
                key.first,
                key.second,
                key.third,
                value.text,
                value.storageClass
            )
        }

        // A shared holder that the edit task can fill with a file; the finally block reads it
        // back, so a file set before a failure is still seen.
        val result = Ref.ObjectRef<File?>()

        try {
            val ctx = context
            val uri = config.sourceUri
            val documentId = config.hash
            val cacheTask = CellEditAction(
                idCounter,
                id,
                scheduler,
                ctx,
                result,
                edits,
                outputFile,
                sourceDoc,
                state,
                cacheDir,
                config,
                sink,
                null
            )
            PathUtils.runGuarded(ctx, uri, documentId, idCounter, id, cacheTask)
        } finally {
            // A file produced by the edit task is always handed on, even when cancelled or failed
            val cacheResult = result.element
            if (cacheResult != null) {
                withContext(NonCancellable + Dispatchers.IO, FileProbeCoroutine(18, cacheResult, null))
            }
        }
    }
}
