/*
 * Each function runs a file routine on Dispatchers.IO and stores its result in a Compose
 * ProduceStateScope, so the produced state updates when the background work returns.
 */
package app.viewer

import androidx.compose.runtime.ProduceStateScope
import app.document2.ContentType
import app.document2.ViewerIntent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFileIntoState(
    fileName: ViewerIntent,
    file: File,
    scope: ProduceStateScope<Any?>,
) {
            scope.value = withContext(Dispatchers.IO, SaveFileRoutine(file, fileName, null, 0))
}

internal suspend fun loadFileTypeIntoState(
    file: File,
    fileName: ViewerIntent,
    scope: ProduceStateScope<ContentType?>,
) {
            var result: ContentType? = null
            // Only kinds accepted by toFileType start the load; any other kind sets the state to
            // null.
            if (PdfFileOps.toFileType(fileName.kind)) {
                result = withContext(Dispatchers.IO, FileOperation2(file, null, 20)) as ContentType?
            }
            scope.value = result
}

internal suspend fun loadContentTypeIntoState(
    file: File,
    fileName: ViewerIntent,
    scope: ProduceStateScope<Any?>,
) {
            // Same routine as loadFileIntoState, differing only in its last argument.
            scope.value = withContext(Dispatchers.IO, SaveFileRoutine(file, fileName, null, 3))
}
