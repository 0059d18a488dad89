/*
 * Gates a document load on a generation number, then hands a new OfficeDocumentLoader to
 * pdfOpenFlow.runLocked; the loader carries every other parameter unchanged. pdfPageCountState
 * holds the last generation started, so calling again with the same number does nothing.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document3.MutexBlockRunner
import app.document2.ViewerIntent
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Stores a new, non-zero [loadGeneration] and runs [OfficeDocumentLoader] under [pdfOpenFlow]. */
suspend fun pdfLoadCoroutine2(
    documentScope: CoroutineScope,
    loadGeneration: Int,
    pdfOpenFlow: MutexBlockRunner,
    pdfPageCountState: MutableIntState,
    onPdfTextLoadedChange: (Boolean) -> Unit,
    officeContext: SnapshotStateMap<Any?, Any?>,
    runWhenIdle: ViewerIntent,
    startNavigationSuppressed: () -> Unit,
    generationGuard: MutableState<Any?>,
    pdfLoadGeneration: MutableState<Any?>,
    cancelRequestedByUser: MutableState<Any?>,
    context: Context,
    activeViewerLoadGeneration: MutableState<Any?>,
    viewerState: MutableState<Any?>,
    loadErrorState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    workingPdf: SnapshotStateList<Any?>?,
    pdfTextFile: SnapshotStateList<Any?>?,
    pdfTextJsonFile: File,
    applyDocumentContent: (Any?) -> Unit,
    state: MutableState<Any?>,
) {
    // Zero never starts a load and is never recorded.
    if (loadGeneration == 0) return
    if (loadGeneration == pdfPageCountState.intValue) return

    // The generation is stored before runLocked, so a repeat call with it returns at the previous
    // check. This holds whether the first load is still running or failed. With 3 stored, a call
    // with 3 returns at once, while a call with 4 stores 4 and starts a loader.
    pdfPageCountState.intValue = loadGeneration
    pdfOpenFlow.runLocked(
        OfficeDocumentLoader(
            onPdfTextLoadedChange,
            officeContext,
            runWhenIdle,
            startNavigationSuppressed,
            documentScope,
            generationGuard,
            pdfLoadGeneration,
            cancelRequestedByUser,
            context,
            activeViewerLoadGeneration,
            viewerState,
            loadErrorState,
            loadingState,
            workingPdf,
            pdfTextFile,
            pdfTextJsonFile,
            applyDocumentContent,
            state,
        ),
    )
}
