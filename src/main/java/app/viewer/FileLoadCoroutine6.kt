/*
 * Two loaders read a file on the IO dispatcher into Compose state, one as the whole text and one
 * as a list of lines.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun FileLoadCoroutine6(
    state: MutableState<String?>,
    file: File,
    enabled: Boolean,
) {
    // When disabled, the text state keeps its previous value, whereas the list loader clears its
    // state.
    if (enabled) {
        val content = withContext(Dispatchers.IO) { file.readText() }
        state.value = content
    }
}

private suspend fun FileListLoadCoroutine(
    state: MutableState<List<String>>,
    file: File,
    enabled: Boolean,
) {
    if (!enabled) {
        state.value = emptyList()
        return
    }
    val content = withContext(Dispatchers.IO) { file.readLines() }
    state.value = content
}
