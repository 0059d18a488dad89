package app.viewer

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.documents.DocumentHandle
import app.engine.LaunchAborted
import app.engine.LaunchError
import app.engine.LaunchRequest
import app.engine.Launched
import app.engine.NoDevice
import app.engine.RenderOptions
import app.engine.RenderSource
import app.launch.LaunchController
import app.launch.LaunchStatus
import app.launch.LaunchTarget
import app.launch.launchOnDevice
import app.launch.openTarget
import app.pages.PageDocument
import app.pages.PageLayout
import app.pages.PageRenderer
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState

/**
 * Opens the file, publishes it and keeps it open until cancelled.
 * @param clearSelection whether the selection is cleared once the file is shown
 * @param loadedState set once loading has finished, successfully or not
 * @param failedState set when the file could not be opened
 */
internal suspend fun showDocument(
    viewer: DocumentViewer,
    clearSelection: Boolean,
    selection: t1.u_2,
    file: File,
    documentState: MutableState<LoadedDocument?>,
    loadedState: MutableState<Boolean>,
    failedState: MutableState<Boolean>
) {
    var document: LoadedDocument? = null
    try {
        // The document is assigned inside the IO block so that the finally block can close it even
        // when a later step fails.
        withContext(Dispatchers.IO) { document = LoadedDocument.open(file) }
        documentState.value = document
        viewer.show(checkNotNull(document).content)
        if (clearSelection) {
            selection.clear()
        }
        loadedState.value = true
        // Suspends until the caller's scope is cancelled, which keeps the document open while it
        // is shown; closing happens in the finally block.
        awaitCancellation()
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it is rethrown here to keep cancellation from
        // being reported as a failed open.
        throw e
    } catch (e: Exception) {
        loadedState.value = true
        failedState.value = true
    } catch (e: OutOfMemoryError) {
        loadedState.value = true
        failedState.value = true
    } finally {
        // The document is released even when the caller has been cancelled.
        withContext(NonCancellable + Dispatchers.IO) { document?.close() }
    }
}

/**
 * Fills [entriesState] with the entries of the file unless a document is already open.
 * @param errorState receives the extraction error, if any
 */
internal suspend fun loadEntries(
    enabled: Boolean,
    openedDocument: DocumentHandle?,
    entriesState: MutableState<List<File>?>,
    cache: ExtractionCache,
    context: Context,
    file: File,
    extractor: ArchiveExtractor,
    errorState: MutableState<String?>
) {
    // A non-null entry list means loading already happened, including failed attempts that left an
    // empty list.
    if (!enabled || openedDocument != null || entriesState.value != null) {
        return
    }
    if (withContext(Dispatchers.IO) { cache.exists() }) {
        // Only a failed restore sets the entries, to an empty list; after a successful restore
        // entriesState is left unchanged here.
        if (!withContext(Dispatchers.IO) { cache.restore() }) {
            entriesState.value = emptyList()
        }
        return
    }
    val error = withContext(Dispatchers.IO) { extractor.extract(context, file) }
    if (error != null) {
        errorState.value = error
        // The empty list goes with the error so that the guard above stops later calls from
        // extracting again.
        entriesState.value = emptyList()
        return
    }
    // listFiles returns null when the path is not a readable directory; that becomes an empty
    // list.
    entriesState.value = withContext(Dispatchers.IO) { file.listFiles()?.toList().orEmpty() }
}

/**
 * Opens a render session; a session created before a failure is closed again.
 * @param isActive tells whether the result is still wanted
 */
internal suspend fun openRenderSession(
    isActive: () -> Boolean,
    renderer: DocumentRenderer,
    source: RenderSource,
    highQuality: Boolean,
    context: Context,
    options: RenderOptions,
    progressState: MutableState<Float>,
    errorState: MutableState<String?>
): RenderSession {
    var pending: RenderSession? = null
    try {
        val session = withContext(Dispatchers.IO) {
            renderer.open(context, source, options, highQuality, isActive, progressState, errorState) { pending = it }
        }
        // The callback exposes the session before open returns, so a failure after creation can
        // close it. Clearing it here keeps a returned session open.
        pending = null
        return session
    } catch (e: Throwable) {
        // Catches cancellation too, so a half-opened session is closed before the exception is
        // rethrown.
        pending?.close()
        throw e
    }
}

/**
 * Moves the caret to the anchor and scrolls so that its line sits a third down the viewport.
 * @param jump whether the anchor is applied at all
 * @param onJump called before the anchor is applied
 */
