/*
 * Bundles six unrelated coroutine bodies into one suspend function object. Each constructor fills
 * only its own group of lateinit fields and sets `variant`, and `invoke` dispatches on that value.
 * The bodies render a PDF page into a shared bitmap cache, write and verify edited content with
 * rollback, load PDF annotations, restore and track a list's scroll position, save bytes to a URI
 * with handoff fallbacks, and run a watched session. Each body must read only its own
 * constructor's fields, because reading an uninitialised lateinit field from another group throws.
 * The Compose state objects passed in are shared with the UI, and the bodies write results back
 * into them.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.editor.EditRequest
import app.editor.EditableFile
import app.editor.EditorSession
import app.files.PendingSave
import app.files.handOffUri
import app.files.onSaveCompleted
import app.files.setSaving
import app.files.showSaveResult
import app.log.logError
import app.pdf.PdfAnnotation
import app.pdf.PdfFailed
import app.pdf.PdfFailure
import app.pdf.PdfPageShown
import app.pdf.PdfRendering
import app.pdf.PdfSource
import app.pdf.PdfStatus
import app.pdf.statusDocumentId
import app.result.Written
import app.session.Session
import app.session.SessionHost
import app.state.ScrollRestore
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import np.NPFog

/**
 * Because it implements `suspend (CoroutineScope) -> Unit`, an instance can be passed to any API
 * that takes a suspend function of a CoroutineScope, such as `launch`.
 */
class SuspendRenderTask : suspend (CoroutineScope) -> Unit {
    /** Selects which of the six bodies [invoke] runs; set by the constructor used. */
    private val variant: Int

    /**
     * Nullable with a null default, so `showRenderedPage` returns at once when no render request
     * was given.
     */
    private var rendering: PdfRendering? = null
    private lateinit var pageCache: SnapshotStateMap<Int, Bitmap>
    private lateinit var loadedPdf: MutableState<LoadedPdf?>
    /**
     * Only the page-rendering body uses this; the other constructors leave it at 0.
     */
    private var targetWidth: Int = 0
    private lateinit var pdfStatus: MutableState<PdfStatus>
    private lateinit var pagesState: MutableState<PdfPagesState?>

    private lateinit var editor: EditorSession
    private lateinit var editableFile: EditableFile
    private lateinit var newContent: ByteArray
    private lateinit var editRequest: EditRequest
    private lateinit var editResult: MutableState<Any?>
    private lateinit var resources: MutableState<Resources>

    private lateinit var annotations: SnapshotStateList<PdfAnnotation>
    private lateinit var selection: AnnotationSelection
    private lateinit var annotationCount: MutableIntState
    private lateinit var pdfSource: PdfSource
    private lateinit var message: MutableState<String?>

    private lateinit var pages: PageList
    private lateinit var scrollMemory: ScrollMemory
    private lateinit var scrollRestore: ScrollRestore
    private var fallbackIndex: Int = 0
    private lateinit var listState: LazyListState
    /**
     * These four states are passed unchanged to `rememberVisibleIndex` on every visible-index
     * change.
     */
    private lateinit var firstTracked: MutableState<*>
    private lateinit var secondTracked: MutableState<*>
    private lateinit var thirdTracked: MutableState<*>
    private lateinit var fourthTracked: MutableState<*>

    private lateinit var pendingSave: PendingSave
    private lateinit var uri: Uri
    private lateinit var context: Context
    private lateinit var saveMessage: MutableState<*>
    private lateinit var savedCount: MutableIntState
    private lateinit var versionCount: MutableIntState
    private lateinit var savedState: MutableState<*>
    private lateinit var saving: MutableState<Boolean>

    private lateinit var host: SessionHost
    private lateinit var onStart: () -> Unit
    private lateinit var onEnd: () -> Unit
    private lateinit var onTimeout: () -> Unit
    private lateinit var block: suspend (Session) -> Unit

    constructor(
        pages: PageList,
        scrollMemory: ScrollMemory,
        scrollRestore: ScrollRestore,
        fallbackIndex: Int,
        listState: LazyListState,
        firstTracked: MutableState<*>,
        secondTracked: MutableState<*>,
        thirdTracked: MutableState<*>,
        fourthTracked: MutableState<*>
    ) {
        // Variant numbers follow the `when` in `invoke`, not the order of the constructors.
        variant = 3
        this.pages = pages
        this.scrollMemory = scrollMemory
        this.scrollRestore = scrollRestore
        this.fallbackIndex = fallbackIndex
        this.listState = listState
        this.firstTracked = firstTracked
        this.secondTracked = secondTracked
        this.thirdTracked = thirdTracked
        this.fourthTracked = fourthTracked
    }

