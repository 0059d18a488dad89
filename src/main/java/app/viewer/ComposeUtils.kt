/*
 * Builds the Compose screens and plain helpers of a file viewer: PDF preview wrappers, a
 * searchable folder listing, a time-shift dialog, the document screen and the grouped PDF tool
 * list. ShowDocument keys all per-document state on a list of session or file keys. A
 * LaunchedEffect hands those states to prepareDocument, which fills them, and the screen then
 * shows either a native document view or a WebDocumentView once a page URL exists. The
 * ComposeUtils object adds bounded text extraction, page arithmetic, indicator formatting and
 * lookups from fixed English PDF font messages to localized strings. Tool icons are built on first
 * use and stored in static fields on other objects so later compositions reuse them.
 */
package app.viewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cache.SharedCache
import app.document2.FileFormatUtils
import app.document2.FolderInfo
import app.document2.Listing
import app.document2.TimeMapping
import app.data.FileLocation
import app.resources.Res
import app.resources.folder_unavailable
import app.resources.item_count
import app.resources.match_count
import app.resources.no_matches
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

import java.io.File
import java.util.ArrayList
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.a11y.describedBy
import app.colors.toCssColor
import app.data.WebAppearance
import app.data.WebColorMode
import app.document2.ServerFailure
import app.document2.VersionCatalog
import app.document2.ViewerIntent
import app.document2.hasAlternateView
import app.session.fileSourceKeys
import app.session.sessionSourceKeys
import app.style.pageStyleSheet
import app.ui.LocalViewerEvents
import app.ui.LocalViewerSettings
import app.widgets.ModeButton
import com.cynevex.universalfileopener.R
import java.util.Locale
import kotlin.math.roundToInt
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import app.docs.CommonUtils
import app.docs.FootnoteReader
import app.docs2.DocumentSupport
import app.docs2.NameListUtils
import app.docs2.OfficeUtils
import app.document2.ActionCatalog2
import app.document2.LicenseTier
import app.document2.TargetPlatform
import app.document4.DocumentUtils
import app.document5.DocumentSignatureUtils
import app.navigation.getAutoMirroredKeyboardArrowRight
import app.navigation.getInfoIcon
import app.util.MiscUtils
import files.FileUtilsKt
import icons.DateFormatter
import icons.LocaleUtils
import styles.StyleResolver
import android.content.res.Resources
import app.document2.ArchivePaths
import app.document2.BookOpener
import app.document2.EncodingDetector
import app.document2.EpubParser
import app.document2.HtmlUtils
import app.document2.LimitFailure
import app.document2.Opened
import app.document2.RefusedByKind
import app.document2.RenderFailure
import app.document2.RenderSuccess
import app.document2.readBounded
import app.strings.LocalizedStrings2
import app.strings.PdfDocumentStrings
import app.strings.PdfStrings
import np.NPFog
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile
import androidx.compose.ui.res.stringResource

@Volatile
var sharedCache: SharedCache? = null

/**
 * Fills the available space and hands the preview to PdfPreviewContent, which takes the
 * placeholder before the source, so the argument order differs from this function's parameters.
 */
@Composable
fun CachedPdfPreview(
    source: PdfSource,
    placeholder: FileLocation,
    onLoadingChanged: suspend () -> Unit,
    onReadyChanged: (Int) -> Unit,
    modifier: Modifier
) {
    // The fixed test tag lets UI tests find the preview node.
    BoxWithConstraints(modifier = modifier.fillMaxSize().testTag("cached-reopen-pdf-preview")) {
        PdfPreviewContent(placeholder, source, onLoadingChanged, onReadyChanged)
    }
}

/**
 * Wraps a File in a PdfSource and delegates to CachedPdfPreview. The default onLoadingChanged is a
 * remembered no-op, so its identity stays the same across recompositions.
 */
@Composable
fun FilePdfPreview(
    file: File,
    placeholder: FileLocation,
    onLoadingChanged: suspend () -> Unit = remember { {} },
    onReadyChanged: (Int) -> Unit,
    modifier: Modifier
) {
    // The source is recreated only when the file path changes.
    val source = remember(file.absolutePath) { PdfSource(file) }
    CachedPdfPreview(
        source = source,
        placeholder = placeholder,
        onLoadingChanged = onLoadingChanged,
        onReadyChanged = onReadyChanged,
        modifier = modifier
    )
}

/**
 * Forwards selection changes to onSelectionChanged through a PageState. rememberUpdatedState lets
 * both effects call the newest callback without restarting when the caller passes a new lambda.
 */
@Composable
fun ObserveSelection(
    selection: Selection?,
    onSelectionChanged: (Int) -> Unit
) {
    // The same PageState instance is kept across recompositions, so every update goes to one
    // object.
    val scope = remember { PageState() }
    val currentOnSelectionChanged = rememberUpdatedState(onSelectionChanged)
    // Restarts whenever the selection object changes and pushes the new selection into the
    // PageState, which reports the selected id back through the callback.
    LaunchedEffect(selection) {
        scope.update(selection) { selectedId ->
            currentOnSelectionChanged.value(selectedId)
        }
    }
    // Keyed on the stable PageState, so onChange is installed once. Clearing it on dispose leaves
    // the PageState with no reference to a composable that has left the composition.
    DisposableEffect(scope) {
        scope.onChange = { selectedId -> currentOnSelectionChanged.value(selectedId) }
        onDispose { scope.onChange = null }
    }
}

/**
 * Shows a list of entries narrowed by a case-insensitive substring filter over title, subtitle and
 * details, with a count header. The scroll position is saved per stateKey.
 */
