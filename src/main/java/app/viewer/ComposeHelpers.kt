/*
 * Builds the viewer's Compose pieces and the coroutine glue behind them. collectSpans flattens
 * word-processor elements into text spans. The page-jump, form-save and history-restore launchers
 * each keep their running Job in a MutableState and check or cancel it before starting another.
 * createFormSnapshot captures the scroll and list positions as a PdfReadingReturnPosition, and
 * filterHistory keeps a bounded, de-duplicated history of those positions. FormFieldsDialog
 * derives de-duplicated fields and per-field edit state from the PDF's form fields and shares that
 * state with its confirm button and body.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package app.viewer

import document.render.ElementBase
import app.document.render.ElementKind
import document.render.PictureShape
import document.render.TableElement
import document.render.TextBoxBlock
import document.render.TextParagraph
import app.ui.LocalTypography
import app.ui.Scaffold
import app.vector.ActionList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.AnnotatedString as TextRun
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.FormField2
import app.document2.PdfObjectParser
import app.strings.LocalizedStrings
import app.strings.PdfDocumentStrings
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Appends spans to this ActionList in document order, and every span gets the caller's
 * sectionIndex. Tables recurse cell by cell, so a table nested inside a cell is flattened too, row
 * by row and then cell by cell.
 */
fun ActionList.collectSpans(element: ElementBase, sectionIndex: Int) {
    when (element.kind) {
        ElementKind.PARAGRAPH -> {
            val paragraph = element as TextParagraph
            // A style id is prepended with a trailing space, so styleId "Heading1" and text
            // "Intro" yield "Heading1 Intro"; with no style id the text is used as is.
            val prefix = paragraph.styleId?.let { "$it " } ?: ""
            add(WordReaderText(TextRun(prefix).plus(
                paragraph.text), sectionIndex, paragraph.indent))
        }
        ElementKind.PICTURE -> {
            val picture = element as PictureShape
            // The return leaves the whole function, not just this branch. A picture with a null or
            // blank name therefore adds no span, which works only because nothing follows the
            // when.
            val name = picture.name?.takeIf { !it.isNullOrBlank() } ?: return
            add(WordReaderText(TextRun(name), sectionIndex, null))
        }
        ElementKind.TABLE -> {
            val table = element as TableElement
            // Walk every cell of every row and collect the spans of its nested elements
            for (row in table.rowsRaw) {
                for (cell in row.cells) {
                    for (item in cell.items) {
                        // The recursive call uses the same receiver, so nested spans land in the
                        // same list, interleaved at the table's position.
                        collectSpans(item, sectionIndex)
                    }
                }
            }
        }
        ElementKind.TEXT_BOX -> {
            val textBox = element as TextBoxBlock
            // Text boxes contribute their text unchanged and carry no indent, unlike paragraphs.
            add(WordReaderText(textBox.text, sectionIndex, null))
        }
    }
}

/**
 * enabled marks this label as the selected radio option and picks the primary container color,
 * otherwise the secondary one. Clicks still reach onClick in both cases, because selectable is not
 * given an enabled flag.
 */
@Composable
fun ClickableLabel(
    text: String,
    enabled: Boolean,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    onClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .selectable(selected = enabled, role = Role.RadioButton, onClick = onClick),
        shape = RoundedCornerShape(12),
        containerColor = if (enabled) LocalTypography.current.primaryColor
        else LocalTypography.current.secondaryColor,
    ) {
        TextLine(
            text = text,
            fontFamily = fontFamily,
        )
    }
}

/**
 * Copies to the clipboard only when permission is held. Otherwise the localized denial message is
 * passed to onPermission, and nothing is copied.
 */
fun openOrReportPermission(
    hasPermission: Boolean,
    onPermission: (String?) -> Unit,
    resources: State<Resources>,
    context: Context,
    tail: String?,
    attachmentTarget: String?,
    currentPage: Int
) {
    if (hasPermission) {
        copyToClipboard(tail, currentPage, context, attachmentTarget)
    } else {
        // The string is read from the State's current Resources at call time, so a configuration
        // change is reflected in the message.
        onPermission(
            resources.value.getString(R.string.pdf_permission_denied)
        )
    }
}

