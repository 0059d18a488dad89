/*
 * Runs one of two suspending jobs, chosen by which constructor built the object: it either renders
 * the current DICOM frame into a bitmap, or it saves the edited document, writes it out and
 * reloads it into the editor. Results and errors go out through the shared Compose state holders
 * the caller passes in, not through return values. Rendering skips work when its frame, window and
 * sample-size key matches the last published one, and it runs under a shared mutex. Saving acts at
 * most once per request number.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.document2.ViewerIntent
import app.ui.ToastHolder
import app.util.ErrorText
import com.cynevex.universalfileopener.R
import dicom.DicomPixelData
import dicom.DicomWindow
import dicom.FrameRenderer
import document.render.DocumentEditor
import docx.DocxLoadResult
import docx.DocxLoader
import document.render.IssueCode
import docx.SaveOutcome
import document.render.StringResources
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Mode 0 renders the current DICOM frame into a bitmap; mode 1 saves the edited
 * document and reloads it into the editor.
 */
class DocumentOpener : suspend (CoroutineScope) -> Unit {
    /**
     * Fixed by the constructor: 0 for the frame-rendering constructor, 1 for the save constructor.
     * invoke sends any value other than 0 to the save path.
     */
    private val mode: Int

    // Save and reload (mode 1)
    private var saveRequest: Int = 0
    private lateinit var onError: (String) -> Unit
    private lateinit var editor: DocumentEditor
    private lateinit var viewerIntent: ViewerIntent
    private lateinit var onDone: () -> Unit
    private lateinit var listState: LazyListState
    private lateinit var scrollState: ScrollState
    private lateinit var strings: StringResources
    private lateinit var onEditingChange: (Boolean) -> Unit
    /**
     * Holds the last request number acted on. saveAndReload writes it before any other work, so a
     * request is not processed twice even when later steps fail.
     */
    private lateinit var handledSaveRequest: MutableIntState
    private lateinit var editSource: MutableState<File?>
    private lateinit var loadResult: MutableState<DocxLoadResult?>
    private lateinit var saveProgress: MutableState<Boolean>
    private lateinit var resources: MutableState<Resources>
    /**
     * Holds the position captured before saving, so the view can be restored after the reload.
     * Each failure path resets it to null.
     */
    private lateinit var pendingScroll: MutableState<ScrollPosition?>
    internal lateinit var context: Context
    private lateinit var documentFile: File
    /**
     * Shared by session.writeTo and DocumentReloader.reload, so the write and the reload go
     * through the same state.
     */
    private lateinit var targetDocFile: MutableState<File?>
    private lateinit var loader: DocxLoader

    // Frame rendering (mode 0)
    private lateinit var renderMutex: Mutex
    private lateinit var pixelData: MutableState<DicomPixelData?>
    private lateinit var frameRenderer: MutableState<FrameRenderer?>
    private lateinit var frameIndex: MutableIntState
    private lateinit var displayWindow: MutableState<DicomWindow?>
    private lateinit var viewportSize: MutableState<IntSize>
    /**
     * Holds the frame index, display window and sample size of the bitmap in frameBitmap. It is
     * set only after a successful render that is still current.
     */
    private lateinit var renderedKey: MutableState<Triple<Int, DicomWindow?, Int>?>
    /**
     * Called after rendering. When it returns false, the result is dropped and the finally block
     * recycles the bitmap.
     */
    private lateinit var isStillCurrent: MutableState<() -> Boolean>
    private lateinit var frameBitmap: MutableState<Bitmap?>
    private lateinit var isLoading: MutableState<Boolean>
    private lateinit var sourceFile: File
    private lateinit var locale: Locale
    private lateinit var errorText: MutableState<String?>
    private lateinit var errorDetails: MutableState<String?>
    private lateinit var errorPath: MutableState<String?>
    private lateinit var errorShown: MutableState<Boolean>

    /**
     * Builds a save-and-reload job. The frame-rendering lateinit fields stay uninitialized, so
     * only saveAndReload may run on this instance.
     */
    constructor(
        saveRequest: Int,
        onError: (String) -> Unit,
        editor: DocumentEditor,
        viewerIntent: ViewerIntent,
        onDone: () -> Unit,
        listState: LazyListState,
        scrollState: ScrollState,
        strings: StringResources,
        onEditingChange: (Boolean) -> Unit,
        handledSaveRequest: MutableIntState,
        editSource: MutableState<File?>,
        loadResult: MutableState<DocxLoadResult?>,
        saveProgress: MutableState<Boolean>,
        resources: MutableState<Resources>,
        pendingScroll: MutableState<ScrollPosition?>,
        context: Context,
        documentFile: File,
        targetDocFile: MutableState<File?>,
        loader: DocxLoader
    ) {
        mode = 1
        this.saveRequest = saveRequest
        this.onError = onError
        this.editor = editor
        this.viewerIntent = viewerIntent
        this.onDone = onDone
        this.listState = listState
        this.scrollState = scrollState
        this.strings = strings
        this.onEditingChange = onEditingChange
        this.handledSaveRequest = handledSaveRequest
        this.editSource = editSource
        this.loadResult = loadResult
        this.saveProgress = saveProgress
        this.resources = resources
        this.pendingScroll = pendingScroll
        this.context = context
        this.documentFile = documentFile
        this.targetDocFile = targetDocFile
        this.loader = loader
    }

