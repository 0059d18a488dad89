/*
 * Runs one of three coroutine jobs, chosen by which secondary constructor built the object: a PDF
 * export for a spreadsheet selection, a one-time scroll to a computed line once text layout
 * exists, or loading a document and passing it to an export handler or the editor. Each secondary
 * constructor calls the private primary one with a fixed mode and fills only the lateinit fields
 * its own branch reads. The other fields stay uninitialized, so only the matching branch may run;
 * the scope passed to invoke is not used by any branch.
 */
package app.viewer

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.text.TextLayoutResult
import app.actions.finishAction
import app.data.FileLocation
import app.document2.ActionId
import app.document2.ViewerIntent
import app.editor.EditorDocument
import app.editor.handleExportedUri
import app.editor.showExportError
import app.viewer3.RecorderHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 0 selects export, 1 selects the scroll, and any other value selects open-in-editor; it is
 * set only through the secondary constructors below.
 */
internal class DocumentActionJob private constructor(private val mode: Int) {

    private lateinit var path: String
    private var step: Int = 0
    private lateinit var selection: SpreadsheetViewState
    /**
     * When true, the export branch does nothing.
     */
    private var flag: Boolean = false
    private lateinit var exportCallback: (String) -> Unit
    private lateinit var busyState: MutableState<String?>
    private lateinit var recorder: RecorderHandle
    private lateinit var source: ViewerIntent
    private lateinit var extra: String
    private lateinit var first: String
    private lateinit var second: String
    private lateinit var result: MutableState<Any?>

    private lateinit var busyFlag: MutableState<Boolean>
    private lateinit var location: FileLocation
    private lateinit var pages: List<Any?>
    /**
     * A 1-based line, read only when busyFlag is true.
     */
    private var startLine: Int? = null
    private lateinit var callback: () -> Unit
    private lateinit var layoutResult: MutableState<TextLayoutResult?>
    private lateinit var loading: MutableState<Boolean>
    private lateinit var repo: ScrollState

