/*
 * Decides whether a cached entry can be served into the given file, calling the progress callback
 * at each stage. It finds the store's entry and returns false if there is none. A non-local
 * entry's bytes are read on the IO dispatcher and passed to the current handler from handlerState;
 * a local entry is written straight to the file. The result is discarded by throwing if the store
 * moved on meanwhile.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.entries.findEntry
import app.listeners.WriteListener
import app.store.DocumentStore
import app.store.EntryReader
import app.store.StoreConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class CacheCheck(
    private val store: DocumentStore,
    private val context: Context,
    private val config: StoreConfig,
    private val guard: Ref.BooleanRef,
    private val handlerState: MutableState<suspend (ByteArray, File, () -> Unit) -> Boolean>,
    private val reader: EntryReader
) : suspend (File, () -> Unit) -> Boolean {

    override suspend operator fun invoke(file: File, progressCallback: () -> Unit): Boolean {
        // Taken before any work, so the check at the end can tell if the store changed while
        // reading or writing.
        val revision = store.revision()
        val entry = findEntry(store) ?: return false
        // The handler is read once, before the IO read, so a replacement in handlerState during
        // that read does not affect this call.
        val handler = handlerState.value
        progressCallback()
        val result = if (!entry.isLocal()) {
            val bytes = withContext(Dispatchers.IO, EntryBytesJob(reader, entry, 1)) ?: return false
            progressCallback()
            handler(bytes, file, progressCallback)
        } else {
            // Success for a local entry means the writer returned 0.
            EntryWriter.write(context, config, file, progressCallback, WriteListener(18)) == 0
        }
        // The result is stale once the guard is cleared, the store changed or was closed
        if (!guard.element || store.revision() != revision || store.isClosed()) {
            throw CancellationException()
        }
        return result
    }
}
