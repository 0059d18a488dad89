package app.viewer

import androidx.compose.foundation.lazy.LazyListState as n0_2
import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.ConversionSettings
import app.core.DocumentStore
import androidx.compose.runtime.MutableFloatState as i1_2
import androidx.compose.runtime.MutableLongState as k1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Prepares a working copy of the document, copies the source into it through
 * [runner] and then exports the result. File work runs on the IO dispatcher.
 */
class DocumentOpener2(
    private val runner: SerialRunner,
    private val context: Context,
    private val workingFileRef: Ref.ObjectRef<Any?>,
    private val sourceFile: File,
    private val settings: ConversionSettings,
    private val progress: MutableState<Any?>,
    private val store: DocumentStore,
    private val entries: LinkedHashMap<Any?, Any?>,
    private val extraEntries: LinkedHashMap<Any?, Any?>,
) {
    suspend fun run(): Any? {
        val workingFile: File = withContext(Dispatchers.IO) {
            prepareWorkingFile(context, workingFileRef)
        }
        // Copying goes through runSerially rather than the IO block, so it queues behind other
        // work given to the same runner; it needs the working file to exist and must finish before
        // export.
        runner.runSerially { copyDocument(sourceFile, settings, workingFile, progress) }
        return withContext(Dispatchers.IO) {
            exportDocument(store, workingFile, entries, extraEntries, false)
        }
    }
}

/**
 * Looks up [query] in [source] off the main thread, publishes the result to
 * [resultState] and scrolls to its position when one was found.
 */
class LocateAndScroll(
    private val callerContext: CoroutineContext,
    private val source: LocateSource,
    private val query: String,
    private val longState: k1_2,
    private val state: MutableState<Any?>,
    private val floatState: i1_2,
    private val resultState: MutableState<LocateResult?>,
    private val listState: n0_2,
    private val scrollState: MutableState<Any?>,
) {
    suspend fun run(): Unit? {
        val result: LocateResult? = withContext(Dispatchers.IO) {
            locate(source, query, longState, state, floatState, callerContext)
        }
        // If the caller's job was cancelled during the lookup, this throws CancellationException,
        // so a stale result never reaches resultState.
        callerContext.ensureActive()
        resultState.value = result
        // A null result is still published, clearing any earlier one, but nothing is scrolled and
        // null is returned instead of Unit.
        if (result == null) return null
        scrollToPosition(listState, scrollState, result.position)
        return Unit
    }
}
