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

/**
 * Marked volatile so a value written on one thread is visible to readers on others. It stays null
 * until something assigns it.
 */
@Volatile
var sharedCache: SharedCache? = null

@Composable
fun CachedPdfPreview(
    source: PdfSource,
    placeholder: FileLocation,
    onLoadingChanged: suspend () -> Unit,
    onReadyChanged: (Int) -> Unit,
    modifier: Modifier
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize().testTag("cached-reopen-pdf-preview")) {
        PdfPreviewContent(placeholder, source, onLoadingChanged, onReadyChanged)
    }
}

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

@Composable
fun ObserveSelection(
    selection: Selection?,
    onSelectionChanged: (Int) -> Unit
) {
    val scope = remember { PageState() }
    // Holding the callback in updated state lets the effects below call the latest lambda without
    // restarting when the caller passes a new one.
    val currentOnSelectionChanged = rememberUpdatedState(onSelectionChanged)
    // Keyed on selection, so a new selection cancels the running update and starts another.
    LaunchedEffect(selection) {
        scope.update(selection) { selectedId ->
            currentOnSelectionChanged.value(selectedId)
        }
    }
    DisposableEffect(scope) {
        scope.onChange = { selectedId -> currentOnSelectionChanged.value(selectedId) }
        // Clearing onChange on dispose stops the remembered scope from calling back after this
        // leaves the composition.
        onDispose { scope.onChange = null }
    }
}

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
    // Keys are compared by equality, so the filter reruns only when the entries or the normalized
    // query differ. Changing only whitespace or case in the filter text may leave the query, and
    // so the result, unchanged.
    val filtered: List<ListingEntry> = remember(entries, query) {
        // With no query the same list instance is shown without being copied.
        if (query == null) entries else
            entries.filter { entry ->
                listOfNotNull(entry.title, entry.subtitle, entry.details)
                    .any { field -> field.contains(query, ignoreCase = true) }
            }
    }
    val countText: String? = if (query == null) {
        // With no query and an unknown total, no count line is shown at all.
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
        // The echoed filter is trimmed and capped at 80 characters.
        stringResource(Res.string.no_matches, filter.trim().take(80))
    } else {
        pluralStringResource(
            Res.plurals.match_count,
            filtered.size,
            filtered.size
        )
    }
    // Scroll position is saved per stateKey. A different key starts at the top.
    val listState = rememberSaveable(stateKey, saver = LazyListState.Saver) { LazyListState() }
    EntryList(state = listState) {
        fileEntryItems(hasUnknownItemCount, countText, filtered, sortAscending, timestamp, formatDate, onOpen)
    }
}

@Composable
fun ListingItem(
    listing: Listing,
    filter: String,
    stateKey: String,
    markReadOnExpand: Boolean,
    onToggle: @Composable (FolderInfo) -> Unit
) {
    val expandedNodeId = rememberSaveable(stateKey) { mutableStateOf<Long?>(null) }
    // If the saved id is null or no longer in the listing, the folder list is shown again.
    val folder = listing.folders.firstOrNull { it.nodeId == expandedNodeId.value }
    if (folder == null) {
        EntryList {
            folderItems(listing, filter, expandedNodeId, markReadOnExpand)
        }
    } else {
        Column {
            TextButton(onClick = { expandedNodeId.value = null }) { BackLabel() }
            Text(
                folder.name,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontWeight = FontWeight.SemiBold
            )
            if (folder.unavailable) {
                EmptyState(stringResource(Res.string.folder_unavailable))
            } else {
                // Weight gives the folder content the height left below the header.
                Box(modifier = Modifier.weight(1f)) {
                    onToggle(folder)
                }
            }
        }
    }
}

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
        // An unparsable value fails requireNotNull, and a list shorter than four fails the index.
        // Either way runCatching yields null. Extra values are ignored, so "1","2","3","4","5"
        // gives TimeMapping(1, 2, 3, 4).
        val values = endTime.value.map { requireNotNull(FileFormatUtils.parseLongOrNull(it)) }
        TimeMapping(values[0], values[1], values[2], values[3])
    }.getOrNull()
    // Null when the start date text is not a number.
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