    constructor(
        rendering: PdfRendering?,
        pageCache: SnapshotStateMap<Int, Bitmap>,
        loadedPdf: MutableState<LoadedPdf?>,
        targetWidth: Int,
        pdfStatus: MutableState<PdfStatus>,
        pagesState: MutableState<PdfPagesState?>
    ) {
        variant = 0
        this.rendering = rendering
        this.pageCache = pageCache
        this.loadedPdf = loadedPdf
        this.targetWidth = targetWidth
        this.pdfStatus = pdfStatus
        this.pagesState = pagesState
    }

    constructor(
        editor: EditorSession,
        editableFile: EditableFile,
        newContent: ByteArray,
        editRequest: EditRequest,
        editResult: MutableState<Any?>,
        resources: MutableState<Resources>
    ) {
        variant = 1
        this.editor = editor
        this.editableFile = editableFile
        this.newContent = newContent
        this.editRequest = editRequest
        this.editResult = editResult
        this.resources = resources
    }

    constructor(
        annotations: SnapshotStateList<PdfAnnotation>,
        selection: AnnotationSelection,
        annotationCount: MutableIntState,
        pdfSource: PdfSource,
        resources: MutableState<Resources>,
        message: MutableState<String?>
    ) {
        variant = 2
        this.annotations = annotations
        this.selection = selection
        this.annotationCount = annotationCount
        this.pdfSource = pdfSource
        this.resources = resources
        this.message = message
    }

    constructor(
        pendingSave: PendingSave,
        uri: Uri,
        context: Context,
        saveMessage: MutableState<*>,
        savedCount: MutableIntState,
        versionCount: MutableIntState,
        savedState: MutableState<*>,
        saving: MutableState<Boolean>
    ) {
        variant = 4
        this.pendingSave = pendingSave
        this.uri = uri
        this.context = context
        this.saveMessage = saveMessage
        this.savedCount = savedCount
        this.versionCount = versionCount
        this.savedState = savedState
        this.saving = saving
    }