    /**
     * Builds a frame-rendering job. The save fields stay uninitialized, and mode 0 makes invoke
     * route this instance to renderFrame only.
     */
    constructor(
        renderMutex: Mutex,
        pixelData: MutableState<DicomPixelData?>,
        frameRenderer: MutableState<FrameRenderer?>,
        frameIndex: MutableIntState,
        displayWindow: MutableState<DicomWindow?>,
        viewportSize: MutableState<IntSize>,
        renderedKey: MutableState<Triple<Int, DicomWindow?, Int>?>,
        isStillCurrent: MutableState<() -> Boolean>,
        frameBitmap: MutableState<Bitmap?>,
        isLoading: MutableState<Boolean>,
        sourceFile: File,
        locale: Locale,
        errorText: MutableState<String?>,
        errorDetails: MutableState<String?>,
        errorPath: MutableState<String?>,
        errorShown: MutableState<Boolean>
    ) {
        mode = 0
        this.renderMutex = renderMutex
        this.pixelData = pixelData
        this.frameRenderer = frameRenderer
        this.frameIndex = frameIndex
        this.displayWindow = displayWindow
        this.viewportSize = viewportSize
        this.renderedKey = renderedKey
        this.isStillCurrent = isStillCurrent
        this.frameBitmap = frameBitmap
        this.isLoading = isLoading
        this.sourceFile = sourceFile
        this.locale = locale
        this.errorText = errorText
        this.errorDetails = errorDetails
        this.errorPath = errorPath
        this.errorShown = errorShown
    }

