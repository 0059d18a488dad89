/*
 * Loads shared file data off the main thread and re-resolves a pending edit target against it, and
 * draws one PDF page with its selection, links, text layer and sharp tiles. loadFileAndApply is a
 * suspend function: it publishes the loaded data first, then rewrites or clears the pending
 * target. renderPages keys most of its state on pageIndex and handle, so changing either resets
 * it. Its bitmap cache and failure map are shared between pages. retryCount is handed to
 * PageLayers, and any change to it restarts the render effect.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.search.SearchMatch
import app.settings.LocalViewerSettings
import app.theme.NightStyle
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.min

suspend fun loadFileAndApply(
    file: File,
    shareHandler: ActionSink,
    visualParagraphs: MutableState<RowLayoutData?>,
    pendingDic: MutableState<PptxEditTarget?>,
) {
    // Any exception while loading becomes null, and the function then returns without touching
    // either state.
    val fileData = withContext(Dispatchers.IO) {
        try {
            shareHandler.loadFileForShare(file)
        } catch (_: Exception) {
            null
        }
    } ?: return
    // The target is looked up in the cells of the data just loaded, and that data is published
    // before pendingDic is changed.
    val oldVm = fileData.cells
    visualParagraphs.value = fileData
    pendingDic.value?.let { dic ->
        val targetVmIndex = oldVm.indexOfFirst { it.partPath == dic.partPath }
        val targetVm = oldVm.getOrNull(targetVmIndex)
        // The target's stored zoom and key values are wrapped in a PageSize and used as the block
        // lookup.
        val p = targetVm?.let { findMatchingBlock(it.header, PageSize(dic.zoom, dic.key)) }
        // The footer is indexed by the block's elementOrder, which yields null when the footer or
        // that entry is absent.
        val key = p?.let { targetVm?.footer?.get(it.elementOrder) }

        // All three lookups must succeed, or the pending target is dropped.
        if (targetVm != null && p != null && key != null) {
            val tmpText = collectParagraphTexts(key, targetVm.rows, p.paragraphs)
            // The rebuilt target stores elementOrder in zoom and startIndex in key, so a later
            // call resolves it by those values; initialText is carried over unchanged.
            pendingDic.value = PptxEditTarget(
                cellId = targetVmIndex,
                zoom = p.elementOrder,
                key = p.startIndex,
                partPath = dic.partPath,
                picturePath = key,
                valueLength = p.paragraphs.size,
                initialText = dic.initialText,
                initialParagraphs = tmpText,
                fullTemplate = p.paragraphs,
            )
        } else {
            pendingDic.value = null
        }
    }
}

/**
 * Composes one page: it loads links and restores a selection, loads the text layer only when it is
 * needed, renders a bitmap into the shared cache at a size based on width, and overlays a sharp
 * tile for the centered page in focused mode.
 */
