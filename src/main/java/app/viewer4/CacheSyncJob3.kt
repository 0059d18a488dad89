/*
 * Bumps a shared generation counter, then either schedules a reload for a recovery request or
 * builds export data from the pending and failed edit maps. Pending edits are ordered and paired
 * with the text now shown in the sheet models. Both lists then go to a file export task run with
 * the same generation number and guard.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document3.PathUtils
import app.document2.ViewerIntent
import odf.OdsCellEdit
import java.io.File
import kotlinx.coroutines.delay

// Writes the pending cell edits for a new generation, or reloads when there are none
private suspend fun selectCacheSyncJob3(
    guard: GenerationGuard,
    request: ViewerIntent,
    context: Context,
    pendingMapState: MutableState<Map<OdsCellKey, String>>,
    failedMapState: MutableState<Map<OdsCellKey, String>>,
    store: DocumentSource,
    cacheDir: File,
    entryFlow: MutableState<List<SheetModel>>
) {
    // The counter is incremented before any check, so even a call with nothing to write advances
    // it; gen is the value this call hands to whichever task it starts.
    val gen = guard.generation.incrementAndGet()

    // No pending edits: only reload when the request asks for it
    if (pendingMapState.value.isEmpty() && failedMapState.value.isEmpty()) {
        if (request.isRecovery) {
            PathUtils.runForGeneration(
                context, request.sourceUri, request.hash,
                guard, gen,
                CachePrefetchTask(
                    guard, gen, store, context, cacheDir, request, null, 2
                )
            )
        }
        return
    }
    // The pending map is read only after this pause, so edits added during it are included.
    delay(1000)
    // Sorted by sheet, then row, then column: keys (1,0,2), (0,5,1), (0,2,3) come out as (0,2,3),
    // (0,5,1), (1,0,2).
    val pendingEdits = pendingMapState.value.entries.asIterable()
        .sortedWith(
            compareBy<Map.Entry<OdsCellKey, String>> { it.key.sheet }
                .thenBy { it.key.row }
                .thenBy { it.key.col }
        )
        .map { (key, value) ->
            // Previous text of the cell, if the sheet still has it
            val sheet = entryFlow.value.getOrNull(key.sheet)
            val row = sheet?.rows?.getOrNull(key.row)
            // An index past the current model's sheets, rows or columns gives a null old value
            // instead of throwing.
            val oldValue = row?.getOrNull(key.col)
            OdsCellEdit(key.sheet, key.row, key.col, value, oldValue)
        }
    val resolvedEdits = failedMapState.value.toCellFormats(entryFlow.value)

    PathUtils.runForGeneration(context, request.sourceUri, request.hash, guard, gen, FileExportLambda(guard, gen, store, pendingEdits, resolvedEdits, context, cacheDir, request, null))
}