internal suspend fun scrollToAnchor(
    anchor: ScrollAnchor?,
    jump: Boolean,
    onJump: () -> Unit,
    scrollState: ScrollState,
    layoutState: MutableState<TextLayoutResult?>,
    textState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    viewportHeight: MutableIntState
) {
    if (anchor == null) {
        return
    }
    val layout = layoutState.value ?: return
    val multiParagraph = layout.multiParagraph
    if (!jump) {
        return
    }
    onJump()
    val text = textState.value.text
    // The anchor is found by its surrounding text, with shorter contexts tried when longer ones
    // no longer match; otherwise the start of the line at the anchor's relative position is used.
    val offset = run search@{
        if (text.isEmpty()) {
            return@search 0
        }
        // For example, fraction 0.5 on a 1000-character text gives 500.
        val target = (anchor.fraction.coerceIn(0.0f, 1.0f) * text.length).toInt()
        val contexts = listOf(48 to 48, 24 to 24, 12 to 12, 6 to 6, 0 to 12, 12 to 0, 0 to 6, 6 to 0)
        for ((beforeLength, afterLength) in contexts) {
            val before = anchor.textBefore.takeLast(beforeLength)
            val needle = before + anchor.textAfter.take(afterLength)
            // Needles that trim to fewer than 4 characters are skipped.
            if (needle.trim().length >= 4) {
                var best = -1
                var index = text.indexOf(needle)
                var matches = 0
                while (index >= 0) {
                    // Caps the scan at 10000 matches on highly repetitive text.
                    if (matches++ >= 10000) {
                        break
                    }
                    // Points past the "before" part, at the anchor itself: a 12-character prefix
                    // matched at 100 gives 112.
                    val candidate = before.length + index
                    // The match nearest the target wins; on a tie the earlier one is kept.
                    if (best < 0 || abs(candidate - target) < abs(best - target)) {
                        best = candidate
                    }
                    index = text.indexOf(needle, index + 1)
                }
                if (best >= 0) {
                    return@search best
                }
            }
        }
        val lineBreak = text.lastIndexOf('\n', (target - 1).coerceAtLeast(0))
        if (lineBreak >= 0) (lineBreak + 1).coerceAtMost(text.length) else 0
    }
    runCatching { focusRequester.requestFocus() }
    textState.value = textState.value.copy(selection = TextRange(offset, offset))
    // If the layout does not cover the offset, the lookup fails and scrolling is skipped.
    val lineTop = runCatching { multiParagraph.getLineTop(multiParagraph.getLineForOffset(offset)) }.getOrNull()
    if (lineTop != null) {
        // For example, a line top of 900 in a 600-high viewport gives 700, clamped to 0..maxValue.
        val scrollTarget = (lineTop - viewportHeight.intValue / 3.0f).roundToInt().coerceIn(0, scrollState.maxValue)
        scrollState.scrollTo(scrollTarget)
    }
}

/**
 * Renders the pages that become visible while the list scrolls.
 */
internal suspend fun trackVisiblePages(
    listState: q0.f_2,
    document: PageDocument,
    layout: PageLayout,
    requested: BooleanArray,
    rendered: BooleanArray,
    renderer: PageRenderer,
    highQuality: Boolean,
    currentPageState: MutableState<Int>,
    pageCountState: MutableState<Int>
) {
    // snapshotFlow emits only when the visible page set changes.
    snapshotFlow { layout.visiblePages(listState, document) }
        .collect { pages ->
            renderer.render(pages, currentPageState, pageCountState, document, renderer, layout, listState, highQuality, requested, rendered)
        }
}

/**
 * Prepares the items and hands them to a device.
 * @param isCurrent tells whether the caller still owns this launch
 * @param loadItems supplies the items; when null they are built from [items]
 */
internal suspend fun launchDocument(
    isCurrent: () -> Boolean,
    title: String,
    loadItems: (suspend () -> List<Any>)?,
    context: Context,
    targetName: String,
    includeAll: Boolean,
    items: List<Any>
): LaunchStatus {
    val job = coroutineContext[Job]
    // A call without a Job counts as alive; ownership must also still hold.
    val isAlive: () -> Boolean = { job?.isActive != false && isCurrent() }
    val request = LaunchRequest(title, 0, 447)
    val pages = if (loadItems == null) {
        withContext(Dispatchers.Default) { request.layout(items, includeAll) }
    } else {
        withContext(Dispatchers.IO) { loadItems() }
    }
    // After each off-thread step, cancellation throws and a lost owner returns StaleOwner.
    coroutineContext.ensureActive()
    if (!isCurrent()) {
        return LaunchStatus.StaleOwner
    }
    val bytes = withContext(Dispatchers.Default) { request.encode(pages) }
    coroutineContext.ensureActive()
    if (!isCurrent()) {
        return LaunchStatus.StaleOwner
    }
    val outcome = launchOnDevice(context, bytes, targetName, isAlive)
    if (outcome != Launched) {
        // A launch that has started is reported even if the caller was cancelled meanwhile.
        coroutineContext.ensureActive()
    }
    return when (outcome) {
        null -> if (isAlive()) LaunchStatus.PreparationFailed else LaunchStatus.StaleOwner
        Launched -> LaunchStatus.Started
        LaunchAborted -> LaunchStatus.StaleOwner
        is NoDevice -> LaunchStatus.DeviceUnavailable
        is LaunchError -> LaunchStatus.LaunchFailed
    }
}

/**
 * Opens the target once the controller is ready, or flags an error.
 * @param busyState cleared once the controller has answered
 */
internal suspend fun confirmLaunch(
    controller: LaunchController,
    busyState: MutableState<Boolean>,
    onOpened: () -> Unit,
    replace: Boolean,
    target: LaunchTarget,
    selectionState: MutableState<Any?>,
    onResult: (Any?) -> Unit,
    payload: Any?,
    errorState: MutableState<Boolean>
) {
    val ready = controller.prepare()
    // Cleared before branching, whether or not the controller is ready.
    busyState.value = false
    if (ready) {
        openTarget(selectionState, payload, onOpened, onResult, target, controller, replace)
    } else {
        errorState.value = true
    }
}
