/*
 * Loads a file through a remembered task and shows one of three states: a spinner while loading, a
 * message when nothing readable came back, or the parsed sections in a pager. DocumentView drives
 * the flow. Its load result feeds printDocument, and remembered effect objects go to
 * LaunchedEffect or DisposableEffect, so each effect restarts only when its listed keys change.
 * The other suspend helpers run loading on the IO dispatcher, scroll a lazy list again after a
 * bounded wait, and run a viewer task that reports completion through a callback.
 */
package viewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cynevex.universalfileopener.R
import common.ContentDrawnTracker
import app.async.ActionInvoker
import document.render.ColorSettings
import document.render.DocumentEditor
import document.DocumentLoadResult
import document.render.FormattedText
import document.TextAreaObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ui.LocalLayoutPreferences
import ui.LocalViewerSettings
import ui.PageIndicator
import ui.prefersAlternateLayout

/**
 * Holds no fields of its own; all state lives in Compose remember slots or in the MutableState
 * arguments that callers pass in.
 */
object DocumentLoader {

    @Composable
    fun DocumentView(
        file: File,
        visible: Boolean,
        search: String,
        scrollRevision: Int,
        onZoomChange: (Float) -> Unit,
        onLoaded: () -> Unit,
        onFirstContent: () -> Unit,
        onRefused: (Throwable) -> Unit,
        mimeType: String?,
        toolbarAvoidanceKey: String?,
        onDocxExit: (() -> Unit)?,
        toolbarInChrome: Boolean,
        onPdfPageChanged: ((Int) -> Unit)?,
    ) {
        // Wrapping the settings lets effects that are created once still read the newest settings
        // without being rebuilt.
        val viewerSettings = rememberUpdatedState(LocalViewerSettings.current)
        val resources = LocalResources.current
        // Remembered with no keys, so the same instance survives recompositions; it is a key of
        // loadTask, so a fresh instance would restart loading.
        val colorSettings = remember {
            ColorSettings(
                Color(0xFF2A62C9),
                Color(0xFF2E7D32),
                Color(0xFFB3261E),
                Color(0xFF2A62C9),
                Color(0xFF202124),
            )
        }
        // A change to file, mimeType or resources builds a new task, and because the task is a
        // produceState key, the old result is dropped back to null.
        val loadTask = remember(file, mimeType, colorSettings, resources) {
            LoadDocumentTask(file, mimeType, colorSettings, resources, null)
        }
        // Null means loading is still in progress; a non-null result whose document is null means
        // loading finished without a readable document.
        val loadResult = produceState<DocumentLoadResult?>(null, file, mimeType, loadTask)
        val parsedDocument = loadResult.value?.document
        val unableToRead = stringResource(R.string.odt_reading_unavailable)

        // Called on every composition before the branch below, so it always receives the load
        // status, whichever state is shown.
        printDocument(file, loadResult.value != null, parsedDocument, toolbarInChrome, unableToRead, onPdfPageChanged)

        val loadOutcome = loadResult.value
        // Rebuilt when any callback or the parsed document changes; the LaunchedEffect below
        // reruns each time the outcome value changes.
        val outcomeEffect = remember(parsedDocument, onLoaded, loadResult, onRefused, unableToRead) {
            LoadOutcomeEffect(parsedDocument, onLoaded, onRefused, unableToRead, loadResult, null)
        }
        LaunchedEffect(loadOutcome, block = outcomeEffect)

        // Examples: a null result shows the spinner; a result without a document shows
        // unableToRead; otherwise the sections are rendered.
        if (loadResult.value == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (parsedDocument == null) {
            Text(unableToRead, Modifier.padding(24.dp))
        } else {
            val sections = parsedDocument.sections
            // Keyed on the document, so every new document starts as not yet shown;
            // FirstContentEffect and ContentDrawnTracker share this same state.
            val contentShown = remember(parsedDocument) { mutableStateOf(false) }
            val currentOnFirstContent = rememberUpdatedState(onFirstContent)
            val shown = contentShown.value
            val firstContentEffect = remember(contentShown, currentOnFirstContent) {
                FirstContentEffect(contentShown, currentOnFirstContent, null, 2)
            }
            // Including shown as a key restarts the effect when the draw tracker flips
            // contentShown to true.
            LaunchedEffect(parsedDocument, shown, block = firstContentEffect)

            // The editor is built and filled once per document, not on each recomposition.
            val editor = remember(parsedDocument) {
                DocumentEditor(colorSettings).also { DocumentEditor.load(it, parsedDocument) }
            }
            // Reassigned on every recomposition rather than remembered.
            editor.stringProvider = createStringProvider(resources)
            val searchEffect = remember(editor, search) { SearchQueryEffect(editor, search, null, 29) }
            LaunchedEffect(editor, search, block = searchEffect)

            val alternateLayoutPreferred = prefersAlternateLayout()
            val layoutPreferences = LocalLayoutPreferences.current
            // The layout flips only when the alternate layout is preferred, preferences exist and
            // the user has not overridden the layout.
            val switchLayout = alternateLayoutPreferred && layoutPreferences != null &&
                !layoutPreferences.layoutOverridden.value
            // switchLayout is read only when the tracker is first created for a document, so later
            // preference changes do not flip an existing tracker.
            val selectionAnchor = remember(parsedDocument) {
                SelectionTracker(parsedDocument).also {
                    // Flip the initial layout while keeping the reading position.
                    if (switchLayout) {
                        // The position is captured before toggling and restored afterwards, so the
                        // switch keeps the reader at the same spot.
                        val position = it.currentPosition()
                        val toggled = !it.usesAlternateLayout()
                        it.alternateLayout.value = toggled
                        it.scrollToPosition(position)
                    }
                }
            }

            // A change in scrollRevision, for example from 3 to 4, builds a new effect and
            // relaunches it.
            val revisionEffect = remember(scrollRevision, selectionAnchor) {
                ScrollRevisionEffect(selectionAnchor, scrollRevision, null)
            }
            LaunchedEffect(selectionAnchor, scrollRevision, block = revisionEffect)

            // Reading the zoom here makes each zoom change relaunch the zoom effect below.
            val zoomLevel = selectionAnchor.zoomLevel.currentValue()
            val zoomEffect = remember(onZoomChange, selectionAnchor) {
                ZoomChangeEffect(onZoomChange, selectionAnchor, null, 0)
            }
            LaunchedEffect(selectionAnchor, zoomLevel, block = zoomEffect)

            // derivedStateOf recomputes the page only when tracker state it reads changes; the
            // indicator text gets that page and the section count.
            val currentPage = remember(selectionAnchor) { derivedStateOf(CurrentPageSelector(selectionAnchor, 0)) }
            PageIndicator(
                stringResource(R.string.uiviewer_page_position, currentPage.value, sections.size),
                sections.size,
            )

            val platformService = w2.r1_2.s.current
            val pageStringProvider = createStringProvider(resources)
            val readerStyle = rememberReaderStyle()
            val semanticsBlock = remember(toolbarAvoidanceKey) { ContentSemantics(toolbarAvoidanceKey, 4) }
            val contentModifier = Modifier.fillMaxSize().semantics(mergeDescendants = false, properties = semanticsBlock)
            // Receives the same contentShown state that FirstContentEffect watches, which links
            // drawing to the first-content callback.
            val drawTracker = remember(contentShown, parsedDocument) {
                ContentDrawnTracker(29, parsedDocument, contentShown)
            }
            val trackedModifier = z1.g_2.e(contentModifier, drawTracker)
            val settingsAction = remember(viewerSettings) { ViewerSettingsAction(10, viewerSettings) }
            val platformCallback = remember(platformService) { PlatformCallback(platformService, 2) }
            val editorCallback = remember(editor, viewerSettings) { EditorSettingsCallback(0, editor, viewerSettings) }

            DocumentPager(
                selectionAnchor,
                0f,
                editor,
                pageStringProvider,
                readerStyle,
                settingsAction,
                platformCallback,
                trackedModifier,
                editorCallback,
                visible,
                onDocxExit,
                true,
            )
        }
    }

    /**
     * Prepares printing through a DisposableEffect, so the preparation is disposed whenever a
     * listed key changes or the composable leaves.
     */
    @Composable
    fun printDocument(
        file: File,
        visible: Boolean,
        sectionData: FormattedText?,
        showTools: Boolean,
        text: String,
        onPageChange: ((Int) -> Unit)?,
    ) {
        val myContext = LocalContext.current
        val resources = LocalResources.current
        // The effect holds this wrapper, so it always calls the newest page-change callback.
        val currentOnPageChange = rememberUpdatedState(onPageChange)
        val doneLabel = stringResource(R.string.viewer_print_preparing_view)
        val failedLabel = stringResource(R.string.viewer_print_prepare_failed)
        val stringProvider = remember(resources) { createStringProvider(resources) }
        val printEffect = remember(
            currentOnPageChange, visible, sectionData, text, showTools,
            doneLabel, stringProvider, failedLabel, file, myContext,
        ) {
            PrintPreparationEffect(
                visible, sectionData, text, showTools, doneLabel, stringProvider, failedLabel, file,
                currentOnPageChange, myContext,
            )
        }
        DisposableEffect(
            file, visible, sectionData, showTools, myContext, doneLabel, failedLabel, text,
            effect = printEffect,
        )
    }

    /**
     * Runs BackgroundTask2 with the given observer, colors and states on the IO dispatcher and
     * returns its result to the caller.
     */
    suspend fun loadDocument(
        zoom: ColorSettings,
        splitHorizontal: MutableState<*>,
        charactersSeekRoot: MutableState<*>,
        areaObserver: TextAreaObserver,
    ) = withContext(Dispatchers.IO, BackgroundTask2(areaObserver, zoom, splitHorizontal, charactersSeekRoot, null, 9))

    /**
     * Scrolls to index duration first, then waits up to 2000 ms before deciding whether a second
     * scroll is needed.
     */
    suspend fun waitAndRetry(scheduler: androidx.compose.foundation.lazy.LazyListState, styles: MutableState<*>, duration: Int) {
        scheduler.k(duration, 0)
        // A null result, including a timeout after 2000 ms, ends the method without scrolling
        // again.
        withTimeoutOrNull(2000L, b0.z_2(scheduler, duration, styles, null, 2)) ?: return
        // Waits one frame so the checks below see the list after the first scroll has been laid
        // out.
        withFrameNanos(ActionInvoker(15))
        // Scroll again only if the list settled somewhere other than the target.
        if (scheduler.j.a() || scheduler.e.b.h() == duration || !scheduler.d()) return
        scheduler.k(duration, 0)
    }

    /**
     * Passes both the current value and the epochState holder, so the task can compare against the
     * value at start and still update the state.
     */
    suspend fun UiViewer(
        epochState: MutableState<ViewerScroll?>,
        viewerScroll: ElementEntry,
        computedStyles: MutableState<*>,
        request: MutableState<*>,
        scheduler: MutableState<*>,
        search: MutableState<*>,
        layoutEngine: MutableState<*>,
        onComplete: (Boolean) -> Unit,
    ) = runWithCallback(
        b1.z0_2(epochState.value, epochState, viewerScroll, computedStyles, request, scheduler, search, layoutEngine, 6),
        onComplete,
    )

    /**
     * Uses Char.isWhitespace, so Unicode spaces, tabs and line breaks are all removed; for example
     * "a b\tc" becomes "abc", and an empty string stays empty.
     */
    fun stripWhitespace(s: String) = buildString { s.forEach { if (!it.isWhitespace()) append(it) } }
}