@Composable
fun FilteredList(
    entries: ArrayList<ListingEntry>,
    hasUnknownItemCount: Boolean,
    filter: String,
    stateKey: String,
    sortAscending: Boolean,
    timestamp: Long?,
    formatDate: (Long) -> String,
    onOpen: (ListingEntry) -> Unit
) {
    // Search query derived from the filter text; null means no filtering.
    val query = normalizeQuery(filter)
    // Recomputed only when the entries object or the normalized query changes. listOfNotNull drops
    // missing fields, so an entry with only a title is matched on the title alone. Example: the
    // query "rep" matches the title "Report.pdf".
    val filtered: List<ListingEntry> = remember(entries, query) {
        if (query == null) entries else
            entries.filter { entry ->
                listOfNotNull(entry.title, entry.subtitle, entry.details)
                    .any { field -> field.contains(query, ignoreCase = true) }
            }
    }
    // Header text by case: no query and an unknown count gives no header; no query gives the item
    // count; a query with no hits gives the no-matches text; otherwise the match count. Example: 3
    // of 10 entries matching gives match_count with 3.
    val countText: String? = if (query == null) {
        if (hasUnknownItemCount) {
            null
        } else {
            pluralStringResource(
                Res.plurals.item_count,
                entries.size,
                entries.size
            )
        }
    } else if (filtered.isEmpty()) {
        // The message echoes the raw filter, trimmed and cut to 80 characters, not the normalized
        // query.
        stringResource(Res.string.no_matches, filter.trim().take(80))
    } else {
        pluralStringResource(
            Res.plurals.match_count,
            filtered.size,
            filtered.size
        )
    }
    // The saver keeps the scroll position across configuration change and process recreation. A
    // different stateKey creates a fresh state that starts at the top.
    val listState = rememberSaveable(stateKey, saver = LazyListState.Saver) { LazyListState() }
    EntryList(state = listState) {
        fileEntryItems(hasUnknownItemCount, countText, filtered, sortAscending, timestamp, formatDate, onOpen)
    }
}

/**
 * Two-level navigation: the folder list is shown until a folder is expanded, then a back button,
 * the folder name and the folder's content from onToggle.
 */
@Composable
fun ListingItem(
    listing: Listing,
    filter: String,
    stateKey: String,
    markReadOnExpand: Boolean,
    onToggle: @Composable (FolderInfo) -> Unit
) {
    // Saved per stateKey, so the expanded folder survives recreation and each listing key keeps
    // its own choice.
    val expandedNodeId = rememberSaveable(stateKey) { mutableStateOf<Long?>(null) }
    // When the saved id no longer matches any folder in the current listing, the result is null
    // and the folder list is shown again.
    val folder = listing.folders.firstOrNull { it.nodeId == expandedNodeId.value }
    if (folder == null) {
        EntryList {
            // folderItems receives the expanded-id state, through which a folder gets expanded.
            folderItems(listing, filter, expandedNodeId, markReadOnExpand)
        }
    } else {
        Column {
            // Clearing the id returns to the folder list on the next composition.
            TextButton(onClick = { expandedNodeId.value = null }) { BackLabel() }
            Text(
                folder.name,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontWeight = FontWeight.SemiBold
            )
            // An unavailable folder shows a message, and onToggle is not called for it.
            if (folder.unavailable) {
                EmptyState(stringResource(Res.string.folder_unavailable))
            } else {
                // weight(1f) gives the folder content all the height left below the back button
                // and the title.
                Box(modifier = Modifier.weight(1f)) {
                    onToggle(folder)
                }
            }
        }
    }
}

/**
 * Holds four saved input states and derives a TimeMapping and an offset from them on each
 * composition. The confirm button receives both parsed values and the states it needs. The fields
 * composable receives the raw states to edit.
 */
@Composable
fun ShiftDialog(
    onDismiss: () -> Unit,
    onShift: (TimeMapping) -> Unit,
    onSelectionChanged: (Int) -> Unit
) {
    val startDate = rememberSaveable { mutableStateOf("") }
    val startTime = rememberSaveable { mutableStateOf("") }
    val endDate = rememberSaveable { mutableStateOf("") }
    val endTime = rememberSaveable { mutableStateOf(listOf<String>()) }
    // All four values must parse, otherwise there is no mapping.
    val parsed = runCatching {
        // requireNotNull throws on the first value that does not parse, and runCatching turns that
        // into null. With fewer than four values the index access throws, which also gives null.
        // Values after the fourth are ignored.
        val values = endTime.value.map { requireNotNull(FileFormatUtils.parseLongOrNull(it)) }
        TimeMapping(values[0], values[1], values[2], values[3])
    }.getOrNull()
    // The offset comes from startDate alone and is null whenever that text is not a number.
    val offset = FileFormatUtils.parseLongOrNull(startDate.value)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ShiftConfirmButton(parsed, offset, startTime, endDate, onSelectionChanged, onShift)
        },
        dismissButton = { DialogDismissButton(onDismiss) },
        title = { ShiftDialogTitle() },
        text = {
            ShiftDialogFields(endDate, startTime, offset, startDate, endTime)
        }
    )
}

object ComposeUtils {

