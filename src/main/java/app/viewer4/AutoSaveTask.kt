/*
 * Schedules a save of edited text: run takes a new generation number, returns early when there is
 * nothing to save, then waits a second. It copies the pending edits and, when an edit target
 * exists, compares the current text per paragraph with the target's paragraphs. The merged map, or
 * null, goes to a FileImportJob run through the writer lock.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.GenerationGuard
import app.document3.MutexBlockRunner
import app.document2.ViewerIntent
import kotlinx.coroutines.delay
import java.io.File

internal class AutoSaveTask(
    private val counter: GenerationGuard,
    private val pendingChanges: androidx.compose.runtime.snapshots.SnapshotStateMap<Pair<String, Int>, String>,
    private val writer: MutexBlockRunner,
    private val lastSnapshotState: MutableState<PptxEditTarget?>,
    private val docState: MutableState<l3.y_2>,
    private val autoSaveEnabled: MutableState<Boolean>,
    private val context: Context,
    private val repo: ViewerIntent,
    private val file: File
) {
    suspend fun run() {
        // The number is taken before the delay and passed with the counter to the job.
        val generation = counter.sequence.incrementAndGet()
        val target = lastSnapshotState.value
        // The loaded text differs from the text the edit target was built from
        val shiftedLoadedEdits = target != null && docState.value.a.i != target.originalText
        if (pendingChanges.isEmpty() && !autoSaveEnabled.value && !shiftedLoadedEdits) return
        delay(1000L)
        // The copy is a new map, so the loop below leaves pendingChanges untouched; changes holds
        // this same map, so each update in the loop reaches the job.
        val edits = pendingChanges.toMutableMap()
        val sourceShape = target?.shapeId
        val sourceFirstParagraph = target?.firstParagraph ?: 0
        val sourceParagraphs = target?.paragraphs ?: emptyList<String>()
        val currentText = if (target != null) docState.value.a.i else null
        var changes: Map<Pair<String, Int>, String>? = edits
        if (sourceShape != null && currentText != null) {
            val editedParagraphs = currentText.split('\n')
            // If the target had 3 paragraphs and the text now splits into 4, changes becomes null.
            if (editedParagraphs.size != sourceParagraphs.size) {
                changes = null
            } else {
                editedParagraphs.forEachIndexed { index, paragraphText ->
                    val key = sourceShape to sourceFirstParagraph + index
                    // An unchanged paragraph drops any earlier pending edit for its key.
                    if (paragraphText == sourceParagraphs[index]) {
                        edits.remove(key)
                    } else {
                        edits[key] = paragraphText
                    }
                }
            }
        }
        writer.runLocked(FileImportJob(context, repo, counter, generation, changes, file))
    }
}