fun launchPageRender(
    data: PdfHandle,
    renderGuard: CoroutineScope,
    surfaceState: MutableState<Job?>,
    pdfPagePreviewStateHolder: MutableState<PdfReadingReturnPosition?>,
    syncedFoldedHeaderKeys: LazyListState,
    pdfPagePreviewContent: ScrollState,
    targetPageIter: LazyListState,
    selectedText: Any?,
    viewerInfo: ViewerInfoContent,
    pdfSearchMatchColors2: MutableState<Boolean>,
    pdfSearchMatchColors: MutableState<Float>,
    contentScroll: MutableState<Boolean>,
    rawValue: MutableState<*>,
    pageCallback: Int,
    forceRender: Boolean
) {
    // Out-of-range pages do nothing, and the previous job keeps running. For example, with 10
    // pages only the values 0 through 9 pass.
    if (pageCallback in 0..<data.pageCount) {
        // Cancelling the earlier job before launching a new one leaves at most one jump tracked in
        // surfaceState.
        surfaceState.value?.cancel(null)
        // A pending return position wins over the current scroll state.
        val returnPosition = pdfPagePreviewStateHolder.value ?: createFormSnapshot(
            syncedFoldedHeaderKeys,
            pdfPagePreviewContent,
            targetPageIter,
            selectedText,
            viewerInfo,
            pdfSearchMatchColors2,
            pdfSearchMatchColors
        )
        // Clearing the pending return position here makes it apply to this jump only; the next
        // call snapshots the live state instead.
        pdfPagePreviewStateHolder.value = null
        contentScroll.value = true
        // The new job is stored right away, so a later call can cancel it even before it starts.
        surfaceState.value = renderGuard.launch {
            jumpToPage(
                syncedFoldedHeaderKeys,
                pageCallback,
                forceRender,
                returnPosition,
                pdfSearchMatchColors2,
                data,
                selectedText,
                rawValue
            )
        }
    }
}

/**
 * A non-null fillJob makes this call a no-op. Otherwise it launches saveFilledForm in the given
 * scope with false as its first argument and forwards every state holder unchanged.
 */
fun startFillJob(
    pdfPathNodeCache: CoroutineScope,
    fillJob: MutableState<Job?>,
    preventBackPress: (String?) -> Unit,
    shareBgColor: Boolean,
    context: Context,
    data: PdfHandle,
    displayName: File,
    exportOptions: ExportOptions,
    isFormEditingEnabled: MutableState<Boolean?>,
    jumpPosition: MutableState<Boolean?>,
    currentPageContent: MutableState<Boolean?>,
    activeJumpJob: MutableState<Boolean?>,
    selectedPagesForCounting: MutableState<Boolean?>,
    selectedPages: MutableState<Boolean?>
) {
    if (fillJob.value != null) return
    pdfPathNodeCache.launch {
        saveFilledForm(
            false,
            preventBackPress,
            shareBgColor,
            context,
            data,
            displayName,
            exportOptions,
            isFormEditingEnabled,
            jumpPosition,
            currentPageContent,
            activeJumpJob,
            selectedPagesForCounting,
            selectedPages
        )
    }
}

/**
 * Only reads state and never writes it. The constructor arguments are positional, so their order
 * must match PdfReadingReturnPosition: the first list's index and offset, the scroll value, the
 * info scroll position, the flag, the second list's index and offset, the float, then x.
 */
fun createFormSnapshot(
    readDocumentFileWithReadAheadInfo: LazyListState,
    document: ScrollState,
    shareImage: LazyListState,
    x: Any?,
    shareManager: ViewerInfoContent,
    builderCallable: MutableState<Boolean>,
    currentPageFlag: MutableState<Float>
) = PdfReadingReturnPosition(
    readDocumentFileWithReadAheadInfo.firstVisibleItemIndex,
    readDocumentFileWithReadAheadInfo.firstVisibleItemScrollOffset,
    document.value,
    shareManager.scrollPosition.intValue,
    builderCallable.value,
    shareImage.firstVisibleItemIndex,
    shareImage.firstVisibleItemScrollOffset,
    currentPageFlag.value,
    x
)

