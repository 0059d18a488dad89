/*
 * Validates and applies form-field edits to PDF bytes, reads document metadata, sequences save
 * steps and draws several small viewer UI pieces. applyEdits checks every edit against both the
 * request's snapshot of the fields and the fields parsed from the current bytes, applies the edits
 * one after another, then re-parses the result to confirm each one took effect. requestEditedBytes
 * passes applyEdits as the callback to registry.read. readDocumentInfo combines the parser's
 * object list and field values with the indices of pages carrying a redaction marker.
 * runSuspendCatching and awaitSaveAdmission order suspend steps around saving.
 */
package bd

import android.R as AndroidR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cache.PdfCache
import com.cynevex.universalfileopener.R
import app.document2.PdfObjectParser
import app.document2.toLatin1String
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import theme.AppTheme

/**
 * Volatile makes a write from one thread visible to readers on other threads; the value is null
 * until something assigns it.
 */
@Volatile
@JvmField
var pdfCache: PdfCache? = null

/**
 * Returns null on the first failed check, failed write or failed verification, so callers never
 * get partly edited bytes. An empty edit list returns base itself, not a copy.
 */
fun applyEdits(base: ByteArray, request: FormFieldEditRequest): ByteArray? {
    if (request.edits.isEmpty()) return base
    // Fields are keyed by the pair of object number and generation. If two source fields share a
    // key, associateBy keeps the last one.
    val sourceFields = request.sourceFields.associateBy { it.objectNumber to it.generation }
    val currentFields = PdfObjectParser.getFormFields(base).orEmpty()
        .associateBy { it.objectNumber to it.generation }
    val seenTargets = HashSet<Pair<Int, Int>>()
    // Every edit must target a distinct, unchanged, fillable field of a matching kind.
    for (edit in request.edits) {
        val key = edit.objectNumber to edit.generation
        val source = sourceFields[key] ?: return null
        // The type comes from the source snapshot, which the next check requires to equal the
        // current field.
        val currentType = source.type
        // A second edit on the same key makes add return false. A key missing from the current
        // document makes the right side null, so the comparison fails.
        if (!seenTargets.add(key) || source != currentFields[key]) return null
        if (!PdfObjectParser.isFillable(source)) return null
        when (edit) {
            is ChoiceEditOperation -> {
                // Choice edits carry a list of values, so only multi-select choice fields accept
                // them.
                if (currentType != "Ch" || !PdfObjectParser.isMultiSelectChoice(source)) return null
            }
            is TextEditOperation -> {
                // Text edits go to text fields or to single-select choice fields. A multi-select
                // choice field is rejected here and needs a ChoiceEditOperation.
                if (currentType != "Tx" &&
                    (currentType != "Ch" || PdfObjectParser.isMultiSelectChoice(source))) return null
            }
            is ButtonEditOperation -> {
                // Checked-state edits apply only to buttons that are not push buttons.
                if (currentType != "Btn" || PdfObjectParser.isPushButton(source)) return null
            }
            is ButtonStateEditOperation -> {
                // Named-state edits apply only to push buttons.
                if (currentType != "Btn" || !PdfObjectParser.isPushButton(source)) return null
            }
        }
    }
    // Each write takes the previous write's output. A null from any writer aborts the whole
    // request.
    var updated = base
    for (edit in request.edits) {
        updated = when (edit) {
            is ChoiceEditOperation ->
                PdfObjectParser.fillFormField(updated, edit.objectNumber, edit.generation, edit.values)
            is TextEditOperation ->
                PdfObjectParser.insertAnnotation(edit.objectNumber, edit.generation, edit.value, updated)
            is ButtonEditOperation ->
                PdfObjectParser.setCheckState(updated, edit.objectNumber, edit.generation, edit.checked, edit.onStateName)
            is ButtonStateEditOperation ->
                PdfObjectParser.setButtonState(edit.objectNumber, edit.generation, edit.value, updated)
        } ?: return null
    }
    // Re-read the written fields and make sure each edit actually took effect.
    val updatedFields = PdfObjectParser.getFormFields(updated) ?: return null
    // Verification uses the same object-and-generation key as validation.
    val updatedByKey = updatedFields.associateBy { it.objectNumber to it.generation }
    for (edit in request.edits) {
        val field = updatedByKey[edit.objectNumber to edit.generation] ?: return null
        val values = field.values
        val value = field.value
        // Example: a ButtonEditOperation with checked false passes when the value is null or "OFF"
        // in any case. A text edit of "A" on a choice field passes only if values is exactly
        // ["A"]. On a text field, a null value counts as "".
        val applied = when (edit) {
            is ChoiceEditOperation -> values == edit.values.toList()
            is TextEditOperation ->
                if (field.type == "Ch") values == listOf(edit.value) else (value ?: "") == edit.value
            is ButtonEditOperation ->
                if (edit.checked) value == edit.onStateName
                else value == null || value.equals("Off", ignoreCase = true)
            is ButtonStateEditOperation -> value == edit.value
        }
        if (!applied) return null
    }
    return updated
}

