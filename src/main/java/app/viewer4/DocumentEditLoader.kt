/*
 * Builds the suspend blocks that editor screens run to open an image entry for markup or to apply
 * edited PDF properties. openImageMarkup finds the entry and stops when nothing is loaded. It
 * shows a toast when only text is present. Otherwise it waits on EditorGate, then either launches
 * a fresh editor open in the given scope or reopens the running markup session. editPdfProperties
 * does its work while holding editMutex and turns the load status into an edit start, a toast or
 * an error message. It reports through onFinished in every case. Both functions share
 * ToastHolder.lastToast, so each new toast cancels the one before it.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import files.DocumentType
import files.PdfLoadAborted
import files.PdfLoadFailed
import files.PdfLoadRejected
import files.PdfLoadSuccess
import files.PdfSource
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import modes.EditorKind
import navigation.notifyEntryOpened
import np.NPFog
import session.ActiveEditor
import session.MarkupSession
import toast.ToastHolder
import androidx.compose.runtime.MutableFloatState

/**
 * Holds no state of its own: each function only captures its arguments in the lambda it returns,
 * so nothing runs until the caller invokes that block inside a coroutine.
 */
object DocumentEditLoader {

    /**
     * The returned block reads the current values of the states each time it runs, not when it is
     * created, so one block can be reused as long as the entry arguments stay valid.
     */
    fun openImageMarkup(
        entryPath: String,
        entryIndex: Int,
        context: Context,
        onEntryOpened: (Int) -> Unit,
        activeEditor: ActiveEditor?,
        scope: CoroutineScope,
        selectedEntryId: MutableIntState,
        bitmapState: MutableState<Bitmap?>,
        textState: MutableState<String?>,
        resourcesState: MutableState<Resources>,
        markupSession: MarkupSession,
        zoomState: MutableState<Float>,
        offsetXState: MutableState<Float>,
        saveMutex: Mutex,
        strokes: t1.r_2,
        redoStrokes: t1.r_2,
        textItems: t1.r_2,
        history: MarkupHistory,
        offsetYState: MutableState<Float>,
        maxImageSize: Int,
        loadMutex: Mutex,
        brushColorState: MutableState<Int>,
        exportMutex: Mutex,
        toolbox: MarkupToolbox,
        shapes: t1.r_2,
        redoShapes: t1.r_2,
        brushWidthState: MutableState<Float>,
        eraserModeState: MutableState<Boolean>,
        textModeState: MutableState<Boolean>,
        textInputState: MutableState<String>,
        textColorState: MutableState<Int>,
        textSizeState: MutableState<Float>,
        cropModeState: MutableState<Boolean>,
        rotationState: MutableState<Float>,
        savingState: MutableState<Boolean>,
        unsavedChangesState: MutableState<Boolean>,
        lastEditTime: MutableFloatState,
        showDiscardDialogState: MutableState<Boolean>,
        showSaveDialogState: MutableState<Boolean>,
        saveNameState: MutableState<String>,
        activeLayerIndex: MutableIntState,
        canvasWidth: MutableFloatState,
        flipHorizontalState: MutableState<Boolean>,
        flipVerticalState: MutableState<Boolean>,
        showToolbarState: MutableState<Boolean>,
        canvasHeight: MutableFloatState,
        selectedToolState: MutableState<Int>,
        entryTitle: String,
        loadingState: MutableState<Boolean>,
        errorMessageState: MutableState<String?>,
    ): suspend CoroutineScope.() -> Unit = open@{
        // When no entry matches the index, path and current selection, the block ends without
        // changing the selection or calling onEntryOpened.
        val entry = findEntry(entryIndex, entryPath, selectedEntryId.intValue) ?: return@open
        val entryId = entry.id
        // Neither a bitmap nor text is loaded, so there is nothing to open and the selection is
        // left alone.
        if (bitmapState.value == null && textState.value == null) {
            return@open
        }
        // Text is loaded but no bitmap: the entry is still selected and reported as opened, but
        // markup cannot start, so a toast explains why.
        if (bitmapState.value == null) {
            selectedEntryId.intValue = entryId
            val message = resourcesState.value.getString(
                R.string.image_msg_this_image_couldn_t_be_opened_for_editing
            )
            // Cancels the previous toast so messages do not queue up; the WeakReference does not
            // keep a shown toast alive.
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            onEntryOpened(entryId)
            return@open
        }
        // Suspends until the gate allows editing, so the selection below is written only after
        // that wait returns.
        EditorGate.awaitReady()
        selectedEntryId.intValue = entry.id

        // Reuse the running markup session only when it already shows this entry.
        if (activeEditor == null || activeEditor.entryId != entry.id ||
            activeEditor.kind != EditorKind.Markup || entry.type != DocumentType.ImageMarkup
        ) {
            // Runs as a separate coroutine, so this block returns at once; onEntryOpened is handed
            // on to openEntryInEditor rather than called here.
            scope.launch {
                openEntryInEditor(
                    entry, entryTitle, context, onEntryOpened, markupSession, zoomState, offsetXState,
                    saveMutex, strokes, redoStrokes, textItems, history, offsetYState, maxImageSize,
                    loadMutex, brushColorState, exportMutex, toolbox, shapes, redoShapes, bitmapState,
                    resourcesState, brushWidthState, eraserModeState, textModeState, textInputState,
                    textColorState, textSizeState, cropModeState, rotationState, savingState,
                    unsavedChangesState, lastEditTime, showDiscardDialogState, showSaveDialogState,
                    saveNameState, activeLayerIndex, canvasWidth, flipHorizontalState, flipVerticalState,
                    showToolbarState, canvasHeight, selectedToolState, loadingState, errorMessageState
                )
            }
            return@open
        }

        // Reached only when the active editor already shows this entry in markup mode and the
        // entry is an ImageMarkup document, so the existing session is reopened in background run
        // mode.
        val opened = openMarkupSession(
            markupSession, context, zoomState, offsetXState, saveMutex, strokes, redoStrokes, textItems,
            history, offsetYState, maxImageSize, loadMutex, brushColorState, exportMutex, toolbox, shapes,
            redoShapes, bitmapState, resourcesState, brushWidthState, eraserModeState, textModeState,
            textInputState, textColorState, textSizeState, cropModeState, rotationState, savingState,
            unsavedChangesState, lastEditTime, showDiscardDialogState, showSaveDialogState, saveNameState,
            activeLayerIndex, canvasWidth, flipHorizontalState, flipVerticalState, showToolbarState,
            canvasHeight, selectedToolState, EditorRunMode.Background
        )
        if (opened) {
            notifyEntryOpened(entry.id, onEntryOpened)
        } else {
            // Undoes the selection made after the gate. For example, entry 7 is selected, the open
            // fails, and the selection becomes 0 again.
            selectedEntryId.intValue = 0
        }
    }

