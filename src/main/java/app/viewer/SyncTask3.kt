/*
 * Saves a draft snapshot of pending sheet edits when enabled. With no text or style edits and the
 * flag off, only a recovery request saves, through SnapshotTask. Otherwise, unless paused, it
 * waits a second, groups edits by their page's worksheet path and passes them with a
 * BuildContinuation to saveDraftSnapshot. Any file the continuation leaves in the shared holder is
 * then handed to FileOperation2.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.ByteChunkBuffer
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.ViewerIntent
import editor.saveDraftSnapshot
import java.io.File
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sheets.CellStyle
import sheets.SheetEntry

class SyncTask3(
  private val enabled: Boolean,
  private val config: EditorReplayBase?,
  private val timeSource: ClockSync,
  private val stringMap: SnapshotStateMap<Pair<Int, String>, String>,
  private val resourceMap: SnapshotStateMap<Pair<Int, String>, CellStyle>,
  private val request: ViewerIntent,
  private val context: Context,
  private val enabledFlag: MutableState<Boolean>,
  private val cacheDir: File,
  private val pausedFlag: MutableState<Boolean>,
  private val pagesState: MutableState<List<SheetEntry>>,
  private val sink: DraftReplay,
  private val outputDir: File,
  private val settings: ByteChunkBuffer
) {
  suspend operator fun invoke() {
    if (!enabled) return
    // Throws IllegalArgumentException when enabled but config is null.
    val checkpoint = requireNotNull(config)
    // One start time is read here and shared by whichever save path runs.
    val startTime = timeSource.advance()
    if (stringMap.isEmpty() && resourceMap.isEmpty() && !enabledFlag.value) {
      // Without edits only a recovery request saves a snapshot
      if (!request.isRecoveryIntent) return
      context.saveDraftSnapshot(request.sourceUri, request.hash, timeSource, startTime,
        SnapshotTask(timeSource, startTime, checkpoint, context, cacheDir, request, null, 6)
      )
      return
    }
    // Skip while paused
    if (pausedFlag.value) return
    // Wait a second before saving
    delay(1000)
    // Group edits by the worksheet path of their page; pages without a path are skipped
    val groupedTextEdits = LinkedHashMap<String, MutableMap<String, String>>()
    for ((key, value) in stringMap.entries) {
      // Keys are (page index, cell key), so (2, "B3") lands under page 2's worksheet path with
      // "B3" as the inner key. An index past the page list or an empty path drops the edit.
      val worksheetPath = pagesState.value.getOrNull(key.first)?.worksheetPath?.takeIf { it.isNotEmpty() } ?: continue
      groupedTextEdits.getOrPut(worksheetPath) { LinkedHashMap() }[key.second] = value
    }
    val groupedStyleEdits = LinkedHashMap<String, MutableMap<String, CellStyle>>()
    for ((key, value) in resourceMap.entries) {
      val worksheetPath = pagesState.value.getOrNull(key.first)?.worksheetPath?.takeIf { it.isNotEmpty() } ?: continue
      groupedStyleEdits.getOrPut(worksheetPath) { LinkedHashMap() }[key.second] = value
    }
    // The continuation receives this holder, and whatever file it holds after the save is
    // processed in the finally block, even on failure or cancellation.
    val result = Ref.ObjectRef<File?>()
    try {
      context.saveDraftSnapshot(request.sourceUri, request.hash, timeSource, startTime,
        BuildContinuation(timeSource, startTime, sink, context, result, outputDir, checkpoint, enabledFlag, settings, groupedTextEdits, groupedStyleEdits, cacheDir, request, null)
      )
    } finally {
      // Clean up
      result.element?.let { replayFile -> withContext(NonCancellable + Dispatchers.IO, FileOperation2(replayFile, null, 21)) }
    }
  }
}