    private var hasEditor: Boolean = false
    private lateinit var onPage: () -> Unit
    private lateinit var handlerState: MutableState<Function1<*, *>?>
    private lateinit var context: Context
    private lateinit var intent: MutableIntState
    private lateinit var lineState: MutableIntState
    private lateinit var onComplete: MutableState<Any?>
    private lateinit var page: MutableState<EditorDocument?>
    private lateinit var resultId: MutableState<Any?>
    private lateinit var running: MutableState<Boolean>

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> runExportPdf()
            1 -> runPageScan()
            else -> runOpenInEditor()
        }
    }

    private fun runExportPdf() {
        val sp = selection
        // The current row state and path go in with step; the export goes ahead only if the
        // returned info names ExportPdf.
        val info = resolveAction(step, sp.rowStates.intValue, path)
        if (info != null && info.action == ActionId.ExportPdf && sp.isLoading && !flag) {
            val id = info.token
            val currentlyBusy = busyState.value
            // A non-null busy value means another action is in progress, so this one is dropped
            // rather than queued.
            if (currentlyBusy == null) {
                // The token is stored in the row state before exporting, so later calls to
                // resolveAction see this action as current.
                sp.rowStates.intValue = id
                try {
                    sp.exportState.value = null
                    ResourceHelper.exportPdf(
                        sp,
                        recorder,
                        source,
                        extra,
                        first,
                        second,
                        result,
                        sp.sheets
                    )
                } finally {
                    // Runs even if the export throws, so the token is always released and
                    // exportCallback is notified.
                    finishAction(id, callback = exportCallback)
                }
            }
        }
    }

    private suspend fun runPageScan() {
        val s = loading
        // Returning here changes no state, so a later invocation can retry once layout is
        // available.
        val r = layoutResult.value ?: return
        // A true value means an earlier run already scrolled.
        if (s.value) return
        val b = busyFlag.value
        // With startLine 5 and 3 pages, 4 is clamped to 0..2, giving 2. With no pages the range is
        // 0..0, giving 0. When busyFlag is false, the index comes from the file location instead.
        val idx = if (!b) MathUtils.findLineNumber(location, pages.size)
        else startLine?.let { (it - 1).coerceIn(0, (pages.size - 1).coerceAtLeast(0)) }
        // Waits for the next frame before scrolling.
        withFrameNanos { }
        if (idx != null) {
            val target = lineScrollOffset(pages, r, idx)
            // The offset is clamped to the scroll range, so a target of 1200.7 with maxValue 900
            // scrolls to 900.
            if (target != null) repo.scrollTo(target.toInt().coerceIn(0, repo.maxValue))
        }
        // Set even when no index or offset was found, so the scroll is attempted at most once.
        s.value = true
        // The callback runs only on the file-location path.
        if (!b) callback()
    }

    private suspend fun runOpenInEditor() {
        try {
            // The load runs on the IO dispatcher, and the rest of the method resumes on the
            // caller's context.
            val document = withContext(Dispatchers.IO, DocumentLoadTask(onPage, null, 7))
            val handler = handlerState.value
            // With no handler, the document is exported through the context, and a masked copy is
            // passed on.
            if (handler == null) {
                val uri = withContext(Dispatchers.IO, UriExportTask(context, document, null, 23))
                handleExportedUri(intent, lineState, onComplete, EditorDocument.copyWithMask(document, 119), uri)
            } else {
                val uri = withContext(Dispatchers.IO, UriExportTask(handler, document, null, 22))
                // If the handler returns no URI, the document is placed in page state instead.
                if (uri != null) handleExportedUri(intent, lineState, onComplete, document, uri)
                else page.value = document
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as an export error.
            throw e
        } catch (_: Exception) {
            // Any other failure is reported to the user.
            showExportError(context, resultId, hasEditor, false)
        } finally {
            // Cleared on success, failure and cancellation alike.
            running.value = false
        }
    }

    constructor(
        path: String,
        step: Int,
        selection: SpreadsheetViewState,
        flag: Boolean,
        callback: (String) -> Unit,
        busyState: MutableState<String?>,
        recorder: RecorderHandle,
        source: ViewerIntent,
        extra: String,
        first: String,
        second: String,
        result: MutableState<Any?>
    ) : this(0) {
        this.path = path
        this.step = step
        this.selection = selection
        this.flag = flag
        this.exportCallback = callback
        this.busyState = busyState
        this.recorder = recorder
        this.source = source
        this.extra = extra
        this.first = first
        this.second = second
        this.result = result
    }

    /**
     * busyState is stored as busyFlag, source as location, and step as startLine.
     */
    constructor(
        busyState: MutableState<Boolean>,
        source: FileLocation,
        pages: List<Any?>,
        step: Int?,
        callback: () -> Unit,
        result: MutableState<TextLayoutResult?>,
        loading: MutableState<Boolean>,
        repo: ScrollState
    ) : this(1) {
        this.busyFlag = busyState
        this.location = source
        this.pages = pages
        this.startLine = step
        this.callback = callback
        this.layoutResult = result
        this.loading = loading
        this.repo = repo
    }

    constructor(
        hasEditor: Boolean,
        onPage: () -> Unit,
        handlerState: MutableState<Function1<*, *>?>,
        context: Context,
        intent: MutableIntState,
        lineState: MutableIntState,
        onComplete: MutableState<Any?>,
        page: MutableState<EditorDocument?>,
        resultId: MutableState<Any?>,
        running: MutableState<Boolean>
    ) : this(2) {
        this.hasEditor = hasEditor
        this.onPage = onPage
        this.handlerState = handlerState
        this.context = context
        this.intent = intent
        this.lineState = lineState
        this.onComplete = onComplete
        this.page = page
        this.resultId = resultId
        this.running = running
    }
}
