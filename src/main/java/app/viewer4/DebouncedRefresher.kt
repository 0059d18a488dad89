/*
 * Debounces saving of per-line page edits. Each run advances a shared generation counter and waits
 * one second. It then merges the buffered edits in pending with lines from the edited text and
 * passes the result, the captured generation and pending to SaveEditsTask through the mutex
 * runner.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import app.document3.GenerationGuard
import app.document3.MutexBlockRunner
import app.document2.ViewerIntent

class DebouncedRefresher(
    private val sequenceGen: GenerationGuard,
    private val pending: SnapshotStateMap<Int, String>,
    private val saver: MutexBlockRunner,
    private val pageState: MutableState<MetadataResult?>,
    private val previousState: MutableState<OdpEditTarget?>,
    private val settingsState: MutableState<TextFieldValue>,
    private val enabledState: MutableState<Boolean>,
    private val context: Context,
    private val settings: ViewerIntent,
    private val storageDir: File,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The generation is incremented before any early return, so every call advances it even
        // when nothing is saved.
        val seq = sequenceGen.generation.incrementAndGet()
        val page = pageState.value ?: return
        val prev = previousState.value
        val refresh = prev != null && settingsState.value.text != prev.text
        if (pending.isEmpty() && !enabledState.value && !refresh) return
        // The buffer is copied after the wait, so edits added to pending during the delay are
        // included.
        delay(1000L)
        val buffered = pending.toMap()
        val lineIndices = prev?.lineIndices
        val text = if (prev != null) settingsState.value.text else null
        val lines = page.lines
        val merged = LinkedHashMap(buffered)
        val edits = if (lineIndices != null && text != null) {
            val split = text.split('\n')
            // The line mapping only applies when every line has a valid index into the page.
            if (split.size == lineIndices.size && lineIndices.all { it >= 0 && it < lines.size }) {
                split.forEachIndexed { i, line ->
                    val index = lineIndices[i]
                    // Lines equal to the page text are not kept as edits.
                    if (line == lines[index]) {
                        merged.remove(index)
                    } else {
                        merged.put(index, line)
                    }
                }
                merged
            } else {
                // A line count mismatch or an out-of-range index yields null edits, which also
                // discards the buffered edits.
                null
            }
        } else {
            merged
        }
        saver.execute(SaveEditsTask(context, settings, sequenceGen, seq, edits, page, storageDir, pending, null))
    }
}