fun filterHistory(
    pdfHandle: PdfHandle,
    userCache: Any,
    pdfReadSnapshotHistory: MutableState<List<PdfReadingReturnPosition>>,
    initialSnapshot: PdfReadingReturnPosition
) {
    val history = pdfReadSnapshotHistory.value
    val documentPageCount = pdfHandle.pageCount
    val acceptedSnapshots = ArrayList<PdfReadingReturnPosition>()
    // Re-validates every stored entry against the current page count and userCache, dropping
    // entries that snapshot.pdfHandle rejects.
    for (snapshot in history) {
        if (snapshot.pdfHandle(documentPageCount, userCache)) acceptedSnapshots.add(snapshot)
    }

    // Append the new position unless it repeats the newest entry; keep at most 256 entries.
    val finalHistory = if (initialSnapshot.pdfHandle(documentPageCount, userCache) &&
        acceptedSnapshots.lastOrNull() != initialSnapshot
    ) {
        // takeLast(255) plus the new entry caps the list at 256. For example, 256 accepted entries
        // plus a new one keep the newest 255 of them and append the new one, for 256.
        acceptedSnapshots.takeLast(255) + initialSnapshot
    } else {
        acceptedSnapshots
    }

    // The filtered list is written back even when nothing is appended, so rejected entries are
    // removed from history in every case.
    pdfReadSnapshotHistory.value = finalHistory
}

/**
 * Returns false and starts nothing when a page is already pending or the history is empty.
 * Otherwise it returns true after scheduling restoreReadingPosition.
 */
fun applyFirstMatch(
    foundMatches: List<PdfReadingReturnPosition>,
    renderScope: CoroutineScope,
    pdfOutlineRefs: MutableState<Int?>,
    pdfDocumentChooser: MutableState<Job?>,
    colorCallback: MutableState<Boolean>,
    jumpPositionState: MutableState<PdfReadingReturnPosition?>,
    requestedContentState: Boolean,
    pdfPreviewData: LazyListState,
    userCache: Any?,
    onNavigateToContent: LazyListState,
    contentScroll: androidx.compose.ui.focus.FocusRequester,
    outlineAccents: ViewerInfoContent,
    pdfOutlineLowercaseSearchTransforms: ViewerInfoContent,
    pdfSearchInput: MutableState<*>,
    pdfSearchHistory: MutableState<*>,
    scrollState: ScrollState,
    scrollTarget: MutableState<*>
): Boolean {
    val pendingPage = pdfOutlineRefs.value
    if (pendingPage != null) return false

    // The newest history entry is the one to go back to.
    val firstMatch = foundMatches.lastOrNull() ?: return false

    // The earlier restore job is cancelled before the new one starts, and the jump position is
    // cleared so it cannot override the restored one.
    pdfDocumentChooser.value?.cancel(null)
    colorCallback.value = true
    jumpPositionState.value = null

    val searchJob = renderScope.launch {
        // The whole history is passed along with the chosen entry, so the restore can update the
        // list after using its last element.
        restoreReadingPosition(
            firstMatch,
            requestedContentState,
            pdfPreviewData,
            userCache,
            onNavigateToContent,
            foundMatches,
            contentScroll,
            outlineAccents,
            pdfOutlineLowercaseSearchTransforms,
            pdfSearchInput,
            pdfSearchHistory,
            scrollState,
            scrollTarget
        )
    }

    // The job is stored after launch, so a later call can cancel this one through
    // pdfDocumentChooser.
    pdfDocumentChooser.value = searchJob
    return true
}

/**
 * Edits live in snapshot maps keyed by field id, or by fieldKey for radio groups, and every
 * remember keyed on fields resets them when a new field list arrives.
 */