    /**
     * The returned block always ends by calling onFinished, passing true only when the edit left
     * title and page range as they were or the load was aborted.
     */
    fun editPdfProperties(
        editMutex: Mutex,
        onFinished: (Boolean) -> Unit,
        baseline: PdfEditBaseline,
        pageRangeState: MutableState<Pair<Int, Int>>,
        titleState: MutableState<String>,
        context: Context,
        authorState: MutableState<String>,
        subjectState: MutableState<String>,
        pageCount: MutableIntState,
        pdfSource: PdfSource,
        errorReporter: PdfErrorReporter,
        resourcesState: MutableState<Resources>,
        messageState: MutableState<String?>,
        documentStore: PdfDocumentStore,
        workspace: PdfWorkspace,
        onPdfChanged: (String) -> Unit,
        keywordsState: MutableState<String>,
        creatorState: MutableState<String>,
        outputFile: File,
        producerState: MutableState<String>,
        pdfSavingState: MutableState<Boolean>,
        currentPage: MutableIntState,
        dirtyState: MutableState<Boolean>,
        dialogState: MutableState<Boolean>,
    ): suspend CoroutineScope.() -> Unit = {
        var unchanged = false
        try {
            // A second call that shares this mutex suspends here until the first one has released
            // it, so two property edits never overlap.
            editMutex.withLock {
                // Yields null or a pair: the first element goes to startPdfEdit, and the second is
                // the load status that chooses the branch below.
                val loaded = loadPdfForEditing(
                    baseline,
                    PdfFieldsProvider(pageRangeState, titleState, authorState, subjectState, pageCount, 1),
                    PdfContextProvider(context, pdfSource, 2),
                    EditCallbackAdapter(16, errorReporter)
                )
                // A null load shows the same message as PdfLoadFailed, and unchanged stays false.
                if (loaded == null) {
                    messageState.value = resourcesState.value.getString(NPFog.d(2143491072))
                } else {
                    when (val status = loaded.second) {
                        is PdfLoadSuccess -> {
                            // Only a successful load starts the edit, using the loaded bytes and
                            // the "pdf.organize" tag.
                            startPdfEdit(
                                documentStore, workspace, onPdfChanged, keywordsState, creatorState,
                                subjectState, outputFile, producerState, pdfSavingState, currentPage,
                                pageCount, dirtyState, dialogState, loaded.first, status.bytes,
                                "pdf.organize"
                            )
                            val pageRange = pageRangeState.value
                            // Only the title and the two page-range ends are compared; author,
                            // subject, keywords, creator and producer are not. For example, with
                            // baseline pages 1 to 10, a range of (1, 10) and the same title counts
                            // as unchanged, but (2, 10) does not.
                            unchanged = titleState.value == baseline.title &&
                                pageRange.first == baseline.firstPage &&
                                pageRange.second == baseline.lastPage
                            if (unchanged) {
                                val message = resourcesState.value.getString(NPFog.d(2143492069))
                                ToastHolder.lastToast?.get()?.cancel()
                                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                                ToastHolder.lastToast = WeakReference(toast)
                                toast.show()
                            }
                        }
                        // An aborted load counts as unchanged, so the caller gets true and a short
                        // toast is shown instead of an error.
                        PdfLoadAborted -> {
                            unchanged = true
                            val message = resourcesState.value.getString(NPFog.d(2143491096))
                            ToastHolder.lastToast?.get()?.cancel()
                            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                            ToastHolder.lastToast = WeakReference(toast)
                            toast.show()
                        }
                        // A rejected load keeps unchanged false and puts its own message in
                        // messageState.
                        PdfLoadRejected -> {
                            messageState.value = resourcesState.value.getString(NPFog.d(2143492068))
                        }
                        PdfLoadFailed -> {
                            messageState.value = resourcesState.value.getString(NPFog.d(2143491072))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrows cancellation so the coroutine stops instead of showing the generic error;
            // the finally block still runs.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one thrown by startPdfEdit, is replaced by a single
            // generic message, and the exception itself is dropped.
            messageState.value = resourcesState.value.getString(
                R.string.pdf_msg_this_pdf_s_properties_can_t_be_edited
            )
        } finally {
            // Runs on success, on error and on cancellation alike, so the caller can always close
            // its dialog or progress state.
            onFinished(unchanged)
        }
    }
}