    /**
     * The scope argument is used only by the render path, where the blocking render checks it for
     * cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> renderFrame(scope)
            else -> saveAndReload()
        }
    }

    private suspend fun renderFrame(scope: CoroutineScope) {
        val document = pixelData.value
        // A missing or released pixel source leaves nothing to draw, so the method returns without
        // touching the loading or error state.
        if (document == null || document.isReleased()) {
            return
        }
        val frame = frameRenderer.value ?: return
        // Example: frame 3 with window W, in a viewport for which sampleSize returns 2, gives the
        // key (3, W, 2). Resizing the viewport so that the sample size changes forces a new render
        // of the same frame.
        val key = Triple(
            frameIndex.intValue,
            displayWindow.value,
            document.sampleSize(viewportSize.value.width, viewportSize.value.height)
        )
        // Nothing to do when this frame was already rendered with the same settings.
        if (renderedKey.value == key) {
            return
        }
        // Holds a rendered bitmap until it is handed over, so it can be recycled otherwise.
        val pending = AtomicReference<Bitmap>()
        try {
            // The mutex lets only one render run at a time among jobs sharing it. runInterruptible
            // moves the blocking render to Dispatchers.Default and interrupts it on cancellation.
            // runCatching turns render failures into a Result instead of a throw.
            val result = renderMutex.withLock {
                runInterruptible(Dispatchers.Default) {
                    runCatching {
                        scope.ensureActive()
                        // The bitmap is stored the moment it exists, so the finally block can
                        // recycle it if a later step drops it.
                        frame.render(key.first, key.second, key.third).also { pending.set(it) }
                    }
                }
            }
            // Throws if this coroutine was cancelled while it waited or rendered. The finally
            // block still recycles the pending bitmap.
            coroutineContext.ensureActive()
            // A newer request has superseded this one, so the method returns without publishing
            // and leaves the bitmap in pending for recycling.
            if (!isStillCurrent.value()) {
                return
            }
            val error = result.exceptionOrNull()
            if (error == null) {
                frameBitmap.value = result.getOrThrow()
                // Clearing pending keeps the finally block from recycling the bitmap now shown.
                // renderedKey is set last, so the skip check only matches a frame that was
                // actually published.
                pending.set(null)
                renderedKey.value = key
            } else {
                // Stops the loading indicator and lets FrameErrors.report fill the shared error
                // states from the source file, locale and error.
                isLoading.value = false
                FrameErrors.report(sourceFile, locale, errorText, errorDetails, errorPath, errorShown, error)
            }
        } finally {
            // Runs on every exit, whether return, error or cancellation. Anything still pending
            // was never published, so it is recycled unless that has already happened.
            val leftover = pending.getAndSet(null)
            if (leftover != null && !leftover.isRecycled) {
                leftover.recycle()
            }
        }
    }

    private suspend fun saveAndReload() {
        // A value of 0 means no save was asked for, and a value equal to handledSaveRequest was
        // already processed. Example: with handled 4 and request 5, the save proceeds and marks 5
        // as handled; a rerun with 5 returns at once.
        val target = saveRequest
        if (target == 0 || target == handledSaveRequest.intValue) {
            return
        }
        handledSaveRequest.intValue = target
        // prepare reads the edit source and load result through a supplier and drives saveProgress
        // through the busy callback. A null session is reported with the open-failed-not-saved
        // message.
        val session = SaveSessions.prepare(
            { editSource.value to loadResult.value },
            { busy: Boolean -> saveProgress.value = busy }
        )
        if (session == null) {
            onError(resources.value.getString(R.string.office_msg_open_failed_not_saved))
            return
        }
        // With the editor unlocked, a non-editable session and no recovery intent, there is
        // nothing to save. The job ends through onDone without calling onEditingChange.
        if (!editor.isLocked() && !session.isEditable && !viewerIntent.isRecoveryIntent()) {
            onDone()
            return
        }
        // This check comes after the early finish, so the busy error appears only when a save
        // would really run.
        if (!editor.canEdit()) {
            onError(resources.value.getString(R.string.office_msg_editor_busy))
            return
        }
        // Captures the list index, offset, plain scroll value and current document before saving,
        // so the reload can restore the view.
        pendingScroll.value = ScrollPosition(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset,
            scrollState.value,
            loadResult.value?.document
        )
        var originalBytes: ByteArray? = null
        var exportedBytes: ByteArray? = null
        // Each branch below sets both variables. A non-null errorMessage goes to onError, a
        // non-null notice becomes a toast, and both null means a plain success.
        var errorMessage: String?
        var notice: String?
        try {
            // Saves on the IO dispatcher. The callback returns the original bytes, which later go
            // to editor.reload together with the exported bytes.
            when (withContext(Dispatchers.IO) { editor.save(session) { originalBytes = it } }) {
                is SaveOutcome.Failed -> {
                    errorMessage = strings.message(IssueCode.SaveFailed)
                    editor.releaseEditing()
                    notice = null
                }
                // Both success outcomes write the session to the target file and then reload that
                // file through the loader.
                SaveOutcome.Saved, SaveOutcome.Written -> {
                    withContext(Dispatchers.IO) {
                        exportedBytes = session.writeTo(context, documentFile, viewerIntent, targetDocFile)
                    }
                    val reloaded = DocumentReloader.reload(loader, targetDocFile, resources, session)
                    val document = reloaded.document
                    val message = reloaded.message
                    // Only a reloaded document replaces loadResult and refreshes the editor.
                    // Otherwise the save stands, editing is released, and a notice is shown, using
                    // the reloader's message when it has one.
                    if (document != null) {
                        loadResult.value = reloaded
                        editor.reload(document, originalBytes, exportedBytes)
                        errorMessage = null
                        notice = null
                    } else {
                        pendingScroll.value = null
                        editor.releaseEditing()
                        notice = message ?: "Saved, but the document could not be refreshed."
                        errorMessage = null
                    }
                }
            }
        } catch (e: CancellationException) {
            pendingScroll.value = null
            editor.releaseEditing()
            throw e
        } catch (e: Exception) {
            pendingScroll.value = null
            val string = resources.value.getString(NPFog.d(2132453303))
            errorMessage = ErrorText.withCause(string, e)
            editor.releaseEditing()
            notice = null
        }
        // On error, neither onEditingChange nor onDone is called. Only the success and notice
        // paths finish the job.
        if (errorMessage != null) {
            pendingScroll.value = null
            onError(errorMessage)
        } else {
            if (notice != null) {
                // Replace any toast that is still showing.
                val previous = ToastHolder.lastToast
                if (previous != null) {
                    previous.get()?.cancel()
                }
                // The toast uses the application context. Its weak reference lets the next notice
                // cancel it without keeping it alive.
                val toast = Toast.makeText(context.applicationContext, notice, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
            // Editing ends here only after a save that either reloaded the document or left a
            // notice.
            onEditingChange(false)
            onDone()
        }
    }
}
