/*
 * Saves the document being edited, then closes the editor. It drops repeated save keys and waits
 * for a document through awaitDocumentForSave. If there is nothing to save, it reports an error or
 * simply dismisses. Otherwise it locks the editor with beginSave, records the view position in
 * editorHostState, and runs saveDocumentResult and persistEditedDocument on the IO dispatcher. It
 * then rebuilds formatted text with saveFormattedText. Inside the try, success ends in
 * commitSnapshot, while a failed result, a cancellation or an exception ends in cancelSave.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ViewerIntent
import app.errors.safeErrorMessage
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import document.render.ColorSettings
import document.render.DocumentEditor
import document.render.FailedResult2
import document.render.IdleResult
import document.render.ReadyResult
import document.render.StyledTextRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

suspend fun saveDocumentJob(
    positionRef: Int,
    setEditError: (String) -> Unit,
    editor: DocumentEditor,
    launchInfo: ViewerIntent,
    onDismiss: () -> Unit,
    titleBlink: LazyListState,
    scrollState: ScrollState,
    setHasUnsavedEdits: (Boolean) -> Unit,
    pageForSave: MutableIntState,
    editingOdf: MutableState<Any?>,
    resultState: MutableState<StyledTextRef?>,
    isEditing: MutableState<Any?>,
    resources: MutableState<Resources>,
    editorHostState: MutableState<DocxViewportState?>,
    context: Context,
    originalFile: File,
    stylesCache: ColorSettings
) {
                                        // Zero is ignored, and so is a repeat of the last handled
                                        // key, so each distinct nonzero key starts at most one
                                        // save; keys 3, 3, 4 give two runs.
                                        if (positionRef == 0) return
                                        if (positionRef == pageForSave.intValue) return
                                        // The key is stored before the first suspension, so a
                                        // repeat that arrives while this run is still waiting is
                                        // dropped as well.
                                        pageForSave.intValue = positionRef

                // State is passed as lambdas, not values, so awaitDocumentForSave can read it
                // again while it waits; null means no document was obtained.
                val currentOdf = awaitDocumentForSave(
                    { editingOdf.value to resultState.value },
                    { isEditing.value }
                )
                if (currentOdf == null) {
                    setEditError(resources.value.getString(R.string.office_msg_open_failed_not_saved))
                    return
                }
                // The file is left untouched and the screen closes when the editor reports no
                // pending save, the document is not dirty and this is not a recovery launch.
                if (!editor.canSave && !currentOdf.dirty && !launchInfo.isRecoveryIntent) {
                    onDismiss()
                    return
                }
                // A false beginSave means the save never started, so this path needs no
                // cancelSave.
                if (!editor.beginSave()) {
                    setEditError(resources.value.getString(R.string.office_msg_editor_busy))
                    return
                }

                    // Records the list's first visible index and offset, the scroll value and the
                    // current style under DocxViewportState's field names. Every failure path
                    // below resets this to null, and only a successful reload keeps it.
                    editorHostState.value = DocxViewportState(
                    canUndo = titleBlink.firstVisibleItemIndex,
                    canRedo = titleBlink.firstVisibleItemScrollOffset,
                    hasChanges = scrollState.value,
                    formatState2 = resultState.value?.style
                )
                // Outcomes are kept in locals and applied after the try, so the error callback or
                // the toast runs once, outside the catch blocks.
                var setEditError2: String? = null
                var finalSaveSummaryMessage2: String? = null
                try {
                    val transaction = withContext(Dispatchers.IO) {
                        saveDocumentResult(currentOdf, editor)
                    }

                    when (transaction) {
                        is FailedResult2 -> {
                            // A failed result skips persistEditedDocument, so nothing is written
                            // to disk on this path.
                            setEditError2 = transaction.message
                            editor.cancelSave()
                        }
                        ReadyResult,
                        IdleResult -> {
                            withContext(Dispatchers.IO) {
                                persistEditedDocument(
                                    document = currentOdf,
                                    context = context,
                                    originalFile = originalFile,
                                    launchInfo = launchInfo
                                )
                            }
                            // This runs on the caller's dispatcher rather than IO. A non-null
                            // style becomes the editor's new snapshot; a null style still counts
                            // as saved but shows a summary toast instead.
                            val savedFile = saveFormattedText(stylesCache, currentOdf)
                            val savedFormatState = savedFile.style
                            val finalSaveSummaryMessage = savedFile.text
                            if (savedFormatState != null) {
                                resultState.value = savedFile
                                editor.commitSnapshot(savedFormatState)
                                setEditError2 = null
                                finalSaveSummaryMessage2 = null
                            } else {
                                editorHostState.value = null
                                editor.cancelSave()
                                setEditError2 = null
                                // The fallback text is used when saveFormattedText returned no
                                // text of its own.
                                finalSaveSummaryMessage2 = finalSaveSummaryMessage
                                    ?: "Saved, but the document could not be refreshed."
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    editorHostState.value = null
                    editor.cancelSave()
                    // CancellationException is a subclass of Exception, so this branch must come
                    // before the generic one. The rethrow lets cancellation reach the caller after
                    // the editor lock is released.
                    throw e
                } catch (e: Exception) {
                    editorHostState.value = null
                    setEditError2 = safeErrorMessage(
                        resources.value
                            .getString(R.string.office_msg_failed_to_save_document),
                        e
                    )
                    editor.cancelSave()
                }

                val error = setEditError2
                if (error != null) {
                    editorHostState.value = null
                    setEditError(error)
                } else {
                    finalSaveSummaryMessage2?.let { message ->
                        // Replace any toast that is still showing
                        ToastHelper.lastToast?.get()?.cancel()
                        // The toast is built with the application context, and only a
                        // WeakReference to it is kept, so the helper does not keep the toast
                        // alive.
                        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                        ToastHelper.lastToast = WeakReference(toast)
                        toast.show()
                    }
                    // This is reached whenever no error was recorded, including the case where the
                    // file was persisted but the reload failed.
                    setHasUnsavedEdits(false)
                    onDismiss()
                }
}
