/*
 * Displays a text document that is indexed in the background, holding only a window of rows in
 * memory while separate LaunchedEffects drive loading, search, selection, location restore and
 * location reporting. The composable owns the shared state holders (document, indexStatus,
 * loadedChunks, failure, errorMessage, plus selection and search state) and passes them to helper
 * functions that update them. The UI reads the same holders to choose between an error view, the
 * row list with toolbar and status bar, or an empty-file message. Changing host.documentKey or the
 * charset override discards the document, status and error and restarts loading. Chunk loading,
 * search and initial location restore are keyed on the published document, so they restart once a
 * new one appears.
 */
package app.viewer

import androidx.compose.foundation.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import app.data.TextLocation
import insets.LocalBottomContentPadding
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.empty_text_file
import resources.indexing_in_progress
import resources.large_file_notice
import resources.read_only_notice
import resources.text_truncated_notice
import scrolling.horizontalTextScroll
import style.LineNumberMode
import style.TextPalettes
import textlist.TextLazyColumn

// Viewer for large text files that are indexed in the background and rendered in row windows,
// with search, selection, location restore and a status line.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IndexedTextViewer(
    host: TextViewerHost,
    wrapLines: Boolean,
    searchQuery: String,
    notice: String?,
    noticeActionLabel: String?,
    onNoticeAction: (() -> Unit)?,
    actionsEnabled: Boolean,
    isLargeFile: Boolean,
    fontScale: Float,
    onFontScaleChange: (Float) -> Unit,
    initialLocation: TextLocation?,
    locationRequest: TextLocation?,
    onLocationRequestConsumed: () -> Unit,
    onLocationChange: (TextLocation) -> Unit,
    selectionEnabled: Boolean,
    onSelectionChanged: (TextSelection?) -> Unit,
    reportFirstContent: Boolean,
    onFirstContentRendered: () -> Unit,
    onRenderFailed: () -> Unit,
    onLoadResult: ((IndexedTextDocument, IndexStatus) -> Unit)?,
    onErrorAction: (() -> Unit)?,
    requestedAction: String?,
    requestedActionId: Int,
    onActionRequestConsumed: () -> Unit,
    tabSize: Int,
    onTextAction: ((String) -> Unit)?,
    lineNumbers: LineNumberMode,
    isWritable: Boolean,
    onVisibleRangeChange: ((Int, Int) -> Unit)?,
) {
    // rememberUpdatedState lets long-running effects read the latest value without being restarted
    // when it changes.
    val resourceEnvironment = rememberUpdatedState(oc.c3_2.a().current)
    val scope = rememberCoroutineScope()
    // Saved per documentKey, so the chosen charset survives configuration changes but resets to
    // null (no override) when a different document is opened.
    val charsetOverride = rememberSaveable(host.documentKey) { mutableStateOf<String?>(null) }

    // Keying on both documentKey and the override means a new charset choice recreates these
    // holders with fresh initial values, before the load effect below restarts.
    val charsetPickerVisible = remember(host.documentKey, charsetOverride.value) { mutableStateOf(false) }
    val document = remember(host.documentKey, charsetOverride.value) { mutableStateOf<IndexedTextDocument?>(null) }
    val indexStatus = remember(host.documentKey, charsetOverride.value) { mutableStateOf(IndexStatus()) }
    val errorMessage = remember(host.documentKey, charsetOverride.value) { mutableStateOf<String?>(null) }
    val contentRendered = remember(host.documentKey, charsetOverride.value) { mutableStateOf(false) }
    // Callbacks are wrapped so effects that are already running call the newest lambdas.
    val currentOnFirstContentRendered = rememberUpdatedState(onFirstContentRendered)
    val currentOnLoadResult = rememberUpdatedState(onLoadResult)
    val failure = remember(host.documentKey, charsetOverride.value) { mutableStateOf<TextFailure?>(null) }

    // Restarting on either key cancels any load still in progress for the previous document or
    // charset.
    LaunchedEffect(host.documentKey, charsetOverride.value) {
        loadIndexedText(
            host, charsetOverride, resourceEnvironment, failure, errorMessage, currentOnLoadResult,
            document, indexStatus, charsetPickerVisible,
        )
    }

    // Runs once with false and again when trackRenderedContent sets contentRendered to true.
    // reportFirstContent is passed so that notifyFirstContent can decide whether to report.
    LaunchedEffect(contentRendered.value) {
        notifyFirstContent(reportFirstContent, contentRendered, currentOnFirstContentRendered)
    }

    // requestedActionId is a key, so repeating the same action string still re-runs the effect.
    LaunchedEffect(requestedAction, requestedActionId, actionsEnabled) {
        handleActionRequest(
            actionsEnabled, requestedAction, requestedActionId, onActionRequestConsumed, onTextAction,
            resourceEnvironment,
        )
    }

    // Later remember and effect keys use this snapshot, so they reset or restart when a new
    // document object is published.
    val currentDocument = document.value

    // Pick the row palette from the perceived brightness of the background.
    val background = MaterialTheme.colorScheme.background
    // The weights sum to 1, so 0.5 is the midpoint. White gives 0.299 + 0.587 + 0.114 = 1.0, so
    // Light; an even grey of 0.1 gives 0.1, so Dark.
    val palette = if (background.red * 0.299f + background.green * 0.587f + background.blue * 0.114f < 0.5f) {
        TextPalettes.Dark
    } else {
        TextPalettes.Light
    }
    val density = LocalDensity.current
    // Row height is the scaled base text size in pixels plus a fixed 4 px; a base that converts to
    // 30 px at fontScale 1 gives 34 px.
    val rowHeightPx = with(density) { (BaseTextSize * fontScale).toPx() } + 4

    val listState = rememberLazyListState()
    val horizontalScrollState = rememberScrollState()
    // Maps row index to row text. It is emptied whenever a new document arrives, so rows decoded
    // from a previous file or charset are never shown.
    val loadedChunks = remember(currentDocument) { mutableStateOf<Map<Int, String>>(emptyMap()) }

    // Rows are loaded in windows of at most 128, starting on a 64-row boundary near the first visible row.
    val firstVisibleIndex = listState.firstVisibleItemIndex
    // With the first visible row at 150, 150 / 64 * 64 = 128. It is then capped at rowCount - 1,
    // never below 0, so an empty index gives 0. If the first visible row is 200 but only 130 rows
    // exist, 192 is capped to 129.
    val windowStart = (firstVisibleIndex / 64 * 64).coerceAtMost((indexStatus.value.rowCount - 1).coerceAtLeast(0))
    // With rowCount 140 and start 128, the size is 12; with rowCount 1000, 872 is clamped to 128;
    // with rowCount 0, the size is 0.
    val windowSize = (indexStatus.value.rowCount - windowStart).coerceIn(0, 128)
    // Scrolling inside the same 64-row block leaves both keys unchanged, so no reload happens.
    // While indexing raises rowCount, the size grows and reloads until it reaches 128.
    LaunchedEffect(currentDocument, windowStart, windowSize) {
        loadChunkWindow(
            currentDocument, windowStart, windowSize, host, document, indexStatus, resourceEnvironment,
            failure, errorMessage, currentOnLoadResult, loadedChunks,
        )
    }

    // The visible-range effect is composed only while a callback is supplied.
    if (onVisibleRangeChange != null) {
        val currentOnVisibleRangeChange = rememberUpdatedState(onVisibleRangeChange)
        // Restarts on a document or charset change. The wrapped callback lets a new lambda be used
        // without restarting.
        LaunchedEffect(host.documentKey, charsetOverride.value, currentDocument, listState) {
            reportVisibleRange(listState, loadedChunks, indexStatus, currentOnVisibleRangeChange)
        }
    }

    // anchor is where a selection started and focus is where it currently ends. Both reset when
    // the document changes or selection is toggled.
    val selectionAnchor = remember(currentDocument, selectionEnabled) { mutableStateOf<Int?>(null) }
    val selectionFocus = remember(currentDocument, selectionEnabled) { mutableStateOf<Int?>(null) }
    // Orders the two ends regardless of drag direction: anchor 40 and focus 12 give start 12 and
    // end 40. A null focus selects just the anchor.
    val selectionStart = selectionAnchor.value?.let { anchor -> minOf(anchor, selectionFocus.value ?: anchor) }
    val selectionEnd = selectionAnchor.value?.let { anchor -> maxOf(anchor, selectionFocus.value ?: anchor) }
    // The selection holds a lambda that reads the text when called, not the text itself, so
    // building it costs nothing until the text is asked for.
    val selection = remember(currentDocument, selectionStart, selectionEnd, selectionEnabled) {
        if (selectionEnabled && currentDocument != null && selectionStart != null && selectionEnd != null) {
            TextSelection(
                {
                    readSelectionText(
                        host, currentDocument, selectionStart, selectionEnd, onTextAction, resourceEnvironment,
                        document, indexStatus, failure, errorMessage, currentOnLoadResult,
                    )
                },
                {},
            )
        } else {
            // No selection is reported while selection is disabled, before a document exists, or
            // before an anchor is set.
            null
        }
    }
    SelectionReporter(selection, onSelectionChanged)

    // All search state resets when the document or query changes. A new query therefore clears
    // earlier matches, the match-case toggle and the active match index.
    val activeMatchOffset = remember(currentDocument, searchQuery) { mutableStateOf<Long?>(null) }
    val searching = remember(currentDocument, searchQuery) { mutableStateOf(false) }
    val matchCase = remember(currentDocument, searchQuery) { mutableStateOf(false) }
    val searchProgress = remember(currentDocument, searchQuery) { mutableFloatStateOf(0f) }
    val matchOffsets = remember(currentDocument, searchQuery) { mutableStateListOf<Long>() }
    val matchLimitReached = remember(currentDocument, searchQuery) { mutableStateOf(false) }
    val activeMatchIndex = remember(currentDocument, searchQuery) { mutableIntStateOf(0) }
    // Completion of indexing, a new active match index or a match-case toggle each cancel the
    // running search and start it again.
    LaunchedEffect(
        currentDocument,
        indexStatus.value.isComplete,
        searchQuery,
        activeMatchIndex.intValue,
        matchCase.value,
    ) {
        searchIndexedText(
            currentDocument, searchQuery, matchCase, indexStatus, searching, searchProgress, host, matchOffsets,
            matchLimitReached, activeMatchOffset, listState, loadedChunks, document, resourceEnvironment, failure,
            errorMessage, currentOnLoadResult,
        )
    }

    // Saved per documentKey so the scroll position survives configuration changes.
    val savedFirstVisibleIndex = rememberSaveable(host.documentKey) { mutableStateOf<Int?>(null) }
    // Recreated for each document, so restore runs again after a charset reload.
    val initialLocationApplied = remember(currentDocument) { mutableStateOf(false) }
    // Keyed on indexing completion, so a location past the rows indexed so far can still be
    // applied once indexing finishes.
    LaunchedEffect(currentDocument, indexStatus.value.isComplete) {
        restoreInitialLocation(
            currentDocument, listState, initialLocation, indexStatus, initialLocationApplied, savedFirstVisibleIndex,
            host, loadedChunks, document, resourceEnvironment, failure, errorMessage, currentOnLoadResult,
        )
    }

    // errorMessage is a key, so a pending request is re-examined after the error state changes.
    LaunchedEffect(currentDocument, indexStatus.value.isComplete, locationRequest, errorMessage.value) {
        applyLocationRequest(
            locationRequest, currentDocument, onLocationRequestConsumed, indexStatus, errorMessage, host, listState,
            loadedChunks, document, resourceEnvironment, failure, currentOnLoadResult,
        )
    }

    // Re-runs on every change of the first visible row, when chunks arrive, and when
    // initialLocationApplied flips.
    LaunchedEffect(currentDocument, firstVisibleIndex, initialLocationApplied.value, loadedChunks.value) {
        reportLocation(
            firstVisibleIndex, onLocationChange, initialLocationApplied, loadedChunks, savedFirstVisibleIndex,
            indexStatus, resourceEnvironment,
        )
    }

    // Saved per documentKey, so an open jump dialog survives configuration changes.
    val jumpDialogVisible = rememberSaveable(host.documentKey) { mutableStateOf(false) }

    // Key events are routed, together with the search state, to handleSearchKeyEvent.
    Column(
        modifier = n2.e_2.w(Modifier.fillMaxSize()) { event ->
            handleSearchKeyEvent(
                event, currentDocument, scope, listState, indexStatus, loadedChunks, searching, matchCase,
                activeMatchOffset, matchLimitReached, matchOffsets, document, activeMatchIndex,
            )
        },
    ) {
        // Shows the charset the loaded document actually uses. Before loading it falls back to the
        // override, then to "UTF-8".
        val charsetName = if (currentDocument != null) {
            currentDocument.source.charset.name()
        } else {
            charsetOverride.value ?: "UTF-8"
        }
        // Writing the override re-keys the state above, which reloads the document in the new
        // charset.
        CharsetPickerDialog(charsetPickerVisible.value, charsetName) { charsetOverride.value = it }

        val largeFileNotice = if (isLargeFile) stringResource(Res.string.large_file_notice) else null
        val readOnlyNotice = if (isWritable) null else stringResource(Res.string.read_only_notice)
        // Order is the caller's notice, then large-file, then read-only. They are joined with
        // newlines into one banner, which is hidden while an error is shown.
        val notices = listOfNotNull(notice, largeFileNotice, readOnlyNotice)
        if (errorMessage.value == null && notices.isNotEmpty()) {
            NoticeBanner(notices.joinToString("\n"), noticeActionLabel, onNoticeAction)
        }

        if (errorMessage.value != null) {
            // The error view's second argument is true only for the size-limit, no-space and
            // out-of-memory failure codes.
            val currentFailure = failure.value
            TextErrorView(
                errorMessage.value!!,
                currentFailure != null &&
                    setOf("text-size-limit", "text-no-space", "text-oom").contains(currentFailure.code),
                onErrorAction,
            )
        } else if (currentDocument != null && indexStatus.value.rowCount != 0) {
            // Reached only with a published document and at least one row; rows may keep arriving
            // while indexing runs.
            if (!indexStatus.value.isComplete) {
                NoticeBanner(stringResource(Res.string.indexing_in_progress))
            }
            if (indexStatus.value.isTruncated) {
                NoticeBanner(stringResource(Res.string.text_truncated_notice))
            }

            FlowRow(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                SearchToolbar(
                    scope, listState, loadedChunks, indexStatus, jumpDialogVisible, searchQuery, searching,
                    matchCase, activeMatchOffset, matchLimitReached, matchOffsets, document, activeMatchIndex,
                    searchProgress,
                )
            }

            if (searching.value) {
                LinearProgressIndicator(
                    progress = { searchProgress.floatValue },
                    modifier = Modifier.fillMaxWidth().testTag("indexed-text-search-progress"),
                )
            }

            // weight(1f) gives the list row all height left after the banners, toolbar and status
            // line.
            Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                val contentPadding = PaddingValues(bottom = LocalBottomContentPadding.current)
                TextLazyColumn(
                    z1.g_2.e(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .testTag("virtual-text-list")
                            .pinchToZoom(currentDocument, fontScale, onFontScaleChange, listState)
                            .then(
                                if (wrapLines) {
                                    Modifier
                                } else {
                                    // Horizontal scrolling applies only when lines are not
                                    // wrapped; wrapped lines never exceed the width.
                                    Modifier.horizontalTextScroll(horizontalScrollState, listState)
                                },
                            ),
                    ) { trackRenderedContent(it, listState, loadedChunks, errorMessage, contentRendered) },
                    listState,
                    contentPadding,
                    null,
                    null,
                    wrapLines,
                ) {
                    // The anchor and focus holders are passed so row gestures can update the
                    // selection that is built above.
                    textRows(
                        rowHeightPx, fontScale, tabSize, lineNumbers, palette, indexStatus, loadedChunks,
                        activeMatchOffset, selectionAnchor, selectionFocus, selectionStart, selectionEnd,
                        horizontalScrollState, selectionEnabled, wrapLines,
                    )
                }
                // The fast scroller appears only once indexing is complete, when rowCount is
                // final.
                if (indexStatus.value.isComplete) {
                    FastScroller(firstVisibleIndex, indexStatus.value.rowCount) { index ->
                        scope.launch { listState.scrollToItem(index) }
                    }
                }
            }

            // The inner complete tag appears only after indexing finishes, giving tests a marker
            // to wait for.
            Box(modifier = Modifier.testTag("indexed-text-status")) {
                Box(
                    modifier = if (indexStatus.value.isComplete) {
                        Modifier.testTag("indexed-text-complete")
                    } else {
                        Modifier
                    },
                ) {
                    // Font buttons step the scale up or down or reset it to 1. A charset picked
                    // here writes the same override as the dialog.
                    IndexedTextStatusBar(
                        indexStatus.value.lineCount.toInt(),
                        indexStatus.value.byteCount.toInt(),
                        currentDocument.source.charset.name(),
                        fontScale,
                        { onFontScaleChange(increasedFontScale(fontScale)) },
                        { onFontScaleChange(decreasedFontScale(fontScale)) },
                        { onFontScaleChange(1f) },
                        { charsetOverride.value = it },
                        if (indexStatus.value.isComplete) {
                            { jumpDialogVisible.value = true }
                        } else {
                            // A null action leaves jump-to-line unavailable until indexing
                            // completes.
                            null
                        },
                    )
                }
            }
        } else {
            // Shown when there is no error and either no document has been published yet or the
            // index reports zero rows.
            CenteredMessage(stringResource(Res.string.empty_text_file))
        }
    }

    // A saved visible flag stays hidden until indexing completes, so after a reload the dialog
    // reappears only once the line count is final.
    if (jumpDialogVisible.value && indexStatus.value.isComplete) {
        JumpToLineDialog(indexStatus.value.lineCount.toInt(), { jumpDialogVisible.value = false }) { line ->
            jumpToLine(
                line, jumpDialogVisible, currentDocument, scope, host, listState, loadedChunks, document,
                indexStatus, resourceEnvironment, failure, errorMessage, currentOnLoadResult,
            )
        }
    }
}
