/*
 * Wraps content composables in dialogs (plain, alert and full-screen) and adds small helpers that
 * read a `State` value as a `Float` or `Boolean`. Several dialogs work out a selection before they
 * show anything. The links dialog picks the last link that starts at or before the current page.
 * The searchable list finds the current entry, filters by the query and scrolls to the match in an
 * effect. The media dialog loads its metadata asynchronously and shows placeholders until the load
 * finishes.
 */
package app.viewer

import com.cynevex.universalfileopener.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.document2.ChapterResult
import app.document2.MediaDocumentMetadata
import app.document2.OutlineEntry
import app.document2.PageLinkEntry
import app.document2.ScanScope
import app.preferences.LocalPreferences
import app.strings.LocalizedStrings2
import java.io.File

/**
 * Accepts any `Number`, so an `Int` of 3 becomes 3.0f; a null or non-numeric value throws.
 */
fun readFloatState(state: State<*>): Float = (state.value as Number).toFloat()

@Composable
fun showImageSaveDialog(
    images: List<Any>,
    onSave: (Int) -> Unit,
    onSaveAll: () -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
    onCopy: ((Int) -> Unit)?
) {
    val strings = LocalizedStrings2.current
    // A caller's `onCopy` takes priority. The fallback lambda is remembered and keyed on
    // `strings`, so it keeps the same identity across recompositions until the strings change.
    val copy: (Int) -> Unit = onCopy ?: remember(strings) { { index: Int -> strings.copyImage(index) } }
    Dialog(onDismissRequest = onDismiss) {
        ImageSaveContent(images, copy, onSave, onSaveAll, onCopyAll, onDismiss)
    }
}

/**
 * This is an unchecked cast, like the other `Boolean` readers below, so a null or non-`Boolean`
 * value throws.
 */
fun readBooleanState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showFieldsDialog(
    fields: List<Any>,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        FieldsContent(fields, onCopyAll, onDismiss)
    }
}

fun readFlagState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showListDialog(
    list: List<Any>,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        ListDialogContent(list, onCopyAll, onDismiss)
    }
}

fun readToggleState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showLinksDialog(
    links: List<PageLinkEntry>,
    currentPage: Int,
    scope: ResetActionLambda,
    onOpen: (String) -> Unit,
    onCopy: (String) -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit
) {
    val strings = LocalizedStrings2.current
    // Last link at or before the current page, falling back to the first one.
    val lastIndex = links.indexOfLast { it.sourcePageIndex <= currentPage }
    // Example: links on pages [0, 2, 5] with current page 3 give index 1. If every link comes
    // after the current page, or the list is empty, the index falls back to 0.
    val selectedSource = if (lastIndex >= 0) lastIndex else 0
    Dialog(onDismissRequest = onDismiss) {
        LinksContent(links, selectedSource, scope, strings, onOpen, onCopy, onCopyAll, onDismiss)
    }
}

fun readEnabledState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showSearchableListDialog(
    entries: List<OutlineEntry>,
    currentPage: Int,
    scope: ResetActionLambda,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    showPageNumbers: Boolean,
    pageCount: Int
) {
    // Entry with the highest page at or before the current page, or -1 if none.
    val currentIndex = remember(entries, currentPage) {
        // Example: page indexes [0, 4, null, 2] with current page 3 leave indices 0 and 3, and the
        // maximum picks 3. Entries with null pages never qualify. On a tie, the earlier index
        // wins. The result indexes the unfiltered `entries`.
        entries.indices
            .filter { index -> entries[index].safePageIndex.let { it != null && it <= currentPage } }
            .maxWithOrNull(compareBy<Int> { entries[it].safePageIndex })
            ?: -1
    }
    // Trimming makes a whitespace-only query count as empty, so every entry is shown.
    val trimmed = query.trim()
    val filtered = remember(entries, trimmed) {
        // `withIndex` keeps each entry's original position, so filtered rows can still be matched
        // against `entries` and `currentIndex`.
        entries.withIndex().filter { trimmed.isEmpty() || it.value.title.contains(trimmed, ignoreCase = true) }
    }
    val listState = rememberLazyListState()
    // The effect restarts only when the entries or the trimmed query change. A change in
    // `currentPage` alone does not scroll the list, and neither does adding spaces to the query.
    LaunchedEffect(entries, trimmed) {
        scrollToEntry(listState, filtered, trimmed, currentIndex)
    }
    Dialog(onDismissRequest = onDismiss) {
        SearchContent(query, onQueryChange, filtered, entries, showPageNumbers, listState, pageCount, scope, currentIndex, onCopyAll, onDismiss)
    }
}

fun readVisibleState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showAlertDialog(
    alert: SqliteReferenceAlert,
    onAnswer: (Boolean) -> Unit
) {
    // Dismissing the dialog by tapping outside or pressing back reports `false` to `onAnswer`.
    AlertDialog(
        onDismissRequest = { onAnswer(false) },
        confirmButton = { AlertContent(alert, onAnswer) },
        title = { SqliteReferenceAlertTitle() },
        text = { AlertMessage(alert) }
    )
}

fun readSelectedState(state: State<*>): Boolean = state.value as Boolean

@Composable
private fun showMarkedItem(item: LabelState, modifier: Modifier) {
    // The item is pro-marked only when it is `proOnly` and the composition-local value is true.
    val proMarked = if (item.proOnly) LocalPreferences.current else false
    // A disabled item takes precedence over an error, so a disabled error item uses the faded
    // on-surface color at 0.38 alpha.
    val accent = if (!item.enabled) {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    } else if (item.isError) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.primary
    }
    val content = if (item.enabled) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    }
    val label = stringResource(R.string.pro_marked_label, "${item.number}. ${item.title}")
    Surface(
        modifier = modifier
            .widthIn(min = 86.dp)
            .semantics { contentDescription = if (proMarked) label else item.title }
            .clickable(enabled = item.enabled, onClick = item.onClick),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        PreviewRow(item, content, accent, proMarked)
    }
}

fun readExpandedState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showListContent(list: List<Any>, modifier: Modifier) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        ListBody(list)
    }
}

fun readLoadingState(state: State<*>): Boolean = state.value as Boolean

@Composable
fun showMediaInfoDialog(
    file: File,
    displayName: String,
    videos: List<Any>,
    videoTracks: ArrayList<Any>,
    audioTracksList: ArrayList<Any>,
    textTracks: ChapterResult,
    onDismiss: () -> Unit
) {
    // The state starts as null and reloads whenever `file` or `displayName` changes. Until a load
    // completes, `rows` is empty and `metadata` is null.
    val state = produceState<MediaDocumentMetadata?>(null, file, displayName) {
        value = loadMediaMetadata(file, displayName)
    }
    val rows = state.value?.rows.orEmpty()
    // This keeps the shared metadata but drops every field scoped to a single track.
    val metadata = state.value?.shared?.let { document ->
        document.copy(fields = document.fields.filter { it.scope != ScanScope.Track })
    }
    FullScreenDialog {
        MediaInfoContent(onDismiss, displayName, metadata, rows, videos, videoTracks, audioTracksList, textTracks, state)
    }
}

fun readCheckedState(state: State<*>): Boolean = state.value as Boolean
