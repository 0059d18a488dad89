/*
 * Holds the session lock and then the file lock for the whole run, so the pre-check, reload,
 * re-check and normalization form one critical section. Each normal return calls the callback
 * once.
 */
package app.viewer3

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Повторно загружает файл текущего [ReadyState] через [DocumentSource.loadFile] и, если после загрузки
 * открыт тот же документ, запускает нормализацию. Итог (успех или отказ) передаётся в [callback].
 */
class FileCacheLoader(
    private val store: ViewerViewModel,
    private val callback: (Boolean) -> Unit,
    private val fileName: String,
) {
    suspend fun load() {
        // Session lock outside, file lock inside; other code taking both locks must use the same
        // order.
        store.sessionLock.withLock { store.fileLock.withLock {
            val state = store.state.value
            if (state !is ReadyState) { callback(false); return }

            val intent = state.intent
            if (intent.cachedSnapshot) { callback(false); return }
            // Reload is refused while edits are unsaved, a save is running, edit mode is on, or
            // source rename is unsupported.
            if (!state.sourceRenameSupported || state.isDirty || state.saving || state.editMode) {
                callback(false)
                return
            }
            // The state is read again afterwards because loadFile may replace it.
            store.loadFile(state.file, intent)

            // После загрузки состояние должно указывать на тот же документ и тот же файл.
            val confirmed = store.state.value as? ReadyState
            if (confirmed == null) {
                callback(false)
                return
            }
            // The rebind generation must match too: 3 before and 4 after fails even with an
            // identical path.
            val targetOpened = confirmed.intent.sourceUri == intent.sourceUri &&
                confirmed.intent.hash == intent.hash &&
                confirmed.intent.sizeBytes == intent.sizeBytes &&
                confirmed.file.absolutePath == state.file.absolutePath &&
                confirmed.rebindGeneration == state.rebindGeneration &&
                confirmed.sourceRenameSupported &&
                !confirmed.isDirty &&
                !confirmed.saving &&
                !confirmed.editMode
            if (!targetOpened) {
                callback(false)
                return
            }

            // Throws if cancelled during the load, so normalization never starts and the callback
            // is skipped.
            coroutineContext.ensureActive()
            // Runs on the Default dispatcher with both locks still held, so other lock holders
            // wait until it ends.
            val summary = withContext(Dispatchers.Default) {
                documentCoroutine { store.normalizeWithPdfium(confirmed, fileName) }
            }
            callback(summary != null)
        } }
    }
}
