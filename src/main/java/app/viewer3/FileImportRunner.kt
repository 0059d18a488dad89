/*
 * Holds the arguments for one file import and passes them unchanged to the view model's importFile
 * when run is called.
 */
package app.viewer3

import app.document2.FileKind2
import app.document2.ViewerIntent
import java.io.File

class FileImportRunner(
    private val repository: ViewerViewModel,
    private val file: File,
    private val info: ViewerIntent,
    private val options: FileKind2,
    private val forceRefresh: Boolean
) {
    suspend fun run() = repository.importFile(file, info, options, forceRefresh)
}
