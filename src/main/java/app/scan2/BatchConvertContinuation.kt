/*
 * Runs an image-to-ZIP batch conversion on Dispatchers.IO, then acts on the result only if
 * batchUri still holds this operation. The conversion is wrapped in runCatching, so a failure
 * comes back as a Result instead of escaping, while cancellation is checked once it returns. On
 * success, the output file is released from the PhotoPdfStore and passed to publishOutputFile as a
 * ZIP with the name built from baseName. On failure, the owned operation is cleared and an error
 * is written to slide5. The store is closed in finally whichever way the function exits.
 */
package app.scan2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.photo.PhotoPdfStore
import app.strings.ViewerViewModel
import app.viewer3.RecorderHandle
import app.viewer3.SuspendLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

@Suppress("localVariableName")
suspend fun batchConvert(
    imagesFolder: File, inputFile: CreateOperation, fileKind: String, decks: Context, conversionOption: Int,
    slides: ArrayList<File>, zipCreateInput: ConvertRequest, pageWidth: Int, batchUri: MutableState<Any?>,
    slideObj1: MutableState<Any?>, baseName: String, slidesHost: (Any?) -> Unit, slidesDialog: SuspendLoader,
    pageDialog: RecorderHandle, resultState: MutableState<Any?>, viewModel: ViewerViewModel,
    slide5: MutableState<Any?>, slide6: MutableState<Any?>, slide7: MutableState<Any?>, slide8: File,
) {
    val zipObj = PhotoPdfStore(imagesFolder, null)
    try {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                convertImagesToZip(fileKind, decks, zipObj, conversionOption, slides, zipCreateInput, pageWidth)
            }
        }
        // A cancelled caller stops here and never touches the shared state, even when the
        // conversion itself finished.
        currentCoroutineContext().ensureActive()
        // Another operation took over meanwhile; drop this result
        if (parseOperationState(batchUri) != inputFile) return
        // This is reset before either outcome is handled, so it is cleared after both success and
        // failure.
        slideObj1.value = null
        result.onSuccess { converted ->
            check(zipObj.releaseFile(converted.logic))
            val outputName = zipCreateInput.zipFileNameLength(baseName)
            val success = CreateSuccess(
                kind = DocumentTool.BatchImageConvert, pages = converted.pages,
                skipped = converted.skipped, sizeBytes = converted.sizeBytes,
            )
            publishOutputFile(
                slidesHost, slidesDialog, pageDialog, batchUri, resultState, viewModel, slide5, slide6, slide7,
                slide8, fileKind, converted.logic, "application/zip", outputName, success, emptyList(),
            )
        }
        result.onFailure { error ->
            if (parseOperationState(batchUri) == inputFile) {
                clearOperationIfOwned(batchUri, fileKind)
                slide5.value = operationErrorFor(error, OperationErrorCode.BatchConvertFailed)
            }
        }
    } finally {
        // NonCancellable lets the store close even when the coroutine is already cancelled;
        // without it, withContext would throw before close ran.
        withContext(NonCancellable + Dispatchers.IO) {
            zipObj.close()
        }
    }
}
