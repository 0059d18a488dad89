/*
 * Checks helpVisible, a non-zero loadGeneration and a change from the generation held in
 * pdfPageCountState, in that order. Only when all three pass does it record the new generation and
 * pass an AuditScanCoroutine to pdfOpenFlow.runLocked. That AuditScanCoroutine is built from the
 * remaining parameters in their declared order.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document3.MutexBlockRunner
import app.document2.ViewerIntent
import java.io.File
import kotlinx.coroutines.sync.Mutex

/** When [helpVisible] is set, stores a new, non-zero [loadGeneration] and runs [AuditScanCoroutine] under [pdfOpenFlow]. */
suspend fun pdfOpenCoroutine(
    helpVisible: Boolean,
    loadGeneration: Int,
    pdfOpenFlow: MutexBlockRunner,
    pdfPageCountState: MutableIntState,
    state: GenerationGuard,
    onOpenPdfAsPdf: SnapshotStateMap<Any?, Any?>,
    startNavigationSuppressed: ViewerIntent,
    editHistory: EditHistory,
    docxConverter: () -> Unit,
    pdfToDocxConverter: DocumentSource,
    workingDirectory: (Any?) -> Unit,
    workingPdf: (Any?) -> Unit,
    registerConvertEngine: () -> Unit,
    aiModels: MutableState<Any?>,
    drawerOpen: MutableIntState,
    showDrawer: MutableState<Any?>,
    mainFoldersObserver: Mutex,
    context: Context,
    sourceFile: File,
    outputFile: File,
    waitingDocument: MutableState<Any?>,
    scrollPdf: MutableIntState,
    dragHover: MutableState<Any?>,
    enableUnlimitedQuotes: MutableState<Any?>,
    pendingPdfScrollFraction: MutableState<Any?>,
) {
    // No generation is recorded while helpVisible is false. A later call with the same
    // loadGeneration and helpVisible true therefore still runs the scan.
    if (!helpVisible) return
    if (loadGeneration == 0) return
    if (loadGeneration == pdfPageCountState.intValue) return

    // Recording happens before runLocked, so once 7 is stored a second call with 7 returns at the
    // previous check even if the first scan has not finished. A call with 8 stores 8 and starts
    // another scan.
    pdfPageCountState.intValue = loadGeneration
    pdfOpenFlow.runLocked(
        AuditScanCoroutine(
            state,
            onOpenPdfAsPdf,
            startNavigationSuppressed,
            editHistory,
            docxConverter,
            pdfToDocxConverter,
            workingDirectory,
            workingPdf,
            registerConvertEngine,
            aiModels,
            drawerOpen,
            showDrawer,
            mainFoldersObserver,
            context,
            sourceFile,
            outputFile,
            waitingDocument,
            scrollPdf,
            dragHover,
            enableUnlimitedQuotes,
            pendingPdfScrollFraction,
        ),
    )
}
