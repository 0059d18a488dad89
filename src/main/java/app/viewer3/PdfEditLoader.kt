/*
 * Loads a document on the IO dispatcher and publishes it to Compose state, auto-balances a photo,
 * and prepares text-edit mode by building page text models. Each method does its heavy work off
 * the main thread or behind an out-of-memory guard, then writes the results into the caller's
 * state holders. Each message is shown as a toast through ToastHolder.lastToast, which every
 * method shares. loadFile checks that its result is still current before it touches any state, and
 * it always hands cleanup to LoadCleanupTask.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.cleanup.LoadCleanupTask
import app.editor.AdjustmentHistory
import app.viewer4.AnnotationTool
import app.editor.BalanceTask
import app.editor.FontLabels
import app.viewer4.ImageAdjustments
import app.editor.ImageAdjustmentsUi
import app.editor.ImageEditorState
import app.viewer4.LayoutChange
import app.editor.LoadedDocument
import app.editor.PageGeometry
import app.viewer4.PdfTextEdit
import app.viewer4.SuspendBlockRunner
import app.editor.TextModelTask
import app.io.DocumentHandle
import app.load.FileTask
import app.pdftext.OpenOptions
import app.pdftext.PageTextModel
import app.document3.PdfUtils
import app.pdftext.TextEditState
import app.util.ToastHolder
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState

/**
 * Its only state is the Context: toasts use its application context, and the context is also
 * passed to FileTask and to PdfTextEdit.startEditingAt.
 */