    constructor(
        host: SessionHost,
        onStart: () -> Unit,
        onEnd: () -> Unit,
        onTimeout: () -> Unit,
        block: suspend (Session) -> Unit
    ) {
        // Any variant other than 0 to 4 reaches `runSession`; only this constructor sets 5.
        variant = 5
        this.host = host
        this.onStart = onStart
        this.onEnd = onEnd
        this.onTimeout = onTimeout
        this.block = block
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> showRenderedPage()
            1 -> saveEdits()
            2 -> loadAnnotations()
            3 -> restoreScroll()
            4 -> saveToUri()
            else -> runSession(scope)
        }
    }

    private suspend fun showRenderedPage() {
        val rendering = rendering ?: return
        val documentId = rendering.target.documentId
        // A loaded PDF for a different document means the request is stale, so nothing is rendered
        // and the status is left alone.
        val pdf = loadedPdf.value?.takeIf { it.documentId == documentId } ?: return
        // The bitmap is kept in a var so that the finally block can recycle it whenever ownership
        // never passed to the cache.
        var rendered: Bitmap? = null
        try {
            withContext(Dispatchers.IO) {
                rendered = renderPageBitmap(pdf, rendering, targetWidth)
            }
            val result = rendered
            // The result is used only if the status still names this document and still shows a
            // render of this same page. For example, if the user moved to page 5 while page 4 was
            // rendering, the page 4 bitmap is discarded below.
            if (result != null && statusDocumentId(pdfStatus.value) == documentId) {
                val shown = pdfStatus.value as? PdfRendering
                if (shown != null && shown.page == rendering.page) {
                    // `put` returns the bitmap that was cached for the page before. It is recycled
                    // unless it is the very same instance, which would otherwise recycle the
                    // bitmap just stored.
                    val previous = pageCache.put(rendering.page, result)
                    if (previous != null && previous !== result && !previous.isRecycled) {
                        previous.recycle()
                    }
                    // Clearing the var hands ownership to the cache, so the finally block does not
                    // recycle a bitmap that is now on screen.
                    rendered = null
                    // A new state object is assigned on each success so that observers of
                    // `pagesState` see a change.
                    pagesState.value = PdfPagesState(
                        pdf.document,
                        pageCache,
                        null,
                        pdf.pageCount,
                        pdf.width,
                        pdf.height,
                        rendering.page,
                        pdf.name
                    )
                    updatePdfStatus(pdfStatus, PdfPageShown(documentId, rendering.page))
                    return
                }
            }
            if (result != null && !result.isRecycled) {
                result.recycle()
            }
            rendered = null
            // Failure is reported only for a null result while the status still belongs to this
            // document; a stale null result changes nothing.
            if (result == null && statusDocumentId(pdfStatus.value) == documentId) {
                updatePdfStatus(pdfStatus, PdfFailed(documentId, PdfFailure.RENDER_FAILED))
            }
        } catch (e: CancellationException) {
            // Cancellation propagates unchanged; the finally block below still recycles an unowned
            // bitmap.
            throw e
        } finally {
            // A bitmap that was not handed to the cache is released here.
            val leftover = rendered
            if (leftover != null && !leftover.isRecycled) {
                leftover.recycle()
            }
        }
    }

    private suspend fun saveEdits() {
        // `backup` holds the original bytes and `written` records that new bytes are on disk but
        // not yet verified; together they decide whether the catch blocks roll back.
        var backup: ByteArray? = null
        var written = false
        try {
            // The original content is read before the write so that it can be restored later.
            backup = withContext(Dispatchers.IO) { readContent(editableFile) }
            val writeError = withContext(Dispatchers.IO) { writeContent(editableFile, newContent) }
            // When the write fails, nothing new was written, so no rollback is attempted.
            if (writeError != null) {
                editor.finishSave()
                return
            }
            written = true
            val result = applyEdits(editRequest, editableFile)
            val issue = result.issue
            if (issue != null) {
                // The result is published to `editResult` before the issue is shown.
                editResult.value = result
                editor.showIssue(issue)
                return
            }
            // `verifyContent` checks the file against the backup; when no error comes back,
            // `written` is cleared so that later failures do not roll back.
            val verifyError = withContext(Dispatchers.IO) { verifyContent(editableFile, backup) }
            if (verifyError == null) {
                written = false
                result.message
            }
            editor.finishSave()
        } catch (e: CancellationException) {
            val saved = backup
            // If nothing was written or there is no backup, there is nothing to restore, so the
            // save is finished and cancellation is rethrown.
            if (!written || saved == null) {
                editor.finishSave()
                throw e
            }
            // The original content is put back even though this coroutine is cancelled.
            withContext(NonCancellable + Dispatchers.IO) { restoreContent(editableFile, saved) }
            editor.finishSave()
            throw e
        } catch (e: Exception) {
            // Other failures restore the backup only when new bytes were written. The error is
            // logged whenever `restoreMessage` stays null, which includes the case where no
            // restore was attempted.
            var restoreMessage: String? = null
            val saved = backup
            if (written && saved != null) {
                restoreMessage = withContext(Dispatchers.IO) { restoreContent(editableFile, saved) }
            }
            if (restoreMessage == null) {
                val text = resources.value.getString(NPFog.d(2132454757))
                logError(text, e)
            }
            editor.finishSave()
        }
    }

    private suspend fun loadAnnotations() {
        // A full list whose size matches the count is cleared and loaded again, and a mismatch
        // returns. For example, 3 items with count 3 reload, 0 items with count 2 return, and 0
        // with 0 go on to load.
        if (annotations.isNotEmpty() && annotations.size == annotationCount.intValue) {
            annotations.clear()
            selection.clear()
            setCount(annotationCount, 0)
        } else if (annotationCount.intValue > 0 || annotations.isNotEmpty()) {
            return
        }
        // Cancellation during this 600 ms wait drops the load before any file access.
        delay(600L)
        var unavailable = false
        // The read runs while holding `pdfLock`, so it never overlaps other holders of that lock,
        // and it runs on the IO dispatcher.
        val load = pdfLock.withLock {
            withContext(Dispatchers.IO) {
                readAnnotations(pdfSource) { unavailable = true }
            }
        }
        // The callback from `readAnnotations` sets this flag, and that case shows its own message
        // and adds nothing.
        if (unavailable) {
            message.value = resources.value.getString(R.string.pdf_interactive_unavailable)
            return
        }
        // An incomplete or null load shows a warning, but any partial items are still added below.
        if (load == null || !load.complete) {
            message.value = resources.value.getString(R.string.pdf_annotations_incomplete)
        }
        val loaded = load?.items ?: emptyList()
        // Items are added only if the list and the count are both still empty, so a load that
        // finished first in the meantime is not duplicated.
        if (loaded.isNotEmpty() && annotations.isEmpty() && annotationCount.intValue == 0) {
            annotations.addAll(loaded)
            setCount(annotationCount, loaded.size)
        }
    }

    private suspend fun restoreScroll() {
        // Nothing happens before the pages are loaded, and this body returns without tracking
        // anything.
        if (!pages.isLoaded()) {
            return
        }
        // The initial scroll happens once per `scrollMemory`; the flag is set even when no index
        // was found, so it is never retried.
        if (!scrollMemory.restored.value) {
            val index = initialScrollIndex(scrollRestore, pages.items().size, fallbackIndex)
            if (index != null) {
                // A failed scroll does not stop the tracking below.
                runCatching { listState.scrollToItem(index) }
            }
            scrollMemory.restored.value = true
        }
        // `snapshotFlow` emits only when the first visible index changes, and `collectLatest`
        // suspends here until the coroutine is cancelled.
        snapshotFlow { listState.firstVisibleItemIndex }
            .collectLatest { index ->
                rememberVisibleIndex(
                    scrollMemory,
                    index,
                    firstTracked,
                    secondTracked,
                    thirdTracked,
                    fourthTracked
                )
            }
    }

    private suspend fun saveToUri() {
        val silent = pendingSave.silent
        try {
            try {
                val content = pendingSave.content
                // With no bytes to write, the URI is handed off and the save result is shown with
                // false.
                if (content == null) {
                    handOffUri(context, uri)
                    showSaveResult(context, saveMessage, silent, false)
                    return
                }
                val flags = withContext(Dispatchers.IO) { grantedAccessFlags(context, uri) }
                // Saving proceeds only when both of the two lowest bits of the returned flags are
                // set. For example, flags 1 gives 1 and 3 gives 3, so only the second writes; any
                // other value hands off and shows the result with true.
                if ((flags and 3) != 3) {
                    handOffUri(context, uri)
                    showSaveResult(context, saveMessage, silent, true)
                    return
                }
                val outcome = withContext(Dispatchers.IO) { writeBytes(context, uri, content) }
                // Only a `Written` outcome counts as success; any other outcome falls through to
                // the handoff below.
                if (outcome is Written) {
                    onSaveCompleted(savedCount, versionCount, savedState, pendingSave, uri)
                    return
                }
                handOffUri(context, uri)
                showSaveResult(context, saveMessage, silent, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handOffUri(context, uri)
                showSaveResult(context, saveMessage, silent, false)
            }
        } finally {
            // The saving flag is cleared on every exit, including return, failure and
            // cancellation.
            setSaving(saving, false)
        }
    }

    private suspend fun runSession(scope: CoroutineScope) {
        // The session is tied to the job of the calling coroutine and is published on
        // `host.current` before `onStart` runs.
        val session = Session(scope.coroutineContext.job)
        host.current.value = session
        var timedOut = false
        try {
            var job: Job? = null
            try {
                onStart()
                // Checking here stops the launch when the caller was cancelled during `onStart`.
                scope.coroutineContext.ensureActive()
                // `block` runs in `host.scope`, not as a child of the caller, so cancelling the
                // caller does not stop it; the finally block below cancels it explicitly.
                val launched = host.scope.launch { block(session) }
                job = launched
                // Keeps waiting while the session reports activity within 45 seconds.
                loop@ while (true) {
                    // `awaitActivity` returning true keeps waiting and false ends the loop; null
                    // from `withTimeoutOrNull` means no answer arrived in time, which counts as a
                    // timeout.
                    when (withTimeoutOrNull(45000L) { session.awaitActivity(launched) }) {
                        true -> continue@loop
                        false -> break@loop
                        null -> {
                            timedOut = true
                            break@loop
                        }
                    }
                }
            } finally {
                job?.cancel()
            }
        } finally {
            // The session is cleared before `onEnd` runs, so `onEnd` sees no current session.
            host.current.value = null
            onEnd()
        }
        // `onTimeout` runs after `onEnd`, and only when the loop ended by timeout; a cancellation
        // or an exception leaves the function before this point.
        if (timedOut) {
            onTimeout()
        }
    }
}
