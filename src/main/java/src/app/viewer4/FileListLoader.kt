/*
 * Rescans a directory and resets the list and selection state, but only when there are pending
 * edits or filesState is set. The scanner is always reset and the counter is always bumped, even
 * when no rescan follows. Loading and error state are cleared before FileScanTask runs on the IO
 * dispatcher. Its result then replaces listState, and the flag, flag list and selection are
 * cleared afterwards.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File

internal class FileListLoader(
    private val scanner: ExtractionSink,
    private val results: PendingEdits,
    private val counter: MutableIntState,
    private val filesState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<String?>,
    private val dispatcher: Mutex,
    private val directory: File,
    private val context: DocumentSource,
    private val selectedState: MutableState<DocumentEntry?>,
    private val preferences: Context,
    private val progressState: MutableIntState,
    private val cacheState: MutableState<Set<String>>,
    private val listState: MutableState<List<String>>,
    private val flagState: MutableState<List<String>>,
) {
    suspend operator fun invoke() {
        scanner.reset()
        // The increment comes before the early return, so every call bumps the counter.
        counter.intValue = counter.intValue + 1
        if (results.isEmpty() && !filesState.value) return
        results.clear()
        // Both states are set to null before scanning, so a stale error is not shown during the
        // new scan.
        loadingState.value = null
        errorState.value = null
        // FileScanTask also receives listState and selectedState, but its returned list is what
        // gets published next.
        val scanResult = withContext(Dispatchers.IO) { FileScanTask(dispatcher, directory, context, selectedState, preferences, progressState, cacheState, listState)() }
        listState.value = scanResult
        filesState.value = false
        flagState.value = emptyList()
        selectedState.value = null
    }

}