class PdfEditLoader(
    private val context: Context
) {
    /**
     * A result may be dropped three ways: cancellation, a stale session, or a failed load. In
     * every case the finally block still runs cleanup with the same handle and failed flag. On
     * success, onLoaded receives the scope, the document and two no-argument callbacks built from
     * the session and from the handle.
     */
    suspend fun loadFile(
        scope: CoroutineScope,
        file: File,
        session: ViewerSession,
        onLoaded: suspend (CoroutineScope, LoadedDocument, () -> Unit, () -> Unit) -> Unit,
        sourceFile: File,
        mimeType: String,
        options: OpenOptions,
        items: Set<*>,
        documentState: MutableState<Any?>,
        settings: ViewerSettings,
        activeState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        resourcesState: MutableState<Resources>,
        highlightState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        loadToken: Any?,
        progressState: MutableState<Any?>,
        statusState: MutableState<Any?>
    ) {
        // This one handle is shared by FileTask, LoadCleanupTask and DocumentAction, so cleanup
        // and the success callback act on the same opened file.
        val handle = DocumentHandle(file, null)
        // A boxed flag lets the cleanup task built in finally see the outcome. It stays false on
        // success, on a stale result, or when something throws before the failure branch.
        val failed = Ref.BooleanRef()
        try {
            val result: Result<LoadedDocument> = withContext(
                Dispatchers.IO,
                FileTask(context, sourceFile, mimeType, options, items, handle, null, 4)
            )
            // If the coroutine was cancelled while the IO work ran, this throws before any state
            // is written; the finally block still runs.
            coroutineContext.ensureActive()
            // A newer load or session may have replaced this one while the IO work ran, so a stale
            // result is dropped without touching the viewer.
            if (!ViewerStates.isResultCurrent(documentState, settings, activeState, session)) {
                return
            }
            // This runs before the result is inspected, so it happens for both the failure and the
            // success branch.
            ViewerStates.markLoadFinished(loadingState)
            val document = result.getOrNull()
            if (document == null) {
                // LoadCleanupTask reads this flag after the try block ends.
                failed.element = true
                // The resource string is used when the result holds no exception or the exception
                // has no message.
                val errorMessage = result.exceptionOrNull()?.message
                    ?: resourcesState.value.getString(NPFog.d(2143488174))
                // Only one toast is kept on screen at a time.
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, errorMessage, Toast.LENGTH_LONG)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            } else {
                // The old highlight and selection belong to the previous document, so they are
                // cleared before the new one is handed over.
                highlightState.value = null
                selectionState.value = null
                // Only this layout change produces a notice; any other value skips straight to
                // onLoaded.
                if (document.layoutChange == LayoutChange.VisiblePagesRecreated) {
                    val notice = resourcesState.value.getString(NPFog.d(2143488162))
                    ToastHolder.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, notice, Toast.LENGTH_LONG)
                    ToastHolder.lastToast = WeakReference(toast)
                    toast.show()
                }
                onLoaded(
                    scope,
                    document,
                    ViewerAction(session, documentState, settings, activeState, 1),
                    DocumentAction(10, handle, document)
                )
            }
        } finally {
            // Cleanup must run even when the load is cancelled.
            withContext(
                NonCancellable,
                LoadCleanupTask(
                    session,
                    loadToken,
                    failed,
                    handle,
                    documentState,
                    progressState,
                    statusState,
                    loadingState,
                    highlightState,
                    selectionState,
                    null
                )
            )
        }
    }

    /**
     * BalanceTask computes adjustments on the IO dispatcher. A null result changes nothing and
     * shows nothing, an all-zero result only shows a toast, and any other result is applied
     * through ImageAdjustmentsUi and then stored.
     */
    suspend fun balancePhoto(
        bitmap: Bitmap,
        resourcesState: MutableState<Resources>,
        editorState: ImageEditorState,
        firstSlider: t1.r_2,
        secondSlider: t1.r_2,
        thirdSlider: t1.r_2,
        fourthSlider: t1.r_2,
        firstState: MutableState<Any?>,
        firstFloatState: MutableFloatState,
        secondState: MutableState<Any?>,
        adjustmentsState: MutableState<ImageAdjustments?>,
        intState: MutableIntState,
        secondFloatState: MutableFloatState,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        history: AdjustmentHistory,
        eighthState: MutableState<Any?>,
        ninthState: MutableState<Any?>,
        tenthState: MutableState<Any?>
    ) {
        val computed: ImageAdjustments? = withContext(Dispatchers.IO, BalanceTask(bitmap, null, 1))
        if (computed != null) {
            // All-zero adjustments would leave the photo unchanged, so the UI and history are left
            // alone.
            if (computed.isZero()) {
                val messageText = resourcesState.value.getString(
                    R.string.image_msg_this_photo_already_looks_balanced
                )
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, messageText, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            } else {
                ImageAdjustmentsUi.applyAdjustments(
                    editorState,
                    firstSlider,
                    secondSlider,
                    thirdSlider,
                    fourthSlider,
                    firstState,
                    firstFloatState,
                    secondState,
                    adjustmentsState,
                    intState,
                    secondFloatState,
                    thirdState,
                    fourthState,
                    fifthState,
                    sixthState,
                    seventhState,
                    history,
                    eighthState,
                    ninthState,
                    tenthState,
                    false
                )
                // This write comes after applyAdjustments, so the computed values replace anything
                // that call put into adjustmentsState.
                adjustmentsState.value = computed
            }
        }
    }

    /**
     * Runs only while the EditText tool is active and modelSource is present. It builds the
     * text-edit state and page model, then either falls back to Draw or publishes the model and
     * font labels and replays any tap made while loading.
     */
    suspend fun checkTextEdit(
        modelSource: zd.c_2?,
        sessionSource: zd.c_2?,
        onUnavailable: (() -> Unit)?,
        toolState: MutableState<AnnotationTool>,
        pendingEditState: MutableState<Any?>,
        busyState: MutableState<Boolean>,
        textEditState: MutableState<TextEditState?>,
        resourcesState: MutableState<Resources>,
        pendingTapState: MutableState<Pair<Float, Float>?>,
        pendingViewTapState: MutableState<Pair<Float, Float>?>,
        pageModelState: MutableState<PageTextModel?>,
        fontLabelsState: MutableState<List<Any?>>,
        firstEditState: MutableState<Any?>,
        secondEditState: MutableState<Any?>,
        thirdEditState: MutableState<Any?>,
        fourthEditState: MutableState<Any?>,
        fifthEditState: MutableState<Any?>,
        sixthEditState: MutableState<Any?>,
        seventhEditState: MutableState<Any?>,
        eighthEditState: MutableState<Any?>,
        ninthEditState: MutableState<Any?>
    ) {
        if (toolState.value != AnnotationTool.EditText || modelSource == null) {
            return
        }
        // Any pending edit is cleared before the models are rebuilt.
        pendingEditState.value = null
        // Busy is reset before either branch below, so it covers only model building, including
        // the out-of-memory fallbacks.
        busyState.value = true
        // Building the text models may run out of memory on large pages; treat that as "no model".
        val editState: TextEditState? = try {
            if (sessionSource != null) {
                SuspendBlockRunner.run(TextModelTask(1, null, sessionSource))
            } else {
                null
            }
        } catch (e: OutOfMemoryError) {
            null
        }
        val model: PageTextModel? = try {
            // The model from the edit state is preferred. If sessionSource is null, or its task
            // returns null, the model is built from modelSource instead.
            editState?.model ?: SuspendBlockRunner.run(TextModelTask(0, null, modelSource))
        } catch (e: OutOfMemoryError) {
            null
        }
        // This is assigned even when null, so an edit state from an earlier page does not survive.
        textEditState.value = editState
        busyState.value = false
        if (model == null) {
            val messageText = resourcesState.value.getString(R.string.pdf_text_edit_page_unmodeled)
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, messageText, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            // Both pending taps are dropped so they are not replayed once a later model succeeds.
            pendingTapState.value = null
            pendingViewTapState.value = null
            // Switching to Draw leaves the tool consistent with having no model; onUnavailable
            // runs after that switch.
            toolState.value = AnnotationTool.Draw
            onUnavailable?.invoke()
        } else {
            pageModelState.value = model
            // There is one label per paragraph, in paragraph order, so index i describes
            // model.paragraphs[i]; paragraphs without a font name get null.
            fontLabelsState.value = model.paragraphs.map { paragraph ->
                val rawValue = PdfUtils.fontNameOf(model, paragraph, true)
                if (rawValue != null) {
                    FontLabels.label(resourcesState.value, rawValue)
                } else {
                    null
                }
            }
            // This tap is already in page coordinates and is passed straight to startEditingAt.
            val pendingTap = pendingTapState.value
            if (pendingTap != null) {
                val (tapX, tapY) = pendingTap
                // The tap is cleared before editing starts, so it is used only once.
                pendingTapState.value = null
                PdfTextEdit.startEditingAt(
                    context,
                    resourcesState,
                    fontLabelsState,
                    firstEditState,
                    secondEditState,
                    thirdEditState,
                    fourthEditState,
                    fifthEditState,
                    sixthEditState,
                    seventhEditState,
                    eighthEditState,
                    ninthEditState,
                    model,
                    tapX,
                    tapY
                )
            }
            val pendingViewTap = pendingViewTapState.value
            if (pendingViewTap != null) {
                val (viewX, viewY) = pendingViewTap
                pendingViewTapState.value = null
                // A view tap is converted with a scale of 1.0 on both axes; if the conversion
                // returns null, no edit starts, but the tap is still cleared.
                val pagePoint = PageGeometry.viewToPage(viewX, viewY, 1.0f, 1.0f, model)
                if (pagePoint != null) {
                    PdfTextEdit.startEditingAt(
                        context,
                        resourcesState,
                        fontLabelsState,
                        firstEditState,
                        secondEditState,
                        thirdEditState,
                        fourthEditState,
                        fifthEditState,
                        sixthEditState,
                        seventhEditState,
                        eighthEditState,
                        ninthEditState,
                        model,
                        pagePoint.first,
                        pagePoint.second
                    )
                }
            }
        }
    }
}
