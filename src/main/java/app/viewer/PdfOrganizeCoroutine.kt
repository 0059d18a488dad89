/*
 * Runs a PDF page-organize pass under a mutex, then reports the outcome through shared Compose
 * state, a toast and the onResult callback. organizePdf gets three callback objects that wrap the
 * page, resource and progress state. When it reports changed pages, its result and the status
 * payload go to savePdf. Success is reported only if the source and page bounds still match the
 * document's expected values after saving. onResult runs from finally, so it receives the flag on
 * every exit path, including errors and cancellation.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import app.media4.ToastHolder
import app.document2.OrganizeChanged
import app.document2.OrganizeFailed
import app.document2.OrganizeNotEditable
import app.document2.OrganizeUnchanged
import app.document2.PdfEditorState
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import np.NPFog
import androidx.compose.runtime.MutableIntState

/**
 * PDF页面整理协程函数
 */
suspend fun runPdfOrganize(
    npLock: Mutex,
    onResult: (Boolean) -> Unit,
    document: OrganizeDocument,
    pageBounds: MutableState<Pair<Int, Int>>,
    currentSource: MutableState<*>,
    context: Context,
    pageOrder: MutableState<*>,
    pageSelection: MutableState<*>,
    pageCounter: MutableIntState,
    editor: PdfEditorState,
    progressText: MutableState<*>,
    progressVisible: MutableState<*>,
    progressTracker: ProgressTracker,
    strings: MutableState<Resources>,
    errorMessage: MutableState<String?>,
    saver: PdfSaver,
    destination: SaveDestination,
    onSaved: (Any?) -> Unit,
    savingState: MutableState<*>,
    saveResult: MutableState<*>,
    targetFile: File,
    overwriteState: MutableState<*>,
    fileNameState: MutableState<*>,
    saveCounter: MutableIntState,
    savedFileState: MutableState<*>,
    lastSaveState: MutableState<*>
) {
    // Starts false, so a null result, OrganizeFailed, OrganizeNotEditable, a thrown exception or a
    // cancellation all report false unless a branch sets it.
    var success = false
    try {
        // Two runs that share npLock never overlap, because withLock suspends until the mutex is
        // free and releases it even when an exception escapes.
        npLock.withLock {
            val result = organizePdf(
                document,
                PageStateCallback(pageBounds, currentSource, pageOrder, pageSelection, pageCounter, 1),
                ResourceCallback(context, editor, progressText, progressVisible, 2),
                OptionsCallback(8, progressTracker)
            )
            // A null result shows the same message as OrganizeNotEditable.
            if (result == null) {
                errorMessage.value = strings.value.getString(NPFog.d(2132455358))
            } else {
                when (val status = result.second) {
                    is OrganizeChanged -> {
                        savePdf(
                            saver,
                            destination,
                            onSaved,
                            savingState,
                            saveResult,
                            pageSelection,
                            targetFile,
                            overwriteState,
                            fileNameState,
                            saveCounter,
                            pageCounter,
                            savedFileState,
                            lastSaveState,
                            result.first,
                            status.data,
                            "pdf.organize"
                        )
                        // 保存后的状态与文档一致才视为成功
                        val pages = pageBounds.value
                        // Checked after savePdf returns, against the values the document expects.
                        // If any of the three differ, success stays false and no toast appears,
                        // but no error message is set either.
                        success = currentSource.value == document.expectedSource &&
                            pages.first == document.expectedFirst &&
                            pages.second == document.expectedSecond
                        if (success) {
                            val message = strings.value.getString(NPFog.d(2132455379))
                            // Any toast still held in ToastHolder is cancelled first, so toasts do
                            // not queue up. The holder keeps only a weak reference, so it does not
                            // keep a shown toast alive.
                            ToastHolder.lastToast?.get()?.cancel()
                            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                            ToastHolder.lastToast = WeakReference(toast)
                            toast.show()
                        }
                    }
                    OrganizeUnchanged -> {
                        // No pages changed, so savePdf is skipped and the run still counts as
                        // success.
                        success = true
                        val message = strings.value.getString(NPFog.d(2132455382))
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                    OrganizeFailed -> {
                        // success stays false, so onResult reports failure along with this
                        // message.
                        errorMessage.value = strings.value.getString(NPFog.d(2132455378))
                    }
                    OrganizeNotEditable -> {
                        errorMessage.value = strings.value.getString(NPFog.d(2132455358))
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // 不消费 cancel，向上传播
        throw e
    } catch (e: Exception) {
        // 保存失败
        errorMessage.value = strings.value.getString(R.string.pdf_msg_this_pdf_s_properties_can_t_be_edited)
    } finally {
        // Runs after the lock is released. A cancellation reaches this line before it propagates.
        onResult(success)
    }
}