suspend fun requestEditedBytes(
    registry: PdfStampRevision,
    getCurrentDocumentName: () -> String,
    getFallbackFileSize: () -> Long,
    request: FormFieldEditRequest
): Pair<Any?, ByteArray>? {
    // Returns null when read yields null or when the edit callback produced no bytes. Otherwise it
    // pairs read's first component with the edited bytes.
    val result = registry.read(getCurrentDocumentName, getFallbackFileSize) { bytes ->
        applyEdits(bytes, request)
    } ?: return null
    val edited = result.second ?: return null
    return result.first to edited
}

@Composable
fun showOpeningDocument() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.viewer_opening_document),
            modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

fun readDocumentInfo(bytes: ByteArray): DocumentInfo {
    val objects = PdfObjectParser.readObjectList(bytes)
    val formFields = PdfObjectParser.readFormFieldValues(bytes)
    // The limit is 48 × 1024 × 1024 = 50,331,648 bytes. Larger files skip the full parse, so their
    // redaction index set stays empty.
    val maxModel = 48 * 1024 * 1024
    var rasterizedRedactionPageIndices: Set<Int> = emptySet()
    if (bytes.size <= maxModel) {
        val pdf = PdfObjectParser.parseSettings(bytes.toLatin1String(), true, 26)
        if (pdf != null) {
            val model = pdf.objects
            val pages = PdfObjectParser.collectPages(pdf.root, model)
            if (pages != null) {
                // A LinkedHashSet keeps the indices in ascending page order.
                val indices = LinkedHashSet<Int>()
                for (page in pages.indices) {
                    // The marker value is trimmed and compared exactly, so " true " matches and
                    // "True" does not.
                    val markerValue = model[pages[page]]?.dictionary
                        ?.let { PdfObjectParser.findDictionaryEntry(it, "UfoRasterizedRedaction") }
                        ?.trim()
                    if (markerValue == "true") indices.add(page)
                }
                rasterizedRedactionPageIndices = indices
            }
        }
    }
    return DocumentInfo(objects, formFields, rasterizedRedactionPageIndices)
}

@Composable
fun showSettingsSwitch(
    bookshelf: MailListEntry,
    dateText: Boolean,
    srcDocumentList: Boolean,
    closeSelectionPageDropdown: (Boolean) -> Unit,
    backTextClass: (MailListEntry) -> Unit
) {
    // A click on the row sends the entry to backTextClass, while toggling the switch calls
    // closeSelectionPageDropdown separately. When dateText is false, the row ignores clicks.
    Surface(
        onClick = { backTextClass(bookshelf) },
        modifier = Modifier.fillMaxWidth(),
        enabled = dateText,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = bookshelf.subject, modifier = Modifier.weight(1f))
            Switch(checked = srcDocumentList, onCheckedChange = closeSelectionPageDropdown)
        }
    }
}

@Suppress("TooGenericExceptionCaught")
suspend fun runSuspendCatching(
    saveDocument: suspend () -> Unit,
    closeSelectionPageDropdown: suspend () -> Unit,
    callback: (Exception) -> Unit
) {
    try {
        // The second step runs only if the save returns without throwing.
        saveDocument()
        closeSelectionPageDropdown()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        callback(e)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showPageList(copyActionIds: List<CopyActionId>, columns: Int, selectedIndex: Int) {
    // Items wrap after columns entries per row, and weight(1f) splits each row's width equally. A
    // selectedIndex outside the list highlights nothing.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        maxItemsInEachRow = columns
    ) {
        copyActionIds.forEachIndexed { index, id ->
            Text(
                text = id.toString(),
                modifier = Modifier.weight(1f),
                color = if (index == selectedIndex) MaterialTheme.colorScheme.primary else Color.Unspecified
            )
        }
    }
}

suspend fun awaitSaveAdmission(
    readWriteLock: Flow<AdmissionResult>,
    synchronizationCallback: ValueCallbackAction,
    imageHeight: suspend () -> Unit
) {
    // first suspends until the flow emits a value other than LOADING. It throws
    // NoSuchElementException if the flow completes before that happens.
    when (readWriteLock.first { it != AdmissionResult.LOADING }) {
        AdmissionResult.LOADING -> throw IllegalStateException("Loading is not a save admission")
        AdmissionResult.ADMITTED -> imageHeight()
        AdmissionResult.REJECTED -> synchronizationCallback.run()
    }
}

@Composable
fun showCopyActionsDialog(
    actions: List<CopyActionId>,
    selectedIndex: Int,
    clipboard: ClipboardChooser,
    onCopy: (CopyActionId) -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit
) {
    AppTheme {
        // The confirm button copies every action, while each list row copies only its own action.
        // Dismissing and cancelling both call onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onCopyAll) { Text(stringResource(AndroidR.string.copy)) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(AndroidR.string.cancel)) }
            },
            text = {
                Column {
                    actions.forEachIndexed { index, action ->
                        TextButton(onClick = { onCopy(action) }) {
                            Text(
                                text = action.toString(),
                                color = if (index == selectedIndex) MaterialTheme.colorScheme.primary else Color.Unspecified
                            )
                        }
                    }
                }
            }
        )
    }
}
