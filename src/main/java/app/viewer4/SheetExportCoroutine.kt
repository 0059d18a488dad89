/*
 * Runs an OfficeDocumentLoader through guard.runGuarded. The loader is handed the viewer's
 * document, loading, error, progress, history, title, sheet, session and format state, together
 * with the source and output files and the callbacks.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import app.document3.DocumentSource
import app.document2.ViewerIntent
import java.io.File

class SheetExportCoroutine(
    val guard: MutexGuard,
    val documentState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val onLoaded: (Any?) -> Unit,
    val progressState: MutableState<Any?>,
    val undoStack: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val redoStack: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val intent: ViewerIntent,
    val onClose: () -> Unit,
    val sourceFile: File,
    val titleState: MutableState<Any?>,
    val sheetsState: MutableState<Any?>,
    val source: DocumentSource,
    val context: Context,
    val outputFile: File,
    val editSink: EditSink,
    val session: DocumentSession,
    val onBusyChanged: (Boolean) -> Unit,
    val selectedSheetIndex: MutableIntState,
    val reloadCounter: MutableIntState,
    val format: WorkbookFormat,
    val historyIndex: MutableIntState
) {
    /**
     * invoke suspends until runGuarded returns. The loader receives the caller's MutableState and
     * list objects themselves, so whatever it writes appears directly in the viewer's state.
     */
    suspend operator fun invoke() {
        // A new loader is built on each call, so repeated invocations share only the state objects
        // passed in, not a loader instance.
        guard.runGuarded(
            false,
            b1.a2_2(13),
            OfficeDocumentLoader(
                documentState,
                loadingState,
                errorState,
                onLoaded,
                progressState,
                undoStack,
                redoStack,
                intent,
                onClose,
                sourceFile,
                titleState,
                sheetsState,
                source,
                context,
                outputFile,
                editSink,
                session,
                onBusyChanged,
                selectedSheetIndex,
                reloadCounter,
                format,
                historyIndex,
                null
            )
        )
    }
}
