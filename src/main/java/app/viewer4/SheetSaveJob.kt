/*
 * Saves the CSV sheet held by a CsvEditorState to a file when autoSave is on and a new positive
 * sheet index arrives. run first records the index and rejects read-only files or a cell still
 * being edited. Inside a try it then checks load and truncation, reads the file on the IO
 * dispatcher only when no text is cached, builds the text on the Default dispatcher, checks the
 * encoding and writes through SaveTextTask. Any exception becomes a user message through
 * reportFailure.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import app.document2.SaveTextTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import docx.AtomicCasUtils
import docx.FailureFormatter
import app.document2.ViewerIntent
import java.io.File

public class SheetSaveJob(
    public val autoSave: Boolean,
    public val isCrossSheetCopy: Int,
    public val fileState: FileViewState,
    public val showMessage: (String) -> Unit,
    public val sheetModel: CsvEditorState,
    public val onSaved: () -> Unit,
    public val sheetIndexState: MutableIntState,
    public val resources: MutableState<Resources>,
    public val targetFile: File,
    public val context: Context,
    public val intent: ViewerIntent
) {
    /**suspend fun run() implementation
     */
    public suspend fun run() {
        if (!autoSave) {
            return
        }
        val index = isCrossSheetCopy
        // Only a positive index that differs from the stored one starts a save: with
        // sheetIndexState at 1, index 2 proceeds, while 0 or 1 does nothing. The index is stored
        // before the guards below, so a rejected attempt still records it and repeating the same
        // index stays a no-op.
        if (index > 0 && index != sheetIndexState.intValue) {
            sheetIndexState.intValue = index
            if (fileState.isReadOnly()) {
                AtomicCasUtils.showStringResource(resources.value, R.string.format_sheet_read_only, "getString(...)", showMessage)
                return
            }
            if (sheetModel.editingCell() != null) {
                AtomicCasUtils.showStringResource(resources.value, R.string.csv_msg_finish_cell_before_grid_actions, "getString(...)", showMessage)
                return
            }
            try {
                // These IllegalStateException messages are not shown as written; reportFailure
                // combines them with its generic fallback text through FailureFormatter.
                if (!sheetModel.isLoaded()) {
                    throw IllegalStateException("Still loading the sheet. Try saving again in a moment.")
                }
                if (sheetModel.isTruncated()) {
                    throw IllegalStateException("This sheet is truncated. Saving is disabled to avoid data loss.")
                }
                sheetModel.isSaving.value = true
                val rows = sheetModel.rows()
                // The file is only read again when no text is cached yet.
                val readResult: SpreadsheetReadResult? = if (sheetModel.text.value == null) {
                    withContext(Dispatchers.IO, ReadSheetTask(targetFile, sheetModel, null, 1))
                } else {
                    null
                }
                // A fresh read's completeness flag takes priority; otherwise the model's own flag
                // decides. Incomplete content raises ViewerStateException, which reportFailure
                // maps to its dedicated message.
                val complete = readResult?.isComplete ?: sheetModel.isComplete.value
                if (!complete) {
                    throw ViewerStateException()
                }
                // requireNotNull is reached only when the cached text was null, which is exactly
                // the case in which readResult was produced.
                val source = sheetModel.text.value ?: requireNotNull(readResult).text
                val text = withContext(Dispatchers.Default, BuildSheetTextTask(source, sheetModel, rows, null, 4))
                val charset = sheetModel.charset()
                // An encoder that throws counts as unable to encode, so text outside the sheet's
                // charset stops the save before anything is written.
                val encodable = runCatching { charset.newEncoder().canEncode(text) }.getOrDefault(false)
                if (!encodable) {
                    throw ViewerStateException()
                }
                withContext(Dispatchers.IO, SaveTextTask(context, targetFile, intent, text, sheetModel, null, 29))
                // These updates run only after SaveTextTask returns, so a failed write leaves the
                // saved marker, cached text and completeness flag unchanged.
                sheetModel.markSaved(rows)
                sheetModel.text.value = text
                sheetModel.isComplete.value = true
                onSaved()
            } catch (e: Exception) {
                reportFailure(e, showMessage, resources)
            } finally {
                // This runs even when a guard throws before isSaving was set, so the flag is false
                // after every attempt that reaches the try.
                sheetModel.isSaving.value = false
            }
        }
    }

    /**
     * ViewerStateException gets one fixed string resource. Any other exception gets a fallback
     * string combined with the exception by FailureFormatter. The result is passed to the callback
     * r.
     */
    private fun reportFailure(e: Exception, r: (String) -> Unit, v: MutableState<Resources>) {
        val msg = if (e is ViewerStateException) {
            v.value.getString(NPFog.d(2143493670))
        } else {
            val fallback = v.value.getString(NPFog.d(2143489654))
            FailureFormatter.format(fallback, e)
        }
        r(msg)
    }
}
