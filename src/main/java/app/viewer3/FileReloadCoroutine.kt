/*
 * Runs as a suspend function object with one of two jobs chosen by kind: a nonzero kind reloads
 * the shown document when its source has changed, and kind 0 copies save and export capabilities
 * into the current state. Both jobs call the view model on Dispatchers.IO, then re-read
 * mutableState. They act only if the current ReadyState still has this loader's sourceId and this
 * file's absolute path, because the state may have moved on during the IO call.
 */
package app.viewer3

import app.document2.ViewerIntent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileReloadCoroutine(
    private val kind: Int,
    private val file: File,
    private val viewModel: ViewerModel,
    private val loader: ViewerIntent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) {
            // kind = 1: update source state
            val state = viewModel.mutableState
            val changed = withContext(Dispatchers.IO) { viewModel.hasSourceChanged(file, loader) }
            if (!changed) return
            val value = state.value
            val document: ReadyState? = value as? ReadyState
            if (document == null) return
            val documentFile = document.file
            val intent = document.intent
            // The match uses both the source id and the absolute path, so a different document
            // that reuses either one is not touched.
            if (intent.sourceId == loader.sourceId && documentFile.absolutePath == file.absolutePath) {
                val session = document.editSession
                // A session with unsaved changes blocks the reload entirely, so those edits are
                // kept and reloadPending stays unset.
                if (session == null || !session.hasUnsavedChanges) {
                    // reloadPending is written into the state before reloadFile is called, so the
                    // reload is flagged when it starts.
                    state.value = document.copy(reloadPending = true)
                    val options = document.openOptions
                    viewModel.reloadFile(documentFile, intent, options)
                }
            }
            return
        }
        // kind = 0: read capabilities (IO)
        val state = viewModel.mutableState
        val capabilities = withContext(Dispatchers.IO) { viewModel.readCapabilities(loader) }
        var canSave = capabilities.canSave
        var canExport = capabilities.canExport
        // When both flags are false, the state is left as it is, so this path never writes false
        // values.
        if (canSave || canExport) {
            val value = state.value
            val document: ReadyState? = value as? ReadyState
            if (document == null) return
            if (document.intent.sourceId == loader.sourceId && document.file.absolutePath == file.absolutePath) {
                state.value = document.copy(canSave = canSave, canExport = canExport)
            }
        }
    }
}