    // Lays out the document viewer screen for a file and its intent.
    @Composable
    fun ShowDocument(
        file: File,
        intent: ViewerIntent,
        openingLabel: String?,
        onCancelOpen: () -> Unit,
        onOpenWeb: (String) -> Unit,
        position: FileLocation?,
        jumpRequest: FileLocation?,
        onJumpHandled: () -> Unit,
        onPositionChange: (Int) -> Unit,
        zoom: Float,
        onZoomChange: (Float) -> Unit,
        onVerticalScrollChange: (Int) -> Unit,
        onRefresh: () -> Unit,
        showControls: Boolean,
        useSession: Boolean,
        totalSize: Long,
        onLoaded: () -> Unit,
        onPageChange: (Int) -> Unit,
        appearance: WebAppearance,
        onAppearanceChange: (WebAppearance) -> Unit,
        forceDark: Boolean,
        onForceDarkChange: (Boolean) -> Unit,
        onOpenInBrowser: ((String) -> Unit)?,
        onOpenChooser: (File) -> Unit,
        onAction: (String, Int) -> Unit,
    ) {
        // Wrapped in updated state so the long-running preparation effect reads the current
        // configuration without restarting, for example on rotation.
        val configuration = rememberUpdatedState(LocalConfiguration.current)
        // The application context outlives the activity, so the preparation effect holds no
        // activity reference.
        val context = LocalContext.current.applicationContext
        // In session mode the document is identified by session key, stream id, path and size;
        // otherwise by path alone. Every per-document state below is remembered against this list,
        // so a change resets all of it.
        val sessionKeysList: List<Any?> =
            if (useSession) {
                sessionSourceKeys(
                    intent.editorSessionKey,
                    intent.streamSessionId,
                    file.absolutePath,
                    totalSize,
                )
            } else {
                fileSourceKeys(file.absolutePath)
            }

        // These two flags form a two-sided gate; see handleLoaded and handleCancel below.
        val serverReady = remember(sessionKeysList) { mutableStateOf(false) }
        val restoreDone = remember(sessionKeysList) { mutableStateOf(false) }
        val latestOnLoaded = rememberUpdatedState(onLoaded)
        val latestOnCancel = rememberUpdatedState(onCancelOpen)
        val latestSettings = rememberUpdatedState(LocalViewerSettings.current)

        // Each side marks itself done; the callback fires once the other side is done too
        val handleLoaded: () -> Unit = {
            restoreDone.value = true
            if (!useSession || serverReady.value) latestOnLoaded.value()
        }
        // Trace in session mode: if handleCancel runs first it sets serverReady and waits, and a
        // later handleLoaded sees serverReady and calls onLoaded. If handleLoaded runs first, a
        // later handleCancel sees restoreDone and calls onCancelOpen. Without a session, each
        // callback fires at once.
        val handleCancel: () -> Unit = {
            serverReady.value = true
            if (!useSession || restoreDone.value) latestOnCancel.value()
        }
        // Resets both flags whenever the session mode or the keys change, so a new document starts
        // with neither side done.
        LaunchedEffect(useSession, sessionKeysList) {
            serverReady.value = false
            restoreDone.value = false
        }
        // Acknowledges each new non-null jump request; the request is still passed down to the
        // views below.
        LaunchedEffect(jumpRequest) {
            if (jumpRequest != null) onJumpHandled()
        }

        // Theme colors are converted to CSS strings and held in updated state, so preparation
        // reads the current colors without restarting.
        val backgroundColor = rememberUpdatedState(MaterialTheme.colorScheme.background.toCssColor())
        val textColor = rememberUpdatedState(MaterialTheme.colorScheme.onBackground.toCssColor())
        // States from here to blockedUrl start empty for each document and are filled by
        // prepareDocument. A null pageUrl means the document is still opening.
        val pageUrl = remember(sessionKeysList) { mutableStateOf<String?>(null) }
        val savedPage = remember(sessionKeysList) { mutableStateOf(false) }
        val envelope = remember(sessionKeysList) { mutableStateOf<VersionCatalog?>(null) }
        // Example: "Report.PDF" gives "pdf", and a name without a dot gives "". Locale.ROOT keeps
        // lowercasing independent of the device locale, for example the Turkish dotless i.
        val extension = remember(intent.displayName) {
            intent.displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        }
        val useNativeViewer = remember(sessionKeysList) { mutableStateOf(false) }
        val pageIndex = remember(sessionKeysList) { mutableStateOf(0) }
        val blockScripts = remember(sessionKeysList) { mutableStateOf(false) }
        val scriptsBlocked = remember(sessionKeysList) { mutableStateOf(ServerFailure.None) }
        val blockedUrl = remember(sessionKeysList) { mutableStateOf<String?>(null) }
        // Not keyed on the document, so an open settings sheet stays open across recreation.
        val showSettings = rememberSaveable { mutableStateOf(false) }

        // Pages follow the app's dark theme only when the appearance asks for it
        val isDarkTheme = MaterialTheme.colorScheme.background.luminance() < 0.5f
        // Example: forceDark off, background luminance 0.1 and mode Theme gives a dark page; a
        // background of luminance 0.9 gives a light page unless forceDark is set.
        val darkPage = forceDark || (isDarkTheme && appearance.mode == WebColorMode.Theme)
        // The style sheet is rebuilt only when appearance or darkness changes; a new sheet
        // restarts the preparation effect below.
        val pageStyle = remember(appearance, darkPage) { pageStyleSheet(appearance, darkPage) }

        // Runs again whenever the keys, the extension or the page style change. prepareDocument
        // writes its results into the passed states, and the branches below read them to choose
        // what to show.
        LaunchedEffect(sessionKeysList, extension, pageStyle) {
            prepareDocument(
                context,
                file,
                intent,
                pageStyle,
                configuration,
                backgroundColor,
                textColor,
                restoreDone,
                latestSettings,
                latestOnCancel,
                pageUrl,
                savedPage,
                envelope,
                scriptsBlocked,
                blockedUrl,
                useNativeViewer,
                pageIndex,
                blockScripts,
            )
        }

        // The native viewer branch returns early, so no web content is composed alongside it.
        if (useNativeViewer.value) {
            // Checked once per file and display name, not on every recomposition.
            val hasAlternate = remember(file, intent.displayName) {
                hasAlternateView(file, intent.displayName)
            }
            val events = LocalViewerEvents.current
            // Reports whether an alternate view exists each time the document or that answer
            // changes.
            LaunchedEffect(sessionKeysList, hasAlternate) {
                events.onAlternateViewAvailable(hasAlternate)
            }
            // Saved per document; false shows the document view first.
            val showAlternate = rememberSaveable(sessionKeysList) { mutableStateOf(false) }
            Column(Modifier.fillMaxSize()) {
                // The two mode buttons act as a pair: exactly one shows as selected, and each sets
                // the shared flag.
                if (hasAlternate && showControls) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ModeButton(
                            onClick = { showAlternate.value = true },
                            selected = showAlternate.value,
                            content = alternateViewLabel,
                        )
                        ModeButton(
                            onClick = { showAlternate.value = false },
                            selected = !showAlternate.value,
                            content = documentViewLabel,
                        )
                    }
                }
                Box(Modifier.weight(1f)) {
                    if (hasAlternate && showAlternate.value) {
                        // The alternate view reports loading through handleLoaded, which takes
                        // part in the two-sided gate.
                        AlternateDocumentView(
                            file, intent, openingLabel, onOpenChooser, null, onCancelOpen, false, 0, 0,
                            null, null, null, null, 0, null, null, showControls, useSession, totalSize,
                            showControls, handleLoaded, null,
                        )
                    } else {
                        // The cancel lambda marks restoreDone and calls onCancelOpen directly
                        // instead of going through handleCancel. Viewer errors go to
                        // handleViewerError with the current settings and cancel callback.
                        DocumentView(
                            file, intent, openingLabel, zoom, onZoomChange, position, jumpRequest,
                            onJumpHandled, onPositionChange, onOpenWeb, onVerticalScrollChange, onRefresh,
                            {
                                restoreDone.value = true
                                latestOnCancel.value()
                            },
                            showControls, totalSize, handleLoaded, handleCancel, null,
                            { error -> handleViewerError(error, restoreDone, latestSettings.value, latestOnCancel.value) },
                            viewerStyle(appearance, darkPage),
                            { showSettings.value = true },
                            onAction,
                        )
                    }
                }
            }
            // In this branch the settings sheet does not depend on restoreDone, unlike the web
            // branch below.
            if (showSettings.value && showControls) {
                ViewerSettingsSheet(
                    appearance, onAppearanceChange, forceDark, onForceDarkChange, zoom, onZoomChange,
                    { showSettings.value = false },
                )
            }
            // Stops here so the opening placeholder and the web view are not also composed.
            return
        }

        val urlValue = pageUrl.value
        // A null URL means preparation has not finished, so only the opening placeholder is shown.
        if (urlValue == null) {
            showOpeningDocument()
            return
        }
        Column(Modifier.fillMaxSize()) {
            // The banner appears only with controls shown and some script blocking reported.
            // OnlyScripts selects the blank-page title; any other non-None value selects the
            // partial one.
            if (showControls && scriptsBlocked.value != ServerFailure.None) {
                val blocked = blockedUrl.value
                val title = stringResource(
                    if (scriptsBlocked.value == ServerFailure.OnlyScripts) {
                        R.string.web_scripts_off_blank
                    } else {
                        R.string.web_scripts_off_partial
                    }
                )
                var buttonText: String? = stringResource(R.string.web_open_in_browser)
                // Without a browser callback or a blocked URL the banner has no button. The click
                // handler checks both again before calling.
                if (onOpenInBrowser == null || blocked == null) {
                    buttonText = null
                }
                InfoBanner(title, buttonText, {
                    if (onOpenInBrowser != null && blocked != null) onOpenInBrowser(blocked)
                })
            }

            // Saved pages load from a fixed URL whose .invalid top-level domain is reserved and
            // never resolves on the network.
            val nativePage = if (savedPage.value) "https://saved-page.invalid/page.html" else null
            // A saved page answers requests through savedPageResponse; otherwise a loaded version
            // catalog answers them; with neither the handler is null.
            val requestHandler: ((WebResourceRequest) -> WebResourceResponse?)? =
                if (savedPage.value) {
                    { request -> savedPageResponse(file, pageStyle, request) }
                } else {
                    envelope.value?.let { current ->
                        { request: WebResourceRequest -> current.respond(request) }
                    }
                }

            // Zoom is passed as a whole percentage, for example 1.25 becomes 125. Scripts are
            // enabled unless preparation asked to block them.
            WebDocumentView(
                urlValue,
                openingLabel,
                Modifier.fillMaxWidth().weight(1f).describedBy(R.string.a11y_document_named, intent.displayName),
                pageIndex.value,
                !blockScripts.value,
                (100 * zoom).roundToInt(),
                onOpenWeb,
                { line -> onPositionChange(line) },
                lineNumberOf(position),
                null,
                lineNumberOf(jumpRequest),
                onJumpHandled,
                null,
                null,
                onVerticalScrollChange,
                onRefresh,
                showControls,
                null,
                nativePage,
                requestHandler,
                null,
                null,
                handleLoaded,
                handleCancel,
                null,
            )

            if (showControls) {
                // The settings entry is offered only until the document is restored
                val settingsButton: (@Composable () -> Unit)? =
                    if (!readBoolean(restoreDone)) {
                        { SettingsButton(onClick = { showSettings.value = true }) }
                    } else {
                        null
                    }
                // The three actions step zoom up, step it down and reset it to 1.
                ZoomControls(
                    zoom,
                    { onZoomChange(zoomStepUp(zoom)) },
                    { onZoomChange(zoomStepDown(zoom)) },
                    { onZoomChange(1f) },
                    null,
                    settingsButton,
                )
            }
        }

        // Matches the settings button condition above, so the sheet closes once restore is done.
        if (showSettings.value && showControls && !readBoolean(restoreDone)) {
            ViewerSettingsSheet(
                appearance, onAppearanceChange, forceDark, onForceDarkChange, zoom, onZoomChange,
                { showSettings.value = false },
            )
        }
    }

    /**
     * Gives each tool that is neither read-mode safe nor exempted by [hideTitle] either a
     * capitalized, formatted title with [iconResId], or [disabledReason] when there is no icon.
     */
    fun formatLabels(
        list: List<ViewerToolAction>,
        hideTitle: Boolean,
        iconResId: Function0<Int?>?,
        labelFormat: String,
        disabledReason: String,
    ): ArrayList<ViewerToolAction> {
        // Presized to the input so mapping into it never grows the list; input order is kept.
        return list.mapTo(ArrayList<ViewerToolAction>(list.size)) { tool ->
            when {
                // Read-mode-safe tools, and every tool when hideTitle is set, are returned
                // unchanged.
                tool.readModeSafe || hideTitle -> tool
                iconResId != null -> {
                    var capitalLabel = tool.description
                    if (capitalLabel.isNotEmpty()) {
                        // Capitalizes only the first character. Example: "crop pages" becomes
                        // "Crop pages", and with labelFormat "Edit: %s" the title becomes "Edit:
                        // Crop pages". uppercase() on a String can expand one character, for
                        // example "ß" to "SS".
                        capitalLabel = capitalLabel[0].toString().uppercase() + capitalLabel.substring(1)
                    }
                    tool.copy(title = String.format(labelFormat, capitalLabel), icon = iconResId)
                }
                else -> tool.copy(disabledReason = disabledReason)
            }
        }
    }

    /**
     * Moves the selected copy of the current entry into [secondary], then drops entries from the
     * front of [primary], and then of [secondary], until both the count cap and the size budget
     * hold. Returns the current entry, or null when there is none or it cannot be selected.
     */
    @JvmStatic
    suspend fun trimToBudget(
        primary: MutableList<SlideSessionSnapshot>,
        secondary: MutableList<SlideSessionSnapshot>,
        maxTotal: Int,
        budget: Long,
        selectCurrent: suspend (SlideSessionSnapshot) -> SlideSessionSnapshot?,
    ): SlideSessionSnapshot? {
        // An empty primary list returns null and leaves both lists unchanged.
        val currentSource = primary.firstOrNull() ?: return null
        // When selection returns null, both lists are left unchanged.
        val current = selectCurrent(currentSource) ?: return null

        // Drops primary's last element and appends the selected copy to the end of secondary, so
        // the copy is the last of secondary to be trimmed.
        primary.removeAt(primary.lastIndex)
        secondary.add(current)

        // Each pass removes the oldest element of primary, and of secondary once primary is empty,
        // and re-sums all sizes. Example: maxTotal 3 with 3 in primary and 1 in secondary removes
        // one from primary's front. The loop also ends when both lists are empty.
        while (primary.size + secondary.size > maxTotal ||
               primary.sumOf { it.estimateSize() } + secondary.sumOf { it.estimateSize() } > budget) {
            if (primary.isNotEmpty()) primary.removeAt(0)
            else if (secondary.isNotEmpty()) secondary.removeAt(0)
            else break
        }
        // Returns the original first element of primary, not the selected copy.
        return currentSource
    }

    fun readText(file: File, displayName: String): String {
        val result = readFileText(file, displayName)
        // Any result whose ok flag is not set gives an empty string.
        return if (result.ok) result.text else ""
    }

    /**
     * Extracts a bounded plain-text view of [file]. The result is marked incomplete when part of
     * the text could not be read or the text was cut at the bound.
     */
    @JvmStatic
    fun readFileText(file: File, displayName: String): WebTextResult {
        // Supported documents are read chapter by chapter; every other file is converted whole
        // further down.
        if (isSupportedDocument(file, displayName)) {
            // An overall read budget of 10,485,760 bytes (10 MiB) shared by all chapters. Each
            // chapter read is capped at the smaller of what remains and 4,194,304 bytes.
            var remaining = 10485760L
            if (!BookOpener.isEpubFile(file, file.name)) {
                // Any result other than Opened gives empty, incomplete text.
                val open = BookOpener.openBook(file, requireComplete = false) as? Opened
                    ?: return WebTextResult("", false)
                val result = StringBuilder()
                var complete = true
                open.book.use { book ->
                    for (chapter in book.chapters) {
                        // Example: after a 3 MiB chapter, 7 MiB remain, so the next read is still
                        // capped at 4 MiB. A null read marks the text incomplete and stops.
                        val bytes = book.readChapter(minOf(remaining, 4194304L), chapter.path)
                        if (bytes == null) {
                            complete = false
                            break
                        }
                        remaining -= bytes.size.toLong()
                        // The charset is detected per chapter, and a leading byte-order mark left
                        // in the decoded text is removed.
                        val charset = Charset.forName(EncodingDetector.detectCharset(bytes.size, bytes))
                        var rawText = String(bytes, charset)
                        if (rawText.isNotEmpty() && rawText[0] == '\uFEFF') {
                            rawText = rawText.substring(1)
                        }
                        val body = HtmlUtils.htmlToText(EpubParser.extractBody(rawText), false)
                        // The output is capped at 4,194,304 characters including the newline.
                        // Example: 4,194,000 gathered plus a 500-character body exceeds it, so
                        // that body is not appended and the text is marked incomplete.
                        if (result.length + body.length + 1L > 4194304L) {
                            complete = false
                            break
                        }
                        // Chapters with no text add no blank line.
                        if (body.isNotEmpty()) result.append(body).append('\n')
                    }
                }
                // Trailing newlines are removed.
                return WebTextResult(result.toString().trimEnd('\n'), complete)
            }

            // Opening with requireComplete true serves only as a check; a refusal gives empty,
            // incomplete text.
            return when (val open = BookOpener.openBook(file, requireComplete = true)) {
                is RefusedByKind -> WebTextResult("", false)
                is Opened -> {
                    val book = open.book
                    // The opened book is closed at once and the archive is read again through
                    // ZipFile.
                    book.close()
                    var complete = true
                    val result = StringBuilder()
                    try {
                        ZipFile(file).use { zip ->
                            val spine = BookOpener.listEntries(zip = zip, followSpine = true)
                            val manifest = BookOpener.listEntries(zip = zip, followSpine = false)
                            // Complete only when the spine and manifest list the same entry names
                            // in the same order; an empty spine is always incomplete.
                            complete = manifest.map { it.name } == spine.map { it.name }
                            if (spine.isEmpty()) complete = false

                            for (ref in spine) {
                                // A missing or directory entry gives null bytes, which marks the
                                // text incomplete and stops the loop.
                                val entry = zip.getEntry(ref.name)?.takeIf { !it.isDirectory }
                                val bytes = entry?.let {
                                    readBounded(minOf(remaining, 4194304L), zip.getInputStream(it))
                                }
                                if (bytes == null) {
                                    complete = false
                                    break
                                }
                                remaining -= bytes.size.toLong()
                                val charset = Charset.forName(EncodingDetector.detectCharset(bytes.size, bytes))
                                var rawText = String(bytes, charset)
                                if (rawText.isNotEmpty() && rawText[0] == '\uFEFF') {
                                    rawText = rawText.substring(1)
                                }
                                val body = HtmlUtils.htmlToText(EpubParser.extractBody(rawText), false)
                                if (result.length + body.length + 1L > 4194304L) {
                                    complete = false
                                    break
                                }
                                if (body.isNotEmpty()) result.append(body).append('\n')
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) {
                        complete = false
                    }
                    WebTextResult(result.toString().trimEnd('\n'), complete)
                }
            }
        }

        val text = when {
            // Kindle files are read through a bounded reader; a limit failure gives empty text.
            isKindleFile(file, displayName) -> when (val content = DocumentUtils.readFileBounded(file, 6)) {
                is HtmlSource -> HtmlUtils.htmlToText(content.text, false)
                is LimitFailure -> ""
            }
            // Web archives go through the full renderer; a render failure gives empty text.
            isWebArchive(file, displayName) -> when (val content = DocumentUtils.readFileContent(file)) {
                is RenderSuccess -> HtmlUtils.htmlToText(content.html, false)
                is RenderFailure -> ""
            }
            else -> {
                var body = ""
                // Plain files are read with a byte limit chosen from the maximum heap size; a null
                // result leaves the body empty.
                ArchivePaths.readBounded(
                    file,
                    pickCacheSize(Runtime.getRuntime().maxMemory()),
                    0L,
                )?.let { bytes ->
                    try {
                        val charset = Charset.forName(EncodingDetector.detectCharset(bytes.size, bytes))
                        var rawText = String(bytes, charset)
                        if (rawText.isNotEmpty() && rawText[0] == '\uFEFF') {
                            rawText = rawText.substring(1)
                        }
                        body = HtmlUtils.htmlToText(rawText, false)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) { /* unreadable plain text leaves the text empty */ }
                }
                body
            }
        }
        // Example: 5,000,000 characters returns the first 4,194,304 marked incomplete; exactly
        // 4,194,304 is complete.
        return WebTextResult(text.take(4194304), text.length <= 4194304)
    }

    /** Returns the user-facing message for the reason of [failure]. */
    fun describeStatus(resources: Resources, failure: LimitFailure): String {
        // Chooses by the reason's ordinal position, so reordering that enum changes the message
        // shown. Ordinal 3 passes 64 as a format argument, and any ordinal above 4 throws.
        return when (failure.reason.ordinal) {
            0 -> resources.getString(NPFog.d(2132456643))
            1 -> resources.getString(NPFog.d(2132456653))
            2 -> resources.getString(NPFog.d(2132456641))
            3 -> resources.getString(NPFog.d(2132456642), 64)
            4 -> resources.getString(NPFog.d(2132456652))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Keeps the pages with a positive length and builds their cumulative end offsets,
     * capped at Int.MAX_VALUE.
     */
    fun prefixSums(pages: List<Pair<*, Int>>): PrefixSums {
        // Pages with zero or negative length are dropped and get no index.
        val kept = pages.filter { it.second > 0 }
        val starts = IntArray(kept.size)
        var total = 0L
        // Example: lengths [3, 0, 5] keep two pages, fill the array with [3, 8] and give a total
        // of 8. Once the total reaches Int.MAX_VALUE, every later entry is that value.
        kept.forEachIndexed { i, (_, length) ->
            total += length
            if (total > Int.MAX_VALUE.toLong()) total = Int.MAX_VALUE.toLong()
            starts[i] = total.toInt()
        }
        // The total is returned as a Long and never exceeds Int.MAX_VALUE.
        return PrefixSums(total, starts, kept)
    }

    /**
     * Formats the reader's position indicator. The page is clamped to the page count, and the
     * trimmed section title is omitted when it is absent, blank, or only repeats the page number.
     */
    @JvmStatic
    fun formatPageIndicator(page: Int, pageCount: Int, zoom: Float, sectionTitle: String?): String {
        // Example: page 0 of 5 shows 1 and page 9 of 5 shows 5; a page count of 0 is treated as 1,
        // giving "1 / 1".
        val currentPage = page.coerceIn(1, pageCount.coerceAtLeast(1))
        val totalPages = pageCount.coerceAtLeast(1)
        // Example: the title " 3 " on page 3 is dropped, while "Intro" on page 2 gives "Intro · 2
        // / 10".
        val section = sectionTitle?.trim()?.takeIf {
            !it.isBlank() && it != currentPage.toString()
        }
        return buildString {
            if (section != null) append(section + " \u00b7 ")
            append("$currentPage / $totalPages")
            // Only zoom above 1.01 is shown; toInt truncates, so 1.255 shows 125%.
            if (zoom > 1.01f) append(" \u00b7 ").append((zoom * 100).toInt()).append("%")
        }
    }

    /** Parses a 1-based page number and returns its zero-based index, or null when it is out of range. */
    fun parsePageNumber(pageCount: Int, raw: String): Int? {
        // Example: " 3 " with 10 pages gives index 2; "0", "11" and non-numbers give null.
        val page = raw.trim().toIntOrNull() ?: return null
        // A page count of 0 is treated as 1, so "1" still gives index 0.
        val totalPages = pageCount.coerceAtLeast(1)
        return if (page in 1..totalPages) page - 1 else null
    }

    /** Moves the page index by [direction], clamped to the valid range. */
    @JvmStatic
    fun clampPageIndex(current: Int, pageCount: Int, direction: Int): Int {
        // Example: current 4 of 5 pages moving +1 stays at 4; a page count of 0 or less always
        // gives 0.
        val last = (pageCount - 1).coerceAtLeast(0)
        return (current + direction).coerceIn(0, last)
    }

    /** Keeps at most the first six digits of [raw]. */
    @JvmStatic
    fun extractDigits(raw: String): String = buildString {
        // isDigit accepts every Unicode decimal digit, not only ASCII. The whole string is scanned
        // before the cut: "a1b2-3" gives "123".
        for (character in raw) {
            if (character.isDigit()) append(character)
        }
    }.take(6)

    /** Maps a known font-issue reason to its localized text; other reasons are returned as they are. */
    fun localizeFontReason(text: LocalizedStrings2, reason: String): String {
        // Exact, case-sensitive matches only; several reasons share the font-unavailable text.
        when (reason) {
            "This text is drawn as outlines." -> return text.get(PdfStrings.drawnAsOutlines)
            "This document does not embed that weight or italic face." -> return text.get(PdfStrings.fontUnavailable)
            "The selected document font is no longer available." -> return text.get(PdfStrings.fontUnavailable)
            "This text clips other page content." -> return text.get(PdfStrings.textClipsContent)
            "This font face is not bundled." -> return text.get(PdfStrings.fontUnavailable)
        }
        // The missing-character message passes everything after the first ": " as the format
        // argument, so "...character: ✓" yields "✓".
        if (reason.startsWith("The selected font does not contain this character: ", false)) {
            return text.get(PdfStrings.missingCharacter, reason.substringAfter(": ", reason))
        }
        return reason
    }

    /** Replaces each known English sentence in [note] with its localized text. */
    fun localizeFontNote(text: LocalizedStrings2, note: String): String {
        var result = note
        val replacements = listOf(
            "Some characters borrowed another of this document's fonts." to PdfDocumentStrings.borrowedDocumentFont,
            "Some characters used a standard substitute font." to PdfDocumentStrings.standardSubstituteFont,
            "Some characters used a bundled Unicode substitute font." to PdfDocumentStrings.unicodeSubstituteFont,
            "The original color was local or unreadable, so affected replacement text uses black." to PdfStrings.replacementColorBlack,
        )
        for ((english, key) in replacements) {
            // Each sentence replaces all of its occurrences, case-sensitive, in list order; any
            // other text stays in English.
            result = result.replace(english, text.get(key), false)
        }
        return result
    }
}

// Builds the grouped PDF tool list shown for a document in the viewer.
@Composable
fun buildPdfToolGroup(
    readOnly: Boolean,
    showPreviewNotice: Boolean,
    onSelect: () -> Unit,
    hasMultiplePages: Boolean,
    showFormFill: Boolean,
    passwordEnabled: Boolean,
    canMoveLeft: Boolean,
    canMoveRight: Boolean,
    onInsertPage: () -> Unit,
    onMovePageLeft: () -> Unit,
    onMovePageRight: () -> Unit,
    onCrop: () -> Unit,
    onDeletePage: () -> Unit,
    onEditText: () -> Unit,
    onExportCurrentPageImage: () -> Unit,
    onRecognizeText: () -> Unit,
    onRecognizeDocumentText: () -> Unit,
    onMakeSearchable: () -> Unit,
    onManagePages: () -> Unit,
    onRotateAll: () -> Unit,
    onExtract: () -> Unit,
    onSplit: () -> Unit,
    onExportImages: () -> Unit,
    onCombine: () -> Unit,
    onPageNumbers: () -> Unit,
    onPageLabels: () -> Unit,
    onHeaderFooter: () -> Unit,
    onWatermark: () -> Unit,
    onCompress: () -> Unit,
    onFlatten: () -> Unit,
    onRemoveAnnotations: () -> Unit,
    onProtect: () -> Unit,
    onRemovePassword: () -> Unit,
    onProperties: () -> Unit,
    onFillForm: () -> Unit,
    onCleanCopy: () -> Unit,
    onPageSize: () -> Unit,
): PdfToolGroup {
    // These two hints are passed to every group's formatLabels call together with readOnly and
    // onSelect.
    val editHint = stringResource(R.string.pdf_tool_edit_reason)
    val openEditHint = stringResource(R.string.pdf_tool_opens_edit)
    val thisPage = buildList {
        // The icon is built once and cached for later calls.
        var insertPageBreakIcon = DocUtils.insertPageBreakIcon
        // Built only when the shared field is empty, on the standard 24-unit Material icon grid;
        // later calls reuse the stored icon.
        if (insertPageBreakIcon == null) {
            insertPageBreakIcon = materialIcon(name = "Outlined.InsertPageBreak") {
                materialPath {
                    moveTo(18f, 20f)
                    horizontalLineTo(6f)
                    verticalLineToRelative(-3f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(3f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(12f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineToRelative(-3f)
                    horizontalLineToRelative(-2f)
                    verticalLineTo(20f)
                    close()
                }
                materialPath {
                    moveTo(6f, 4f)
                    horizontalLineToRelative(7f)
                    lineToRelative(5f, 5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(8f)
                    lineToRelative(-6f, -6f)
                    horizontalLineTo(6f)
                    curveTo(4.9f, 2f, 4f, 2.9f, 4f, 4f)
                    verticalLineToRelative(7f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(4f)
                    close()
                }
                materialPath {
                    moveTo(9f, 13f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                materialPath {
                    moveTo(17f, 13f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                materialPath {
                    moveTo(1f, 13f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
            }
            DocUtils.insertPageBreakIcon = insertPageBreakIcon
        }
        // A tool requires Pro when the catalog tier for its key on the Android app is Pro. Reading
        // page text sets no requiresPro.
        add(ViewerToolAction(stringResource(R.string.ui_insert), stringResource(R.string.pdf_tool_insert_desc), insertPageBreakIcon, requiresPro = ActionCatalog2.tierOf("pdf.insert", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onInsertPage))
        // Move-left and move-right exist only for multi-page documents and are enabled by
        // canMoveLeft and canMoveRight.
        if (hasMultiplePages) {
            add(ViewerToolAction(stringResource(R.string.ui_move_left), stringResource(R.string.pdf_tool_move_left_desc), StyleResolver.getMoveLeftIcon(), canMoveLeft, requiresPro = ActionCatalog2.tierOf("pdf.reorder", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onMovePageLeft))
            add(ViewerToolAction(stringResource(R.string.ui_move_right), stringResource(R.string.pdf_tool_move_right_desc), getAutoMirroredKeyboardArrowRight(), canMoveRight, requiresPro = ActionCatalog2.tierOf("pdf.reorder", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onMovePageRight))
        }
        add(ViewerToolAction(stringResource(R.string.ui_crop), stringResource(R.string.pdf_tool_crop_desc), OfficeUtils.cropIcon(), requiresPro = ActionCatalog2.tierOf("pdf.crop", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onCrop))
        // Text editing is left out entirely for read-only documents.
        if (!readOnly) add(ViewerToolAction(stringResource(R.string.ui_edit_text), stringResource(R.string.pdf_tool_edit_text_desc), DocumentSignatureUtils.getOutlinedEditNote(), requiresPro = ActionCatalog2.tierOf("pdf.edittext", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onEditText))
        add(ViewerToolAction(stringResource(R.string.ui_export_image), stringResource(R.string.pdf_tool_export_image_desc), FootnoteReader.getExportImageIcon(), requiresPro = ActionCatalog2.tierOf("pdf.exportimages", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onExportCurrentPageImage))
        add(ViewerToolAction(stringResource(R.string.ui_read_text), stringResource(R.string.pdf_tool_read_text_desc), CommonUtils.documentScannerIcon(), onClick = onRecognizeText))
        // Deleting a page is offered only when other pages remain, and is flagged destructive.
        if (hasMultiplePages) add(ViewerToolAction(stringResource(R.string.ui_delete), stringResource(R.string.pdf_tool_delete_desc), DocumentSupport.getDeleteIcon(), destructive = true, requiresPro = ActionCatalog2.tierOf("pdf.delete", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onDeletePage))
    }.formatLabels(readOnly, onSelect, openEditHint, editHint)
    // For a single-page document this group is empty but still passes through formatLabels.
    val allPages = (if (hasMultiplePages) buildList {
        add(ViewerToolAction(stringResource(R.string.pdf_tool_manage), stringResource(R.string.pdf_tool_manage_desc), DocumentSupport.getGridViewIcon(), requiresPro = ActionCatalog2.tierOf("pdf.organize", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onManagePages))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_rotate_all), stringResource(R.string.pdf_tool_rotate_all_desc), DocumentSupport.getRotate90DegreesCwIcon(), requiresPro = ActionCatalog2.tierOf("pdf.rotate", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onRotateAll))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_extract), stringResource(R.string.pdf_tool_extract_desc), StyleResolver.getExtractIcon(), requiresPro = ActionCatalog2.tierOf("pdf.extract", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onExtract))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_split), stringResource(R.string.pdf_tool_split_desc), OfficeUtils.callSplitIcon(), requiresPro = ActionCatalog2.tierOf("pdf.split", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onSplit))
    } else emptyList<ViewerToolAction>()).formatLabels(readOnly, onSelect, openEditHint, editHint)
    val document = buildList {
        add(ViewerToolAction(stringResource(R.string.pdf_tool_compress), stringResource(R.string.pdf_tool_compress_desc), CommonUtils.compressIcon(), requiresPro = ActionCatalog2.tierOf("pdf.compress", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onCompress))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_read_all_text), stringResource(R.string.pdf_tool_read_all_text_desc), CommonUtils.documentScannerIcon(), onClick = onRecognizeDocumentText))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_make_searchable), stringResource(R.string.pdf_tool_make_searchable_desc), FileUtilsKt.getSearchableIcon(), requiresPro = ActionCatalog2.tierOf("pdf.searchable", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onMakeSearchable))
        add(ViewerToolAction(stringResource(R.string.ui_combine), stringResource(R.string.pdf_tool_combine_desc), NameListUtils.getCombineIcon(), requiresPro = ActionCatalog2.tierOf("pdf.combine", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onCombine))
        add(ViewerToolAction(stringResource(R.string.ui_page_numbers), stringResource(R.string.pdf_tool_page_numbers_desc), DocumentSignatureUtils.getOutlinedNumbers(), requiresPro = ActionCatalog2.tierOf("pdf.pagenumbers", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onPageNumbers))
        // The icon is built once and cached for later calls.
        var tagIcon = LocaleUtils.tagIcon
        if (tagIcon == null) {
            tagIcon = materialIcon(name = "Outlined.Tag") {
                materialPath {
                    moveTo(20f, 10f)
                    verticalLineTo(8f)
                    horizontalLineToRelative(-4f)
                    verticalLineTo(4f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(-4f)
                    verticalLineTo(4f)
                    horizontalLineTo(8f)
                    verticalLineToRelative(4f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(-4f)
                    verticalLineToRelative(-4f)
                    horizontalLineTo(20f)
                    close()
                    moveTo(14f, 14f)
                    horizontalLineToRelative(-4f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineTo(14f)
                    close()
                }
            }
            LocaleUtils.tagIcon = tagIcon
        }
        // Page labels take their tier from the "pdf.pagenumbers" key, the same key as page
        // numbers.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_page_labels), stringResource(R.string.pdf_tool_page_labels_desc), tagIcon, requiresPro = ActionCatalog2.tierOf("pdf.pagenumbers", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onPageLabels))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_header_footer), stringResource(R.string.pdf_tool_header_footer_desc), DateFormatter.getTextFields(), requiresPro = ActionCatalog2.tierOf("pdf.headerfooter", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onHeaderFooter))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_watermark), stringResource(R.string.pdf_tool_watermark_desc), DocumentSignatureUtils.getBrandingWatermark(), requiresPro = ActionCatalog2.tierOf("pdf.watermark", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onWatermark))
        // Page size reuses the extract icon and sets no requiresPro.
        add(ViewerToolAction(stringResource(R.string.pdf_page_size), stringResource(R.string.pdf_page_size_help), StyleResolver.getExtractIcon(), onClick = onPageSize))
        add(ViewerToolAction(stringResource(R.string.ui_flatten), stringResource(R.string.pdf_tool_flatten_desc), OfficeUtils.layersIcon(), requiresPro = ActionCatalog2.tierOf("pdf.flatten", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onFlatten))
        // The icon is built once and cached for later calls.
        var deleteSweepIcon = MiscUtils.deleteSweepIcon
        if (deleteSweepIcon == null) {
            deleteSweepIcon = materialIcon(name = "Outlined.DeleteSweep") {
                materialPath {
                    moveTo(15f, 16f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-4f)
                    close()
                    moveTo(15f, 8f)
                    horizontalLineToRelative(7f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-7f)
                    close()
                    moveTo(15f, 12f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                    moveTo(3f, 18f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(6f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(13f, 8f)
                    lineTo(3f, 8f)
                    verticalLineToRelative(10f)
                    close()
                    moveTo(5f, 10f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(8f)
                    lineTo(5f, 18f)
                    verticalLineToRelative(-8f)
                    close()
                    moveTo(10f, 4f)
                    lineTo(6f, 4f)
                    lineTo(5f, 5f)
                    lineTo(2f, 5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(12f)
                    lineTo(14f, 5f)
                    horizontalLineToRelative(-3f)
                    close()
                }
            }
            MiscUtils.deleteSweepIcon = deleteSweepIcon
        }
        // Clearing annotations is flagged destructive.
        add(ViewerToolAction(stringResource(R.string.ui_clear), stringResource(R.string.pdf_tool_clear_annotations_desc), deleteSweepIcon, destructive = true, requiresPro = ActionCatalog2.tierOf("pdf.removeannotations", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onRemoveAnnotations))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_protect), stringResource(R.string.pdf_tool_protect_desc), app.docs2.DocumentUtils.getLockIcon(), requiresPro = ActionCatalog2.tierOf("pdf.protect", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onProtect))
        // The icon is built once and cached for later calls.
        var lockOpenIcon = NameListUtils.lockOpenIcon
        if (lockOpenIcon == null) {
            lockOpenIcon = materialIcon(name = "Outlined.LockOpen") {
                materialPath {
                    moveTo(18f, 8f)
                    horizontalLineToRelative(-1f)
                    lineTo(17f, 6f)
                    curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                    reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                    horizontalLineToRelative(2f)
                    curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f)
                    reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
                    verticalLineToRelative(2f)
                    lineTo(6f, 8f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(10f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(12f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(20f, 10f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    moveTo(18f, 20f)
                    lineTo(6f, 20f)
                    lineTo(6f, 10f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(10f)
                    close()
                    moveTo(12f, 17f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                    reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                    reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                    close()
                }
            }
            NameListUtils.lockOpenIcon = lockOpenIcon
        }
        // Enabled by passwordEnabled; otherwise the unavailable text is passed to the action.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_remove_password), stringResource(R.string.pdf_tool_remove_password_desc), lockOpenIcon, passwordEnabled, stringResource(R.string.pdf_remove_password_unavailable), requiresPro = ActionCatalog2.tierOf("pdf.unlock", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onRemovePassword))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_export_images), stringResource(R.string.pdf_tool_export_images_desc), FootnoteReader.getExportImageIcon(), onClick = onExportImages))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_clean_copy), stringResource(R.string.pdf_tool_clean_copy_desc), DocumentSupport.getCleaningServicesIcon(), onClick = onCleanCopy))
        // Properties take their tier from the "pdf.edittext" key.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_properties), stringResource(R.string.pdf_tool_properties_desc), getInfoIcon(), requiresPro = ActionCatalog2.tierOf("pdf.edittext", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onProperties))
    }.formatLabels(readOnly, onSelect, openEditHint, editHint)
    // The form group holds its single tool only when form filling is shown; otherwise it is empty.
    val form = if (showFormFill) listOf(
        ViewerToolAction(stringResource(R.string.pdf_tool_fill_form), stringResource(R.string.pdf_tool_fill_form_desc), DocumentUtils.getEditIcon(), requiresPro = ActionCatalog2.tierOf("pdf.fillsign", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onFillForm)
    ).formatLabels(readOnly, onSelect, openEditHint, editHint) else emptyList()
    // Groups are listed as document, this page, all pages and form; the description switches to
    // the preview notice when showPreviewNotice is set.
    return PdfToolGroup(
        description = stringResource(if (showPreviewNotice) R.string.viewer_pdf_edit_preview_notice else R.string.pdf_tools_description),
        groups = listOf(
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_document), document),
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_this_page), thisPage),
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_all_pages), allPages),
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_form), form),
        ),
    )
}