@Composable
fun renderPages(
    handle: PdfHandle,
    pageIndex: Int,
    cache: SnapshotStateMap<Int, Bitmap>,
    budget: PdfRenderBudget,
    centerPage: () -> Int,
    isVisible: Boolean,
    onTap: () -> Unit,
    selectionEnabled: Boolean,
    renderFailures: SnapshotStateMap<Int, Boolean>,
    pageWidth: Dp,
    horizontalScroll: ScrollState,
    listState: LazyListState,
    isFocusedMode: Boolean,
    overlay: PageOverlay,
    annotationColor: Int,
    annotationStyle: AnnotationStyle,
    onToggleZoom: () -> Unit,
    highlights: List<Any>,
    onTextSelected: (Int, String) -> Unit,
    searchMatches: List<SearchMatch>,
    nightMode: Boolean,
    nightStyle: NightStyle,
    strokes: List<Any>,
    onRendered: () -> Unit,
    onDismissSelection: () -> Unit,
    restoreSelection: suspend (PdfHandle, Int, Int) -> TextSelection?,
    onLinkClick: (Int, String) -> Unit,
    restoreSearchSelection: suspend (PdfHandle, Int, Int) -> TextSelection?,
    onCopy: (Int, String) -> Unit,
    loadPageLinks: suspend (PdfHandle, Int) -> List<Any>?,
    activeSelection: TextSelection?,
    onSelectionChange: (TextSelection?) -> Unit,
    onActivePageChange: (Int?) -> Unit,
    linkLimit: Int,
    onShare: (String) -> Unit,
    onSelectionAction: ((Int, TextSelection) -> Unit)?,
) {
    // These wrappers let callbacks held by PageLayers read the latest values without restarting
    // any effect.
    val settings = rememberUpdatedState(LocalViewerSettings.current)
    val latestHighlights = rememberUpdatedState(highlights)
    val latestOnTextSelected = rememberUpdatedState(onTextSelected)
    val latestOnTap = rememberUpdatedState(onTap)
    val textLayout = remember(pageIndex, handle) { mutableStateOf<Any?>(null) }
    val hasSearchMatch = searchMatches.any { it.page == pageIndex }
    // Word boxes are keyed only on pageIndex and are emptied when the page is disposed.
    val wordBoxes = remember(pageIndex) { HashMap<Int, Any>() }
    val wordBoxLookup: (Int) -> Any? = { key -> wordBoxes[key] }
    val selection = remember(pageIndex, handle) { mutableStateOf<TextSelection?>(null) }
    val pageLinks = remember(pageIndex, handle) { mutableStateOf<List<Any>?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shareSelectionLabel = stringResource(R.string.viewer_share_selection)

    LaunchedEffect(pageIndex, handle) {
        pageLinks.value = loadPageLinks(handle, pageIndex)
        // The search selection is tried only when no saved selection comes back; the active page
        // and selection are reported only for a non-null result.
        val restored = restoreSelection(handle, pageIndex, linkLimit)
            ?: restoreSearchSelection(handle, pageIndex, linkLimit)
        selection.value = restored
        if (restored != null) {
            onActivePageChange(pageIndex)
            onSelectionChange(restored)
        }
    }

    DisposableEffect(pageIndex, handle) {
        // This runs when pageIndex or handle changes or the page leaves composition, so the page's
        // active selection is cleared from the outside.
        onDispose {
            wordBoxes.clear()
            onSelectionChange(null)
            onActivePageChange(null)
        }
    }

    // The text layer is only needed when something on the page can be selected or highlighted.
    val canSelect = hasSearchMatch || highlights.isNotEmpty() ||
        (onSelectionAction != null && selection.value != null)
    LaunchedEffect(pageIndex, handle, canSelect, isVisible) {
        // The text layout is loaded at most once per page and handle, because a non-null value
        // skips loading again.
        if (isVisible && canSelect && textLayout.value == null) {
            textLayout.value = handle.loadTextLayout(pageIndex)
        }
    }

    // Reading a single cache entry through derivedStateOf means this page recomposes only when its
    // own entry changes.
    val bitmapState = remember(handle, pageIndex) { derivedStateOf { cache[pageIndex] } }
    val density = LocalDensity.current
    val maxPx = if (isFocusedMode) min(1536, budget.maxRenderPx) else budget.maxRenderPx
    // For example, 400dp at density 2.0 gives 800px, which is inside [320, maxPx] when maxPx is at
    // least 800.
    val targetPx = (with(density) { pageWidth.toPx() } * 1.0f).toInt().coerceIn(320, maxPx)
    // Re-render only when the target width crosses a 256px bucket.
    val sizeBucket = targetPx / 256
    val pendingRenders = remember(pageIndex, handle) { mutableIntStateOf(0) }
    val retryCount = remember(pageIndex, handle) { mutableIntStateOf(0) }
    val renderedWidth = remember(pageIndex, handle) { mutableIntStateOf(0) }

    // retryCount is one of the keys, so when PageLayers increments it, a failed page is rendered
    // again.
    LaunchedEffect(pageIndex, handle, sizeBucket, budget, isVisible, isFocusedMode, retryCount.intValue) {
        if (!isVisible) return@LaunchedEffect
        // The render is skipped when the cache already holds a bitmap at least this wide, so
        // shrinking the page never causes a new render.
        if (renderedWidth.intValue >= targetPx && cache[pageIndex] != null) return@LaunchedEffect
        // The counter is decremented in finally, so it returns to zero even if the effect is
        // cancelled mid-render.
        pendingRenders.intValue++
        try {
            val rendered = handle.renderPage(pageIndex, targetPx, budget)
            if (rendered == null) {
                // renderedWidth stays unchanged on failure, so the next trigger attempts the
                // render again.
                renderFailures[pageIndex] = true
                return@LaunchedEffect
            }
            renderFailures.remove(pageIndex)
            cache[pageIndex] = rendered
            renderedWidth.intValue = targetPx
            // Only the centered page in focused mode reports that its render has finished.
            if (isFocusedMode && centerPage() == pageIndex) onRendered()
        } finally {
            pendingRenders.intValue--
        }
    }

    // Sharp tiles are only requested for the centered page in focused mode once no full render is pending.
    val focusedSharp = isFocusedMode && isVisible && pendingRenders.intValue == 0 && centerPage() == pageIndex
    // Low-memory budgets use a smaller tile step.
    val tileStep = if (budget.lowMemory) 1024 else 2048
    val tileRequest = remember(handle, pageIndex) { mutableStateOf<TileRequest?>(null) }
    val tileImage = remember(handle, pageIndex) { mutableStateOf<ImageBitmap?>(null) }
    // When the page is not sharp, the request becomes null and the effect below clears tileImage.
    val requestedTile = if (focusedSharp) tileRequest.value else null
    LaunchedEffect(handle, pageIndex, requestedTile) {
        tileImage.value = requestedTile?.let { handle.renderTile(pageIndex, it) }
    }
    val pageModifier = Modifier
        .onGloballyPositioned { coordinates ->
            tileRequest.value = TileRequest(coordinates.size, tileStep)
        }
        .drawWithContent {
            // Drawing order: the tile goes over the base bitmap, the night overlay goes over both,
            // and strokes are drawn last so the overlay does not dim them.
            drawContent()
            val tile = tileImage.value
            if (focusedSharp && tile != null) drawImage(tile)
            if (nightMode) drawNightOverlay(nightStyle)
            drawStrokes(strokes)
        }

    val pageBitmap = bitmapState.value
    // A recycled bitmap is ignored in favour of the handle's ratio; coerceAtLeast(1) prevents
    // division by zero, and an 800x1000 bitmap gives 0.8.
    val aspectRatio = if (pageBitmap != null && !pageBitmap.isRecycled) {
        pageBitmap.width.coerceAtLeast(1).toFloat() / pageBitmap.height.coerceAtLeast(1)
    } else {
        handle.aspectRatio
    }

    PageFrame(horizontalScroll, listState, isFocusedMode, pageWidth, aspectRatio, nightMode) {
        // PageLayers receives the state holders themselves, so it can write selection, pageLinks
        // and retryCount directly.
        PageLayers(
            bitmap = pageBitmap,
            pageIndex = pageIndex,
            nightMode = nightMode,
            nightStyle = nightStyle,
            highlights = highlights,
            onTap = latestOnTap,
            modifier = pageModifier,
            strokes = strokes,
            selection = selection,
            pageLinks = pageLinks,
            isFocusedMode = isFocusedMode,
            isVisible = isVisible,
            onToggleZoom = onToggleZoom,
            selectionEnabled = selectionEnabled,
            scope = scope,
            handle = handle,
            restoreSelection = restoreSelection,
            restoreSearchSelection = restoreSearchSelection,
            onActivePageChange = onActivePageChange,
            onSelectionChange = onSelectionChange,
            activeSelection = activeSelection,
            textLayout = textLayout,
            onTextSelected = latestOnTextSelected,
            highlightsState = latestHighlights,
            settings = settings,
            hasSearchMatch = hasSearchMatch,
            searchMatches = searchMatches,
            wordBoxLookup = wordBoxLookup,
            overlay = overlay,
            annotationColor = annotationColor,
            annotationStyle = annotationStyle,
            context = context,
            onShare = onShare,
            onSelectionAction = onSelectionAction,
            onLinkClick = onLinkClick,
            onCopy = onCopy,
            shareLabel = shareSelectionLabel,
            renderFailures = renderFailures,
            onDismissSelection = onDismissSelection,
            retryCount = retryCount,
        )
    }
}
