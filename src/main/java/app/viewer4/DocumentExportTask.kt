/*
 * Prepares a source file for export in one pass. It inspects the file by type, may stop early with
 * a refusal message, loads it, spreads the load result across many UI states, and finally sets an
 * uploading flag. ODF files get a revision check whose result goes to flagState. DOCX files get a
 * DocumentInspection that can refuse the export or trigger onDone. All file work runs on the IO
 * dispatcher, and the steps must run in this order because later ones depend on earlier results.
 */
package app.viewer4

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import docx.DocumentInspection
import app.support.FileOperationCoroutine
import app.viewer3.FileInspector
import app.preview.DocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class DocumentExportTask(
    private val documentType: DocumentType,
    private val onResult: (String) -> Unit,
    private val onDone: () -> Unit,
    private val sourceFile: File,
    private val flagState: MutableState<Boolean>,
    private val statusState: MutableState<List<Any>?>,
    private val modeState: MutableState<Any?>,
    private val resourcesState: MutableState<Any?>,
    private val formatOptions: FormatOptions,
    private val progressState: MutableState<Any?>,
    private val warningState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val loadState: MutableState<Any?>,
    private val retryState: MutableState<Any?>,
    private val optionsState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val readyState: MutableState<Any?>,
    private val saveState: MutableState<Any?>,
    private val exportState: MutableState<Any?>,
    private val stopState: MutableState<Any?>,
    private val lastInputState: MutableState<Any?>,
    private val resultFlagState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isOdf = documentType == DocumentType.Odf
        var hasRevisions = isOdf && withContext(Dispatchers.IO, FileInspector(27, sourceFile, null)) as Boolean
        flagState.value = hasRevisions

        statusState.value = null
        modeState.value = null

        var revisionInspection: DocumentInspection? = null
        if (documentType == DocumentType.Docx) {
            revisionInspection =
                withContext(Dispatchers.IO, FileInspector(28, sourceFile, null)) as DocumentInspection?
        }

        // A refusal ends the task: the status becomes an empty list, and the reason is turned into
        // text with the Resources held in resourcesState and passed to onResult. Nothing is
        // loaded.
        val refusalReason = revisionInspection?.refusal
        if (refusalReason != null) {
            statusState.value = emptyList()
            val message = getReasonText(resourcesState.value as Resources, refusalReason)
            onResult.invoke(message)
            return
        }

        val result = withContext(
            Dispatchers.IO,
            FileLoadContinuation(
                sourceFile,
                documentType,
                formatOptions,
                null,
                1,
            ),
        ) as EditResult

        // The Boolean this returns decides whether onDone and the final file operation run.
        val success = DocumentPartBuilder.applyEditResult(
            statusState,
            modeState,
            progressState,
            warningState,
            errorState,
            hintState,
            loadState,
            retryState,
            optionsState,
            busyState,
            readyState,
            saveState,
            exportState,
            stopState,
            lastInputState,
            result,
        )

        if (success && revisionInspection != null && revisionInspection.tracksRevisions) {
            onDone()
        }

        // A failed load, or any type other than DOCX, ends with the uploading flag off. Only DOCX
        // reaches the file operation below, whose Boolean becomes the flag.
        if (!success || documentType != DocumentType.Docx) {
            DocumentPartBuilder.setUploading(resultFlagState, false)
            return
        }

        val ok = withContext(Dispatchers.IO, FileOperationCoroutine(16, sourceFile, null)) as Boolean
        DocumentPartBuilder.setUploading(resultFlagState, ok)
    }
}