@Composable
fun FormFieldsDialog(
    fields: List<FormField2>,
    onApply: ke.e_2,
    onDismiss: () -> Unit,
    list: List<*>?
) {
    val applyingState = remember { mutableStateOf(false) }
    val maxLengths = remember(list) { buildMaxLengthMap(list) }
    val searchLabel = LocalizedStrings.stringResource(PdfDocumentStrings.fieldSearchLabel)
    // Radio widgets sharing a fieldKey form one group, and radioGroupById maps each widget id to
    // its whole group.
    val radioGroups = remember(fields) {
        fields.filter { PdfObjectParser.isRadioButton(it) }
            .groupBy { it.fieldKey }
            .values
            .toList()
    }
    val radioGroupById = remember(radioGroups) {
        radioGroups.flatMap { group -> group.map { it.id to group } }.toMap()
    }
    // Radio widgets collapse to the first widget of their group, other widgets to one per field key.
    val visibleFields = remember(fields, radioGroupById) {
        val seenKeys = HashSet<Int?>()
        fields.filter { field ->
            if (PdfObjectParser.isRadioButton(field)) {
                val group = radioGroupById[field.id]
                group == null || group.firstOrNull() === field
            } else {
                seenKeys.add(field.fieldKey)
            }
        }
    }
    val searchQuery = remember(fields) { mutableStateOf("") }
    val unnamedGroupLabel = LocalizedStrings.stringResource(PdfDocumentStrings.unnamedRadioGroup)
    val filteredFields = remember(visibleFields, searchQuery.value, unnamedGroupLabel) {
        // Indices come from visibleFields, so an unnamed field's label number stays fixed while
        // filtering. The third visible field gets "%1$d" replaced by 3, and a blank query matches
        // every field.
        visibleFields.withIndex().filter { (index, field) ->
            val label = field.name?.takeIf { !it.isBlank() }
                ?: unnamedGroupLabel.replace("%1\$d", (index + 1).toString(), false)
            label.contains(searchQuery.value.trim(), ignoreCase = true)
        }
    }
    // Every non-button field starts with its stored value, and a missing value becomes an empty
    // string.
    val textValues = remember(fields) {
        SnapshotStateMap<Int, String>().also { values ->
            fields.filter { it.fieldType != "Btn" }.forEach { values[it.id] = it.value ?: "" }
        }
    }
    val choiceSelections = remember(fields) {
        SnapshotStateMap<Int, Set<String>>().also { selections ->
            fields.filter { it.fieldType == "Ch" && PdfObjectParser.isMultiSelect(it) }
                .forEach { selections[it.id] = it.selectedValues.toSet() }
        }
    }
    val buttonStates = remember(fields) {
        SnapshotStateMap<Int, Boolean>().also { states ->
            fields.filter { it.fieldType == "Btn" && !PdfObjectParser.isRadioButton(it) }
                .forEach { states[it.id] = isChecked(it) }
        }
    }
    val expandedStates = remember(fields) { SnapshotStateMap<Int, Boolean>() }
    val touchedStates = remember(fields) { SnapshotStateMap<Int, Boolean>() }
    // Radio selections are keyed by the group's fieldKey and seeded from the first widget's value.
    // A value of "Off" in any letter case, or a missing value, becomes "".
    val radioSelections = remember(fields) {
        SnapshotStateMap<Int?, String>().also { selections ->
            for (group in radioGroups) {
                val key = group.first().fieldKey
                val selected = group.firstOrNull()?.value?.takeIf { !it.equals("Off", ignoreCase = true) }
                selections[key] = selected ?: ""
            }
        }
    }
    // True when an edited text field is longer than its allowed length.
    val hasOverflow = visibleFields.any { field ->
        val text = textValues[field.id] ?: ""
        field.fieldType == "Tx" && text != (field.value ?: "") &&
            measureText(maxLengths[field.fieldKey], text)?.let { it.length > it.maxLength } == true
    }
    val properties = w3.u_2.create(4, !applyingState.value, false)
    // The lambda is remembered per onDismiss but reads applyingState when invoked, so outside
    // dismissals are ignored while applying.
    val dismissRequest = remember(onDismiss) { { if (!applyingState.value) onDismiss() } }
    // The confirm button, dismiss button and body share applyingState and the same maps, so an
    // apply started from the confirm button is visible to all three.
    AlertDialog(
        onDismissRequest = dismissRequest,
        confirmButton = {
            FormFieldsConfirmButton(
                applyingState,
                visibleFields,
                radioGroupById,
                onDismiss,
                onApply,
                radioSelections,
                buttonStates,
                choiceSelections,
                textValues,
                touchedStates,
                hasOverflow
            )
        },
        dismissButton = { FormFieldsDismissButton(onDismiss, applyingState) },
        title = { FormFieldsDialogTitle() },
        text = {
            FormFieldsDialogContent(
                searchQuery,
                filteredFields,
                visibleFields,
                hasOverflow,
                radioGroupById,
                radioSelections,
                searchLabel,
                buttonStates,
                choiceSelections,
                expandedStates,
                textValues,
                touchedStates,
                maxLengths,
                applyingState
            )
        },
        properties = properties
    )
}
