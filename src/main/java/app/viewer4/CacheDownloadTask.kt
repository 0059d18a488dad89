/*
 * Runs in two stages as a suspend function object: any nonzero mode calls
 * ExactTimeSeconds.resolveAndFetch, and mode 0 asks the guard to acquire for the stored generation
 * with a storage task and a cache handoff task.
 */
package app.viewer4

import android.content.Context
import app.ledger.StorageTask
import java.io.File
import app.document3.ExactTimeSeconds
import app.document3.GenerationGuard
import app.document2.ViewerIntent

class CacheDownloadTask(
    private val mode: Int,
    private val context: Context,
    private val intent: ViewerIntent,
    private val guard: GenerationGuard,
    private val generation: Long,
    private val headers: Map<String, String>,
    private val contents: SheetContents,
    private val file: File,
    private val edits: androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (mode == 0) {
            guard.tryAcquireLocked(generation, StorageTask(headers, contents, file, edits, 8), CacheHandoffTask(context, file, intent, 2))
        } else {
            // The copy passed on has mode 0 and otherwise identical arguments, so the second stage
            // uses the same generation, file and edits.
            ExactTimeSeconds.resolveAndFetch(context, intent.sourceUri, intent.hash, guard, generation, CacheDownloadTask(0, context, intent, guard, generation, headers, contents, file, edits))
        }
    }
}
