/*
 * Resets a viewer's editing state and then loads a preview of the selected table entry, writing
 * the result back into the shared item list. run first releases the three history entries and
 * clears the path, name, content, text, error, loading, dirty and read-only states. It then looks
 * up the entry at indexState in itemsState, and reads only one that exists and is not yet loaded.
 * After the suspending read, the list is checked again, so a result is stored only where that same
 * entry still sits unloaded.
 */
package app.viewer

import android.content.res.Resources
import app.document2.TableData
import app.document2.EditorReplayBase
import constants.CollectionUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
internal class SaveFileTask2(
    private val historyA: HistoryEntry,
    private val historyB: HistoryEntry,
    private val historyC: HistoryEntry,
    private val pathState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val selectedIndex: MutableIntState2,
    private val textState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val dirtyState: MutableState<Any?>,
    private val readOnlyState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val indexState: MutableIntState2,
    private val stagingDir: File,
    private val cacheDir: EditorReplayBase,
    private val useStaging: MutableState<Boolean>,
    private val resourcesProvider: MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        CellEditor.releaseAll(historyA, historyB, historyC)
        pathState.value = null
        nameState.value = null
        contentState.value = ""
        CellEditor.setIndex(selectedIndex, 0)
        textState.value = ""
        errorState.value = null
        loadingState.value = null
        dirtyState.value = null
        readOnlyState.value = false
        // getOrNull yields null for an empty list or an index out of range, which ends run right
        // after the reset.
        val currentItems = itemsState.value as List<*>
        val selected = CollectionUtils.getOrNull(indexState.value, currentItems) as TableData?
        if (selected == null || selected.loaded) return
        // useStaging chooses between the fixed staging directory and the directory that cacheDir
        // resolves.
        val baseDir = if (useStaging.value) stagingDir else cacheDir.resolveBase()
        
        // The read is limited to 500 lines with a 10-second timeout, and strings are looked up
        // through the current Resources.
        val tablePreview = readFileAsync(
            outputDir = baseDir,
            fileName = selected.name,
            maxLines = 500,
            stringResolver = (resourcesProvider.value as Resources)::getString,
            timeoutMs = 10000L
        )

        // The list or the index may have changed while the read was suspended, so the selection is
        // fetched again instead of reusing selected.
        val latestItems = itemsState.value as List<*>
        val currentSelected = CollectionUtils.getOrNull(indexState.value, latestItems) as TableData?
        if (currentSelected != null) {
            // If the user switched from a.csv to b.csv during the read, the names differ and the
            // preview is dropped.
            if (currentSelected.name == selected.name && !currentSelected.loaded) {
                // The preview replaces the entry at the current index, and the list is assigned
                // back to itemsState as a whole.
                val updatedItems = CollectionUtils.toArrayList(itemsState.value as List<*>) as ArrayList<Any?>
                updatedItems[indexState.value] = tablePreview
                itemsState.value = updatedItems
            }
        }
    }
}
