/*
 * Runs document reads and imports off the main thread and turns their failures into UI state.
 * loadDocumentText reads text on the IO dispatcher. On failure it switches to the main dispatcher
 * to set the error or dialog states, then returns null. importDocument resolves the input file,
 * prepares the import through the task runner and then builds the content index, in that order.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.document3.ContentIndexer
import app.document3.DocumentHandle
import app.document3.ImportOptions

internal suspend fun loadDocumentText(
    document: DocumentHandle,
    offset: Int?,
    limit: Int?,
    context: Context,
    errorState: MutableState<Any?>,
    dialogTitleState: MutableState<Any?>,
    dialogMessageState: MutableState<Any?>,
    dialogDetailState: MutableState<Any?>,
    dialogVisibleState: MutableState<Any?>,
    loadingState: MutableState<Any?>
): String? {
    return try {
        // offset and limit are passed through as given, nulls included, and the read runs on the
        // IO dispatcher so the calling thread is not blocked by it.
        withContext(Dispatchers.IO) { readDocumentText(document, offset, limit) }
    } catch (error: IllegalArgumentException) {
        // An IllegalArgumentException is reported as an invalid document and touches only
        // errorState, leaving the dialog states alone.
        withContext(Dispatchers.Main) { showInvalidDocumentMessage(context, errorState) }
        null
    } catch (error: CancellationException) {
        // A cancelled load yields no text instead of propagating the cancellation.
        null
    } catch (error: Exception) {
        withContext(Dispatchers.Main) {
            showLoadError(
                error,
                dialogTitleState,
                dialogMessageState,
                dialogDetailState,
                errorState,
                dialogVisibleState,
                loadingState
            )
        }
        null
    } catch (error: OutOfMemoryError) {
        // OutOfMemoryError is not an Exception, so it skips the branch above and lands here; it
        // fills the same dialog states with its own handler.
        withContext(Dispatchers.Main) {
            showOutOfMemoryError(
                error,
                dialogTitleState,
                dialogMessageState,
                dialogDetailState,
                errorState,
                dialogVisibleState,
                loadingState
            )
        }
        null
    }
}

internal suspend fun importDocument(
    runner: TaskRunner,
    context: Context,
    sourceRef: Ref.ObjectRef<Any?>,
    sourceFile: File,
    options: ImportOptions,
    progressState: MutableState<Any?>,
    indexer: ContentIndexer,
    entries: LinkedHashMap<Any?, Any?>,
    extras: LinkedHashMap<Any?, Any?>
): Any? {
    // The input file is resolved first because both later steps use it; sourceRef.element is read
    // once here, so a later change to it does not affect this import.
    val inputFile: File = withContext(Dispatchers.IO) { resolveInputFile(context, sourceRef.element) }
    runner.execute { prepareImport(sourceFile, options, inputFile, progressState) }
    // The index built from the resolved file becomes this function's result.
    return withContext(Dispatchers.IO) { buildContentIndex(indexer, inputFile, entries, extras) }
}
