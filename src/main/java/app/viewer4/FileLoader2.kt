/*
 * Produces a File on the IO dispatcher from the given file, store and mode, then publishes it to a
 * Compose state.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileLoader2(
    private val mode: Int,
    private val file: File,
    private val fileStore: DocumentSource,
    private val output: MutableState<File?>,
) {
    suspend fun load() {
        val loaded = withContext(Dispatchers.IO) {
            FileResultSuspendLambda(file = file, fileStore = fileStore, mode = mode).invoke()
        }
        // The write happens after withContext returns, so the state changes on the caller's
        // dispatcher, not on IO.
        output.value = loaded
    }
}
