/*
 * Wraps loadPdfFile in a lambda that captures its arguments, so loading runs on the IO dispatcher
 * only when the lambda is invoked.
 */
package app.viewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal fun pdfLoadAction(
    documentId: String,
    allowPrint: Boolean,
    bookmarks: List<PdfBookmark>,
    outline: List<PdfOutlineItem>,
    restoredState: PdfScrollState,
    file: File,
): suspend () -> PdfLoadResult = {
    withContext(Dispatchers.IO) {
        loadPdfFile(documentId, allowPrint, bookmarks, outline, restoredState, file)
    }
}
